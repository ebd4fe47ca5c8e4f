/*
 * Lists courses, each row showing a course title above a nested vertical list of that course's
 * checks, drawn by CheckOneAdapter. Every bind gives the row's inner RecyclerView a new
 * LinearLayoutManager and a new CheckOneAdapter fed with that entity's course list. As a result, a
 * recycled row shows only the checks of the course it is now bound to.
 */
package com.jalneza.chineseapp.adapter.checkAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.checkEntity.CheckTwoEntity;

import java.util.ArrayList;
import java.util.List;

public class CheckTwoAdapter extends RecyclerView.Adapter<CheckTwoAdapter.CheckTwoViewHolder> {

    private Context context;

    private List<CheckTwoEntity> checkTwoEntities = new ArrayList<>();

    /**
     * Holds the nested adapter from the most recent bind; onBindViewHolder replaces it each time.
     */
    private CheckOneAdapter checkOneAdapter;


    public CheckTwoAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<CheckTwoEntity> entityList) {
        this.checkTwoEntities = entityList;
        notifyDataSetChanged();
    }

    /**
     * Empties the caller's list in place; no redraw happens here.
     */
    public void claer() {
        checkTwoEntities.clear();
    }

    @Override
    public CheckTwoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_check_two, null);
        return new CheckTwoViewHolder(view);
    }

    @Override

    public void onBindViewHolder(CheckTwoViewHolder viewHolder, final int i) {

        viewHolder.rv_check_list.setLayoutManager(new LinearLayoutManager(context));
        // Each bound row gets its own nested adapter.
        checkOneAdapter = new CheckOneAdapter(context);
        viewHolder.rv_check_list.setAdapter(checkOneAdapter);
        // The inner adapter keeps the entity's course list object itself, not a copy.
        checkOneAdapter.setDataList(checkTwoEntities.get(i).getCourse_list());

        viewHolder.tv_course_title.setText(checkTwoEntities.get(i).getCourse_title());


    }

    @Override
    public int getItemCount() {
        return checkTwoEntities.size();
    }

    /**
     * Holds the inner list and title views found in item_check_two.
     */
    public class CheckTwoViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView rv_check_list;
        private TextView tv_course_title;


        public CheckTwoViewHolder(View itemView) {
            super(itemView);

            rv_check_list = itemView.findViewById(R.id.rv_check_list);

            tv_course_title = itemView.findViewById(R.id.tv_course_title);
        }
    }
}
