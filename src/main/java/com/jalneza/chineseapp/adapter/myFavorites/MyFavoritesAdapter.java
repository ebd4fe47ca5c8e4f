/*
 * Lists the user's favourite courses in a RecyclerView. Each row shows a course picture plus a
 * name and introduction, in English or in the default language depending on the saved language
 * setting. Tapping the name, the introduction or the buy button opens CourseDetailsActivity for
 * that course. The cancel-favourite icon hands the row position to the listener given in the
 * constructor, which carries out any removal.
 */
package com.jalneza.chineseapp.adapter.myFavorites;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.courseActivity.CourseDetailsActivity;
import com.jalneza.chineseapp.entity.courseContent.CourseDetailsEntity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFavoritesAdapter extends RecyclerView.Adapter<MyFavoritesAdapter.MyFavoritesViewHolder> {
    private List<CourseDetailsEntity> courseDetailsEntities = new ArrayList<>();
    private Context context;
    private ViewClickListener viewClickListener;

    /**
     * The click listener is fixed for the adapter's lifetime; only the course list changes,
     * through setDataList.
     */
    public MyFavoritesAdapter(Context applicationContext, ViewClickListener viewClickListener) {
        this.context = applicationContext;
        this.viewClickListener=viewClickListener;
    }


    /**
     * Holds the caller's list by reference and notifies so that all rows bind again.
     */
    public void setDataList(List<CourseDetailsEntity> courseDetailsEntities) {
        this.courseDetailsEntities = courseDetailsEntities;
        notifyDataSetChanged();
    }

    /**
     * Clears the shared list without notifying. The caller has to refresh the RecyclerView, for
     * example by calling setDataList, before the removed rows disappear.
     */
    public void claer() {
        this.courseDetailsEntities.clear();
    }

    @Override
    public MyFavoritesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorites_item, null);
        return new MyFavoritesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyFavoritesViewHolder holder, int position) {

        // Loads the course picture centre-cropped with a corner value of 10f and a cross-fade. No
        // error image is set here, unlike the teacher avatar in the live list.
        new ImageLoaderImpl().loadImage(context, courseDetailsEntities.get(position).getPicturePathView(), new ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(), 10f).into(holder.iv_img);
        // Only the exact code "en" selects the English name and introduction. Any other saved
        // value, such as "zh", selects the default fields.
        if (SharedPreferencesUtils.getU_Language().equals("en")){
            holder.tv_name.setText(courseDetailsEntities.get(position).getCourseEnglishName());
            holder.tv_introduce.setText(courseDetailsEntities.get(position).getEnglishIntroduce());

        }else {
            holder.tv_name.setText(courseDetailsEntities.get(position).getCourseName());
            holder.tv_introduce.setText(courseDetailsEntities.get(position).getIntroduce());
        }
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CourseDetailsActivity.class);
                // The detail screen gets the commodity id under the key "course_id". All three
                // listeners build this same intent, so the name, the introduction and the buy
                // button each open the same course.
                intent.putExtra("course_id", courseDetailsEntities.get(position).getCommodityId());
                context.startActivity(intent);
            }
        });
        holder.tv_introduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CourseDetailsActivity.class);
                intent.putExtra("course_id", courseDetailsEntities.get(position).getCommodityId());
                context.startActivity(intent);
            }
        });
        holder.tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CourseDetailsActivity.class);
                intent.putExtra("course_id", courseDetailsEntities.get(position).getCommodityId());
                context.startActivity(intent);
            }
        });
        holder.iv_cancel_favorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal is left to the listener. The position passed is the one captured when
                // this row was bound, and it indexes the list the owner supplied.
                viewClickListener.onclick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return courseDetailsEntities.size();
    }

    /**
     * Holds the row's views, found once per holder, so that binding only sets text, images and
     * listeners.
     */
    public class MyFavoritesViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private TextView tv_name;
        private TextView tv_introduce;
        private TextView tv_buy;
        private ImageView iv_cancel_favorites;

        public MyFavoritesViewHolder(View view) {
            super(view);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_introduce = (TextView) view.findViewById(R.id.tv_introduce);
            tv_buy = (TextView) view.findViewById(R.id.tv_buy);
            iv_cancel_favorites = (ImageView) view.findViewById(R.id.iv_cancel_favorites);
        }
    }

    /**
     * Implemented by the screen that owns the list. It receives the tapped cancel icon and that
     * row's position.
     */
    public interface ViewClickListener {
        void onclick(View v, int position);
    }
}
