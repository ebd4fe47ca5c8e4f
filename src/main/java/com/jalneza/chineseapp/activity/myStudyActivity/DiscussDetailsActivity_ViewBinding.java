/*
 * Connects DiscussDetailsActivity's view fields and its click method to views in the activity's
 * window. The one-argument constructor searches from the window's decor view, and the two-argument
 * one looks up each required id, casts the view and stores it on the target. The back arrow and
 * tv1 are also kept in fields of this class, with debouncing listeners that forward to
 * viewOnclick. unbind nulls the target's view fields and detaches both listeners, and it throws
 * IllegalStateException if called a second time.
 */
package com.jalneza.chineseapp.activity.myStudyActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class DiscussDetailsActivity_ViewBinding implements Unbinder {
  /**
   * A null target means the bindings have already been cleared.
   */
  private DiscussDetailsActivity target;

  /**
   * Holds the back-arrow view so that unbind can remove its listener after the target's field is
   * nulled.
   */
  private View view7f0901e7;

  /**
   * Holds tv1 for the same reason.
   */
  private View view7f0903ee;

  @UiThread
  public DiscussDetailsActivity_ViewBinding(DiscussDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscussDetailsActivity_ViewBinding(final DiscussDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type, so a layout lacking any of these views fails at bind time.
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title1_back, "field 'iv_title1_back' and method 'viewOnclick'");
    target.iv_title1_back = Utils.castView(view, R.id.iv_title1_back, "field 'iv_title1_back'", ImageView.class);
    view7f0901e7 = view;
    // A debouncing listener ignores a click that follows another one too closely, so a quick
    // double tap calls viewOnclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'viewOnclick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view7f0903ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.tv_discuss_title = Utils.findRequiredViewAsType(source, R.id.tv_discuss_title, "field 'tv_discuss_title'", TextView.class);
    target.iv_discuss_head_img = Utils.findRequiredViewAsType(source, R.id.iv_discuss_head_img, "field 'iv_discuss_head_img'", ImageView.class);
    target.tv_discuss_nickname = Utils.findRequiredViewAsType(source, R.id.tv_discuss_nickname, "field 'tv_discuss_nickname'", TextView.class);
    target.tv_discussion_time = Utils.findRequiredViewAsType(source, R.id.tv_discussion_time, "field 'tv_discussion_time'", TextView.class);
    target.tv_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
    target.rv_discuss_comment = Utils.findRequiredViewAsType(source, R.id.rv_discuss_comment, "field 'rv_discuss_comment'", RecyclerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscussDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind reaches the exception above.
    this.target = null;

    target.tv_title1 = null;
    target.iv_title1_back = null;
    target.tv1 = null;
    target.tv_discuss_title = null;
    target.iv_discuss_head_img = null;
    target.tv_discuss_nickname = null;
    target.tv_discussion_time = null;
    target.tv_pinglun = null;
    target.rv_discuss_comment = null;
    target.tv_content = null;
    target.tv_comment_count = null;

    // The anonymous listeners capture the activity, so removing them drops the views' references
    // to it.
    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
    view7f0903ee.setOnClickListener(null);
    view7f0903ee = null;
  }
}
