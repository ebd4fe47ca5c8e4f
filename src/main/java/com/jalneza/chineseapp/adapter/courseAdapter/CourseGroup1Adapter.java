/*
 * Shows a list of courses as toggleable options, each with a localized name and a selected or
 * unselected icon. The selection flag lives on each CourseDetailsEntity, so rebinding draws the
 * current choice. A tap counts the selected entries and flips the tapped one unless it is the last
 * one selected. It then reports the position to the listener and redraws the whole list.
 */
package com.jalneza.chineseapp.adapter.courseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.courseContent.CourseDetailsEntity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseGroup1Adapter extends RecyclerView.Adapter<CourseGroup1Adapter.CourseGroupViewHolder> {
    private List<CourseDetailsEntity> stringList = new ArrayList<>();
    private Context context;
    private ViewOnClickListener viewOnClickListener;
    /**
     * Scratch count of selected entries, reset and recounted on each tap.
     */
    private int j = 0;

    public CourseGroup1Adapter(Context context,ViewOnClickListener viewOnClickListener){
        this.context = context;
        this.viewOnClickListener = viewOnClickListener;
    }

    /**
     * Keeps the caller's list by reference, so selection changes made here reach the caller
     * through the same entities.
     */
    public void setDataList(List<CourseDetailsEntity> stringList){
        this.stringList = stringList;
        notifyDataSetChanged();
    }
    /**
     * Clears the list in place without notifying; after setDataList the caller's list is emptied
     * too.
     */
    public void claer(){
        stringList.clear();
    }
    @Override
    public CourseGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_group_item,null);
        CourseGroupViewHolder courseGroupViewHolder = new CourseGroupViewHolder(view);
        return courseGroupViewHolder;
    }
    @Override
    public void onBindViewHolder(CourseGroupViewHolder holder, int position) {
        if(SharedPreferencesUtils.getU_Language().equals("en")){

            holder.tv_course_package_item.setText(stringList.get(position).getCourseEnglishName());
        }else{

            holder.tv_course_package_item.setText(stringList.get(position).getCourseName());
        }

        // course_img13 marks a selected entry and course_img12 an unselected one.
        if(stringList.get(position).isOptionState()){
            holder.iv_state.setImageDrawable(context.getDrawable(R.drawable.course_img13));
        }else{
            holder.iv_state.setImageDrawable(context.getDrawable(R.drawable.course_img12));
        }
        holder.view_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                j = 0;
                for(int i = 0;i < stringList.size();i++){
                    if(stringList.get(i).isOptionState()){
                        j++;
                    }
                }
                // Keep at least one option selected
                if(!stringList.get(position).isOptionState()||j>1){
                    stringList.get(position).setOptionState(!stringList.get(position).isOptionState());
                    // The listener runs after the flag is flipped, so it sees the new state at
                    // this position.
                    viewOnClickListener.viewOnClick(v,position);
                    notifyDataSetChanged();
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return stringList.size();
    }
    public class CourseGroupViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_course_package_item;
        private ImageView iv_state;
        private View view_item;
        public CourseGroupViewHolder(View itemView) {
            super(itemView);
            tv_course_package_item = itemView.findViewById(R.id.tv_course_package_item);
            iv_state = itemView.findViewById(R.id.iv_state);
            view_item = itemView.findViewById(R.id.view_item);
        }
    }

    public interface ViewOnClickListener{
        void viewOnClick(View view,int p);
    }

}
