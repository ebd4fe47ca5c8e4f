/*
 * Shows the top level of a three-level course outline as a RecyclerView of chapter rows, each
 * holding a nested section list driven by OutlineTwoAdapter, which in turn nests
 * OutlineThreeAdapter for lessons. Every level reads the same OutlineOneEntity type, walking down
 * through getNodes(), and each entity's state flag decides whether its row or nested list is
 * shown. Tapping a chapter flips its flag, copies the new value into all of its section and lesson
 * entities, then asks both this adapter and the nested one to rebind. The ContentFragment is
 * passed down unchanged so the deepest rows can report which item was picked.
 */
package com.jalneza.chineseapp.adapter.outlineAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.outlineEntity.OutlineOneEntity;
import com.jalneza.chineseapp.fragment.myCourse.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class OutlineOneAdapter extends RecyclerView.Adapter<OutlineOneAdapter.OutlineOneViewHolder> {

    /**
     * The list reference given to setDataList is kept as is, so claer() and the state changes made
     * in the click handler write into the caller's list object.
     */
    private List<OutlineOneEntity> outlineOneEntities = new ArrayList<>();
    /**
     * Created in onCreateViewHolder, attached to a chapter's nested list in onBindViewHolder, and
     * told to redraw by the click handler through notifydata.
     */
    private OutlineTwoAdapter outlineTwoAdapter;
    private Context context;
    private ContentFragment contentsFragment;

    public OutlineOneAdapter(Context context, ContentFragment contentsFragment) {
        this.context = context;
        this.contentsFragment = contentsFragment;
    }

    /**
     * Replaces the list reference and rebinds every row; a null list would fail later in
     * getItemCount.
     */
    public void setDataList(List<OutlineOneEntity> outlineOneEntities) {
        this.outlineOneEntities = outlineOneEntities;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place without notifying, so visible rows change only after a
     * later setDataList or notify call.
     */
    public void claer() {
        outlineOneEntities.clear();
    }

    @NonNull
    @Override
    public OutlineOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contents_3, null);
        OutlineOneViewHolder outlineOneViewHolder = new OutlineOneViewHolder(inflate);
        // Holders are never reused between positions, so the nested list and listener set on one
        // chapter's views stay with that chapter.
        outlineOneViewHolder.setIsRecyclable(false);
        outlineTwoAdapter = new OutlineTwoAdapter(context,contentsFragment);
        return outlineOneViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OutlineOneViewHolder holder, int position) {
        holder.tv_course_one_title.setText(outlineOneEntities.get(position).getName());
        // A fresh LinearLayoutManager on each bind gives the nested list a vertical layout; the
        // section data is only pushed when the chapter has child nodes.
        holder.rv_course_one.setLayoutManager(new LinearLayoutManager(context));
        holder.rv_course_one.setAdapter(outlineTwoAdapter);
        if (outlineOneEntities.get(position).getNodes()!=null){
            outlineTwoAdapter.setDataList(outlineOneEntities.get(position).getNodes(),position);
        }
        // The stored flag picks the arrow drawable and whether the section list takes space at
        // all, since GONE removes it from layout rather than just hiding it.
        if (outlineOneEntities.get(position).isState()) {
            holder.iv_zhedie.setImageResource(R.drawable.shang);
            holder.rv_course_one.setVisibility(View.VISIBLE);

        } else {
            holder.iv_zhedie.setImageResource(R.drawable.xia);
            holder.rv_course_one.setVisibility(View.GONE);

        }

        // Toggles the chapter and propagates the new state to its two nested levels
        holder.ll_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap inverts the chapter flag and writes that same value into every section
                // node and each lesson node under it, because the nested adapters show a row's
                // content only while its own flag is true; collapsing a chapter with two sections
                // of three lessons each sets the two section flags and six lesson flags to false.
                if (outlineOneEntities.get(position).isState()) {

                    holder.iv_zhedie.setImageResource(R.drawable.shang);
                    outlineOneEntities.get(position).setState(false);
                    holder.rv_course_one.setVisibility(View.GONE);
                    if (outlineOneEntities.get(position).getNodes()!=null){
                        for (int i = 0; i < outlineOneEntities.get(position).getNodes().size(); i++) {
                            outlineOneEntities.get(position).getNodes().get(i).setState(false);
                            if (outlineOneEntities.get(position).getNodes().get(i).getNodes()!=null){
                                for (int j = 0; j < outlineOneEntities.get(position).getNodes().get(i).getNodes().size(); j++) {
                                    outlineOneEntities.get(position).getNodes().get(i).getNodes().get(j).setState(false);
                                }
                            }

                        }
                    }

                } else {
                    holder.iv_zhedie.setImageResource(R.drawable.xia);
                    outlineOneEntities.get(position).setState(true);
                    holder.rv_course_one.setVisibility(View.VISIBLE);
                    if (outlineOneEntities.get(position).getNodes()!=null){
                        for (int i = 0; i < outlineOneEntities.get(position).getNodes().size(); i++) {
                            outlineOneEntities.get(position).getNodes().get(i).setState(true);
                            if (outlineOneEntities.get(position).getNodes().get(i).getNodes()!=null){
                                for (int j = 0; j < outlineOneEntities.get(position).getNodes().get(i).getNodes().size(); j++) {
                                    outlineOneEntities.get(position).getNodes().get(i).getNodes().get(j).setState(true);
                                }
                            }

                        }
                    }


                };
                // Rebinding every chapter reapplies arrow and visibility from the new flags, and
                // notifydata makes the nested section adapter redraw with the changed child flags.
                notifyDataSetChanged();
                outlineTwoAdapter.notifydata();
            }
        });



    }

    @Override
    public int getItemCount() {
        return outlineOneEntities.size();
    }
    /**
     * Returning the position as the view type gives each row its own type, which with
     * setIsRecyclable(false) keeps a holder tied to one chapter.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /**
     * Holds the chapter row's clickable header layout, title, nested section list and arrow image.
     */
    public class OutlineOneViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_course;
        private TextView tv_course_one_title;
        private RecyclerView rv_course_one;
        private ImageView iv_zhedie;


        public OutlineOneViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_course = itemView.findViewById(R.id.ll_course);
            tv_course_one_title = itemView.findViewById(R.id.tv_course_one_title);
            rv_course_one = itemView.findViewById(R.id.rv_course_one);
            iv_zhedie = itemView.findViewById(R.id.iv_zhedie);

        }
    }
}
