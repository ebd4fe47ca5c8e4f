/*
 * Feeds a carousel of course banners, each shown either as a rounded image or as a JZVideo player
 * with a poster frame. The entity's resource type drives getItemViewType, which picks the layout
 * in onCreateViewHolder. onBindViewHolder then branches on the holder class to load the matching
 * content with the Aliyun image loader.
 */
package com.jalneza.chineseapp.adapter.courseBannerAdatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.courseBannerEntity.CourseBannerEntity;

import java.util.ArrayList;
import java.util.List;

public class CourseBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private List<CourseBannerEntity> list = new ArrayList<>();

    /**
     * Replaces the list by reference and redraws all items.
     */
    public void setDataList(List<CourseBannerEntity> maps) {
        this.list = maps;
        notifyDataSetChanged();
    }

    public void claer() {
        list.clear();

    }

    public CourseBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only types 0 (image) and 1 (video) build a holder, so every entity's resource type must
        // be one of these two.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.viewpager_image_item, parent, false);
                holder = new ImageviewViewHolder(view);
                break;
            case 1:
                View view1 = LayoutInflater.from(context).inflate(R.layout.viewpager_video_item, parent, false);
                holder = new VideoViewHolder(view1);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branching on the holder's class rather than the type number keeps binding in step with
        // whatever onCreateViewHolder built.
        if (holder instanceof ImageviewViewHolder) {
            new ImageLoaderImpl().loadImage(context,
                    list.get(position).getImageURL(),
                    new ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(), (float) 0)
                    .into(((ImageviewViewHolder) holder).imageView);
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            // The player gets the video file path, while the still shown before playback comes
            // from a separate picture URL loaded into its poster view.
            viewHolder.jzvdStd.setUp(list.get(position).getFilePath(), null, 0);
            new ImageLoaderImpl().loadImage(context,
                    list.get(position).getFilePictureApp(),
                    new ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(), (float) 0)
                    .into(viewHolder.jzvdStd.posterImageView);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an entity with resource type 1 returns 1 here and is given the video layout.
        return list.get(position).getResourseType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ImageviewViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ImageviewViewHolder(View item_view) {
            super(item_view);
            imageView = item_view.findViewById(R.id.iv_image);
            // Each holder stores itself as its root view's tag, so code holding only the item view
            // can get back to the holder.
            item_view.setTag(this);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        JzvdStd jzvdStd;

        public VideoViewHolder(View item_video) {
            super(item_video);
            item_video.setTag(this);
            jzvdStd = item_video.findViewById(R.id.iv_jzvideo);
        }
    }

    public void resetVideo() {
    }

}
