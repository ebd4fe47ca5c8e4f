/*
 * Lists nationalities as tappable text rows, naming each in English or Chinese by the language
 * stored in shared preferences. setDataList swaps in a new list and refreshes, and a tap hands the
 * row's position, its shown text and its nationality id to the ViewOnClickListener given at
 * construction.
 */
package com.jalneza.chineseapp.adapter.courseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.loginEntity.NationalityEntity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class NationalityAdapter extends RecyclerView.Adapter<NationalityAdapter.CourseGroupViewHolder> {
    private Context context;

    private List<NationalityEntity> stringList = new ArrayList<>();

    private ViewOnClickListener viewOnClickListener;
    /**
     * Keeps the caller's list object itself, so later changes to that list, including claer(), act
     * on the same data.
     */
    public void setDataList(List<NationalityEntity> stringList){
        this.stringList = stringList;
        notifyDataSetChanged();
    }

    public void claer(){
        stringList.clear();
    }
    public NationalityAdapter(Context context, ViewOnClickListener viewOnClickListener) {
        this.context = context;
        this.viewOnClickListener = viewOnClickListener;
    }

    @Override
    public CourseGroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spinner_item4, null);
        CourseGroupViewHolder viewHolder = new CourseGroupViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CourseGroupViewHolder courseGroupViewHolder, final int position) {
        // Only the exact value "en" picks the name from getEsName; any other language falls to the
        // Chinese name.
        if (SharedPreferencesUtils.getU_Language().equals("en")) {
            courseGroupViewHolder.tv_spinner4.setText(stringList.get(position).getEsName());
        } else {
            courseGroupViewHolder.tv_spinner4.setText(stringList.get(position).getZhName());
        }

        // The listener is set again on each bind, so a recycled row always reports the position it
        // is now showing.
        courseGroupViewHolder.tv_spinner4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read back from the view, so the callback gets the name in whichever
                // language was bound.
                viewOnClickListener.viewOnClick(v,position, courseGroupViewHolder.tv_spinner4.getText().toString(),stringList.get(position).getNationalityId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public class CourseGroupViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_spinner4;

        public CourseGroupViewHolder(View itemView) {
            super(itemView);
            tv_spinner4 = itemView.findViewById(R.id.tv_spinner4);
        }
    }

    public interface ViewOnClickListener{
        void viewOnClick( View v, int  pos,String s,String nationalityId);
    }
}
