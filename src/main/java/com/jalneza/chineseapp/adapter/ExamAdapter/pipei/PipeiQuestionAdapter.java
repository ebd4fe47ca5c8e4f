/*
 * Shows the questions of a matching exercise. Each question shows its URL-decoded body text above
 * a horizontal row of option buttons from PipeiQuestionOptionsAdapter. A tap on an option goes to
 * the listener given at construction with two positions: the question row first, then the option
 * row. setDataList keeps the caller's list, and claer empties it without a redraw.
 */
package com.jalneza.chineseapp.adapter.ExamAdapter.pipei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.exam.TestPaperQuestionModelEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class PipeiQuestionAdapter extends RecyclerView.Adapter<PipeiQuestionAdapter.PipeiQuestionViewHolder> {

    private List<TestPaperQuestionModelEntity> questionOptionsEntities = new ArrayList<>();
    private Context context;
    private PipeiQuestionAdapter.ViewClickListener viewClickListener;
    /**
     * Refers only to the option adapter made by the most recent bind. Each row's inner
     * RecyclerView keeps its own.
     */
    private PipeiQuestionOptionsAdapter pipeiQuestionOptionsAdapter;

    public PipeiQuestionAdapter(Context context, ViewClickListener viewClickListener) {
        this.context = context;
        this.viewClickListener = viewClickListener;
    }

    public void setDataList(List<TestPaperQuestionModelEntity> questionOptionsEntities) {
        this.questionOptionsEntities = questionOptionsEntities;
        notifyDataSetChanged();
    }

    public void claer(){
        questionOptionsEntities.clear();
    }

    @NonNull
    @Override
    public PipeiQuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pipei_question, null);
        return new PipeiQuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PipeiQuestionViewHolder holder, int position) {

        // Each bind builds a new inner adapter whose listener captures this question's position
        // and passes it along with the inner option position. For example, tapping the third
        // option of the second question gives onclick(view, 1, 2).
        pipeiQuestionOptionsAdapter = new PipeiQuestionOptionsAdapter(context, new PipeiQuestionOptionsAdapter.ViewClickListener() {
            @Override
            public void onclick(View view, int postion) {
                viewClickListener.onclick(view, position,postion);
            }
        });
        // The horizontal orientation lays a question's options out side by side.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_pipei_question_option.setLayoutManager(manager);
        holder.rv_pipei_question_option.setAdapter(pipeiQuestionOptionsAdapter);
        // The inner adapter keeps this entity's option list itself, so option states changed on
        // these entities show up when that inner list is redrawn.
        pipeiQuestionOptionsAdapter.setDataList(questionOptionsEntities.get(position).getQuestionOpt());

        // Decodes the body as UTF-8, so a stored "a+b%21" displays as "a b!". Java guarantees
        // UTF-8 support, so the catch only satisfies the checked exception.
        try {
            holder.tv_pipei_question.setText(URLDecoder.decode(questionOptionsEntities.get(position).getQuestionBody().getQuestionBody(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return questionOptionsEntities.size();
    }

    public class PipeiQuestionViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_pipei_question;
        private RecyclerView rv_pipei_question_option;

        public PipeiQuestionViewHolder(@NonNull View view) {
            super(view);
            tv_pipei_question = view.findViewById(R.id.tv_pipei_question);
            rv_pipei_question_option = view.findViewById(R.id.rv_pipei_question_option);
        }
    }

    public interface ViewClickListener{
        /**
         * postion1 is the question row; postion2 is the option's index within that question.
         */
        public void onclick(View view, int postion1,int postion2);
    }
}
