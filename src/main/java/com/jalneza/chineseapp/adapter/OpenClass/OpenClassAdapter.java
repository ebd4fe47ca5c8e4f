/*
 * Shows open classes in a RecyclerView, one row per OpenClassEntity, and opens a class's link when
 * its tap area is pressed. The owner passes data through setDataList, which keeps the caller's
 * list object and redraws. onCreateViewHolder inflates open_class_item, and the holder caches the
 * row's views. onBindViewHolder then fills those views from the entity at the bound position. The
 * language is read again on every bind, so a changed setting shows only as rows are rebound.
 */
package com.jalneza.chineseapp.adapter.OpenClass;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.openClass.OpenClassEntity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class OpenClassAdapter extends RecyclerView.Adapter<OpenClassAdapter.OpenClassViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives; setDataList
     * replaces it with the caller's own list rather than a copy.
     */
    private List<OpenClassEntity> openClassEntities = new ArrayList<>();

    public OpenClassAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<OpenClassEntity> entityList) {
        this.openClassEntities = entityList;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list, which is the same object the caller passed to setDataList, and does
     * not notify the RecyclerView; rows stay on screen until a notify or a new setDataList.
     */
    public void claer() {
        openClassEntities.clear();
    }

    @Override
    public OpenClassViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.open_class_item, null);
        return new OpenClassViewHolder(view);
    }

    @Override

    public void onBindViewHolder(OpenClassViewHolder viewHolder, final int i) {

        // The cover picture and the teacher photo use the same options: cross-fade, center-crop
        // and rounded corners; the loader draws each one straight into the holder's image view.
        new ImageLoaderImpl().loadImage(context, openClassEntities.get(i).getPictureView(), new
                ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(), 0)
                .into(viewHolder.iv_open_class);

        new ImageLoaderImpl().loadImage(context, openClassEntities.get(i).getTeacherPhoto(), new
                ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(), 0)
                .into(viewHolder.iv_class_teacher_head);

        viewHolder.tv_class_time.setText(openClassEntities.get(i).getOpenDateTime());

        // Only the exact value "en" selects the English class, course and teacher names; every
        // other value uses the base name fields.
        if (SharedPreferencesUtils.getU_Language().equals("en")) {
            viewHolder.tv_class_title.setText(openClassEntities.get(i).getOpenClassNameEn());
            viewHolder.tv_class_sourse.setText(openClassEntities.get(i).getCourseNameEn());
            viewHolder.tv_teacher_name.setText(openClassEntities.get(i).getTeacherNameEn());
        } else {
            viewHolder.tv_class_title.setText(openClassEntities.get(i).getOpenClassName());
            viewHolder.tv_class_sourse.setText(openClassEntities.get(i).getCourseName());
            viewHolder.tv_teacher_name.setText(openClassEntities.get(i).getTeacherName());
        }
        viewHolder.view_open2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read at tap time, using the position captured when the row was
                // bound, and is handed to whichever app handles ACTION_VIEW for that URI.
                Uri uri = Uri.parse(openClassEntities.get(i).getLinkUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return openClassEntities.size();
    }

    /**
     * Looks up each row view once, when the row is created, so later binds reuse these references
     * instead of searching the layout again.
     */
    public class OpenClassViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_open_class, iv_class_teacher_head;
        private TextView tv_class_time, tv_class_title, tv_class_sourse, tv_teacher_name;
        private View view_open2;

        public OpenClassViewHolder(View itemView) {
            super(itemView);

            iv_open_class = itemView.findViewById(R.id.iv_open_class);
            iv_class_teacher_head = itemView.findViewById(R.id.iv_class_teacher_head);
            tv_class_time = itemView.findViewById(R.id.tv_class_time);
            tv_class_title = itemView.findViewById(R.id.tv_class_title);
            tv_class_sourse = itemView.findViewById(R.id.tv_class_sourse);
            tv_teacher_name = itemView.findViewById(R.id.tv_teacher_name);
            view_open2 = itemView.findViewById(R.id.view_open2);

        }
    }

}
