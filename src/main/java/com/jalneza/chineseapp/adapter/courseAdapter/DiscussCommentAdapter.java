/*
 * Renders the top-level comments of a discussion, each row showing avatar, name, content, time, a
 * like button, a reply count and a nested list of replies. Every bind creates a fresh
 * DiscussComment2Adapter for that row's child list, so reply taps come back with both the parent
 * index and the reply index. Taps on the like and reply-count views both go to cOnclick with the
 * row position, so the owner tells them apart by the view passed. The like count text is always
 * "0".
 */
package com.jalneza.chineseapp.adapter.courseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.courseDiscuss.DiscussCommentEntity;
import com.jalneza.chineseapp.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 *讨论
 */
public class DiscussCommentAdapter extends RecyclerView.Adapter<DiscussCommentAdapter.DiscussCommentViewHolder> {
    private Context context;
    private List<DiscussCommentEntity> discussCommentEntityList=new ArrayList<>();
    private ViewOnclick viewOnclick;
    /**
     * Holds only the child adapter of the most recently bound row; each row's RecyclerView keeps
     * its own instance after binding.
     */
    private DiscussComment2Adapter discussComment2Adapter;
    public DiscussCommentAdapter(Context context, ViewOnclick viewOnclick){
        this.context=context;
        this.viewOnclick=viewOnclick;

    }

    /**
     * Stores the caller's list by reference and redraws; claer empties that same list without
     * notifying.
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
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.discuss_comments_item, null);
        return new DiscussCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscussCommentViewHolder holder, final int position) {
        ImageLoaderImpl loader = new ImageLoaderImpl();
        loader.loadImage(context,discussCommentEntityList.get(position).getCreateUserHeadUrl(), new ImageLoaderOptions.Builder()
                .crossFade()
                .centerCrop()
                .roundCorner()
                .build(), 30)
                .into(holder.iv_comment_head);
        holder.tv_nickname.setText(discussCommentEntityList.get(position).getCreateUserName());
        holder.tv_content.setText(discussCommentEntityList.get(position).getReplyContent());
        // Creation time is divided by 1000 before Util.stampToDate formats it.
        holder.tv_time.setText(Util.stampToDate(discussCommentEntityList.get(position).getCreateTime()/1000));
        holder.tv_comment_zan.setText("0");
        //点赞
        holder. tv_comment_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOnclick.cOnclick(v,position);
            }
        });
        // With a null child list the count text is set to 0.
        if(discussCommentEntityList.get(position).getChildList()!=null){
            // Shows the number of replies; for example, a child list of 3 entries shows "3".
            holder.tv_comment_pinglun.setText(discussCommentEntityList.get(position).getChildList().size()+"");
        }else{
            holder.tv_comment_pinglun.setText("0");
        }
        // Same callback as the like view, so the owner has to use v, such as its id, to know which
        // one was tapped.
        holder. tv_comment_pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOnclick.cOnclick(v,position);
            }
        });
        // Built anew on every bind. The anonymous callback captures this row's position, so a tap
        // on reply 2 under comment 4 arrives as tOnclick(v, 4, 2).
        discussComment2Adapter=new DiscussComment2Adapter(context, new DiscussComment2Adapter.ViewOnclick() {
            @Override
            public void tOnclick(View v, int i) {
                viewOnclick.tOnclick(v, position,i);
            }
        });
        holder.rv_received_reply.setLayoutManager(new LinearLayoutManager(context));
        holder.rv_received_reply.setAdapter(discussComment2Adapter);
        //设置子列表数据
        if(discussCommentEntityList.get(position).getChildList()!=null){
            // With a null child list the new child adapter keeps its initial empty list, so no
            // replies are drawn.
            discussComment2Adapter.setDataList(discussCommentEntityList.get(position).getChildList());
        }

    }

    @Override
    public int getItemCount() {
        return discussCommentEntityList.size();
    }

    public class DiscussCommentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_comment_head;
        private TextView tv_nickname;
        private TextView tv_content;
        private TextView tv_time;
        private TextView tv_comment_zan;
        private TextView  tv_comment_pinglun;
        private RecyclerView  rv_received_reply;

        public DiscussCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_comment_head=itemView.findViewById(R.id.iv_comment_head);
            tv_nickname=itemView.findViewById(R.id.tv_nickname);
            tv_content=itemView.findViewById(R.id.tv_content);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_comment_zan=itemView.findViewById(R.id.tv_comment_zan);
            tv_comment_pinglun=itemView.findViewById(R.id.tv_comment_pinglun);
            rv_received_reply=itemView.findViewById(R.id.rv_received_reply);
        }
    }

    /**
     * Implemented by the owner: cOnclick covers the like and reply-count views of a comment, and
     * tOnclick covers a reply inside it. In tOnclick, position is the comment index and i the
     * reply index.
     */
    public interface  ViewOnclick{
        void cOnclick(View v, int position);
        void tOnclick(View v, int position, int i);
    }
}
