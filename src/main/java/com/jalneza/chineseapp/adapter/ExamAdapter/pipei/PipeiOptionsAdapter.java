/*
 * Shows the options of a matching question. Each row holds the option's text, an audio icon that
 * appears only when the option has audio, and the first of its images if it has any. Audio icon
 * taps go, with the row position, to the listener set through setViewClickListener. setDataList
 * keeps the caller's list itself, so claer empties the caller's list, and claer does not redraw.
 */
package com.jalneza.chineseapp.adapter.ExamAdapter.pipei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.exam.TestPaperQuestionOptEntity;

import java.util.ArrayList;
import java.util.List;

public class PipeiOptionsAdapter extends RecyclerView.Adapter<PipeiOptionsAdapter.PipieOptionsViewHolder> {

    private List<TestPaperQuestionOptEntity> pipeiOptions = new ArrayList<>();
    private Context context;
    /**
     * Holds null until setViewClickListener is called. A tap on a visible audio icon calls it, so
     * it must be set before rows with audio can be tapped.
     */
    private ViewClickListener viewClickListener;

    public PipeiOptionsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Called with the option whose audio icon is tapped.
     */
    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public void setDataList(List<TestPaperQuestionOptEntity> pipeiOptions) {
        this.pipeiOptions = pipeiOptions;
        notifyDataSetChanged();
    }

    public void claer(){
        pipeiOptions.clear();
    }

    @NonNull
    @Override
    public PipieOptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pipei_options, null);
        return new PipieOptionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PipieOptionsViewHolder holder, int position) {

        holder.tv_text1.setText(pipeiOptions.get(position).getQuestionOptStr());
        // The audio list's size is read directly, so each option must have a non-null audio list.
        // The image list further down, by contrast, is null-checked.
        if (pipeiOptions.get(position).getAudioList().size() != 0){
            // Rows with audio show the icon and get a click listener. Rows without audio hide the
            // icon with GONE and clear the listener, so a recycled row never keeps a stale icon or
            // listener.
            holder.iv_autdio.setVisibility(View.VISIBLE);
            holder.iv_autdio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewClickListener.onclick(v, position);
                }
            });
        } else {
            holder.iv_autdio.setVisibility(View.GONE);
            holder.iv_autdio.setOnClickListener(null);
        }

        // Only the first image is shown: an option with three images displays the one at index 0,
        // without the center-crop used by the other image adapters. A null or empty list clears
        // the ImageView, so a recycled row does not show the previous option's picture.
        if (pipeiOptions.get(position).getImageList() != null && pipeiOptions.get(position).getImageList().size() > 0){
            new ImageLoaderImpl().loadImage(context, pipeiOptions.get(position).getImageList().get(0),
                    new ImageLoaderOptions.Builder()
                            .crossFade()
                            .roundCorner()
                            .build(), 0).into(holder.iv_img);
        } else {
            holder.iv_img.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return pipeiOptions.size();
    }

    public class PipieOptionsViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_text1;
        private TextView tv_text2;
        private ImageView iv_img;
        private ImageView iv_autdio;
        private JzvdStd js_video;

        public PipieOptionsViewHolder(@NonNull View view) {
            super(view);
            tv_text1 = view.findViewById(R.id.tv_text1);
            tv_text2 = view.findViewById(R.id.tv_text2);
            iv_img = view.findViewById(R.id.iv_img);
            iv_autdio = view.findViewById(R.id.iv_autdio);
            js_video = view.findViewById(R.id.js_video);
        }
    }

    /**
     * Receives audio-icon taps. postion is the row position captured at bind time.
     */
    public interface ViewClickListener{
        public void onclick(View view, int postion);
    }
}
