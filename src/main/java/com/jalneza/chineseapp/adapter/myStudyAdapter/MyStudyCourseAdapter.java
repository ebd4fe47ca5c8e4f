/*
 * Shows the user's MyCourseEntity courses as cards with a title, a cover image or a fallback
 * colour, a fixed class-hour label and a study-progress bar. setDataList replaces the list and
 * refreshes. A tap on a card goes to the ViewOnclickListener given to the constructor, along with
 * the row position.
 */
package com.jalneza.chineseapp.adapter.myStudyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.myStudyCourseEntity.MyCourseEntity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyStudyCourseAdapter extends RecyclerView.Adapter<MyStudyCourseAdapter.MyStudyCourseViewHolder> {
    private List<MyCourseEntity> courseEntities=new ArrayList<>();
    private Context context;
    /**
     * Given at construction and called directly from each card's click listener, so it must not be
     * null.
     */
    private ViewOnclickListener viewOnclickListener;

    public MyStudyCourseAdapter(Context context, ViewOnclickListener viewOnclickListener){
        this.context=context;
        this.viewOnclickListener=viewOnclickListener;
    }
    public void setDataList(List<MyCourseEntity> courseEntities){
        // Kept by reference; later edits by the caller show on the next refresh.
        this.courseEntities=courseEntities;
        notifyDataSetChanged();
    }

    /**
     * Clears the shared list in place without notifying.
     */
    public void claer(){
        courseEntities.clear();

    }
    @Override
    public MyStudyCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_course,null);
        MyStudyCourseViewHolder viewHolder=new MyStudyCourseViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyStudyCourseViewHolder holder,final int position) {
        // Both branches set the same ccName, so the language setting does not change the title. A
        // null language value throws NullPointerException here.
        if (SharedPreferencesUtils.getU_Language().equals("en")){
            holder.tv_course_title.setText(courseEntities.get(position).getCcName());
        }else {
            holder.tv_course_title.setText(courseEntities.get(position).getCcName());
        }

        // An empty picture path falls back to a colour that cycles by position, e.g. position 4
        // gives 4 % 3 = 1, which selects c49.
        if (courseEntities.get(position).getPicturePath().equals("")){
            if (position%3==0){
                holder.iv_course_image.setBackgroundColor(context.getResources().getColor(R.color.c48));
            }else  if (position%3==1){
                holder.iv_course_image.setBackgroundColor(context.getResources().getColor(R.color.c49));
            }else  if (position%3==2){
                holder.iv_course_image.setBackgroundColor(context.getResources().getColor(R.color.c50));
            }
        }else {
            // Each pair of backslashes in the stored path is collapsed into a single backslash
            // before loading.
            new ImageLoaderImpl().loadImage(context,
                    courseEntities.get(position).getPicturePath().replace("\\\\","\\"),
                    new ImageLoaderOptions.Builder()
                            .crossFade()
                            .centerCrop()
                            .roundCorner()
                            .build(),0).into(holder.iv_course_image);
        }

        // The introduction is cleared on every bind, so a recycled holder never keeps earlier
        // text.
        holder.tv_course_introduce.setText("");
        // The label is my_study_tv2, a slash and my_study_tv3, and it is the same for every row.
        holder.tv_course_classHour.setText(context.getResources().getString(R.string.my_study_tv2)+"/"+
                context.getResources().getString(R.string.my_study_tv3));

        // study schedule ends with a one-character suffix that is cut off before parsing
        BigDecimal b1 = new BigDecimal(Double.toString(Double.parseDouble(
                courseEntities.get(position).getStudySchedule().substring(0,
                        courseEntities.get(position).getStudySchedule().length()-1))));
        // The schedule is parsed after its last character is dropped and scaled by 100 through
        // BigDecimal built from decimal strings, so 0.29 gives exactly 29.00 rather than the
        // double product 28.999999999999996. A one-character schedule leaves an empty string,
        // which throws NumberFormatException.
        BigDecimal b2 = new BigDecimal(Double.toString(100));
        // intValue truncates toward zero, e.g. 35.9 becomes 35; the ProgressBar clamps values
        // outside its range.
        holder.pb_study_progress.setProgress(new Double(b1.multiply(b2).doubleValue()).intValue());
        holder.course_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, not the holder's current adapter
                // position.
                viewOnclickListener.onclick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return courseEntities.size();
    }

    public class MyStudyCourseViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_course_image;
        private TextView tv_course_title;
        private TextView tv_course_introduce;
        private TextView tv_course_classHour;
        private ProgressBar pb_study_progress;
        private View course_view;

        public MyStudyCourseViewHolder(View itemView) {
            super(itemView);
            iv_course_image=(ImageView)itemView.findViewById(R.id.iv_course_image);
            tv_course_title=(TextView)itemView.findViewById(R.id.tv_course_title);
            tv_course_introduce=(TextView)itemView.findViewById(R.id.tv_course_introduce);
            tv_course_classHour=(TextView)itemView.findViewById(R.id.tv_course_classHour);
            pb_study_progress=(ProgressBar)itemView.findViewById(R.id.pb_study_progress);
            course_view=(View)itemView.findViewById(R.id.course_view);

        }
    }

    /**
     * Callback for card taps, receiving the tapped view and the row position.
     */
    public interface ViewOnclickListener{
            void onclick(View v,int position);
    }
}
