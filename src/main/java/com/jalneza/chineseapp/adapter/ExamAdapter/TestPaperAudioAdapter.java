/*
 * Shows one tappable icon per entry in a list of audio strings and reports each tap to the
 * listener given at construction, with the tapped view and the row position. The strings are only
 * counted: getItemCount uses the list size, and no row reads the string itself. The caller must
 * map the reported position back to its own entry.
 */
package com.jalneza.chineseapp.adapter.ExamAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;

import java.util.ArrayList;
import java.util.List;

public class TestPaperAudioAdapter extends RecyclerView.Adapter<TestPaperAudioAdapter.TestPaperAudioViewHolder> {

    private List<String> audioList = new ArrayList<>();
    private Context context;
    private TestPaperAudioAdapter.ViewClickListener viewClickListener;
    public TestPaperAudioAdapter(Context context, ViewClickListener viewClickListener) {
        this.context = context;
        this.viewClickListener = viewClickListener;
    }

    /**
     * Stores the caller's list itself, so a later claer empties the caller's list as well. claer
     * does not redraw.
     */
    public void setDataList(List<String> audioList) {
        this.audioList = audioList;
        notifyDataSetChanged();
    }

    public void claer(){
        audioList.clear();
    }

    @NonNull
    @Override
    public TestPaperAudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.testpaper_audio_item, null);
        return new TestPaperAudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestPaperAudioViewHolder holder, int position) {
        // Each bind sets a new click listener, which replaces the one from the row's previous
        // position. The index it reports is the position captured at bind time.
        holder.iv_tingli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.onclick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    public class TestPaperAudioViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tingli;

        public TestPaperAudioViewHolder(@NonNull View view) {
            super(view);
            iv_tingli = view.findViewById(R.id.iv_tingli);
        }
    }

    /**
     * Receives icon taps. postion is the adapter position at the time the row was bound.
     */
    public interface ViewClickListener{
        public void onclick(View view, int postion);
    }
}
