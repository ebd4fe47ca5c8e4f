/*
 * Supplies spinner rows for a plain string array, one text view per entry, using the same row
 * layout and text id as the classification spinner. Each inflated row keeps its text view in a
 * holder stored as the tag, so recycled rows only need their text reset.
 */
package com.jalneza.chineseapp.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalneza.chineseapp.R;

public class SpinnerAdapter extends BaseAdapter {
    private String[] mList;
    private Context mContext;

    public SpinnerAdapter(String[] list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.length;
    }

    @Override
    public Object getItem(int position) {
        return mList[position];
    }

    @Override
    public long getItemId(int position) {
        // The index is returned as the id; entries are addressed purely by position in the array.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder outlineViewHolder;
        if (convertView == null) {
            outlineViewHolder = new SpinnerViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.spinner_item3, null);
            outlineViewHolder.textView =  convertView.findViewById(R.id.tv_item);
            convertView.setTag(outlineViewHolder);
        } else
            outlineViewHolder = (SpinnerViewHolder) convertView.getTag();
        // Strings are shown exactly as given, with no language switch.
        outlineViewHolder.textView.setText(mList[position]);
        return convertView;
    }

    public class SpinnerViewHolder {
        private TextView textView;
    }
}
