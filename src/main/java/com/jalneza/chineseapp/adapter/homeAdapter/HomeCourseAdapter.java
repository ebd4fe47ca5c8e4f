/*
 * Turns a list of recommended-course entries into RecyclerView rows with two layouts: the row at
 * position 0 uses the style1 card (cover image, file name, course name), and every later row uses
 * the style2 card (picture, name, introduction, favorite icon). setDataList stores the caller's
 * list and an extra int, listp, and then triggers a full rebind. Each bind reads
 * SharedPreferencesUtils.getU_Language() to choose English or default text. Clicks on a card or on
 * the favorite icon all go to the single ViewOnclick callback with the row position and listp, so
 * the host decides what each tap does.
 */
package com.jalneza.chineseapp.adapter.homeAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.AbstractImageLoader;
import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.home.homeRecommendCourseEntity.HomeRecommendCourseEntity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before setDataList is called. Afterwards
     * it holds the caller's own list object, not a copy.
     */
    private List<HomeRecommendCourseEntity> homeRecommendCourseEntitie = new ArrayList<>();
    private Context context;
    private ViewOnclick viewOnclick;
    /**
     * The int given to setDataList, passed back unchanged as the third argument of every tOnclick
     * call.
     */
    private int listp;

    /**
     * getItemViewType returns ITEMONE only for position 0 and ITEMTWO for every other row. The
     * values matter only as the switch labels in onCreateViewHolder.
     */
    public final int ITEMONE = 1;//首项布局
    public final int ITEMTWO = 0;//其余项布局


    /**
     * context inflates the layouts, loads images and fetches drawables. viewOnclick receives every
     * click from both layouts.
     */
    public HomeCourseAdapter(Context context, ViewOnclick viewOnclick) {
        this.context = context;
        this.viewOnclick = viewOnclick;
    }

    /**
     * Replaces the list reference rather than copying it. notifyDataSetChanged rebinds all rows,
     * so position 0 takes the style1 layout again for the new first entry.
     */
    public void setDataList(List<HomeRecommendCourseEntity> homeRecommendCourseEntitie, int p) {
        this.homeRecommendCourseEntitie = homeRecommendCourseEntitie;
        listp = p;
        notifyDataSetChanged();
    }

    /**
     * Empties the list that setDataList passed in, which is the caller's own list, and notifies
     * the view of the change.
     */
    public void claer() {
        homeRecommendCourseEntitie.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEMONE:
                viewHolder = new HomeCourseOneViewHolder(LayoutInflater.from(context).inflate(R.layout.home_course_item_style1, parent, false));
                break;
            case ITEMTWO:
                viewHolder = new HomeCourseTwoViewHolder(LayoutInflater.from(context).inflate(R.layout.home_course_item_style2, parent, false));
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The branch follows the holder's class; this lines up with positions because
        // getItemViewType gives only position 0 the style1 holder.
        if (holder instanceof HomeCourseOneViewHolder) {
            ((HomeCourseOneViewHolder) holder).tv_home_course_style1_title1.setText(homeRecommendCourseEntitie.get(position).getFileName());
            // With language "en" the card shows the English course name plus a trailing space; any
            // other value shows getCourseName.
            if (SharedPreferencesUtils.getU_Language().equals("en")) {
                ((HomeCourseOneViewHolder) holder).tv_home_course_style1_sourse.setText(homeRecommendCourseEntitie.get(position).getCourseEnglishName() + " ");
            } else {
                ((HomeCourseOneViewHolder) holder).tv_home_course_style1_sourse.setText(homeRecommendCourseEntitie.get(position).getCourseName());
            }
            ((HomeCourseOneViewHolder) holder).view_style1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time. The SuppressLint on the
                    // parameter silences lint's warning about using it inside a listener.
                    viewOnclick.tOnclick(v, position, listp);
                }
            });
            // The first card loads getCoverURL, while style2 cards load getPicturePathView. Both
            // pass the same rounded, center-cropped, cross-fading options and 0.0f as the last
            // argument.
            new ImageLoaderImpl().loadImage(context, homeRecommendCourseEntitie.get(position).getCoverURL(), new ImageLoaderOptions.Builder()
                    .crossFade().centerCrop().roundCorner().build(), 0.0f).into(((HomeCourseOneViewHolder) holder).iv_home_course_style1_img1);
        } else if (holder instanceof HomeCourseTwoViewHolder) {
            if (SharedPreferencesUtils.getU_Language().equals("en")) {
                ((HomeCourseTwoViewHolder) holder).tv_home_course_style2_title1.setText(homeRecommendCourseEntitie.get(position).getCourseEnglishName());
                ((HomeCourseTwoViewHolder) holder).tv_home_course_style2_content1.setText(homeRecommendCourseEntitie.get(position).getEnglishIntroduce());
            } else {
                ((HomeCourseTwoViewHolder) holder).tv_home_course_style2_title1.setText(homeRecommendCourseEntitie.get(position).getCourseName());
                ((HomeCourseTwoViewHolder) holder).tv_home_course_style2_content1.setText(homeRecommendCourseEntitie.get(position).getIntroduce());
            }
            AbstractImageLoader loader = new ImageLoaderImpl().loadImage(context, homeRecommendCourseEntitie.get(position).getPicturePathView(), new ImageLoaderOptions.Builder()
                    .crossFade().centerCrop().roundCorner().build(), 0.0f);
            loader.into(((HomeCourseTwoViewHolder) holder).iv_home_course_style2_img1);
            ((HomeCourseTwoViewHolder) holder).view_style2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewOnclick.tOnclick(v, position, listp);
                }
            });
            // A favorite value of exactly 1 shows home_collect1, and any other value shows
            // home_collect2. The icon is set on every bind so a recycled holder never keeps the
            // previous row's state.
            if (homeRecommendCourseEntitie.get(position).getIsFavorite() == 1) {
                ((HomeCourseTwoViewHolder) holder).iv_home_course_style2_collect.setImageDrawable(context.getResources().getDrawable(R.drawable.home_collect1, null));
            } else {
                ((HomeCourseTwoViewHolder) holder).iv_home_course_style2_collect.setImageDrawable(context.getResources().getDrawable(R.drawable.home_collect2, null));
            }
            ((HomeCourseTwoViewHolder) holder).iv_home_course_style2_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card and the favorite icon share one callback with the same position and
                    // listp. The listener can tell them apart only by the View argument.
                    viewOnclick.tOnclick(v, position, listp);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the whole list with no cap.
        return homeRecommendCourseEntitie.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 entries the types are 1, 0, 0, 0, 0, so exactly one style1 card appears
        // and only at the top.
        return position == 0 ? ITEMONE : ITEMTWO;
    }


    /**
     * Holder for the first row's layout; it looks up its views once so binding needs no
     * findViewById.
     */
    public class HomeCourseOneViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_home_course_style1_img1;                     //图片
        private TextView tv_home_course_style1_title1;                   //标题
        private TextView tv_home_course_style1_sourse;                   //来源
        private View view_style1;

        public HomeCourseOneViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_home_course_style1_img1 = itemView.findViewById(R.id.iv_home_course_style1_img1);
            tv_home_course_style1_title1 = itemView.findViewById(R.id.tv_home_course_style1_title1);
            tv_home_course_style1_sourse = itemView.findViewById(R.id.tv_home_course_style1_sourse);
            view_style1 = itemView.findViewById(R.id.view_style1);
        }
    }

    /**
     * Holder for all other rows, including the favorite icon that has its own click listener.
     */
    public class HomeCourseTwoViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_home_course_style2_img1;                     //图片
        private ImageView iv_home_course_style2_collect;                     //收藏
        private TextView tv_home_course_style2_title1;                   //标题
        private TextView tv_home_course_style2_content1;                    //内容
        private View view_style2;

        public HomeCourseTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_home_course_style2_img1 = itemView.findViewById(R.id.iv_home_course_style2_img1);
            iv_home_course_style2_collect = itemView.findViewById(R.id.iv_home_course_style2_collect);
            tv_home_course_style2_title1 = itemView.findViewById(R.id.tv_home_course_style2_title1);
            tv_home_course_style2_content1 = itemView.findViewById(R.id.tv_home_course_style2_content1);
            view_style2 = itemView.findViewById(R.id.view_style2);
        }
    }

    /**
     * One callback for every clickable view: p is the adapter position at bind time, and listp is
     * the value from setDataList.
     */
    public interface ViewOnclick {
        void tOnclick(View view, int p, int listp);
    }
}
