/*
 * Base adapter for NiceSpinner's popup. getView builds or reuses a padded TextView for each row,
 * then colors it, aligns it and fills it with the formatted item from the subclass's getItem.
 * Subclasses map row positions to their data and expose the whole list through getItemInDataset.
 * NiceSpinner keeps selectedIndex here in step with its own.
 */
package com.jalneza.chineseapp.angmarch.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Rows of a NiceSpinner's drop-down: every item but the selected one (selectedIndex), each as a
 * text row formatted by the SpinnerTextFormatter.
 */
public abstract class NiceSpinnerBaseAdapter extends BaseAdapter {
    private final Context context;
    private final int textColor;
    private final int backgroundSelector;
    private final SpinnerTextFormatter spinnerTextFormatter;
    private final PopUpTextAlignment horizontalAlignment;
    /**
     * Package-private so subclasses in this package can read it when mapping rows. NiceSpinner
     * sets it through setSelectedIndex.
     */
    int selectedIndex;

    NiceSpinnerBaseAdapter(Context context, int textColor, int backgroundSelector,
                           SpinnerTextFormatter spinnerTextFormatter, PopUpTextAlignment horizontalAlignment) {
        this.context = context;
        this.textColor = textColor;
        this.backgroundSelector = backgroundSelector;
        this.spinnerTextFormatter = spinnerTextFormatter;
        this.horizontalAlignment = horizontalAlignment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused; any other kind of view is replaced with a new TextView.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 12dp converted to pixels for the screen's density, then applied on all four sides.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setTextColor(textColor);
        // The horizontal alignment comes from the PopUpTextAlignment, and rows are always centered
        // vertically.
        row.setGravity(horizontalAlignment.getGravity() | Gravity.CENTER_VERTICAL);
        // 0 means no background resource is applied.
        if (backgroundSelector != 0) {
            row.setBackgroundResource(backgroundSelector);
        }
        row.setText(spinnerTextFormatter.format(getItem(position)));
        return row;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, and NiceSpinner passes it on to its listener unchanged.
        return position;
    }

    void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** The item at this index of the whole list, the selected one included. */
    public abstract Object getItemInDataset(int position);
}
