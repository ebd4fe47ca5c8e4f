/*
 * Feeds a list to the spinner popup with the currently selected item left out, so the popup shows
 * one entry fewer than the data. getItem shifts positions at or after the inherited selectedIndex
 * up by one, while getItemInDataset reads the list directly.
 */
package com.jalneza.chineseapp.angmarch.views;

import android.content.Context;

import java.util.List;

/**
 * Adapter for the default NiceSpinner
 */
public class NiceSpinnerAdapter<T> extends NiceSpinnerBaseAdapter {
  private final List<T> items;

  NiceSpinnerAdapter(Context context,
                     List<T> items,
                     int textColor,
                     int backGroundSelector,
                     SpinnerTextFormatter spinnerTextFormatter,
                     PopUpTextAlignment horizontalAlignment) {
    super(context, textColor, backGroundSelector, spinnerTextFormatter, horizontalAlignment);
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.size() - 1;
  }

  @Override
  public T getItem(int position) {
    // With items A, B, C, D and selectedIndex 1, the count is 3 and positions 0, 1, 2 give A, C,
    // D.
    if (position >= selectedIndex) {
      return items.get(position + 1);
    } else {
      return items.get(position);
    }
  }

  @Override
  public T getItemInDataset(int position) {
    return items.get(position);
  }
}
