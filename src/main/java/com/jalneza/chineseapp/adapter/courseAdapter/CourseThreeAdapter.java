/*
 * Renders a collapsible outline: each HomeCourseOutLineTwo becomes a header row with a title, an
 * arrow icon and a nested list. Tapping the header flips the entity's state flag, which decides
 * whether the nested list is shown. Expansion lives in the data entities rather than the views, so
 * any rebind redraws from the flag. Nested rows come from a CourseTwoAdapter held in one field
 * that onCreateViewHolder replaces and onBindViewHolder attaches.
 */
package com.jalneza.chineseapp.adapter.courseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.outlineEntity.HomeCourseOutLineTwo;

import java.util.ArrayList;
import java.util.List;

/**
 *课程
 */
public class CourseThreeAdapter extends RecyclerView.Adapter<CourseThreeAdapter.ThreeeViewHolder> {
    private Context context;
    private List<HomeCourseOutLineTwo> homeCourseOutLineTwos=new ArrayList<>();
    /**
     * Shared by all header rows; whichever instance it holds at bind time is attached to the row
     * being bound and given that entity's nodes.
     */
    private CourseTwoAdapter courseTwoAdapter;

    public CourseThreeAdapter(Context context){
        this.context=context;
    }

    public void setDataList(List<HomeCourseOutLineTwo> homeCourseOutLineTwos){
        this.homeCourseOutLineTwos=homeCourseOutLineTwos;
        notifyDataSetChanged();
    }
    public void claer(){
        homeCourseOutLineTwos.clear();
    }

    @NonNull
    @Override
    public ThreeeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contents_3,null);
        ThreeeViewHolder threeeViewHolder=new ThreeeViewHolder(view);
        // Together with getItemViewType returning the position, holders are not recycled or shared
        // across entities, so each header keeps its own nested RecyclerView.
        threeeViewHolder.setIsRecyclable(false);
        courseTwoAdapter=new CourseTwoAdapter(context);
        return threeeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ThreeeViewHolder holder, final int position) {

        holder.tv_course_one_title.setText(homeCourseOutLineTwos.get(position).getName());
        holder.rv_course_one.setLayoutManager(new LinearLayoutManager(context));
        holder.rv_course_one.setAdapter(courseTwoAdapter);
        // When getNodes() is null the nested adapter keeps whatever list it held before.
        if(homeCourseOutLineTwos.get(position).getNodes()!=null){
            courseTwoAdapter.setDataList(homeCourseOutLineTwos.get(position).getNodes());
        }

        // A true state means expanded, with the shang icon and a visible child list; false shows
        // xia and hides the list.
        if(homeCourseOutLineTwos.get(position).isState()){
            holder.iv_zhedie.setImageResource(R.drawable.shang);
            holder.rv_course_one.setVisibility(View.VISIBLE);
        }else {
            holder.iv_zhedie.setImageResource(R.drawable.xia);
            holder.rv_course_one.setVisibility(View.GONE);
        }

        holder.ll_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag and updates this holder at once. The notifyDataSetChanged
                // that follows rebinds every row, so the icon and visibility end up as
                // onBindViewHolder sets them for the new flag. For example, false becomes true and
                // the row shows shang with the list visible.
                if(homeCourseOutLineTwos.get(position).isState()){
                    holder.iv_zhedie.setImageResource(R.drawable.shang);
                    homeCourseOutLineTwos.get(position).setState(false);
                    holder.rv_course_one.setVisibility(View.GONE);
                }else {
                    holder.iv_zhedie.setImageResource(R.drawable.xia);
                    homeCourseOutLineTwos.get(position).setState(true);
                    holder.rv_course_one.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return homeCourseOutLineTwos.size();
    }

    public class  ThreeeViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout ll_course;
        private TextView tv_course_one_title;
        private RecyclerView rv_course_one;
        private ImageView iv_zhedie;
        public ThreeeViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_course=itemView.findViewById(R.id.ll_course);
            tv_course_one_title=itemView.findViewById(R.id.tv_course_one_title);
            rv_course_one=itemView.findViewById(R.id.rv_course_one);
            iv_zhedie=itemView.findViewById(R.id.iv_zhedie);
        }
    }
    /**
     * Returns the position so each row has its own view type; with 5 entities the types are 0 to
     * 4.
     */
    @Override
    public int getItemViewType(int position) {
        return  position;
    }
}
