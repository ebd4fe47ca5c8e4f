/*
 * Supplies the rows of a time-zone Spinner, one TextView per TimeZoneEntity showing its timezone
 * string. The list passed to the constructor is used directly, so its size sets the count and
 * changes to it appear on the next redraw.
 */
package com.jalneza.chineseapp.adapter.appointmentAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.apponintmentEntity.TimeZoneEntity;

import java.util.List;

public class TimeZoneSpinnerAdapter extends BaseAdapter {

    private List<TimeZoneEntity> mList;
    private Context mContext;

    public TimeZoneSpinnerAdapter(List<TimeZoneEntity> list, Context mContext) {
        this.mList = list;
        this.mContext = mContext;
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
        // The position doubles as the row id, so ids do not stay with an entry when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder spinnerViewHolder = null;
        // A new row inflates timezone_spnner, sets the c6 text colour once and stores its holder
        // in the tag; a recycled row reads that holder back, so each call only sets the text.
        if (convertView == null) {
            spinnerViewHolder = new SpinnerViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.timezone_spnner, null);
            spinnerViewHolder.textView = convertView.findViewById(R.id.tv_item);
            spinnerViewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.c6));
            convertView.setTag(spinnerViewHolder);
        } else {
            spinnerViewHolder = (SpinnerViewHolder) convertView.getTag();
        }

        spinnerViewHolder.textView.setText(mList.get(position).getTimezoneStr());

        return convertView;
    }

    /**
     * Holds the row's TextView so getView skips findViewById when a row is reused.
     */
    public class SpinnerViewHolder {
        private TextView textView;
    }

}
