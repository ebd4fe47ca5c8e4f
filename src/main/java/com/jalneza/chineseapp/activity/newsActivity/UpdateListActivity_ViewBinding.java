/*
 * Finds the views an UpdateListActivity needs under a root view, stores them in the activity's
 * fields, and sends back-button clicks to its viewOnclick method; unbind undoes both. The
 * one-argument constructor uses the window's decor view as the root. Each lookup is required, so a
 * missing id or a view of the wrong type fails at construction. unbind may run only once, because
 * it clears target before anything else.
 */
package com.jalneza.chineseapp.activity.newsActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class UpdateListActivity_ViewBinding implements Unbinder {
  private UpdateListActivity target;

  /**
   * Keeps the back-button view after binding so unbind can still detach its click listener once
   * the activity's field has been nulled.
   */
  private View view7f0901e7;

  public UpdateListActivity_ViewBinding(UpdateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateListActivity_ViewBinding(final UpdateListActivity target, View source) {
    this.target = target;

    View view;
    target.srl_update_list = Utils.findRequiredViewAsType(source, R.id.srl_update_list, "field 'srl_update_list'", SwipeRefreshLayout.class);
    target.rv_update = Utils.findRequiredViewAsType(source, R.id.rv_update, "field 'rv_update'", RecyclerView.class);
    // The back button is fetched as a plain View first because it is used twice: cast into the
    // activity's field and kept in view7f0901e7 for the listener.
    view = Utils.findRequiredView(source, R.id.iv_title1_back, "field 'iv_title1_back' and method 'viewOnclick'");
    target.iv_title1_back = Utils.castView(view, R.id.iv_title1_back, "field 'iv_title1_back'", ImageView.class);
    view7f0901e7 = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap calls viewOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_list_foot_hint = Utils.findRequiredViewAsType(source, R.id.tv_list_foot_hint, "field 'tv_list_foot_hint'", TextView.class);
    target.rl_news_list = Utils.findRequiredViewAsType(source, R.id.rl_news_list, "field 'rl_news_list'", RelativeLayout.class);
    target.tv_no_data_hint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tv_no_data_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateListActivity target = this.target;
    // Reading target and then nulling it makes a second unbind throw instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_update_list = null;
    target.rv_update = null;
    target.iv_title1_back = null;
    target.tv_title1 = null;
    target.tv_list_foot_hint = null;
    target.rl_news_list = null;
    target.tv_no_data_hint = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
  }
}
