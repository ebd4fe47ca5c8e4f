/*
 * Shows up to two live-lesson cards, each with a time, title, introduction, teacher name, course
 * image and teacher photo. The live state picks which of two action labels is visible: "01" shows
 * the reservation label, and anything else shows the share label. setDataList stores the caller's
 * list and refreshes, while claer only empties that list, so the screen changes only after a later
 * notify or setDataList.
 */
package com.jalneza.chineseapp.adapter.homeAdapter;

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
import com.jalneza.chineseapp.entity.home.homeLiveEntity.LiveEntity;

import java.util.ArrayList;
import java.util.List;

public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.LiveViewHolder> {
    /**
     * Empty until setDataList runs, then the caller's own list object.
     */
    private List<LiveEntity> liveEntities = new ArrayList<>();
    private Context context;

    public LiveAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference without copying, then rebinds all rows.
     */
    public void setDataList(List<LiveEntity> list) {
        liveEntities = list;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView, so rows already shown stay on screen until setDataList or
     * another notify call.
     */
    public void claer() {
        liveEntities.clear();
    }

    @Override
    public LiveViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout_ attributes of item_live_lesson_trial are
        // not applied from the XML.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_lesson_trial, null);
        return new LiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LiveViewHolder holder, final int position) {

        if (liveEntities == null && liveEntities.size() <= 0) {
            return;
        }
        // The null check comes first, so a missing state takes the else branch. Only the exact
        // string "01" shows tv_bespeak and hides tv_share. Both visibilities are set every time so
        // a recycled holder never keeps the previous row's choice.
        if (liveEntities.get(position).getLive_state() != null
                && liveEntities.get(position).getLive_state().equals("01")) {
            holder.tv_share.setVisibility(View.GONE);
            holder.tv_bespeak.setVisibility(View.VISIBLE);
        } else {
            holder.tv_share.setVisibility(View.VISIBLE);
            holder.tv_bespeak.setVisibility(View.GONE);
        }
        // Text fields are set directly from the entity with no language switch, unlike the course
        // adapters.
        holder.tv_live_time.setText(liveEntities.get(position).getLive_time());
        holder.tv_live_title.setText(liveEntities.get(position).getLive_title());
        holder.tv_live_content.setText(liveEntities.get(position).getLive_introduce());
        holder.tv_live_teacher_name.setText(liveEntities.get(position).getLive_teacher_name());
        // Loads the course image and the teacher photo with the same rounded, center-cropped,
        // cross-fading options and 30.0f as the last argument.
        new ImageLoaderImpl().loadImage(context, liveEntities.get(position).getLive_course_image(), new ImageLoaderOptions.Builder()
                .crossFade().centerCrop().roundCorner().build(), 30.0f).into(holder.iv_live_image);
        new ImageLoaderImpl().loadImage(context, liveEntities.get(position).getLive_teacher_image(), new ImageLoaderOptions.Builder()
                .crossFade().centerCrop().roundCorner().build(), 30.0f).into(holder.iv_live_teacher_image);
    }

    @Override
    public int getItemCount() {
        // Caps the rows at two. Example: 3 live entries give 2 cards, and an empty list gives
        // none.
        return liveEntities.size() <= 2 ? liveEntities.size() : 2;
    }

    /**
     * Caches all eight views of one card, including the share and reservation labels whose
     * visibility depends on the live state.
     */
    public class LiveViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_live_image;                     //图片
        private ImageView iv_live_teacher_image;                //老师图片
        private TextView tv_live_time;                   //时间
        private TextView tv_live_title;                    //标题
        private TextView tv_live_content;                    //内容
        private TextView tv_live_teacher_name;                  //老师名
        private TextView tv_share;                  //分享
        private TextView tv_bespeak;                  //预约

        public LiveViewHolder(View itemView) {
            super(itemView);
            tv_live_time = itemView.findViewById(R.id.tv_live_time);
            tv_live_title = itemView.findViewById(R.id.tv_live_title);
            tv_live_content = itemView.findViewById(R.id.tv_live_content);
            tv_live_teacher_name = itemView.findViewById(R.id.tv_live_teacher_name);
            tv_share = itemView.findViewById(R.id.tv_share);
            tv_bespeak = itemView.findViewById(R.id.tv_bespeak);
            iv_live_image = itemView.findViewById(R.id.iv_live_image);
            iv_live_teacher_image = itemView.findViewById(R.id.iv_live_teacher_image);
        }
    }
}
