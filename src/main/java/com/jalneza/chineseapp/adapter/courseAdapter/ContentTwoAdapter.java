/*
 * Renders the child items of one content section as a simple list of titles, serving as the nested
 * adapter inside each section row. setDataList takes the section's child list by reference and
 * redraws, and each bind only sets the item's title.
 */
package com.jalneza.chineseapp.adapter.courseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.courseContent.ContentTwoEntity;

import java.util.ArrayList;
import java.util.List;

public class ContentTwoAdapter extends RecyclerView.Adapter<ContentTwoAdapter.OutlineOneViewHolder> {
    private List<ContentTwoEntity> contentTwoEntities = new ArrayList<>();
    private Context context;

    public ContentTwoAdapter(Context context){
        this.context = context;
    }

    /**
     * Stores the given list itself, not a copy; ContentOneAdapter passes each section's child list
     * straight in.
     */
    public void setDataList(List<ContentTwoEntity> contentTwoEntities){
        this.contentTwoEntities = contentTwoEntities;
        notifyDataSetChanged();
    }
    /**
     * Empties the current list in place without a change notification, which after setDataList
     * also empties the section's child list.
     */
    public void claer(){
        contentTwoEntities.clear();
    }
    @Override
    public OutlineOneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_details_two_item,null);
        OutlineOneViewHolder outlineOneViewHolder = new OutlineOneViewHolder(view);
        return outlineOneViewHolder;
    }
    @Override
    public void onBindViewHolder(OutlineOneViewHolder holder, int position) {
        // Only the title is bound; the holder keeps no other state.
        holder.tv_title.setText(contentTwoEntities.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return contentTwoEntities.size();
    }

    public class OutlineOneViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_title;
        public OutlineOneViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
