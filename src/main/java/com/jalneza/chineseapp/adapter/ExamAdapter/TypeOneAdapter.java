/*
 * Shows the options of one question. Each option is a text label with its own nested image list,
 * and options whose optState is true are highlighted. Taps on an option's text go to the listener
 * given at construction, with the row position. This adapter never changes optState itself, so the
 * highlight changes only after the entities change and notifyData or setDataList runs. setDataList
 * appends to the owned list, and claer empties it without a redraw.
 */
package com.jalneza.chineseapp.adapter.ExamAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.exam.TestPaperQuestionOptEntity;

import java.util.ArrayList;
import java.util.List;

public class TypeOneAdapter extends RecyclerView.Adapter<TypeOneAdapter.TypeOneViewHolder> {

    private List<TestPaperQuestionOptEntity> typeOneOptionsEntities = new ArrayList<>();
    private Context context;
    private TypeOneAdapter.ViewClickListener viewClickListener;
    /**
     * Refers only to the nested adapter made by the most recent bind. Each row's RecyclerView
     * keeps its own adapter, so this field tracks one row at most.
     */
    private OptionsImageAdapter optionsImageAdapter;

    public TypeOneAdapter(Context context, ViewClickListener viewClickListener) {
        this.context = context;
        this.viewClickListener = viewClickListener;
    }

    /**
     * Appends to the owned list, so a new question needs claer first. Otherwise its options follow
     * the old ones: 4 old options plus 4 new ones give 8 rows.
     */
    public void setDataList(List<TestPaperQuestionOptEntity> arList) {
        typeOneOptionsEntities.addAll(arList);
        notifyDataSetChanged();
    }

    public void claer(){
        typeOneOptionsEntities.clear();
    }

    public void notifyData(){
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TypeOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_one_item, null);
        return new TypeOneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeOneViewHolder holder, int position) {

        // Each bind creates a new OptionsImageAdapter and LinearLayoutManager, so a recycled row
        // never keeps the previous option's images.
        optionsImageAdapter = new OptionsImageAdapter(context);
        holder.rv_options_img.setLayoutManager(new LinearLayoutManager(context));
        holder.rv_options_img.setAdapter(optionsImageAdapter);

        holder.tv_options.setText(typeOneOptionsEntities.get(position).getQuestionOptStr());
        holder.tv_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                viewClickListener.onclick(v, position);
            }
        });
        // Selected options get the c30_radius_18 background with white text; the others get
        // radius2 with c7 text. Both branches set both the background and the color, so a recycled
        // row never keeps the other state's look.
        if (typeOneOptionsEntities.get(position).isOptState()){
            holder.ll_options.setBackground(context.getResources().getDrawable(R.drawable.c30_radius_18,null));
            holder.tv_options.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            holder.ll_options.setBackground(context.getResources().getDrawable(R.drawable.radius2,null));
            holder.tv_options.setTextColor(context.getResources().getColor(R.color.c7));
        }

        // The nested adapter keeps this entity's image list itself rather than a copy.
        optionsImageAdapter.setDataList(typeOneOptionsEntities.get(position).getImageList());

    }

    @Override
    public int getItemCount() {
        return typeOneOptionsEntities.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class TypeOneViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_options;
        private LinearLayout ll_options;
        private RecyclerView rv_options_img;

        public TypeOneViewHolder(@NonNull View view) {
            super(view);
            tv_options = view.findViewById(R.id.tv_options);
            ll_options = view.findViewById(R.id.ll_options);
            rv_options_img = view.findViewById(R.id.rv_options_img);
        }
    }

    public interface ViewClickListener{
        public void onclick(View view, int postion);
    }
}
