/*
 * A tappable text that opens a modal list popup anchored to itself. The popup and the text share
 * one NiceSpinnerBaseAdapter, whose selectedIndex decides which item the popup leaves out and
 * which item the text shows. Data comes in through attachDataSource (a plain list) or setAdapter
 * (any ListAdapter, wrapped), and both select index 0. A tap on a popup row is converted back to
 * an index in the whole list, then selected and reported, and the popup is closed.
 */
package com.jalneza.chineseapp.angmarch.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A text that shows the selected item and, when tapped, a drop-down of the other items. Picking
 * one makes it the selected item and tells the OnSpinnerItemSelectedListener its index in the
 * whole list.
 */
public class NiceSpinner extends AppCompatTextView {
    private final ListPopupWindow popup;
    private final SpinnerTextFormatter formatter = new SimpleSpinnerTextFormatter();
    private NiceSpinnerBaseAdapter adapter;
    private OnSpinnerItemSelectedListener listener;
    /**
     * An index in the whole list, selected item included. Popup rows after it sit one position
     * lower.
     */
    private int selectedIndex;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup rows skip the selected item, so rows at or after it are shifted up by
                // one. Example: with item 2 selected, rows 0, 1, 2, 3 stand for items 0, 1, 3, 4,
                // so a tap on row 2 selects item 3. The id passed on is still the row's.
                int index = position >= selectedIndex ? position + 1 : position;
                setSelectedIndex(index);
                if (listener != null) {
                    listener.onItemSelected(NiceSpinner.this, view, index, id);
                }
                popup.dismiss();
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens while there is no adapter or it has no rows.
                if (adapter != null && adapter.getCount() > 0) {
                    popup.show();
                }
            }
        });
    }

    public <T> void attachDataSource(List<T> items) {
        setAdapterInternal(new NiceSpinnerAdapter<>(getContext(), items, Color.BLACK, 0, formatter, PopUpTextAlignment.START));
    }

    public void setAdapter(ListAdapter listAdapter) {
        setAdapterInternal(new NiceSpinnerAdapterWrapper(getContext(), listAdapter, Color.BLACK, 0, formatter, PopUpTextAlignment.START));
    }

    private void setAdapterInternal(NiceSpinnerBaseAdapter newAdapter) {
        adapter = newAdapter;
        popup.setAdapter(adapter);
        // New data always starts with its first item selected.
        setSelectedIndex(0);
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects the item at this index of the whole list and shows it. */
    public void setSelectedIndex(int index) {
        // Calls before an adapter is set, or with an out-of-range index, are ignored and keep the
        // previous selection.
        if (adapter == null || index < 0 || index > adapter.getCount()) {
            return;
        }
        selectedIndex = index;
        adapter.setSelectedIndex(index);
        // Redraws the popup rows, since the item left out of them has changed.
        adapter.notifyDataSetChanged();
        setText(formatter.format(adapter.getItemInDataset(index)));
    }

    public Object getSelectedItem() {
        return adapter == null ? null : adapter.getItemInDataset(selectedIndex);
    }
}
