/*
 * Lists countries or regions in a RecyclerView grouped under index letters, and reports taps back
 * through a listener. A caller passes the list to setDataList, which swaps the reference and
 * redraws. Each bound row compares its key with the previous row's key to decide whether to show
 * the group header. It then fills the name and number and wires a click that passes the entry's
 * nationality id and name to the listener.
 */
package com.jalneza.chineseapp.adapter.countries;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.countries.CountriesRegionsEntity;

import java.util.ArrayList;
import java.util.List;

public class CountriesRegionsAdapter extends RecyclerView.Adapter<CountriesRegionsAdapter.CostomViewHolder> {
    private List<CountriesRegionsEntity> countriesRegionsEntities = new ArrayList<>();
    private Context context;
    /**
     * Given by the owner at construction and called on every row tap, so it must be non-null
     * before rows can be clicked.
     */
    private ViewClickListener viewClickListener;
    public CountriesRegionsAdapter(Context context,ViewClickListener viewClickListener){
        this.context = context;
        this.viewClickListener = viewClickListener;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list appear
     * here after the next notify.
     */
    public void setDataList(List<CountriesRegionsEntity> countriesRegionsEntities){
        this.countriesRegionsEntities = countriesRegionsEntities;
        notifyDataSetChanged();
    }
    /**
     * Empties the current list in place and sends no change notification; after setDataList this
     * also empties the caller's list.
     */
    public void claer(){
        countriesRegionsEntities.clear();
    }
    @Override
    public CostomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.countries_item,null);
        CostomViewHolder costomViewHolder = new CostomViewHolder(view);
        return costomViewHolder;
    }
    @Override
    public void onBindViewHolder(CostomViewHolder holder, int position) {
        // Show the index letter only on the first entry of each group
        if(holder.getLayoutPosition() == 0){
            holder.tv_key.setVisibility(View.VISIBLE);
        }else if(countriesRegionsEntities.get(holder.getLayoutPosition()).getIndexKey().equals(countriesRegionsEntities.get(holder.getLayoutPosition()-1).getIndexKey())){
            holder.tv_key.setVisibility(View.GONE);
        }else{

            holder.tv_key.setVisibility(View.VISIBLE);
        }
        holder.tv_key.setText(countriesRegionsEntities.get(position).getIndexKey());
        holder.tv_countries_name.setText(countriesRegionsEntities.get(position).getCountriesName());
        holder.tv_countries_num.setText(countriesRegionsEntities.get(position).getCountriesNum());
        holder.countries_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.onclick(v,countriesRegionsEntities.get(position).getNationalityId(),countriesRegionsEntities.get(position).getCountriesName());
            }
        });
    }
    @Override
    public int getItemCount() {
        return countriesRegionsEntities.size();
    }
    public class CostomViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_key, tv_countries_name, tv_countries_num;
        private View countries_view;
        public CostomViewHolder(View itemView) {
            super(itemView);
            tv_key = itemView.findViewById(R.id.tv_key);
            tv_countries_name = itemView.findViewById(R.id.tv_countries_name);
            tv_countries_num = itemView.findViewById(R.id.tv_countries_num);
            countries_view = itemView.findViewById(R.id.countries_view);
        }
    }

    public interface ViewClickListener{
        void onclick(View view,String id,String nationalityVoName);
    }
}
