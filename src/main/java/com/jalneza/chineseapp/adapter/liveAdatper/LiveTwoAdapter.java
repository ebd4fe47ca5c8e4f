/*
 * Holds a list of live courses for a RecyclerView and inflates one item_bespeak_live row per
 * entry, taking the row count from the list size. Each holder looks up its date, title, content,
 * teacher name, go-live, image and teacher-avatar views once, when it is created.
 */
package com.jalneza.chineseapp.adapter.liveAdatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.home.homeLiveEntity.LiveCourseEntity;

import java.util.ArrayList;
import java.util.List;

public class LiveTwoAdapter extends RecyclerView.Adapter<LiveTwoAdapter.LiveOneViewHolder> {
    private List<LiveCourseEntity> liveCourseEntities = new ArrayList<>();
    private Context context;

    public LiveTwoAdapter(Context applicationContext) {
        this.context = applicationContext;
    }

    /**
     * Stores the caller's list itself rather than a copy, then notifies so that the row count is
     * read again.
     */
    public void setDataList(List<LiveCourseEntity> liveCourseEntities) {
        this.liveCourseEntities = liveCourseEntities;
        notifyDataSetChanged();
    }

    /**
     * Clears the same list the caller holds and sends no notify, so the visible rows stay until
     * the next refresh.
     */
    public void claer() {
        liveCourseEntities.clear();
    }

    @Override
    public LiveOneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call inflates a fresh row from item_bespeak_live. The view type is not used,
        // because every row has this one layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bespeak_live, null);
        return new LiveOneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveOneViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return liveCourseEntities.size();
    }

    /**
     * Has the same name as LiveOneAdapter's holder but is a separate nested class with its own
     * view ids, such as tv_go_live and live_image.
     */
    public class LiveOneViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_live_date;
        private TextView tv_live_course_title;
        private TextView tv_live_content;
        private TextView tv_live_teacher_name;
        private TextView tv_go_live;
        private ImageView live_image;
        private ImageView iv_live_teacher_head;

        public LiveOneViewHolder(View view) {
            super(view);
            tv_live_date = (TextView) view.findViewById(R.id.tv_live_date);
            tv_live_course_title = (TextView) view.findViewById(R.id.tv_live_course_title);
            tv_live_content = (TextView) view.findViewById(R.id.tv_live_content);
            tv_live_teacher_name = (TextView) view.findViewById(R.id.tv_live_teacher_name);
            tv_go_live = (TextView) view.findViewById(R.id.tv_go_live);
            live_image = (ImageView) view.findViewById(R.id.live_image);
            iv_live_teacher_head = (ImageView) view.findViewById(R.id.iv_live_teacher_head);

        }
    }
}
