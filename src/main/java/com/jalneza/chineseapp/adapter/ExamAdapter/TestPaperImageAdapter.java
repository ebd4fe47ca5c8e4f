/*
 * Shows test-paper images from a list of URL strings. Each string has its double-quote characters
 * removed before it is loaded with cross-fade, center-crop and rounded corners. This adapter owns
 * its list: setDataList appends to it, and claer empties it without a redraw.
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

public class TestPaperImageAdapter extends RecyclerView.Adapter<TestPaperImageAdapter.TestPaperImageViewHolder> {

    private List<String> imgList = new ArrayList<>();
    private Context context;

    public TestPaperImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, so two calls without claer in between show both lists. For
     * example, adding 2 URLs and then 3 URLs gives 5 rows.
     */
    public void setDataList(List<String> arList) {
        imgList.addAll(arList);
        notifyDataSetChanged();
    }

    public void claer(){
        imgList.clear();
    }

    @NonNull
    @Override
    public TestPaperImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.testpaper_img_item, null);
        return new TestPaperImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestPaperImageViewHolder holder, int position) {
        // replaceAll removes every double quote, so a stored value written with its quotes, such
        // as "x.jpg", loads as x.jpg. The trailing 0 goes to loadImage unchanged.
        new ImageLoaderImpl().loadImage(context,
                imgList.get(position).replaceAll("\"",""),
                new ImageLoaderOptions.Builder()
                        .crossFade()
                        .centerCrop()
                        .roundCorner()
                        .build(), 0).into(holder.iv_testpaper);
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    public class TestPaperImageViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_testpaper;

        public TestPaperImageViewHolder(@NonNull View view) {
            super(view);
            iv_testpaper = view.findViewById(R.id.iv_testpaper);
        }
    }
}
