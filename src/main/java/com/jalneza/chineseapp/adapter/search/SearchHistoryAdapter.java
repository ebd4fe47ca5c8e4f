/*
 * Backs a list of past searches, one text row per entry, and hands taps on a row's text back to
 * the owner through the ViewOnClickListener given at construction, together with the row position.
 * setData adds entries to the held list and refreshes the list, and getView reuses recycled rows
 * through a holder stored as the row's tag.
 */
package com.jalneza.chineseapp.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter {
    private List<SearchHistoryEntity> searchHistoryEntities = new ArrayList<>();
    private ViewOnClickListener viewOnClickListener;


    public interface ViewOnClickListener {
        public void viewOnClick(View v, int position);
    }

    private Context mContext;

    public SearchHistoryAdapter(Context mContext, ViewOnClickListener viewOnClickListener) {
        this.viewOnClickListener = viewOnClickListener;
        this.mContext = mContext;
    }

    /**
     * Appends to whatever is already held rather than replacing it, so two calls with the same
     * three-entry list give six rows.
     */
    public void setData(List<SearchHistoryEntity> searchHistoryEntityList) {
        searchHistoryEntities.addAll(searchHistoryEntityList);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return searchHistoryEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return searchHistoryEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates only when no recycled row is offered; the holder goes into the tag so later
        // binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_search = (TextView) convertView.findViewById(R.id.tv_search);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_search.setText(searchHistoryEntities.get(position).getSearchTitle());

        // A fresh listener is attached on every bind so that the position it captures matches the
        // entry now shown in a reused row.
        viewHolder.tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewOnClickListener.viewOnClick(view,position);
            }
        });

        return convertView;
    }

    class ViewHolder {
        public TextView tv_search;
    }

}
