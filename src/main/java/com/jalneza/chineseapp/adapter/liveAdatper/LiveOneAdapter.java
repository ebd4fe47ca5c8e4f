/*
 * Lists live courses in a RecyclerView. setDataList supplies both the course list and a click
 * callback. onBindViewHolder fills each row with the date, title, course name, teacher name and a
 * rounded teacher avatar, and colours the cover by position. Clicks on view_1 go to the callback
 * with the row position. The list is kept by reference, so the caller and the adapter share it.
 */
package com.jalneza.chineseapp.adapter.liveAdatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.home.homeLiveEntity.LiveCourseEntity;
import com.jalneza.chineseapp.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播课程
 */
public class LiveOneAdapter extends RecyclerView.Adapter<LiveOneAdapter.LiveOneViewHolder> {
    private List<LiveCourseEntity> liveCourseEntities = new ArrayList<>();
    private ViewOnclickListener viewOnclickListener;
    private Context context;

    public LiveOneAdapter(Context applicationContext) {
        this.context = applicationContext;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it appear here
     * after the next notify. The callback is replaced together with the list.
     */
    public void setDataList(List<LiveCourseEntity> liveCourseEntities,ViewOnclickListener viewOnclickListener){
        this.liveCourseEntities=liveCourseEntities;
        this.viewOnclickListener=viewOnclickListener;
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list without notifying, so the RecyclerView keeps its old rows until a
     * later notify or setDataList call.
     */
    public void claer(){
        liveCourseEntities.clear();
    }

    @Override
    public LiveOneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_live, null);
        return new LiveOneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveOneViewHolder holder, int position) {
        // The begin time is divided by 1000 before formatting; for example, 5000 becomes 5.
        holder.tv_live_date.setText(Util.stampToDate4(liveCourseEntities.get(position).getBeginTime()/1000));//课程日期
        holder.tv_live_course_title.setText(liveCourseEntities.get(position).getTitle());//课程标题
        holder.tv_live_content.setText(liveCourseEntities.get(position).getCourseName());//课程内容
        holder.tv_live_teacher_name.setText(liveCourseEntities.get(position).getRealName());//老师姓名
        // Loads the avatar from the header URL, centre-cropped with a corner value of 30f and a
        // cross-fade. If loading fails, the default head drawable is shown.
        new ImageLoaderImpl().loadImage(context, liveCourseEntities.get(position).getHeaderUrl(), new ImageLoaderOptions.Builder().crossFade().centerCrop().error(R.drawable.head_default).roundCorner().build(), 30f).into(holder.iv_live_teacher_head);
        // Cover colours cycle by position: rows 0, 3 and 6 get c48, rows 1, 4 and 7 get c49, and
        // rows 2, 5 and 8 get c50.
        if (position%3==0){
            holder.iv_live_image.setImageResource(R.color.c48);
        }else if (position%3==1){
            holder.iv_live_image.setImageResource(R.color.c49);
        }else if (position%3==2){
            holder.iv_live_image.setImageResource(R.color.c50);
        }

        holder.view_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time along with the clicked view, so the
                // callback can look up the course in the list it supplied.
                viewOnclickListener.onclick(view,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return liveCourseEntities.size();
    }

    /**
     * Finds each row's views once, when the holder is created, so binding only has to set content
     * and listeners.
     */
    public class LiveOneViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_live_date;
        private TextView tv_live_course_title;
        private TextView tv_live_content;
        private TextView tv_live_teacher_name;
        private ImageView iv_live_image;
        private ImageView iv_live_teacher_head;
        private View view_1;

        public LiveOneViewHolder(View view) {
            super(view);
            tv_live_date = (TextView) view.findViewById(R.id.tv_live_date);
            tv_live_course_title = (TextView) view.findViewById(R.id.tv_live_course_title);
            tv_live_content = (TextView) view.findViewById(R.id.tv_live_content);
            tv_live_teacher_name = (TextView) view.findViewById(R.id.tv_live_teacher_name);
            iv_live_image = (ImageView) view.findViewById(R.id.iv_live_image);
            iv_live_teacher_head = (ImageView) view.findViewById(R.id.iv_live_teacher_head);
            view_1 = (View) view.findViewById(R.id.view_1);
        }
    }

    public interface ViewOnclickListener {
        void onclick(View view,int position);
    }
}
