/*
 * Shows course cards for a course category list, each with a cover image, title, introduction and
 * study count, and opens the single-course screen for the tapped card. setDataList swaps in the
 * list and refreshes. getItemCount and onBindViewHolder read from that list by position, and each
 * card's click listener reads the course id from the entry at its bound position.
 */
package com.jalneza.chineseapp.adapter.homeAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.courseActivity.SingleCourseActivity;
import com.jalneza.chineseapp.entity.home.courseClassifyEntity.CLCourseEntity;

import java.util.ArrayList;
import java.util.List;

public class CLCourseAdapter extends RecyclerView.Adapter<CLCourseAdapter.CLCourseViewHolder> {
    private Context context;

    private List<CLCourseEntity> clCourseEntities = new ArrayList<>();

    /**
     * Holds the passed list itself rather than a copy, so claer() afterwards empties the caller's
     * list too.
     */
    public void setDataList(List<CLCourseEntity> clCourseEntities) {
        this.clCourseEntities = clCourseEntities;
        notifyDataSetChanged();
    }

    public void claer() {
        // Empties the current list in place.
        clCourseEntities.clear();
    }

    public CLCourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CLCourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chinese_course, null);
        CLCourseViewHolder viewHolder = new CLCourseViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CLCourseViewHolder viewHolder, int i) {
        // The cover is cropped to fill the view and given rounded corners, with a cross-fade as it
        // appears.
        new ImageLoaderImpl().loadImage(context,
                clCourseEntities.get(i).getCourse_img_url(),
                new ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(), 30).into(viewHolder.iv_course_image);

        viewHolder.tv_course_title.setText(clCourseEntities.get(i).getCourse_name());
        viewHolder.tv_course_content.setText(clCourseEntities.get(i).getCourse_introduce());
        viewHolder.tv_study_num.setText(clCourseEntities.get(i).getCourse_study_num());
        // The listener is rebound on every bind, so a recycled card opens the course it currently
        // shows, not one it showed before.
        viewHolder.rl_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries the card's course id, which the single-course screen asks for.
                Intent intent = new Intent(context, SingleCourseActivity.class);
                intent.putExtra("courseid", clCourseEntities.get(i).getCourse_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return clCourseEntities.size();
    }

    /**
     * Finds the card's views once per inflated card so that binding does not search the layout
     * again; rl_course is the layout that takes taps.
     */
    public class CLCourseViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_course_image;
        TextView tv_course_title;
        TextView tv_course_content;
        TextView tv_study_num;

        private RelativeLayout rl_course;

        public CLCourseViewHolder(View itemView) {
            super(itemView);
            iv_course_image = itemView.findViewById(R.id.iv_course_image);
            tv_course_title = itemView.findViewById(R.id.tv_course_title);
            tv_course_content = itemView.findViewById(R.id.tv_course_content);
            tv_study_num = itemView.findViewById(R.id.tv_study_num);
            rl_course = itemView.findViewById(R.id.rl_course);
        }
    }
}
