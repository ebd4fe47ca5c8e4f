/*
 * Binds GroupCourseActivity's indicator and pager fields to views found by id, using the window
 * decor view as the default search root, and nulls them on unbind. No click listeners are set, so
 * unbind only clears fields. A second unbind throws IllegalStateException.
 */
package com.jalneza.chineseapp.activity.courseActivity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.customView.TabPageIndicator;

public class GroupCourseActivity_ViewBinding implements Unbinder {
  private GroupCourseActivity target;

  public GroupCourseActivity_ViewBinding(GroupCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupCourseActivity_ViewBinding(GroupCourseActivity target, View source) {
    this.target = target;

    // Both ids must exist in activity_group_course with the matching class, or binding throws at
    // once.
    target.group_course_indicator = Utils.findRequiredViewAsType(source, R.id.group_course_indicator, "field 'group_course_indicator'", TabPageIndicator.class);
    target.group_course_viewPager = Utils.findRequiredViewAsType(source, R.id.group_course_viewPager, "field 'group_course_viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GroupCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group_course_indicator = null;
    target.group_course_viewPager = null;
  }
}
