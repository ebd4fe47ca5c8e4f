/*
 * Shows a strip of selectable dates, where each DateEntity supplies a weekday label and a day
 * number, and reports taps to the ViewClickListener given to the constructor. The adapter only
 * draws the selection from each entity's viewState flag and never changes that flag itself. To
 * move the highlight, the listener's owner must update the entities and refresh the list.
 */
package com.jalneza.chineseapp.adapter.appointmentAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.apponintmentEntity.DateEntity;

import java.util.ArrayList;
import java.util.List;

public class AppointmentDateAdapter extends RecyclerView.Adapter<AppointmentDateAdapter.AppointmentDateViewHolder> {

    private Context context;

    private List<DateEntity> dateEntities = new ArrayList<>();

    private ViewClickListener viewClickListener;

    public AppointmentDateAdapter(Context context, ViewClickListener viewClickListener) {
        this.context = context;
        this.viewClickListener = viewClickListener;
    }

    public void setDataList(List<DateEntity> entityList) {
        this.dateEntities = entityList;
        notifyDataSetChanged();
    }

    /**
     * Clears the caller's list in place without a redraw.
     */
    public void claer() {
        dateEntities.clear();
    }

    @Override
    public AppointmentDateViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_date, null);
        return new AppointmentDateViewHolder(view);
    }

    @Override

    public void onBindViewHolder(AppointmentDateViewHolder viewHolder, final int i) {

        // The listener receives the tapped view and the position this row was bound at.
        viewHolder.ll_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                viewClickListener.onclick(v, i);
            }
        });

        viewHolder.tv_week.setText(dateEntities.get(i).getWeek());
        viewHolder.tv_day.setText(dateEntities.get(i).getDay());
        // A selected day gets a c30 background with white text, and an unselected one gets white
        // with c7 text; setting both branches also resets a recycled row that was shown as
        // selected before.
        if (dateEntities.get(i).isViewState()) {
            viewHolder.tv_day.setBackgroundColor(context.getResources().getColor(R.color.c30));
            viewHolder.tv_day.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.tv_day.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.tv_day.setTextColor(context.getResources().getColor(R.color.c7));
        }
    }

    @Override
    public int getItemCount() {
        return dateEntities.size();
    }

    public class AppointmentDateViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_date;
        private TextView tv_week, tv_day;

        public AppointmentDateViewHolder(View itemView) {
            super(itemView);

            ll_date = itemView.findViewById(R.id.ll_date);
            tv_week = itemView.findViewById(R.id.tv_week);
            tv_day = itemView.findViewById(R.id.tv_day);

        }
    }

    /**
     * Callback for date taps; position indexes the list last given to setDataList.
     */
    public interface ViewClickListener {
        void onclick(View view, int position);

    }

}
