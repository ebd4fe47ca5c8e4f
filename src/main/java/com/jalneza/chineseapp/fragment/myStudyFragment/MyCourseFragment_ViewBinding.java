/*
 * Connects MyCourseFragment to its layout. The constructor finds the four views by id and stores
 * them in the fragment's fields, failing if a required view is missing, and attaches a debounced
 * click listener on the classify text that forwards to viewOnclick. unbind reverses this by
 * clearing the fields and the listener, and it can run only once.
 */
package com.jalneza.chineseapp.fragment.myStudyFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class MyCourseFragment_ViewBinding implements Unbinder {
  private MyCourseFragment target;

  /**
   * Kept so unbind can remove the click listener from the classify view.
   */
  private View courseClassifyView;

  public MyCourseFragment_ViewBinding(final MyCourseFragment target, View source) {
    this.target = target;

    View view;
    target.tv_courseNum = Utils.findRequiredViewAsType(source, R.id.tv_courseNum, "field 'tv_courseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_course_classify, "field 'tv_course_classify' and method 'viewOnclick'");
    target.tv_course_classify = Utils.castView(view, R.id.tv_course_classify, "field 'tv_course_classify'", TextView.class);
    courseClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.rv_course1 = Utils.findRequiredViewAsType(source, R.id.rv_course1, "field 'rv_course1'", RecyclerView.class);
    target.rv_course2 = Utils.findRequiredViewAsType(source, R.id.rv_course2, "field 'rv_course2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCourseFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_courseNum = null;
    target.tv_course_classify = null;
    target.rv_course1 = null;
    target.rv_course2 = null;

    courseClassifyView.setOnClickListener(null);
    courseClassifyView = null;
  }
}
