/*
 * Supplies spinner rows for a list of classification entries, each shown as one text view whose
 * label depends on the saved user language. getView inflates a row only when no recycled view is
 * offered. It keeps the row's text view in a holder stored as the view's tag, so recycled rows
 * skip the lookup and only get new text.
 */
package com.jalneza.chineseapp.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.classify.ClassifyEntity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.List;

public class Spinner2Adapter extends BaseAdapter {
    /**
     * Held by reference as passed in; count, items and row labels all read this list directly.
     */
    private List<ClassifyEntity> mList;
    private Context mContext;

    public Spinner2Adapter(List<ClassifyEntity> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id, so an id names a position, not an entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder outlineViewHolder;
        if (convertView == null) {
            outlineViewHolder = new SpinnerViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.spinner_item3, null);
            outlineViewHolder.textView = convertView.findViewById(R.id.tv_item);
            convertView.setTag(outlineViewHolder);
        } else
            outlineViewHolder = (SpinnerViewHolder) convertView.getTag();
        // A saved language of "en" selects the English name; any other value shows the default
        // name.
        if(SharedPreferencesUtils.getU_Language().equals("en")){
            outlineViewHolder.textView.setText(mList.get(position).getCcEnglishName());
        }else{
            outlineViewHolder.textView.setText(mList.get(position).getCcName());
        }
        return convertView;
    }

    public class SpinnerViewHolder {
        private TextView textView;
    }
}
