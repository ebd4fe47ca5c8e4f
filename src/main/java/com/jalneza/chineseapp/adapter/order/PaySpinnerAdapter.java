/*
 * Feeds a fixed array of strings to a Spinner, drawing the closed spinner and its drop-down rows
 * with different layouts. Both views reuse a recycled row through a holder stored in the view's
 * tag, and the drop-down highlights the row whose index was last passed to setType.
 */
package com.jalneza.chineseapp.adapter.order;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalneza.chineseapp.R;

public class PaySpinnerAdapter extends BaseAdapter {
    private Context mContext;
    private String[] mList;
    /**
     * Index of the highlighted drop-down row; it starts at 0, so the first entry is highlighted
     * until setType is called.
     */
    private int typePoistion =0;
    public PaySpinnerAdapter(String[] list, Context mContext) {
        mList = list;
        this.mContext = mContext;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // stored in the tag; otherwise the holder comes back from that tag.
        if (convertView == null) {
            holder = new SpinnerViewHolder();
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.spinner_item2, null);
            holder.textView = convertView.findViewById(R.id.tv_item);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }
            holder.textView.setText(this.mList[position]);
            // Color and bold typeface are applied on every call, so a reused view always shows the
            // closed-spinner style.
            holder.textView.setTextColor((mContext.getResources().getColor(R.color.c7)));
            holder.textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        holder.textView.setText(this.mList[position]);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        if (convertView == null) {
            holder = new SpinnerViewHolder();
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.spinner_item1, null);
            holder.textView = convertView.findViewById(R.id.tv_item);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }
        holder.textView.setText(this.mList[position]);
        // Each row is reset to the normal color first, since a recycled view may still carry the
        // highlight color from another row.
        holder.textView.setTextColor((mContext.getResources().getColor(R.color.c2)));
        if (typePoistion==position) {
            holder.textView.setTextColor((mContext.getResources().getColor(R.color.c7)));
        }

        return convertView;
    }

    /**
     * Only stores the index; the new highlight shows when the drop-down rows are next drawn.
     */
    public void setType(int typePoistion) {
        this.typePoistion = typePoistion;
    }

    public class SpinnerViewHolder {
        private TextView textView;
    }

}
