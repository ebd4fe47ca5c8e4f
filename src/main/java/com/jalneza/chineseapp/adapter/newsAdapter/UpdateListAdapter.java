/*
 * Shows a scrolling list of news items, each drawn with one of three rotating background and image
 * sets, and opens a detail screen when an item is tapped. Callers feed items through setDataList,
 * which appends to the adapter's own list and records a type that later decides the detail
 * screen's heading, while claer empties that list. Binding reads the stored language preference to
 * pick English or default-language title text, and the same check decides which title and
 * introduction are sent to the detail screen in the Intent.
 */
package com.jalneza.chineseapp.adapter.newsAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.newsActivity.NewsDetailsActivity;
import com.jalneza.chineseapp.entity.newsListEntity.NewsEntity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class UpdateListAdapter extends RecyclerView.Adapter< UpdateListAdapter.UpdateListViewHolder> {
    /**
     * Owned by the adapter: setDataList copies elements in with addAll, so later additions to the
     * caller's list do not show up here.
     */
    private List<NewsEntity> newsEntities = new ArrayList<>();
    private Context context;
    /**
     * Set by each setDataList call and applied to every item, including items added by earlier
     * calls; read only when an item is tapped.
     */
    private int type;
    public UpdateListAdapter(Context context) {
        this.context = context;
    }
    //方法
    public void setDataList(List<NewsEntity> entities,int type){
        // Appends rather than replaces, so two calls with 10 items each leave 20 rows; call claer
        // first to start over.
        this.newsEntities.addAll(entities);
        this.type = type;
        notifyDataSetChanged();
    }
    /**
     * Empties the list and notifies the view.
     */
    public void claer(){
        // notifyDataSetChanged follows the clear so RecyclerView rebinds against the now empty
        // list and shows no rows.
        newsEntities.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public  UpdateListAdapter.UpdateListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update_news, null);
        return new  UpdateListAdapter.UpdateListViewHolder(v);
    }

    public class UpdateListViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_news;
        private ImageView iv_news1;
        private ImageView iv_news2;
        private View news_view;
        private TextView tv_time_time, tv_title_news;
        public UpdateListViewHolder(View itemView) {
            super(itemView);
            rl_news=itemView.findViewById(R.id.rl_news);
            iv_news1 = itemView.findViewById(R.id.iv_news1);
            iv_news2 = itemView.findViewById(R.id.iv_news2);
            tv_time_time = itemView.findViewById(R.id.tv_time_time);
            tv_title_news = itemView.findViewById(R.id.tv_title_news);
            news_view = itemView.findViewById(R.id.news_view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull  UpdateListAdapter.UpdateListViewHolder holder, int position) {
        // Styles cycle every three rows by position: position 4 gives 4 % 3 = 1, the second
        // background with images 2 and 5. Every case sets all three drawables, so a recycled
        // holder keeps none of its previous row's look.
        switch (position % 3) {
            case 0:
                holder.rl_news.setBackground(context.getDrawable(R.drawable.c37_roadius_6));//背景
                holder.iv_news1.setImageDrawable(context.getDrawable(R.drawable.news_list_img1));//图片1
                holder.iv_news2.setImageDrawable(context.getDrawable(R.drawable.news_list_img4));//图片2
                break;
            case 1:
                holder.rl_news.setBackground(context.getDrawable(R.drawable.c38_roadius_6));
                holder.iv_news1.setImageDrawable(context.getDrawable(R.drawable.news_list_img2));
                holder.iv_news2.setImageDrawable(context.getDrawable(R.drawable.news_list_img5));
                break;
            case 2:
                holder.rl_news.setBackground(context.getDrawable(R.drawable.c39_roadius_6));
                holder.iv_news1.setImageDrawable(context.getDrawable(R.drawable.news_list_img3));
                holder.iv_news2.setImageDrawable(context.getDrawable(R.drawable.news_list_img6));
                break;
        }
        holder.tv_time_time.setText(newsEntities.get(position).getReleaseDate());//时间
        // Only the exact stored value "en" selects the English title; any other language value
        // falls back to the default title.
        if (SharedPreferencesUtils.getU_Language().equals("en")) {
            holder.tv_title_news.setText(newsEntities.get(position).getTitleEn());//标题
        } else {
            holder.tv_title_news.setText(newsEntities.get(position).getTitle());//标题
        }
        // The lambda captures position as it was at bind time, so the tap looks up the item that
        // was bound to this holder.
        holder.news_view.setOnClickListener(view -> {
            Intent intent = new Intent(context, NewsDetailsActivity.class);
            intent.putExtra("type",type);
            // Types 0 and 1 both send the home_tv6 string and type 2 sends home_tv9; for any other
            // type no "title" extra is added.
            if (type==0){
                intent.putExtra("title",context.getResources().getString(R.string.home_tv6));
            }else if (type==1){
                intent.putExtra("title",context.getResources().getString(R.string.home_tv6));
            }else  if (type==2){
                intent.putExtra("title",context.getResources().getString(R.string.home_tv9));
            }
            if (SharedPreferencesUtils.getU_Language().equals("en")) {
                intent.putExtra("news_title",newsEntities.get(position).getTitleEn());//标题
                intent.putExtra("news_introduction",newsEntities.get(position).getIntroductionEn());//内容
            } else {
                intent.putExtra("news_title",newsEntities.get(position).getTitle());//标题
                intent.putExtra("news_introduction",newsEntities.get(position).getIntroduction());//内容
            }
            // The news ID is sent whichever language branch chose the text fields.
            intent.putExtra("newsID",newsEntities.get(position).getNewsId());//ID
            context.startActivity(intent);
        });
    }
    @Override
    public int getItemCount() {
        // Counts the accumulated list, so it grows with each setDataList call and drops to zero
        // after claer.
        return newsEntities.size();
    }

}
