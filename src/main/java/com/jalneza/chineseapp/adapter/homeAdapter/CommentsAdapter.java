/*
 * Lists user comments on a course, showing each commenter's avatar, name, message, time and star
 * score. setDataList takes in the list and redraws, and onBindViewHolder reads the entry at each
 * position into the row's views. Rows have no click handling.
 */
package com.jalneza.chineseapp.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.home.homeCommentsEntity.CommentsEntity;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ComentsViewHolder> {
    private Context context;

    private List<CommentsEntity> commentsEntities = new ArrayList<>();

    /**
     * Adopts the caller's list object, so a later claer() empties that same object.
     */
    public void setDataList(List<CommentsEntity> commentsEntities) {
        this.commentsEntities = commentsEntities;
        notifyDataSetChanged();
    }

    public void claer() {
        commentsEntities.clear();
    }

    public CommentsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ComentsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.course_comment_item, null);
        ComentsViewHolder viewHolder = new ComentsViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ComentsViewHolder viewHolder, int i) {
        // The avatar is loaded through the shared loader options, cropped to fill its image view
        // with rounded corners.
        new ImageLoaderImpl().loadImage(context,
                commentsEntities.get(i).getHeaderUrl(),
                new ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(), 30)
                .into(viewHolder.iv_comment_img);

        viewHolder.tv_username.setText(commentsEntities.get(i).getCommentName());
        viewHolder.tv_content.setText(commentsEntities.get(i).getCommentMsg());
        // The creation time is shown exactly as the entity supplies it, with no formatting here.
        viewHolder.tv_comment_time.setText(commentsEntities.get(i).getCreatTime());
        // The star count goes straight to the rating bar, so a count of 4 sets a rating of 4.
        viewHolder.start_score.setRating(commentsEntities.get(i).getXingCount());

    }

    @Override
    public int getItemCount() {
        return commentsEntities.size();
    }

    /**
     * Finds each row's views once when the row is inflated, so that binding only sets values.
     */
    public class ComentsViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_comment_img;
        TextView tv_username;
        TextView tv_comment_time;
        TextView tv_content;
        AndRatingBar start_score;


        public ComentsViewHolder(View itemView) {
            super(itemView);
            iv_comment_img = itemView.findViewById(R.id.iv_comment_img);
            tv_username = itemView.findViewById(R.id.tv_username);
            tv_comment_time = itemView.findViewById(R.id.tv_comment_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            start_score = itemView.findViewById(R.id.start_score);
        }
    }
}
