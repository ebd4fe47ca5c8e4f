/*
 * Default formatter that turns any item into an unstyled Spannable of its toString text; a null
 * item throws NullPointerException.
 */
package com.jalneza.chineseapp.angmarch.views;

import android.text.Spannable;
import android.text.SpannableString;

public class SimpleSpinnerTextFormatter implements SpinnerTextFormatter {
  @Override
  public Spannable format(Object item) {
    return new SpannableString(item.toString());
  }
}
