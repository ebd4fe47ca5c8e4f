/*
 * Assigns the required tv_score TextView and recycler_view1 RecyclerView from the inflated view to
 * the Course3Fragment target. findRequiredViewAsType throws if an id is missing or the view has
 * another type. unbind nulls both fields and the target, so calling it twice throws
 * IllegalStateException.
 */
package com.jalneza.chineseapp.fragment.myCourse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class Course3Fragment_ViewBinding implements Unbinder {
  private Course3Fragment target;

  public Course3Fragment_ViewBinding(Course3Fragment target, View source) {
    this.target = target;

    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Course3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_score = null;
    target.recycler_view1 = null;
  }
}
