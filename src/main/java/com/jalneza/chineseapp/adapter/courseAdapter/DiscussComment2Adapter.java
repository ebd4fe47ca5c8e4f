/*
 * Renders the nested replies under one discussion comment as single formatted text lines, each
 * showing who replied, to whom, and what. A tap on a row's reply button reports that row's
 * position back. DiscussCommentAdapter builds one of these per bound comment and feeds it that
 * comment's child list.
 */
package com.jalneza.chineseapp.adapter.courseAdapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.courseDiscuss.DiscussCommentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from discussCommentEntityList, which setDataList replaces and claer empties in place
 * without notifying.
 */
public class DiscussComment2Adapter extends RecyclerView.Adapter<DiscussComment2Adapter.DiscussCommentViewHolder> {
    private Context context;
    private List<DiscussCommentEntity> discussCommentEntityList=new ArrayList<>();
    private ViewOnclick viewOnclick;
    public DiscussComment2Adapter(Context context,  ViewOnclick viewOnclick){
        this.context=context;
        this.viewOnclick=viewOnclick;

    }

    /**
     * Stores the caller's list and redraws; DiscussCommentAdapter calls this only when a comment's
     * child list is non-null.
     */
    public void setDataList(List<DiscussCommentEntity> discussCommentEntityList){
        this.discussCommentEntityList=discussCommentEntityList;
        notifyDataSetChanged();
    }
    public void claer(){
        discussCommentEntityList.clear();
    }

    @NonNull
    @Override
    public DiscussCommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.discuss_comments_item2, null);
        return new DiscussCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscussCommentViewHolder holder, final int position) {

        // Draws the writer's (creator's) name in blue, then the discuss_tv7 string, then the
        // replied-to user's name in blue, then the reply content.
        holder.tv_content.setText(Html.fromHtml("<font color='#4462A2'>" + discussCommentEntityList.get(position).getCreateUserName() + "</font>"
                + " " + context.getResources().getString(R.string.discuss_tv7) + "<font color='#4462A2'>" + discussCommentEntityList.get(position).getReplyUserName() + "</font>" +" "+ discussCommentEntityList.get(position).getReplyContent()));

        // Only the reply's position is passed back; the parent adapter's callback adds its own
        // comment position before forwarding.
        holder.tv_comment_pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOnclick.tOnclick(v,position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return discussCommentEntityList.size();
    }

    public class DiscussCommentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;
        private TextView  tv_comment_pinglun;
        public DiscussCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content=itemView.findViewById(R.id.tv_content);
            tv_comment_pinglun=itemView.findViewById(R.id.tv_comment_pinglun);

        }
    }

    /**
     * Implemented by the owner; position is the index of the tapped reply within this list.
     */
    public interface  ViewOnclick{
        void tOnclick(View v, int position);
    }
}
