/*
 * Binds MyStudyFragment's indicator and ViewPager fields from the inflated root view, throwing if
 * either is missing or of another type, and unbind nulls both fields again.
 */
package com.jalneza.chineseapp.fragment.mainFragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.customView.TabPageIndicator1;

public class MyStudyFragment_ViewBinding implements Unbinder {
  private MyStudyFragment target;

  public MyStudyFragment_ViewBinding(MyStudyFragment target, View source) {
    this.target = target;

    target.course_study_indicator = Utils.findRequiredViewAsType(source, R.id.course_study_indicator, "field 'course_study_indicator'", TabPageIndicator1.class);
    target.course_study_viewPager = Utils.findRequiredViewAsType(source, R.id.course_study_viewPager, "field 'course_study_viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyStudyFragment target = this.target;
    // unbind may run once per instance; target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.course_study_indicator = null;
    target.course_study_viewPager = null;
  }
}
