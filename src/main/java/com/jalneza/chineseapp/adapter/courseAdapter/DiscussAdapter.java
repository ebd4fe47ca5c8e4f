/*
 * Renders course discussion posts, each CourseDiscussEntity filling a row with title, content,
 * author name, reply count, creation time and a rounded avatar image. Tapping a row opens
 * DiscussDetailsActivity for that post. Data enters only through setDataList, which keeps the
 * caller's list and redraws. The like count is always shown as "0", whatever the entity holds.
 */
package com.jalneza.chineseapp.adapter.courseAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.myStudyActivity.DiscussDetailsActivity;
import com.jalneza.chineseapp.entity.courseDiscuss.CourseDiscussEntity;
import com.jalneza.chineseapp.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 *讨论
 */
public class DiscussAdapter extends RecyclerView.Adapter<DiscussAdapter.DiscussViewHolder> {
    private Context context;
    private List<CourseDiscussEntity> courseDiscussEntities=new ArrayList<>();
    public DiscussAdapter(Context context){
        this.context=context;
    }

    /**
     * Keeps the passed list itself; a null argument would make getItemCount throw when size() is
     * called on it.
     */
    public void setDataList(List<CourseDiscussEntity> courseDiscussEntities){
        this.courseDiscussEntities=courseDiscussEntities;
        notifyDataSetChanged();
    }
    /**
     * Empties the caller's list in place and sends no notification.
     */
    public void claer(){
        courseDiscussEntities.clear();
    }

    @NonNull
    @Override
    public DiscussViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mycourse_discussion_item, null);
        return new DiscussViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscussViewHolder holder, final int position) {
        holder.tv_discussion_title.setText(courseDiscussEntities.get(position).getDiscussTitle());
        holder.tv_discussion_introduce.setText(courseDiscussEntities.get(position).getDiscussContent());
        holder.tv_nickname.setText(courseDiscussEntities.get(position).getCreateUserName());
        holder.tv_pinglun.setText(courseDiscussEntities.get(position).getReplyCount());
        holder.tv_zan.setText("0");
        // Scales the creation time down by a factor of 1000 before Util.stampToDate turns it into
        // display text.
        holder.tv_discussion_time.setText(Util.stampToDate(courseDiscussEntities.get(position).getCreateTime()/1000));

        // A new image loader is built on each bind. It loads the poster's head-image URL into
        // iv_head_img with cross-fade, center crop and rounded corners.
        ImageLoaderImpl loader = new ImageLoaderImpl();
        loader.loadImage(context,courseDiscussEntities.get(position).getUserHeadUrl(), new ImageLoaderOptions.Builder()
                .crossFade()
                .centerCrop()
                .roundCorner()
                .build(), 30)
                .into(holder.iv_head_img);

        // The listener captures the bind-time position. setDataList calls notifyDataSetChanged,
        // which rebinds rows, so the position stays in step when the list is replaced through that
        // method.
        holder.discussion_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the post's resource id under resource_id and the avatar URL under
                // user_head. These key strings are what the started screen receives, so renaming
                // one changes its input.
                Intent intent_discuss=new Intent(context, DiscussDetailsActivity.class);
                intent_discuss.putExtra("resource_id",courseDiscussEntities.get(position).getResourceId());
                intent_discuss.putExtra("user_head",courseDiscussEntities.get(position).getUserHeadUrl());
                context.startActivity(intent_discuss);
            }
        });

    }

    @Override
    public int getItemCount() {
        return courseDiscussEntities.size();
    }

    public class DiscussViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_discussion_title;
        private TextView tv_discussion_introduce;
        private TextView tv_nickname;
        private TextView tv_pinglun;
        private TextView tv_zan;
        private ImageView iv_head_img;
        private TextView tv_discussion_time;
        private View discussion_view;

        public DiscussViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_discussion_title=itemView.findViewById(R.id.tv_discussion_title);
            tv_discussion_introduce=itemView.findViewById(R.id.tv_discussion_introduce);
            tv_nickname=itemView.findViewById(R.id.tv_nickname);
            tv_pinglun=itemView.findViewById(R.id.tv_pinglun);
            tv_zan=itemView.findViewById(R.id.tv_zan);
            iv_head_img=itemView.findViewById(R.id.iv_head_img);
            tv_discussion_time=itemView.findViewById(R.id.tv_discussion_time);
            discussion_view=itemView.findViewById(R.id.discussion_view);
        }
    }
}
