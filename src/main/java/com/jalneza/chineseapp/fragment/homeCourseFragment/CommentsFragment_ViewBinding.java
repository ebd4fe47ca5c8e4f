/*
 * Connects a CommentsFragment to its inflated view: the constructor finds the rating bar by id and
 * stores it in the fragment's field, and unbind clears that field again.
 */
package com.jalneza.chineseapp.fragment.homeCourseFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

import per.wsj.library.AndRatingBar;

public class CommentsFragment_ViewBinding implements Unbinder {
  private CommentsFragment target;

  public CommentsFragment_ViewBinding(CommentsFragment target, View source) {
    this.target = target;

    target.start_score = Utils.findRequiredViewAsType(source, R.id.start_score, "field 'start_score'", AndRatingBar.class);
  }

  @Override
  public void unbind() {
    CommentsFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_score = null;
  }
}
