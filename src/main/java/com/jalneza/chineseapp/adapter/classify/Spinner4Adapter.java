/*
 * Supplies spinner rows for a list of specification options, showing each option's name in the
 * language saved in preferences. A row view is inflated only when no recycled view is given. Its
 * text view is cached in a holder set as the view's tag, so later binds fetch the holder and reset
 * the text.
 */
package com.jalneza.chineseapp.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.courseContent.SpecOptionVoListEntity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.List;

public class Spinner4Adapter extends BaseAdapter {
    /**
     * Kept by reference as passed in, so count, items and labels track whatever the caller's list
     * holds.
     */
    private List<SpecOptionVoListEntity> mList;
    private Context mContext;

    public Spinner4Adapter(List<SpecOptionVoListEntity> list, Context context) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder outlineViewHolder;
        if (convertView == null) {
            outlineViewHolder = new SpinnerViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.spinner_item4, null);
            outlineViewHolder.textView =  convertView.findViewById(R.id.tv_spinner4);
            convertView.setTag(outlineViewHolder);
        } else
            outlineViewHolder = (SpinnerViewHolder) convertView.getTag();
        // "en" picks the English option name; any other saved language shows the default name.
        if(SharedPreferencesUtils.getU_Language().equals("en")){
            outlineViewHolder.textView.setText(mList.get(position).getSpecOptionNameEn());
        }else{
            outlineViewHolder.textView.setText(mList.get(position).getSpecOptionName());
        }
        return convertView;
    }

    public class SpinnerViewHolder {
        private TextView textView;
    }
}
