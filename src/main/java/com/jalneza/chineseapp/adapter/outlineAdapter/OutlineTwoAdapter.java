/*
 * Renders the middle level of the course outline for one chapter, mixing two row kinds in a single
 * list. getItemViewType splits entries by resource type: an empty type makes a section row holding
 * its own nested lesson list through OutlineThreeAdapter, while a non-empty type makes a leaf row
 * that opens content directly. The chapter adapter supplies the entries and the chapter index; a
 * section row passes that index and its own position down to the lesson adapter, and a leaf row
 * reports them to ContentFragment. Rows draw their content only while their entity's state flag is
 * true.
 */
package com.jalneza.chineseapp.adapter.outlineAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.outlineEntity.OutlineOneEntity;
import com.jalneza.chineseapp.fragment.myCourse.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class OutlineTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OutlineOneEntity> outlineTwoEntities = new ArrayList<>();
    private Context context;
    private ContentFragment contentsFragment;
    private OutlineThreeAdapter outlineThreeAdapter;
    /**
     * Index of the chapter that owns this list, set along with the data and forwarded in
     * callbacks.
     */
    private int position1;

    public OutlineTwoAdapter(Context context, ContentFragment contentsFragment) {
        this.context = context;
        this.contentsFragment=contentsFragment;
    }

    /**
     * Stores the list reference and the owning chapter index, then rebinds everything.
     */
    public void setDataList(List<OutlineOneEntity> outlineTwoEntities, int position1) {
        this.outlineTwoEntities = outlineTwoEntities;
        this.position1 = position1;

        notifyDataSetChanged();
    }

    /**
     * Empties the caller's list in place; no notify is issued.
     */
    public void claer() {
        outlineTwoEntities.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // Type 0 builds a section row with a nested list and type 1 a leaf row, matching the two
        // values getItemViewType returns.
        switch (viewType) {
            case 0:
                // Inflating against the parent with attachToRoot false gives the row the nested
                // list's layout params without adding it twice.
                view = LayoutInflater.from(context).inflate(R.layout.item_contents_2, parent, false);
                viewHolder = new OneViewHolder(view);

                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_contents_4, parent, false);
                viewHolder = new TwoViewHolder(view);
                break;
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneViewHolder) {
            // With the flag true the section title is set and a new lesson adapter gets this
            // section's nodes plus the chapter index and this position; with it false the nested
            // list is set to GONE and the title is left untouched.
            if (outlineTwoEntities.get(position).isState()){
                OneViewHolder oneViewHolder = (OneViewHolder) holder;
                oneViewHolder.tv_courseList_title.setText(outlineTwoEntities.get(position).getName());
                oneViewHolder.rv_course_two.setLayoutManager(new LinearLayoutManager(context));
                // Each bind attaches its own nested adapter.
                outlineThreeAdapter = new OutlineThreeAdapter(context,contentsFragment);
                oneViewHolder.rv_course_two.setAdapter(outlineThreeAdapter);
                if (outlineTwoEntities.get(position).getNodes() != null) {
                    outlineThreeAdapter.setDataList(outlineTwoEntities.get(position).getNodes(),position1,position);
                }
                oneViewHolder.rv_course_two.setVisibility(View.VISIBLE);
            }else {
                OneViewHolder oneViewHolder = (OneViewHolder) holder;
                oneViewHolder.rv_course_two.setVisibility(View.GONE);
            }

        } else if (holder instanceof TwoViewHolder) {
            TwoViewHolder twoViewHolder = (TwoViewHolder) holder;
            // Leaf rows are filled only when the flag is true and a resource model exists;
            // otherwise the row keeps its earlier contents.
            if (outlineTwoEntities.get(position).isState()){
                if(outlineTwoEntities.get(position).getResourceModel()!=null){
                    twoViewHolder.tv_title.setText(outlineTwoEntities.get(position).getName());
                    twoViewHolder.tv_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the chapter index and this row's position, with -1 in the
                            // third index slot that lesson rows fill with their own position.
                            contentsFragment.onAFragmentCallBack(position1,position,-1,outlineTwoEntities.get(position).getResourceModel().getResourceType());
                        }
                    });
                    // Codes "0" to "4" pick fixed drawables, any other code except "5" gets
                    // course_8, and "5" restores the icon the layout had when the holder was
                    // built.
                    if (outlineTwoEntities.get(position).getResourceModel().getResourceType().equals("0")){
                        twoViewHolder.iv_img.setImageResource(R.drawable.course_7);
                    }else  if (outlineTwoEntities.get(position).getResourceModel().getResourceType().equals("1")){
                        twoViewHolder.iv_img.setImageResource(R.drawable.course_6);

                    }else if (outlineTwoEntities.get(position).getResourceModel().getResourceType().equals("2")){
                        twoViewHolder.iv_img.setImageResource(R.drawable.course_1);
                    }else if (outlineTwoEntities.get(position).getResourceModel().getResourceType().equals("3")){
                        twoViewHolder.iv_img.setImageResource(R.drawable.course_2);
                    }else if (outlineTwoEntities.get(position).getResourceModel().getResourceType().equals("4")){
                        twoViewHolder.iv_img.setImageResource(R.drawable.course_4);
                    }else if (!outlineTwoEntities.get(position).getResourceModel().getResourceType().equals("5")){
                        twoViewHolder.iv_img.setImageResource(R.drawable.course_8);
                    }else {
                        twoViewHolder.iv_img.setImageDrawable(twoViewHolder.defaultImg);
                    }
                    // The else branch restores the colour captured in the constructor, so a holder
                    // never keeps c8 from an earlier learned entry.
                    if (outlineTwoEntities.get(position).getLearnFlag()!=null&&outlineTwoEntities.get(position).getLearnFlag().equals("Y")){
                        twoViewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.c8));
                    }else {
                        twoViewHolder.tv_title.setTextColor(twoViewHolder.defaultColor);
                    }
                }

            }


        }

    }

    @Override
    public int getItemViewType(int position) {

        // Each entity must carry a resource model here, since its type is read without a null
        // check; an empty type string selects the section layout (0) and anything else the leaf
        // layout (1).
        if (!outlineTwoEntities.get(position).getResourceModel().getResourceType().equals("")) {
            //此Type即为返回的对应的布局样式
            return 1;
        } else {
            //此Type即为返回的对应的布局样式
            return 0;
        }
    }
    /**
     * Called by the chapter adapter after it rewrites child state flags, forcing every row here to
     * rebind.
     */
    public void notifydata() {
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return outlineTwoEntities.size();
    }

    /**
     * Section row views: the title and the nested lesson list.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_courseList_title;
        private RecyclerView rv_course_two;

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_courseList_title = itemView.findViewById(R.id.tv_courseList_title);
            rv_course_two = itemView.findViewById(R.id.rv_course_two);
        }
    }

    public class TwoViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private ImageView iv_img;
        /**
         * Captured once from the freshly inflated layout so later binds can restore the icon and
         * text colour the layout defined.
         */
        private Drawable defaultImg;
        private ColorStateList defaultColor;

        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_img = itemView.findViewById(R.id.iv_img);
            defaultImg = iv_img.getDrawable();
            defaultColor = tv_title.getTextColors();
        }
    }
}
