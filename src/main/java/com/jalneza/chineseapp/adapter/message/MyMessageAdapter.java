/*
 * Shows the user's messages in a RecyclerView, one row per MessageEntity. Each row gets a
 * formatted creation time, the message content rendered from HTML markup, and a leading icon
 * chosen by whether the message has been read. setDataList and claer both notify, so the screen
 * follows each replacement or clearing of the list.
 */
package com.jalneza.chineseapp.adapter.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.mymessage.MessageEntity;
import com.jalneza.chineseapp.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class MyMessageAdapter extends RecyclerView.Adapter<MyMessageAdapter.MyMessageViewHolder> {
    private List<MessageEntity> messageEntities = new ArrayList<>();
    private Context context;

    public MyMessageAdapter(Context applicationContext) {
        this.context = applicationContext;
    }

    /**
     * Keeps the caller's list by reference, so a later claer empties that same list.
     */
    public void setDataList(List<MessageEntity> messageEntities) {
        this.messageEntities = messageEntities;
        notifyDataSetChanged();
    }

    public void claer() {
        this.messageEntities.clear();
        notifyDataSetChanged();
    }

    @Override
    public MyMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item, null);
        return new MyMessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyMessageViewHolder holder, int position) {
        // The creation time is divided by 1000 before formatting; for example, 5000 becomes 5.
        holder.tv_time.setText(Util.stampToDate(messageEntities.get(position).getCreateTime()/1000));
        // Html.fromHtml turns markup in the content into styled text, so tags such as bold show as
        // formatting instead of raw text.
        holder.tv_content.setText(Html.fromHtml(messageEntities.get(position).getContent()));

        // Read and unread messages get different leading icons
        if (messageEntities.get(position).isRead()){
            Drawable drawable = context.getResources().getDrawable(R.drawable.message_img8, null);
            // setCompoundDrawables draws a drawable at its current bounds, so the bounds are first
            // set to the drawable's minimum size. Without this the icon would have empty bounds
            // and not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_content.setCompoundDrawables(drawable, null, null, null);
        }else{
            // Unread messages use a different icon, prepared the same way as in the read branch.
            Drawable drawable = context.getResources().getDrawable(R.drawable.message_img7, null);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_content.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return messageEntities.size();
    }

    public class MyMessageViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private TextView tv_content;

        public MyMessageViewHolder(View view) {
            super(view);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }

}
