/*
 * Shows at most eight course cards, each with an image, title and introduction, and opens
 * CourseDetailsActivity when one is tapped. Unlike an appending adapter, setDataList keeps the
 * caller's list object, so claer empties that same list. Binding tries getPicturePathView, then
 * getPicturePath, for the image, and chooses text language from the stored preference.
 */
package com.jalneza.chineseapp.adapter.homeAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.courseActivity.CourseDetailsActivity;
import com.jalneza.chineseapp.entity.home.homeCourseEntity.HomeCourseEntity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendCourse2Adapter extends RecyclerView.Adapter<HomeRecommendCourse2Adapter.HomeCourseViewHolder> {
    /**
     * Empty until setDataList runs, then it is whatever list object the caller passed in.
     */
    private List<HomeCourseEntity> courseEntities = new ArrayList<>();
    private Context context;

    public HomeRecommendCourse2Adapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the reference instead of copying it; the adapter and the caller then share one list.
     */
    public void setDataList(List<HomeCourseEntity> data) {
        courseEntities = data;
        notifyDataSetChanged();
    }

    /**
     * Clears the shared list in place, so the caller's list is emptied as well, then refreshes the
     * view.
     */
    public void claer() {
        courseEntities.clear();
        notifyDataSetChanged();
    }

    @Override
    public HomeCourseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Uses the same item_recommend1 layout, inflated without a parent, so the root's layout_
        // attributes from the XML are not applied.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend1, null);
        return new HomeCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeCourseViewHolder holder, final int position) {
        // Prefers getPicturePathView and falls back to getPicturePath when that is null or empty.
        // If both are empty, the card's image is cleared.
        if (courseEntities.get(position).getPicturePathView() != null && !courseEntities.get(position).getPicturePathView().equals("")) {
            new ImageLoaderImpl().loadImage(context, courseEntities.get(position).getPicturePathView(), new ImageLoaderOptions.Builder()
                    .crossFade().centerCrop().build(), 30.0f).into(holder.iv_image_c1);

        } else if (courseEntities.get(position).getPicturePath() != null && !courseEntities.get(position).getPicturePath().equals("")) {
            new ImageLoaderImpl().loadImage(context, courseEntities.get(position).getPicturePath(), new ImageLoaderOptions.Builder()
                    .crossFade().centerCrop().build(), 30.0f).into(holder.iv_image_c1);
        } else {
            holder.iv_image_c1.setImageDrawable(null);
        }
        // The language check runs on every bind, so a changed preference shows up after the next
        // rebind.
        if (SharedPreferencesUtils.getU_Language().equals("en")) {
            holder.tv_title_c1.setText(courseEntities.get(position).getCourseEnglishName());
            holder.tv_introduce_c1.setText(courseEntities.get(position).getEnglishIntroduce());
        } else {
            holder.tv_title_c1.setText(courseEntities.get(position).getCourseName());
            holder.tv_introduce_c1.setText(courseEntities.get(position).getIntroduce());
        }
        holder.ll_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking passes the entry's commodity id as "course_id" to
                // CourseDetailsActivity, started from the adapter's context.
                Intent intent = new Intent(context, CourseDetailsActivity.class);
                intent.putExtra("course_id", courseEntities.get(position).getCommodityId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the rows at eight. Example: 12 entries give 8 rows, so indices 8 to 11 are never
        // bound, while 5 entries give 5 rows.
        return courseEntities.size() <= 8 ? courseEntities.size() : 8;
    }

    /**
     * Holder that caches the title, introduction, image and clickable container of each card.
     */
    public class HomeCourseViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title_c1, tv_introduce_c1;
        ImageView iv_image_c1;
        LinearLayout ll_course;

        public HomeCourseViewHolder(View itemView) {
            super(itemView);
            iv_image_c1 = itemView.findViewById(R.id.iv_image_c1);
            tv_title_c1 = itemView.findViewById(R.id.tv_title_c1);
            tv_introduce_c1 = itemView.findViewById(R.id.tv_introduce_c1);
            ll_course = itemView.findViewById(R.id.ll_course);
        }
    }
}
