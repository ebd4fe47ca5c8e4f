/*
 * Shows word cards in a RecyclerView. Each row carries a running number, the word, its
 * combination, its translation and its level. The word cell's colours cycle through three styles
 * by position. Tapping the row's detail view opens WordDetailsActivity with that card passed as a
 * Serializable extra. setDataList keeps the caller's list itself, so claer and any later caller
 * edits act on the same list the rows read from.
 */
package com.jalneza.chineseapp.adapter.wordCardsAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.wordCardActivity.WordDetailsActivity;
import com.jalneza.chineseapp.entity.wordCardsEntity.WordCardEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WordCardsAdapter extends RecyclerView.Adapter<WordCardsAdapter.WordCardsViewHolder> {
    /**
     * Starts empty so getItemCount is 0 before any data arrives.
     */
    private List<WordCardEntity> wordCardEntities = new ArrayList<>();
    private Context context;

    public WordCardsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Assigns the reference instead of copying, then asks the RecyclerView to rebind all rows.
     */
    public void setDataList(List<WordCardEntity> wordCardEntities) {
        this.wordCardEntities = wordCardEntities;
        notifyDataSetChanged();
    }

    /**
     * Empties the list last given to setDataList, or the initial empty one.
     */
    public void claer() {
        wordCardEntities.clear();
    }

    @Override
    public WordCardsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.word_cards_item, null);
        WordCardsViewHolder holder = new WordCardsViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(WordCardsViewHolder wordCardsViewHolder, final int position) {
        // Every text is set again on each bind, because a holder may still carry another card's
        // values.
        wordCardsViewHolder.tv_card_1.setText(wordCardEntities.get(position).getWord());
        wordCardsViewHolder.tv_card_2.setText(wordCardEntities.get(position).getWord_combine());
        wordCardsViewHolder.tv_card_3.setText(wordCardEntities.get(position).getWord_translate());
        wordCardsViewHolder.tv_card_4.setText(wordCardEntities.get(position).getWord_leve());
        //序号
        wordCardsViewHolder.tv_card_num.setText((position + 1) + ".");
        //卡片背景色
        int cardpo = position % 3;
        // The word cell's style repeats every three rows. A remainder of 1 uses c37 and c40, 2
        // uses c38 and c41, and 0 falls to the else branch with c39 and c42. For example, position
        // 4 gives 4 % 3 = 1, so the fifth card, numbered "5.", gets the c37 background.
        if (cardpo == 1) {
            wordCardsViewHolder.tv_card_1.setBackground(context.getDrawable(R.drawable.c37_roadius_6));
            wordCardsViewHolder.tv_card_1.setTextColor(context.getResources().getColor(R.color.c40));
        } else if (cardpo == 2) {
            wordCardsViewHolder.tv_card_1.setBackground(context.getDrawable(R.drawable.c38_roadius_6));
            wordCardsViewHolder.tv_card_1.setTextColor(context.getResources().getColor(R.color.c41));
        } else {
            wordCardsViewHolder.tv_card_1.setBackground(context.getDrawable(R.drawable.c39_roadius_6));
            wordCardsViewHolder.tv_card_1.setTextColor(context.getResources().getColor(R.color.c42));
        }
        //查看详情点击
        wordCardsViewHolder.tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is read at tap time using the position captured at bind, and it must be
                // Serializable at runtime or the cast throws ClassCastException.
                Intent intent = new Intent(context, WordDetailsActivity.class);
                intent.putExtra("word_details", (Serializable) wordCardEntities.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wordCardEntities.size();
    }

    public class WordCardsViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_card_num;
        private TextView tv_card_1;
        private TextView tv_card_2;
        private TextView tv_card_3;
        private TextView tv_card_4;
        private TextView tv_go;

        /**
         * Looks up the six views once per holder, so binding only sets text and styles.
         */
        public WordCardsViewHolder(final View itemView) {
            super(itemView);
            tv_card_num = itemView.findViewById(R.id.tv_card_num);
            tv_card_1 = itemView.findViewById(R.id.tv_card_1);
            tv_card_2 = itemView.findViewById(R.id.tv_card_2);
            tv_card_3 = itemView.findViewById(R.id.tv_card_3);
            tv_card_4 = itemView.findViewById(R.id.tv_card_4);
            tv_go = itemView.findViewById(R.id.tv_go);
        }
    }
}
