/*
 * Shows a list of category strings, one text row each, and reports the tapped string to the
 * ViewOnclickListener given at construction. The list passed in is kept by reference, and claer
 * empties it and refreshes the view.
 */
package com.jalneza.chineseapp.adapter.myStudyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;

import java.util.ArrayList;
import java.util.List;

public class StudyClassifyDialogAdapter extends RecyclerView.Adapter<StudyClassifyDialogAdapter.StudyClassifyViewHolder> {
    private List<String> classifylist=new ArrayList<>();
    private Context context;
    private ViewOnclickListener viewOnclickListener;

    public StudyClassifyDialogAdapter(List<String> classifylist, Context context,ViewOnclickListener viewOnclickListener){
        // Stored by reference, so claer also empties the caller's list.
        this.classifylist=classifylist;
        this.context=context;
        this.viewOnclickListener=viewOnclickListener;
    }
    /**
     * Unlike the sibling adapters, this clear also notifies the RecyclerView, so the rows
     * disappear at once.
     */
    public void claer(){
        classifylist.clear();
        notifyDataSetChanged();
    }
    @Override
    public StudyClassifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_dialog,null);
        StudyClassifyViewHolder viewHolder=new StudyClassifyViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(StudyClassifyViewHolder holder, final int position) {
        holder.tv_item.setText(classifylist.get(position));

        holder.tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the category text itself, not its position; toString on a String returns
                // the same string.
                viewOnclickListener.onclick(v,classifylist.get(position).toString());

            }
        });
    }

    @Override
    public int getItemCount() {
        return classifylist.size();
    }

    public class StudyClassifyViewHolder  extends RecyclerView.ViewHolder{
        private TextView tv_item;
        public StudyClassifyViewHolder(View itemView) {
            super(itemView);
            tv_item=(TextView)itemView.findViewById(R.id.tv_item);
        }
    }
    /**
     * Callback receiving the tapped view and the chosen category string.
     */
    public interface ViewOnclickListener{
        void onclick(View v,String classify);
    }
}
