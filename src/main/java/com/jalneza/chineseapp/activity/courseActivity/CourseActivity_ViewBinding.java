/*
 * Wires CourseActivity's three annotated view fields to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view. No click
 * listeners are set here, so unbind only has fields to null.
 */
package com.jalneza.chineseapp.activity.courseActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.customView.TabPageIndicator;

public class CourseActivity_ViewBinding implements Unbinder {
  private CourseActivity target;

  public CourseActivity_ViewBinding(CourseActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CourseActivity_ViewBinding(CourseActivity target, View source) {
    this.target = target;

    target.iv_title2_back = Utils.findRequiredViewAsType(source, R.id.iv_title2_back, "field 'iv_title2_back'", ImageView.class);
    target.course_indicator = Utils.findRequiredViewAsType(source, R.id.course_indicator, "field 'course_indicator'", TabPageIndicator.class);
    target.course_viewPager = Utils.findRequiredViewAsType(source, R.id.course_viewPager, "field 'course_viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CourseActivity target = this.target;
    // The first unbind nulls target, so any second call throws here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title2_back = null;
    target.course_indicator = null;
    target.course_viewPager = null;
  }
}
