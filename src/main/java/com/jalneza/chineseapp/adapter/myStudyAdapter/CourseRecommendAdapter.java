/*
 * Binds RecommendCourseEntity items to cards showing an image, a title, an introduction and a
 * study count. setDataList replaces the list and refreshes. Each bind loads the image through
 * ImageLoaderImpl and copies the text fields from the entity at that position.
 */
package com.jalneza.chineseapp.adapter.myStudyAdapter;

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
import com.jalneza.chineseapp.entity.myStudyCourseEntity.RecommendCourseEntity;

import java.util.ArrayList;
import java.util.List;

public class CourseRecommendAdapter extends RecyclerView.Adapter<CourseRecommendAdapter.CourseRecommendViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setDataList is called.
     */
    private List<RecommendCourseEntity> recommendCourseEntities=new ArrayList<>();
    private Context context;

    public CourseRecommendAdapter(Context context){
        this.context=context;
    }
    public void setDataList(List<RecommendCourseEntity> recommendCourseEntities){
        // Kept by reference, not copied; changes the caller makes later appear on the next
        // refresh.
        this.recommendCourseEntities=recommendCourseEntities;
        notifyDataSetChanged();
    }

    /**
     * Clears the shared list in place without notifying the RecyclerView.
     */
    public void claer(){
        recommendCourseEntities.clear();

    }
    @Override
    public CourseRecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout parameters of the item's root element are not resolved
        // against the RecyclerView.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_recommend,null);
        CourseRecommendViewHolder ViewHolder=new CourseRecommendViewHolder(v);

        return ViewHolder;
    }

    @Override
    public void onBindViewHolder(CourseRecommendViewHolder holder, int position) {
        // The image is cross-faded, center-cropped and given rounded corners before it is placed
        // in the card's ImageView.
        new ImageLoaderImpl().loadImage(context, recommendCourseEntities.get(position).getRecommend_img_url(),
                new ImageLoaderOptions.Builder()
                        .crossFade()
                        .centerCrop()
                        .roundCorner()
                        .build(),30).into(holder.iv_recommend_image);
        holder.tv_recommend_title.setText(recommendCourseEntities.get(position).getRecommend_title());
        holder.tv_recommend_introduce.setText(recommendCourseEntities.get(position).getRecommend_introduce());
        holder.tv_study_num.setText(recommendCourseEntities.get(position).getRecommend_study_num());
    }

    @Override
    public int getItemCount() {
        return recommendCourseEntities.size();
    }

    public class CourseRecommendViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_recommend_image;
        private TextView tv_recommend_title;
        private TextView tv_recommend_introduce;
        private TextView tv_study_num;

        public CourseRecommendViewHolder(View itemView) {
            super(itemView);

            iv_recommend_image=(ImageView)itemView.findViewById(R.id.iv_recommend_image);
            tv_recommend_title=(TextView)itemView.findViewById(R.id.tv_recommend_title);
            tv_recommend_introduce=(TextView)itemView.findViewById(R.id.tv_recommend_introduce);
            tv_study_num=(TextView)itemView.findViewById(R.id.tv_study_num);
        }
    }
}
