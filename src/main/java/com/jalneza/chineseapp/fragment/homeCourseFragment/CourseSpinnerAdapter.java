/*
 * Adapts a list of course categories for a Spinner: setSpinnerDataList appends entries and
 * refreshes the view, and getView shows each entry's classify name in a row from
 * spinner_item_course that is reused when one is passed in.
 */
package com.jalneza.chineseapp.fragment.homeCourseFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.home.courseClassifyEntity.CourseClassifyEntity;

import java.util.ArrayList;
import java.util.List;

public class CourseSpinnerAdapter extends BaseAdapter {
    /**
     * Grows with every setSpinnerDataList call; nothing in this class removes entries.
     */
    private List<CourseClassifyEntity> courseEntities=new ArrayList<>();
    private Context context;

    public CourseSpinnerAdapter(Context context) {
        this.context = context;
    }

    public void setSpinnerDataList(List<CourseClassifyEntity> entities){
        // Appends rather than replaces: two calls with three categories each leave six rows. A
        // null list makes addAll throw.
        courseEntities.addAll(entities);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return courseEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return courseEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes when the list in front of it
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when none is passed in for reuse; the ViewHolder kept in the tag
        // saves the findViewById on reuse. BaseAdapter's drop-down view falls back to this method,
        // so the open list uses the same row.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.spinner_item_course,parent,false);
            viewHolder=new ViewHolder();
            viewHolder.tv_spinner_title=(TextView)convertView.findViewById(R.id.tv_spinner_title);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }

        viewHolder.tv_spinner_title.setText(courseEntities.get(position).getClassify_name());
        return convertView;
    }

    class ViewHolder{
        public TextView tv_spinner_title;
    }
}
