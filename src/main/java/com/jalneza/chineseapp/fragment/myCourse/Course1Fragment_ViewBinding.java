/*
 * Finds the required tv_introduce TextView and ll_one LinearLayout in the inflated view and
 * assigns them to the Course1Fragment target. unbind clears both fields and the target reference.
 */
package com.jalneza.chineseapp.fragment.myCourse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class Course1Fragment_ViewBinding implements Unbinder {
  private Course1Fragment target;

  public Course1Fragment_ViewBinding(Course1Fragment target, View source) {
    this.target = target;

    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Course1Fragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_introduce = null;
    target.ll_one = null;
  }
}
