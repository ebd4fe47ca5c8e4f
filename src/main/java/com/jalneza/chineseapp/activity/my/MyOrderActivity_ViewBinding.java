/*
 * Binds MyOrderActivity's indicator, pager, title and back button to its fields, and sends
 * back-button clicks to viewOnClick. unbind nulls those fields and detaches the listener, and
 * throws if called twice.
 */
package com.jalneza.chineseapp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.customView.TabPageIndicator;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Keeps the back button so its listener can still be removed once the activity's field is
   * cleared.
   */
  private View view2131296743;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here with the field name in the message.
    target.order_indicator = Utils.findRequiredViewAsType(source, R.id.order_indicator, "field 'order_indicator'", TabPageIndicator.class);
    target.order_viewPager = Utils.findRequiredViewAsType(source, R.id.order_viewPager, "field 'order_viewPager'", ViewPager.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title1_back, "field 'iv_title1_back' and method 'viewOnClick'");
    target.iv_title1_back = Utils.castView(view, R.id.iv_title1_back, "field 'iv_title1_back'", ImageView.class);
    view2131296743 = view;
    // The debounced listener ignores a repeat tap before the previous one is handled, so finish
    // runs once per press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // Null here means unbind already ran, so this call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_indicator = null;
    target.order_viewPager = null;
    target.tv_title1 = null;
    target.iv_title1_back = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
  }
}
