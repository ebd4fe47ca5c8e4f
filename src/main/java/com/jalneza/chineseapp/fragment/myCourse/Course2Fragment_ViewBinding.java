/*
 * Looks up the required rv_course_content_list RecyclerView in the inflated view and assigns it to
 * the Course2Fragment target. unbind nulls the field and the target, and a repeated unbind throws
 * IllegalStateException.
 */
package com.jalneza.chineseapp.fragment.myCourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class Course2Fragment_ViewBinding implements Unbinder {
  private Course2Fragment target;

  public Course2Fragment_ViewBinding(Course2Fragment target, View source) {
    this.target = target;

    target.rv_course_content_list = Utils.findRequiredViewAsType(source, R.id.rv_course_content_list, "field 'rv_course_content_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Course2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_course_content_list = null;
  }
}
