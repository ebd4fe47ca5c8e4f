/*
 * Shows collapsible sections, each a title over a nested list of sub items rendered by
 * ContentTwoAdapter. Every bind gives the section's inner RecyclerView a fresh layout manager and
 * adapter loaded with that section's children. It then sets the icon and visibility from the
 * entity's state flag. Tapping the header flips that flag, updates the icon and inner list at once
 * and asks for the row to be rebound. The expanded state therefore lives in the entities and
 * survives view recycling.
 */
package com.jalneza.chineseapp.adapter.courseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.courseContent.ContentOneEntity;

import java.util.ArrayList;
import java.util.List;

public class ContentOneAdapter extends RecyclerView.Adapter<ContentOneAdapter.ContentViewHolder> {
    private List<ContentOneEntity> contentOneEntities = new ArrayList<>();
    private Context context;
    /**
     * Holds only the adapter created by the latest bind; each section's inner list keeps its own
     * instance, so this field tracks no particular section.
     */
    private ContentTwoAdapter contentTwoAdapter;

    public ContentOneAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference and redraws every section.
     */
    public void setDataList(List<ContentOneEntity> contentOneEntities) {
        this.contentOneEntities = contentOneEntities;
        notifyDataSetChanged();
    }

    /**
     * Clears the current list in place without notifying; after setDataList this empties the
     * caller's list too.
     */
    public void claer() {
        contentOneEntities.clear();
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contents_3, null);
        ContentViewHolder outlineOneViewHolder = new ContentViewHolder(view);
        return outlineOneViewHolder;
    }

    @Override
    public void onBindViewHolder(ContentViewHolder outlineOneViewHolder, int position) {
        outlineOneViewHolder.tv_course_one_title.setText(contentOneEntities.get(position).getTitle());
        // A recycled holder's inner list may still hold another section's children, so each bind
        // replaces both layout manager and adapter.
        outlineOneViewHolder.rv_course_one.setLayoutManager(new LinearLayoutManager(context));
        contentTwoAdapter = new ContentTwoAdapter(context);
        outlineOneViewHolder.rv_course_one.setAdapter(contentTwoAdapter);
        contentTwoAdapter.setDataList(contentOneEntities.get(position).getContentTwoEntityList());
        // State false hides the inner list and shows the xia icon; true shows the list with the
        // shang icon.
        if (!contentOneEntities.get(position).isState()) {
            outlineOneViewHolder.iv_zhedie.setImageResource(R.drawable.xia);
            outlineOneViewHolder.rv_course_one.setVisibility(View.GONE);
        } else {
            outlineOneViewHolder.iv_zhedie.setImageResource(R.drawable.shang);
            outlineOneViewHolder.rv_course_one.setVisibility(View.VISIBLE);
        }
        // Toggle the expanded state of the section
        outlineOneViewHolder.ll_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentOneEntities.get(position).isState()) {
                    outlineOneViewHolder.iv_zhedie.setImageResource(R.drawable.xia);
                    contentOneEntities.get(position).setState(false);
                    outlineOneViewHolder.rv_course_one.setVisibility(View.GONE);
                } else {
                    outlineOneViewHolder.iv_zhedie.setImageResource(R.drawable.shang);
                    contentOneEntities.get(position).setState(true);
                    outlineOneViewHolder.rv_course_one.setVisibility(View.VISIBLE);
                }
                // Rebinding this row rebuilds its inner adapter and reapplies icon and visibility
                // from the flag just changed.
                notifyItemChanged(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return contentOneEntities.size();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_course;
        private TextView tv_course_one_title;
        private ImageView iv_zhedie;
        private RecyclerView rv_course_one;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ll_course = itemView.findViewById(R.id.ll_course);
            tv_course_one_title = itemView.findViewById(R.id.tv_course_one_title);
            iv_zhedie = itemView.findViewById(R.id.iv_zhedie);
            rv_course_one = itemView.findViewById(R.id.rv_course_one);
        }
    }

}
