/*
 * Shows a list of TestListTwo groups, each as a title row with its own nested RecyclerView that
 * lists the group's nodes through an ExamItemAdapter. onCreateViewHolder builds one nested adapter
 * per holder. onBindViewHolder reads that adapter back from the holder's RecyclerView and hands it
 * the group's nodes. setDataList swaps the outer list and refreshes every row.
 */
package com.jalneza.chineseapp.adapter.myStudyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.Test.TestListTwo;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.AnnouncementViewHolder> {
    private List<TestListTwo> testListTwos=new ArrayList<>();
    private Context context;
    /**
     * Holds only the most recently created nested adapter; binding never reads it and uses the
     * adapter stored on each holder's RecyclerView instead.
     */
    private ExamItemAdapter examItemAdapter;

    public AnnouncementAdapter(Context context){
        this.context=context;
    }
    public void setDataList(List<TestListTwo> testListTwos){
        // The list is kept by reference, so later edits by the caller appear on the next refresh.
        this.testListTwos=testListTwos;
        notifyDataSetChanged();
    }

    /**
     * Empties the kept list in place, which is also the caller's list, and does not notify, so
     * visible rows stay until the next refresh.
     */
    public void claer(){
        testListTwos.clear();

    }
    @Override
    public AnnouncementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announcement,null);
        AnnouncementViewHolder ViewHolder=new AnnouncementViewHolder(v);
        // Each holder gets its own nested adapter, so rows never share one child list.
        examItemAdapter=new ExamItemAdapter(context);
        ViewHolder.rv_announcement_list.setAdapter(examItemAdapter);
        return ViewHolder;
    }

    @Override
    public void onBindViewHolder(AnnouncementViewHolder holder, int position) {
        holder.tv_course_title.setText(testListTwos.get(position).getCatalogName());
        // A new vertical LinearLayoutManager is attached on each bind; the nested list cannot lay
        // out its items without one.
        holder.rv_announcement_list.setLayoutManager(new LinearLayoutManager(context));
        // The cast holds because onCreateViewHolder always sets an ExamItemAdapter on this
        // RecyclerView before any bind.
        ExamItemAdapter holderAdapter=(ExamItemAdapter)holder.rv_announcement_list.getAdapter();
        // ExamItemAdapter.setDataList swaps its list without calling notifyDataSetChanged.
        holderAdapter.setDataList(testListTwos.get(position).getNodes());

    }

    @Override
    public int getItemCount() {
        return testListTwos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_course_title;
        private RecyclerView rv_announcement_list;

        public AnnouncementViewHolder(View itemView) {
            super(itemView);
            tv_course_title=(TextView)itemView.findViewById(R.id.tv_course_title);
            rv_announcement_list=(RecyclerView)itemView.findViewById(R.id.rv_announcement_list);
        }
    }
}
