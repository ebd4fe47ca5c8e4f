/*
 * Supplies a RecyclerView with one row per CourseThreeEntity, each row inflated from
 * item_contents_1. The row count follows the size of the list last handed to setDataList. The
 * Context and ContentsFragment passed to the constructor are only stored.
 */
package com.jalneza.chineseapp.adapter.courseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.outlineEntity.CourseThreeEntity;
import com.jalneza.chineseapp.fragment.homeCourseFragment.ContentsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程适配器
 */
public class CourseOneAdapter extends RecyclerView.Adapter<CourseOneAdapter.CourseOneViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setDataList is first called.
     */
    private List<CourseThreeEntity> courseThreeEntities=new ArrayList<>();
    private ContentsFragment contentsFragment;

    public CourseOneAdapter(Context context, ContentsFragment contentsFragment){
        this.context=context;
        this.contentsFragment=contentsFragment;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, then redraws all rows.
     */
    public void setDataList(List<CourseThreeEntity> courseThreeEntities) {
        this.courseThreeEntities = courseThreeEntities;
        notifyDataSetChanged();
    }
    /**
     * Empties the list last given to setDataList, which is the caller's own object, and sends no
     * change notice. The RecyclerView keeps showing old rows until something else notifies it.
     */
    public void claer(){
        this.courseThreeEntities.clear();
    }

    @Override
    public CourseOneViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contents_1, null);
        return new CourseOneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseOneViewHolder courseOneViewHolder, int i) {
    }

    @Override
    public int getItemCount() {
        return courseThreeEntities.size();
    }

    public class CourseOneViewHolder extends RecyclerView.ViewHolder{

        public CourseOneViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
}
