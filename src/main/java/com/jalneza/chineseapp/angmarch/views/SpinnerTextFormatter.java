package com.jalneza.chineseapp.angmarch.views;

import android.text.Spannable;

/**
 * Implemented raw by SimpleSpinnerTextFormatter, so there T is effectively Object.
 */
public interface SpinnerTextFormatter<T> {
  /**
   * Formats an Spinner element.
   *
   * @param item Element to format.
   * @return Returns a {@link Spannable} containing the formatted text for the spinner.
   */
  Spannable format(T item);
}
