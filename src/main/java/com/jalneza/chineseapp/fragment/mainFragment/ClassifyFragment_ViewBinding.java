/*
 * Sets ClassifyFragment's indicator and pager fields from views found inside a source view, and
 * unbind() clears them again.
 */
package com.jalneza.chineseapp.fragment.mainFragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.customView.TabPageIndicator1;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must contain both views.
    target.classify_indicator = Utils.findRequiredViewAsType(source, R.id.classify_indicator, "field 'classify_indicator'", TabPageIndicator1.class);
    target.classify_viewPager = Utils.findRequiredViewAsType(source, R.id.classify_viewPager, "field 'classify_viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second unbind call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classify_indicator = null;
    target.classify_viewPager = null;
  }
}
