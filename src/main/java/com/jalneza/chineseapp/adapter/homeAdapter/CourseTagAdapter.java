/*
 * Backs a list or grid of unit tags that the user can toggle on and off. Selection lives in each
 * entity's ifdefault field, where 2 means selected and any other value means unselected. getView
 * redraws each tag's selected state from that field, and the click listener flips both the field
 * and the view together.
 */
package com.jalneza.chineseapp.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.home.singleEntity.SingleCourseClassifyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 单元标签适配器
 */
public class CourseTagAdapter extends BaseAdapter {

    private List<SingleCourseClassifyEntity> singleCourseClassifyEntities =new ArrayList<>();
    private Context mContext;

    public CourseTagAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends to the existing entries rather than replacing them, so calling it twice shows both
     * lists.
     */
    public void setData(List<SingleCourseClassifyEntity> list) {
        singleCourseClassifyEntities.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return singleCourseClassifyEntities.size();
    }

    @Override
    public Object getItem(int i) {
        return singleCourseClassifyEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated, and its holder stored as the tag, only when no recycled view is
        // offered; otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course_tag, parent, false);
            holder = new ViewHolder();
            holder.ll_tag = (LinearLayout) convertView.findViewById(R.id.ll_tag);
            holder.tv_tag = (TextView) convertView.findViewById(R.id.tv_tag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_tag.setText(singleCourseClassifyEntities.get(position).getCourse_title());
        // Redrawing from the field on every call keeps recycled tag views from carrying over
        // another tag's highlight.
        holder.tv_tag.setSelected(singleCourseClassifyEntities.get(position).getIfdefault() == 2);

        ViewHolder finalHolder = holder;
        holder.tv_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: ifdefault 2 becomes 1 and the tag is deselected; 1 or any other value
                // becomes 2 and the tag is selected.
                if (singleCourseClassifyEntities.get(position).getIfdefault() == 2){
                    singleCourseClassifyEntities.get(position).setIfdefault(1);
                    finalHolder.tv_tag.setSelected(false);
                }else {
                    singleCourseClassifyEntities.get(position).setIfdefault(2);
                    finalHolder.tv_tag.setSelected(true);
                }
            }
        });
        return convertView;
    }


    class ViewHolder {
        public LinearLayout ll_tag;
        public TextView tv_tag;
    }

}
