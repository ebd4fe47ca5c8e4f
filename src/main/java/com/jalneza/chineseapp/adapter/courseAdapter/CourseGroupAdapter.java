/*
 * Shows combined commodities as toggleable options with a localized name and a selected or
 * unselected icon. Each entity carries its own selection flag, so every bind redraws from that
 * flag. A tap flips the tapped entry with no lower limit on how many stay selected. It then
 * notifies the listener with the position and redraws every row.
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
import com.jalneza.chineseapp.entity.courseContent.CombinedCommodityEntity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseGroupAdapter extends RecyclerView.Adapter<CourseGroupAdapter.CourseGroupViewHolder> {
    private List<CombinedCommodityEntity> stringList = new ArrayList<>();
    private Context context;
    /**
     * Count of selected entries, recomputed on each tap before the flip.
     */
    private int j = 0;
    private ViewOnClickListener viewOnClickListener;
    public CourseGroupAdapter(Context context,ViewOnClickListener viewOnClickListener){
        this.context = context;
        this.viewOnClickListener = viewOnClickListener;
    }

    /**
     * Keeps the caller's list by reference, so selection flips reach the caller through the same
     * entities.
     */
    public void setDataList(List<CombinedCommodityEntity> stringList){
        this.stringList = stringList;
        notifyDataSetChanged();
    }
    /**
     * Empties the list in place with no change notification; after setDataList the caller's list
     * is emptied too.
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
        // "en" picks the English name; any other saved language uses the default name.
        if(SharedPreferencesUtils.getU_Language().equals("en")){

            holder.tv_course_package_item.setText(stringList.get(position).getCommbinedCommodityNameEn());
        }else{

            holder.tv_course_package_item.setText(stringList.get(position).getCommbinedCommodityName());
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
                // Unlike the course options adapter, the last selected entry can be deselected
                // here, so every entry may end up unselected.
                stringList.get(position).setOptionState(!stringList.get(position).isOptionState());
                // The listener is called after the flip, so reading the entity at p gives its new
                // state.
                viewOnClickListener.viewOnClick(v,position);
                notifyDataSetChanged();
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
