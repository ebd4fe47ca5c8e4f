/*
 * Fills PayActivity's title text, back icon and WebView fields from views under a source view.
 * Back-icon clicks go through a debouncing listener to viewOnclick. Only the back icon is kept, so
 * unbind can detach its listener after nulling the three fields.
 */
package com.jalneza.chineseapp.activity.order;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

/**
 * Binds PayActivity's title bar and WebView into its fields and sends back-icon clicks to
 * viewOnclick.
 */
public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View ivTitle1BackView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the source, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title1_back, "field 'iv_title1_back' and method 'viewOnclick'");
    target.iv_title1_back = Utils.castView(view, R.id.iv_title1_back, "field 'iv_title1_back'", ImageView.class);
    ivTitle1BackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // This is a required lookup: a layout without R.id.webview throws here.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title1 = null;
    target.iv_title1_back = null;
    target.mWebView = null;

    ivTitle1BackView.setOnClickListener(null);
    ivTitle1BackView = null;
  }
}
