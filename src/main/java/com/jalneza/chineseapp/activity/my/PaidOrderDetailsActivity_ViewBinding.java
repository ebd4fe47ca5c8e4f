/*
 * Connects PaidOrderDetailsActivity's annotated fields to views in its layout and routes clicks on
 * the back icon and the pay text to viewOnclick. The constructor looks up and casts every view by
 * id, and unbind later clears those fields and both click listeners. After that call, the
 * activity's view fields are null.
 */
package com.jalneza.chineseapp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class PaidOrderDetailsActivity_ViewBinding implements Unbinder {
  private PaidOrderDetailsActivity target;

  /**
   * These two views are kept so that unbind can detach the click listeners from the exact views
   * they were set on.
   */
  private View iv_title1_back_view;

  private View tv_go_pay_view;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set as the
   * activity's content.
   */
  public PaidOrderDetailsActivity_ViewBinding(PaidOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException naming the quoted
   * field when an id is missing or the view has the wrong type. A layout lacking any of these ids
   * therefore fails here rather than later.
   */
  public PaidOrderDetailsActivity_ViewBinding(final PaidOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title1_back, "field 'iv_title1_back' and method 'viewOnclick'");
    target.iv_title1_back = Utils.castView(view, R.id.iv_title1_back, "field 'iv_title1_back'", ImageView.class);
    iv_title1_back_view = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted
    // through, so a fast double tap calls viewOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclick(clickedView);
      }
    });
    target.tv1_order_id = Utils.findRequiredViewAsType(source, R.id.tv1_order_id, "field 'tv1_order_id'", TextView.class);
    target.tv1_state = Utils.findRequiredViewAsType(source, R.id.tv1_state, "field 'tv1_state'", TextView.class);
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    target.tv_all_num = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tv_all_num'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_yesORno = Utils.findRequiredViewAsType(source, R.id.tv_yesORno, "field 'tv_yesORno'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    // iv_detele is bound as a field only; no listener is attached to it here.
    target.iv_detele = Utils.findRequiredViewAsType(source, R.id.iv_detele, "field 'iv_detele'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tv_go_pay' and method 'viewOnclick'");
    target.tv_go_pay = Utils.castView(view, R.id.tv_go_pay, "field 'tv_go_pay'", TextView.class);
    tv_go_pay_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclick(clickedView);
      }
    });
    target.ll_fapiao = Utils.findRequiredViewAsType(source, R.id.ll_fapiao, "field 'll_fapiao'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaidOrderDetailsActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title1 = null;
    target.iv_title1_back = null;
    target.tv1_order_id = null;
    target.tv1_state = null;
    target.rv_order = null;
    target.tv_all_price = null;
    target.tv_all_num = null;
    target.tv_order_time = null;
    target.tv_pay = null;
    target.tv_area = null;
    target.tv_yesORno = null;
    target.tv_name = null;
    target.tv_address = null;
    target.ll_pay = null;
    target.iv_detele = null;
    target.tv_go_pay = null;
    target.ll_fapiao = null;

    // Removing the listeners drops their reference to target, so the views no longer keep the
    // activity reachable.
    iv_title1_back_view.setOnClickListener(null);
    iv_title1_back_view = null;
    tv_go_pay_view.setOnClickListener(null);
    tv_go_pay_view = null;
  }
}
