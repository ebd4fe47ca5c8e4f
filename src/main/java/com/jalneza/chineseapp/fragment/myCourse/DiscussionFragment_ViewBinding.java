/*
 * Wires DiscussionFragment's views from the inflated layout. The publish icon is cast to ImageView
 * and given a click listener that forwards to viewOnclick, and rv_discuss is looked up as a
 * RecyclerView. unbind clears the fields and detaches the listener, and it throws
 * IllegalStateException if called twice.
 */
package com.jalneza.chineseapp.fragment.myCourse;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class DiscussionFragment_ViewBinding implements Unbinder {
  private DiscussionFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field is nulled.
   */
  private View publishDiscussView;

  public DiscussionFragment_ViewBinding(final DiscussionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_publish_discuss, "field 'iv_publish_discuss' and method 'viewOnclick'");
    target.iv_publish_discuss = Utils.castView(view, R.id.iv_publish_discuss, "field 'iv_publish_discuss'", ImageView.class);
    publishDiscussView = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.rv_discuss = Utils.findRequiredViewAsType(source, R.id.rv_discuss, "field 'rv_discuss'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscussionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_publish_discuss = null;
    target.rv_discuss = null;

    // Detaching the listener stops clicks on a view that is still alive from reaching the unbound
    // fragment.
    publishDiscussView.setOnClickListener(null);
    publishDiscussView = null;
  }
}
