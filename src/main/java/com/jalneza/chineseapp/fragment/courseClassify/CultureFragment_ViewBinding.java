/*
 * Connects CultureFragment's spinner3 and rv_culture fields to views found in the inflated layout,
 * and clears them again on unbind.
 */
package com.jalneza.chineseapp.fragment.courseClassify;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class CultureFragment_ViewBinding implements Unbinder {
  private CultureFragment target;

  public CultureFragment_ViewBinding(CultureFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // another type.
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", Spinner.class);
    target.rv_culture = Utils.findRequiredViewAsType(source, R.id.rv_culture, "field 'rv_culture'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CultureFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner3 = null;
    target.rv_culture = null;
  }
}
