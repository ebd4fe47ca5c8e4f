/*
 * Lists check items, one CheckOneEntity per row, each with an icon and action label picked by
 * check type, a deadline line coloured by end state, and a score line. Rows are inflated from
 * item_check_one and fully rebound on each bind, and the adapter adds no click handling.
 * CheckTwoAdapter uses it as the nested list inside each course row.
 */
package com.jalneza.chineseapp.adapter.checkAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.checkEntity.CheckOneEntity;

import java.util.ArrayList;
import java.util.List;

public class CheckOneAdapter extends RecyclerView.Adapter<CheckOneAdapter.CheckOneViewHolder> {

    private Context context;

    /**
     * Empty until setDataList swaps in the caller's list.
     */
    private List<CheckOneEntity> checkOneEntities=new ArrayList<>();


    public CheckOneAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<CheckOneEntity> entityList){
        this.checkOneEntities=entityList;
        notifyDataSetChanged();
    }

    /**
     * Clears the caller's list in place and leaves the on-screen rows unchanged until the next
     * notify.
     */
    public void claer(){
        checkOneEntities.clear();
    }

    @Override
    public CheckOneViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_check_one,null);
        return new CheckOneViewHolder(view);
    }

    @Override

    public void onBindViewHolder(CheckOneViewHolder viewHolder, final int i) {

        // Check types "0" and "1" each get their own icon and label; any other value falls through
        // to course_5 with check_tv3.
        if(checkOneEntities.get(i).getCheck_type().equals("0")){
            viewHolder.iv_image1.setImageResource(R.drawable.course_3);
            viewHolder.tv_submit.setText(R.string.check_tv4);
        }else  if(checkOneEntities.get(i).getCheck_type().equals("1")){
            viewHolder.iv_image1.setImageResource(R.drawable.course_4);
            viewHolder.tv_submit.setText(R.string.check_tv2);
        }else {
            viewHolder.iv_image1.setImageResource(R.drawable.course_5);
            viewHolder.tv_submit.setText(R.string.check_tv3);
        }

        // Only an end state of "0" uses check_tv5 with c8; any other value uses check_tv6 with
        // c23, and the end date string is appended after the label.
        if(checkOneEntities.get(i).getEnd_state().equals("0")){
            viewHolder.tv_endtime.setText(context.getString(R.string.check_tv5)+checkOneEntities.get(i).getEnd_date());
            viewHolder.tv_endtime.setTextColor(context.getResources().getColor(R.color.c8));
        }else {
            viewHolder.tv_endtime.setText(context.getString(R.string.check_tv6)+checkOneEntities.get(i).getEnd_date());
            viewHolder.tv_endtime.setTextColor(context.getResources().getColor(R.color.c23));
        }
        // Builds the check_tv1 label followed by already/total; for example, an already score of 8
        // and a total of 10 give the label followed by "8/10".
        viewHolder.tv_score.setText(context.getString(R.string.check_tv1)+checkOneEntities.get(i).getCheck_already_score()+"/"+checkOneEntities.get(i).getCheck_total_score());
    }

    @Override
    public int getItemCount() {
        return checkOneEntities.size();
    }

    /**
     * Caches the views found in item_check_one when a row is created.
     */
    public class CheckOneViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_image1;
        private RelativeLayout rl_check;
        private TextView tv_course_title,tv_score,tv_endtime,tv_submit;

        public CheckOneViewHolder(View itemView) {
            super(itemView);

            iv_image1=itemView.findViewById(R.id.iv_image1);
            rl_check=itemView.findViewById(R.id.rl_check);
            tv_course_title=itemView.findViewById(R.id.tv_course_title);
            tv_score=itemView.findViewById(R.id.tv_score);
            tv_endtime=itemView.findViewById(R.id.tv_endtime);
            tv_submit=itemView.findViewById(R.id.tv_submit);
        }
    }
}
