/*
 * Shows a question's options as small buttons labelled with each option's number, and highlights
 * the options whose optState is true. Each tap goes to the listener given at construction with the
 * option's position. PipeiQuestionAdapter builds one of these per question row and passes taps on
 * with the question position added. This adapter never changes optState itself. setDataList keeps
 * the caller's list, and claer empties it without a redraw.
 */
package com.jalneza.chineseapp.adapter.ExamAdapter.pipei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.exam.TestPaperQuestionOptEntity;

import java.util.ArrayList;
import java.util.List;

public class PipeiQuestionOptionsAdapter extends RecyclerView.Adapter<PipeiQuestionOptionsAdapter.PipeiQuestionOptionsViewHolder> {

    private List<TestPaperQuestionOptEntity> typeOneOptionsEntities = new ArrayList<>();
    private Context context;
    private ViewClickListener viewClickListener;

    public PipeiQuestionOptionsAdapter(Context context,ViewClickListener viewClickListener) {
        this.context = context;
        this.viewClickListener = viewClickListener;
    }

    public void setDataList(List<TestPaperQuestionOptEntity> typeOneOptionsEntities) {
        this.typeOneOptionsEntities = typeOneOptionsEntities;
        notifyDataSetChanged();
    }

    public void claer(){
        typeOneOptionsEntities.clear();
    }

    @NonNull
    @Override
    public PipeiQuestionOptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pipei_question_options, null);
        return new PipeiQuestionOptionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PipeiQuestionOptionsViewHolder holder, int position) {

        holder.tv_question_options.setText(typeOneOptionsEntities.get(position).getNumber());
        holder.tv_question_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this button was bound.
                viewClickListener.onclick(v, position);
            }
        });
        // Selected options use radius5 with white text; the others use radius4 with c7 text. Both
        // branches set the background and the color, so a recycled button always matches its
        // current option's state.
        if (typeOneOptionsEntities.get(position).isOptState()){
            holder.tv_question_options.setBackground(context.getResources().getDrawable(R.drawable.radius5,null));
            holder.tv_question_options.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.tv_question_options.setBackground(context.getResources().getDrawable(R.drawable.radius4,null));
            holder.tv_question_options.setTextColor(context.getResources().getColor(R.color.c7));
        }

    }

    @Override
    public int getItemCount() {
        return typeOneOptionsEntities.size();
    }

    public class PipeiQuestionOptionsViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_question_options;

        public PipeiQuestionOptionsViewHolder(@NonNull View view) {
            super(view);
            tv_question_options = view.findViewById(R.id.tv_question_options);
        }
    }

    public interface ViewClickListener{
        /**
         * postion is the option's index within this question's option list.
         */
        public void onclick(View view, int postion);
    }
}
