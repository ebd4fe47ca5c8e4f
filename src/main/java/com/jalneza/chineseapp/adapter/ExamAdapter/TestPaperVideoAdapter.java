/*
 * Gives each video URL its own JzvdStd player row. Each bind sets up the player with the URL, an
 * empty title string and 0, then records the row index on the player. The list belongs to this
 * adapter and fills by appending, so a new set of videos needs claer before setDataList.
 */
package com.jalneza.chineseapp.adapter.ExamAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.jalneza.chineseapp.R;

import java.util.ArrayList;
import java.util.List;

public class TestPaperVideoAdapter extends RecyclerView.Adapter<TestPaperVideoAdapter.TestPaperVideoViewHolder> {

    private List<String> videoList = new ArrayList<>();
    private Context context;

    public TestPaperVideoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends a copy of the caller's list, so call claer() first; claer() empties only this copy
     * and does not notify.
     */
    public void setDataList(List<String> videoList) {
        this.videoList.addAll(videoList);
        notifyDataSetChanged();
    }

    public void claer(){
        videoList.clear();
    }

    @NonNull
    @Override
    public TestPaperVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.testpaper_video_item, null);
        return new TestPaperVideoViewHolder(view);
    }

    /**
     * setUp runs on every bind, so a recycled player is pointed at its new row's URL. The row
     * index is then written to the player's public positionInList field.
     */
    @Override
    public void onBindViewHolder(@NonNull TestPaperVideoViewHolder holder, int positionInList) {
            holder.js_video.setUp(videoList.get(positionInList), "", 0);
            holder.js_video.positionInList = positionInList;
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class TestPaperVideoViewHolder extends RecyclerView.ViewHolder {
        JzvdStd js_video;

        public TestPaperVideoViewHolder(@NonNull View view) {
            super(view);
            js_video = view.findViewById(R.id.js_video);
        }
    }
}
