/*
 * Callback receiving the NiceSpinner, the chosen row's view, its position and its id.
 */
package com.jalneza.chineseapp.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {

  void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
