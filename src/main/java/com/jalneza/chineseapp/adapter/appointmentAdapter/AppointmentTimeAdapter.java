/*
 * Shows time slots from TimeEntity items and passes taps on a slot to the ViewClickListener given
 * at construction. Each slot's look follows its timeState flag: the c31 rounded background with
 * white text when the flag is set, and the c1 rounded background with c7 text otherwise. The
 * adapter never changes that flag, so the tap handler must update the entities and refresh the
 * list before the new state shows.
 */
package com.jalneza.chineseapp.adapter.appointmentAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.apponintmentEntity.TimeEntity;

import java.util.ArrayList;
import java.util.List;

public class AppointmentTimeAdapter extends RecyclerView.Adapter<AppointmentTimeAdapter.AppointmentDateViewHolder> {

    private Context context;

    private List<TimeEntity> timeEntities = new ArrayList<>();

    private ViewClickListener viewClickListener;

    public AppointmentTimeAdapter(Context context, ViewClickListener viewClickListener) {
        this.context = context;
        this.viewClickListener = viewClickListener;
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list appear after a notify.
     */
    public void setDataList(List<TimeEntity> entityList) {
        this.timeEntities = entityList;
        notifyDataSetChanged();
    }

    /**
     * Empties the list shared with the caller and notifies the view.
     */
    public void claer() {
        timeEntities.clear();
        notifyDataSetChanged();
    }

    @Override
    public AppointmentDateViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_time, null);
        return new AppointmentDateViewHolder(view);
    }

    @Override

    public void onBindViewHolder(AppointmentDateViewHolder viewHolder, final int i) {

        // The click reports the tapped TextView and the position the row was bound at.
        viewHolder.tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.onclick(v, i);
            }
        });
        viewHolder.tv_time.setText(timeEntities.get(i).getTime());
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // other state's style.
        if (timeEntities.get(i).isTimeState()) {
            viewHolder.tv_time.setBackground(context.getResources().getDrawable(R.drawable.c31_radius_14,null));
            viewHolder.tv_time.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.tv_time.setBackground(context.getResources().getDrawable(R.drawable.c1_radius_14,null));
            viewHolder.tv_time.setTextColor(context.getResources().getColor(R.color.c7));
        }
    }

    @Override
    public int getItemCount() {
        return timeEntities.size();
    }

    public class AppointmentDateViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_time;

        public AppointmentDateViewHolder(View itemView) {
            super(itemView);

            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Callback for slot taps; position indexes the current list.
     */
    public interface ViewClickListener {
        void onclick(View view, int position);

    }

}
