/*
 * Shows interest tags and lets the user pick one of them. Tag state 2 marks the chosen tag and
 * state 1 marks an unchosen one. getView paints each row's selected look from that state. A click
 * rewrites the states and calls notifyDataSetChanged so every row repaints, and selectTag reads
 * the same states to build an id string for the caller.
 */
package com.jalneza.chineseapp.adapter.interestAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.interestEntity.InterestTagEntity;

import java.util.ArrayList;
import java.util.List;

public class InterestTagAdapter extends BaseAdapter {
    private List<InterestTagEntity> interestTagEntities = new ArrayList<>();

    private Context mContext;

    public InterestTagAdapter(Context context) {
        mContext = context;

    }

    /**
     * Appends to the held list instead of replacing it, so calling setData twice with the same
     * tags shows each tag twice.
     */
    public void setData(List<InterestTagEntity> interestTagEntities) {
        this.interestTagEntities.addAll(interestTagEntities);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return interestTagEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return interestTagEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Rows are recycled. A view is inflated, and its ViewHolder stored as its tag, only when
        // convertView is null; otherwise the stored holder is reused, so each view runs its id
        // lookups once.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_interest_tag, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.ll_tag = convertView.findViewById(R.id.ll_tag);
            viewHolder.tv_tag = convertView.findViewById(R.id.tv_tag);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_tag.setText(interestTagEntities.get(position).getTag_name());
        // Selection is set in both directions because a recycled view may still show the selected
        // look of the tag it held before.
        if (interestTagEntities.get(position).getTag_state() == 2) {
            viewHolder.tv_tag.setSelected(true);
        } else {
            viewHolder.tv_tag.setSelected(false);
        }
        viewHolder.tv_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one tag can be selected: reset all, then select the clicked one
                if (interestTagEntities.get(position).getTag_state() == 1) {
                    // This reset runs only when the clicked tag is in state 1, so clicking the tag
                    // that is already chosen changes nothing.
                    for (InterestTagEntity interestTagEntity : interestTagEntities) {
                        interestTagEntity.setTag_state(1);
                        viewHolder.tv_tag.setSelected(false);
                    }
                    interestTagEntities.get(position).setTag_state(2);
                    viewHolder.tv_tag.setSelected(true);
                    // Repainting all rows clears the selected look of the previously chosen tag,
                    // which sits in another row's view.
                    notifyDataSetChanged();
                }
            }
        });

        return convertView;
    }

    /**
     * Joins the ids of every tag in state 2, each followed by a comma. If tags 3 and 7 are in
     * state 2 the result is "3,7,", and if none are it is an empty string. Clicks leave at most
     * one chosen tag, but tags loaded with state 2 are all included.
     */
    public String selectTag() {
        String tag_id = "";
        for (InterestTagEntity interestTagEntity : interestTagEntities) {
            if (interestTagEntity.getTag_state() == 2) {
                tag_id += interestTagEntity.getTag_id() + ",";
            }
        }

        return tag_id;
    }


    class ViewHolder {
        public LinearLayout ll_tag;
        public TextView tv_tag;
    }
}
