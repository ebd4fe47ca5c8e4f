/*
 * Shows a flat list of outline entries, one item_contents_2 row per HomeCourseOutLineTwo with only
 * its name as title. CourseThreeAdapter uses it as the nested list under each expandable header.
 */
package com.jalneza.chineseapp.adapter.courseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.outlineEntity.HomeCourseOutLineTwo;

import java.util.ArrayList;
import java.util.List;

/**
 *课程
 */
public class CourseTwoAdapter extends RecyclerView.Adapter<CourseTwoAdapter.OutlineTwoViewHolder> {
    private Context context;
    private List<HomeCourseOutLineTwo> homeCourseOutLineTwos=new ArrayList<>();

    public CourseTwoAdapter(Context context){
        this.context=context;
    }

    /**
     * Holds the caller's list object, so later changes to that list appear after the next
     * notification.
     */
    public void setDataList(List<HomeCourseOutLineTwo> homeCourseOutLineTwos){
        this.homeCourseOutLineTwos=homeCourseOutLineTwos;
        notifyDataSetChanged();
    }
    /**
     * Clears the caller's list without notifying, so visible rows stay until the adapter is
     * redrawn.
     */
    public void claer(){
        homeCourseOutLineTwos.clear();
    }

    @NonNull
    @Override
    public OutlineTwoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contents_2,null);
        return new OutlineTwoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OutlineTwoViewHolder holder, int position) {
        holder. tv_courseList_title.setText(homeCourseOutLineTwos.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return homeCourseOutLineTwos.size();
    }

    public class OutlineTwoViewHolder extends RecyclerView.ViewHolder {
        private TextView  tv_courseList_title;
        private RecyclerView rv_course_two;
        public OutlineTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only the title view is bound; rows show no other entity field.
            tv_courseList_title=itemView.findViewById(R.id.tv_courseList_title);
        }
    }
}
