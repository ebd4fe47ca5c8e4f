/*
 * Gives any ListAdapter the same spinner view as the list-backed adapter, hiding the selected
 * entry from the popup. It reports one item fewer than the wrapped adapter and maps popup
 * positions past the selection onto the next item.
 */
package com.jalneza.chineseapp.angmarch.views;

import android.content.Context;
import android.widget.ListAdapter;

public class NiceSpinnerAdapterWrapper extends NiceSpinnerBaseAdapter {
  private final ListAdapter baseAdapter;

  NiceSpinnerAdapterWrapper(Context context,
                            ListAdapter baseAdapter,
                            int textColor,
                            int backgroundSelector,
                            SpinnerTextFormatter spinnerTextFormatter,
                            PopUpTextAlignment horizontalAlignment) {
    super(context, textColor, backgroundSelector, spinnerTextFormatter, horizontalAlignment);
    this.baseAdapter = baseAdapter;
  }

  @Override
  public int getCount() {
    return baseAdapter.getCount() - 1;
  }

  @Override
  public Object getItem(int position) {
    // With a wrapped count of 5 and selectedIndex 2, popup positions 0 to 3 read wrapped items 0,
    // 1, 3, 4.
    if (position >= selectedIndex) {
      return baseAdapter.getItem(position + 1);
    } else {
      return baseAdapter.getItem(position);
    }
  }

  @Override
  public Object getItemInDataset(int position) {
    // Uses the unshifted index, for lookups by real dataset position.
    return baseAdapter.getItem(position);
  }
}
