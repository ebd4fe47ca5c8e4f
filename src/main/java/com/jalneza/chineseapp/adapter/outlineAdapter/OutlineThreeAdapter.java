/*
 * Renders the lesson rows at the deepest level of the course outline inside one section's nested
 * list. The section adapter hands it the lessons together with the chapter and section indexes, so
 * a tapped lesson can report its full chapter, section and lesson path plus its resource type to
 * ContentFragment. A row fills its title, icon and learned colour only while its entity's state
 * flag is true, which the chapter adapter sets when a chapter is expanded.
 */
package com.jalneza.chineseapp.adapter.outlineAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.outlineEntity.OutlineOneEntity;
import com.jalneza.chineseapp.fragment.myCourse.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class OutlineThreeAdapter extends RecyclerView.Adapter<OutlineThreeAdapter.OutlineThreeViewHolder> {
    private List<OutlineOneEntity> outlineThreeEntities = new ArrayList<>();
    private Context context;
    private ContentFragment contentsFragment;
    /**
     * Chapter and section indexes of the lessons shown; they are only forwarded in the click
     * callback.
     */
    private int position1;
    private int position2;

    public OutlineThreeAdapter(Context context, ContentFragment contentsFragment) {
        this.context = context;
        this.contentsFragment=contentsFragment;
    }

    /**
     * Stores the list reference and both parent indexes before rebinding, so the indexes always
     * match the list they describe.
     */
    public void setDataList(List<OutlineOneEntity> outlineOneEntities, int position1, int position2) {
        this.outlineThreeEntities = outlineOneEntities;
        this.position1 = position1;
        this.position2 = position2;

        notifyDataSetChanged();
    }

    /**
     * Clears the caller's list in place and issues no notify.
     */
    public void claer() {
        outlineThreeEntities.clear();
    }

    /**
     * Lets a parent force a full rebind after changing state flags from outside this adapter.
     */
    public void notifydata() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OutlineThreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contents_1, null);
        OutlineThreeViewHolder secondViewHolder = new OutlineThreeViewHolder(inflate);
        // Together with getItemViewType returning the position, each lesson keeps a holder of its
        // own, so views set for one lesson never show another's data.
        secondViewHolder.setIsRecyclable(false);
        return secondViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull OutlineThreeViewHolder holder, int position) {
        // Rows whose flag is false keep the inflated layout's defaults: no text, no icon change
        // and no listener.
        if (outlineThreeEntities.get(position).isState()) {
            holder.tv_title.setText(outlineThreeEntities.get(position).getName());

            holder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only lessons with a resource model call back, passing chapter index, section
                    // index, this lesson's index and the resource type string, for example (0, 2,
                    // 1, type) for the second lesson of the third section of the first chapter;
                    // without a model a short toast is shown instead.
                    if (outlineThreeEntities.get(position).getResourceModel()!=null){
                        contentsFragment.onAFragmentCallBack(position1,position2,position,outlineThreeEntities.get(position).getResourceModel().getResourceType());
                    }else {
                        Toast.makeText(context,"暂时没有资源",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Each resource type code from "0" to "4" maps to its own drawable; any other code
            // leaves the layout's default icon.
            if (outlineThreeEntities.get(position).getResourceModel()!=null){
                if (outlineThreeEntities.get(position).getResourceModel().getResourceType().equals("2")){
                    holder.iv_img.setImageResource(R.drawable.course_1);
                }else if (outlineThreeEntities.get(position).getResourceModel().getResourceType().equals("3")){
                    holder.iv_img.setImageResource(R.drawable.course_2);
                }else if (outlineThreeEntities.get(position).getResourceModel().getResourceType().equals("1")){
                    holder.iv_img.setImageResource(R.drawable.course_6);
                }else if (outlineThreeEntities.get(position).getResourceModel().getResourceType().equals("4")){
                    holder.iv_img.setImageResource(R.drawable.course_4);
                }else if (outlineThreeEntities.get(position).getResourceModel().getResourceType().equals("0")){
                    holder.iv_img.setImageResource(R.drawable.course_7);
                }
            }
            // The null check comes first so a missing flag does not throw; only "Y" switches the
            // title to colour c8.
            if (outlineThreeEntities.get(position).getLearnFlag()!=null&&outlineThreeEntities.get(position).getLearnFlag().equals("Y")){
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.c8));
            }



        }


    }

    @Override
    public int getItemCount() {
        return outlineThreeEntities.size();
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /**
     * Holds a lesson row's title and its resource type icon.
     */
    public class OutlineThreeViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private ImageView iv_img;

        public OutlineThreeViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_img = itemView.findViewById(R.id.iv_img);


        }
    }

}
