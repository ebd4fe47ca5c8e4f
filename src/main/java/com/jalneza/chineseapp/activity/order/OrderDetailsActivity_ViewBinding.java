/*
 * Connects OrderDetailsActivity to its layout. The constructor looks up every annotated view by
 * id, stores it in the activity's fields, and sends clicks on the back arrow and the two download
 * views to viewOnclickLis. unbind reverses this by nulling those fields and removing the click
 * listeners, and it may be called only once.
 */
package com.jalneza.chineseapp.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Each of these three fields keeps one clickable view, so unbind can detach its listener after
   * the activity's fields are cleared.
   */
  private View view2131296743;

  private View view2131297473;

  private View view2131297474;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or if the view is not of
    // the given class; the quoted string is used in that error message.
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title1_back, "field 'iv_title1_back' and method 'viewOnclickLis'");
    target.iv_title1_back = Utils.castView(view, R.id.iv_title1_back, "field 'iv_title1_back'", ImageView.class);
    view2131296743 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has re-enabled
    // it after a first click, so a burst of taps calls viewOnclickLis once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclickLis(p0);
      }
    });
    target.tv_orderD_num = Utils.findRequiredViewAsType(source, R.id.tv_orderD_num, "field 'tv_orderD_num'", TextView.class);
    target.rv_orderD_course = Utils.findRequiredViewAsType(source, R.id.rv_orderD_course, "field 'rv_orderD_course'", RecyclerView.class);
    target.tv_course_allNum = Utils.findRequiredViewAsType(source, R.id.tv_course_allNum, "field 'tv_course_allNum'", TextView.class);
    target.tv_tv_orderD_course_price = Utils.findRequiredViewAsType(source, R.id.tv_tv_orderD_course_price, "field 'tv_tv_orderD_course_price'", TextView.class);
    target.tv_orderD_bankFee = Utils.findRequiredViewAsType(source, R.id.tv_orderD_bankFee, "field 'tv_orderD_bankFee'", TextView.class);
    target.tv_orderD_payAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderD_payAllPrice, "field 'tv_orderD_payAllPrice'", TextView.class);
    target.tv_orderD_payTime = Utils.findRequiredViewAsType(source, R.id.tv_orderD_payTime, "field 'tv_orderD_payTime'", TextView.class);
    target.tv_orderD_payType = Utils.findRequiredViewAsType(source, R.id.tv_orderD_payType, "field 'tv_orderD_payType'", TextView.class);
    target.tv_orderD_name = Utils.findRequiredViewAsType(source, R.id.tv_orderD_name, "field 'tv_orderD_name'", TextView.class);
    target.tv_orderD_email = Utils.findRequiredViewAsType(source, R.id.tv_orderD_email, "field 'tv_orderD_email'", TextView.class);
    target.tv_orderD_telNum = Utils.findRequiredViewAsType(source, R.id.tv_orderD_telNum, "field 'tv_orderD_telNum'", TextView.class);
    target.tv_orderD_dzd = Utils.findRequiredViewAsType(source, R.id.tv_orderD_dzd, "field 'tv_orderD_dzd'", TextView.class);
    // This view is both a field and a click source, so it is looked up once and then cast, and the
    // error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_orderD_downloadDZD, "field 'tv_orderD_downloadDZD' and method 'viewOnclickLis'");
    target.tv_orderD_downloadDZD = Utils.castView(view, R.id.tv_orderD_downloadDZD, "field 'tv_orderD_downloadDZD'", TextView.class);
    view2131297473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclickLis(p0);
      }
    });
    target.tv_orderD_fp = Utils.findRequiredViewAsType(source, R.id.tv_orderD_fp, "field 'tv_orderD_fp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_orderD_downloadFP, "field 'tv_orderD_downloadFP' and method 'viewOnclickLis'");
    target.tv_orderD_downloadFP = Utils.castView(view, R.id.tv_orderD_downloadFP, "field 'tv_orderD_downloadFP'", TextView.class);
    view2131297474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclickLis(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call throws, because the first call already set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code in OrderDetailsActivity must not
    // touch them once unbind has run.
    target.tv_title1 = null;
    target.iv_title1_back = null;
    target.tv_orderD_num = null;
    target.rv_orderD_course = null;
    target.tv_course_allNum = null;
    target.tv_tv_orderD_course_price = null;
    target.tv_orderD_bankFee = null;
    target.tv_orderD_payAllPrice = null;
    target.tv_orderD_payTime = null;
    target.tv_orderD_payType = null;
    target.tv_orderD_name = null;
    target.tv_orderD_email = null;
    target.tv_orderD_telNum = null;
    target.tv_orderD_dzd = null;
    target.tv_orderD_downloadDZD = null;
    target.tv_orderD_fp = null;
    target.tv_orderD_downloadFP = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous click handlers.
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131297473.setOnClickListener(null);
    view2131297473 = null;
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
  }
}
