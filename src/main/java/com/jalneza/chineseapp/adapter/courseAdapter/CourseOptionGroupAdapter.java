/*
 * Lists spec options as clickable text rows, one per SpecOptionVoListEntity supplied through
 * setDataList. Each row shows the English or default option name according to the stored user
 * language. A tap hands the row's position and shown text back through the ViewOnClickListener
 * given to the constructor.
 */
package com.jalneza.chineseapp.adapter.courseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.courseContent.SpecOptionVoListEntity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程
 */
public class CourseOptionGroupAdapter extends RecyclerView.Adapter<CourseOptionGroupAdapter.CourseGroupViewHolder>  {
    private Context context;
    private ViewOnClickListener viewOnClickListener;
    private List<SpecOptionVoListEntity> stringList=new ArrayList<>();
    public CourseOptionGroupAdapter(Context context, ViewOnClickListener mViewOnClickListener){
        this.context=context;
        this.viewOnClickListener=mViewOnClickListener;
    }

    /**
     * Stores the passed list by reference, so claer later empties that same caller-owned list,
     * then redraws every row.
     */
    public void setDataList(List<SpecOptionVoListEntity> stringList) {
        this.stringList = stringList;
        notifyDataSetChanged();
    }
    public void claer(){
        this.stringList.clear();
    }

    @NonNull
    @Override
    public CourseGroupViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spinner_item4, null);
        return new CourseGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseGroupViewHolder holder, int position) {
      // Only the exact string "en" picks getSpecOptionNameEn; any other value, such as "EN" or an
      // empty string, falls back to getSpecOptionName. getU_Language() must not return null,
      // because equals is called on it.
      if(SharedPreferencesUtils.getU_Language().equals("en")){
          holder.tv_spinner4.setText(stringList.get(position).getSpecOptionNameEn());
      }else {
          holder.tv_spinner4.setText(stringList.get(position).getSpecOptionName());
      }
      holder.tv_spinner4.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Sends the text read back from the TextView, so the caller receives the localized
              // name that was displayed, together with the bind-time position.
              viewOnClickListener.viewOnClick(v,position,holder.tv_spinner4.getText().toString());
          }
      });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public class CourseGroupViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_spinner4;

        public CourseGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_spinner4=itemView.findViewById(R.id.tv_spinner4);
        }
    }

    /**
     * Implemented by the owner to react to a tapped option; nameString is the row's displayed
     * label.
     */
    public interface  ViewOnClickListener{
        void viewOnClick(View v,int position,String nameString);
    }

}
