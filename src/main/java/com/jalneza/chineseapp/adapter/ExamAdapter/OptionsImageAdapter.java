/*
 * Shows a list of image URL strings, one image per row, and loads each one through ImageLoaderImpl
 * with cross-fade, center-crop and rounded-corner options. The caller supplies the list through
 * setDataList, which keeps the caller's list itself and redraws. claer empties that same list but
 * does not redraw, so notifyData is the way to refresh after calling it.
 */
package com.jalneza.chineseapp.adapter.ExamAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;

import java.util.ArrayList;
import java.util.List;

public class OptionsImageAdapter extends RecyclerView.Adapter<OptionsImageAdapter.TypeOneViewHolder> {

    private List<String> imgList = new ArrayList<>();
    private Context context;

    public OptionsImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores a reference to the caller's list, not a copy. Later changes made on either side show
     * up here on the next redraw, and claer empties the caller's list too.
     */
    public void setDataList(List<String> imgList) {
        this.imgList = imgList;
        notifyDataSetChanged();
    }

    public void claer(){
        imgList.clear();
    }

    public void notifyData(){
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TypeOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_img_item, null);
        return new TypeOneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeOneViewHolder holder, int position) {
        // Each bind creates a fresh ImageLoaderImpl aimed at the holder's ImageView, so a recycled
        // row gets the image for its new position. The trailing argument goes to loadImage
        // unchanged.
        new ImageLoaderImpl().loadImage(context,
                imgList.get(position),
                new ImageLoaderOptions.Builder()
                        .crossFade()
                        .centerCrop()
                        .roundCorner()
                        .build(), 4).into(holder.iv_img);
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class TypeOneViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;

        public TypeOneViewHolder(@NonNull View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
        }
    }
}
