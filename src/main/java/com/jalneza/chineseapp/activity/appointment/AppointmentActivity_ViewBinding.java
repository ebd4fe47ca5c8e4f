package com.jalneza.chineseapp.activity.appointment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

/**
 * Binds AppointmentActivity's views into its fields and sends the eight clickable views to
 * viewOnclick.
 */
public class AppointmentActivity_ViewBinding implements Unbinder {
  private AppointmentActivity target;

  private View ivTitle1BackView;

  private View tvNextView;

  private View tvSubmitView;

  private View tvTimezoneView;

  private View tvHint2View;

  private View tvRebookView;

  private View tvEnter5View;

  private View tvCancel5View;

  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_surname = Utils.findRequiredViewAsType(source, R.id.et_surname, "field 'et_surname'", EditText.class);
    target.et_ask = Utils.findRequiredViewAsType(source, R.id.et_ask, "field 'et_ask'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'viewOnclick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint2, "field 'tv_hint2' and method 'viewOnclick'");
    target.tv_hint2 = Utils.castView(view, R.id.tv_hint2, "field 'tv_hint2'", TextView.class);
    tvHint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rebook, "field 'tv_rebook' and method 'viewOnclick'");
    target.tv_rebook = Utils.castView(view, R.id.tv_rebook, "field 'tv_rebook'", TextView.class);
    tvRebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter5, "field 'tv_enter5' and method 'viewOnclick'");
    target.tv_enter5 = Utils.castView(view, R.id.tv_enter5, "field 'tv_enter5'", TextView.class);
    tvEnter5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel5, "field 'tv_cancel5' and method 'viewOnclick'");
    target.tv_cancel5 = Utils.castView(view, R.id.tv_cancel5, "field 'tv_cancel5'", TextView.class);
    tvCancel5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.cardview2 = Utils.findRequiredViewAsType(source, R.id.cardview2, "field 'cardview2'", CardView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", View.class);
    target.rv_week = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rv_week'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_timezone, "field 'tv_timezone' and method 'viewOnclick'");
    target.tv_timezone = Utils.castView(view, R.id.tv_timezone, "field 'tv_timezone'", TextView.class);
    tvTimezoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
    target.ll_no_appointment = Utils.findRequiredViewAsType(source, R.id.ll_no_appointment, "field 'll_no_appointment'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'viewOnclick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", View.class);
    target.iv_re1 = Utils.findRequiredViewAsType(source, R.id.iv_re1, "field 'iv_re1'", ImageView.class);
    target.tv_time_re1 = Utils.findRequiredViewAsType(source, R.id.tv_time_re1, "field 'tv_time_re1'", TextView.class);
    target.tv_name_re1 = Utils.findRequiredViewAsType(source, R.id.tv_name_re1, "field 'tv_name_re1'", TextView.class);
    target.tv_surname_re1 = Utils.findRequiredViewAsType(source, R.id.tv_surname_re1, "field 'tv_surname_re1'", TextView.class);
    target.tv_ask_re1 = Utils.findRequiredViewAsType(source, R.id.tv_ask_re1, "field 'tv_ask_re1'", TextView.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", View.class);
    target.tv_time4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tv_time4'", TextView.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", View.class);
    target.iv_5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv_5'", ImageView.class);
    target.tv_time5 = Utils.findRequiredViewAsType(source, R.id.tv_time5, "field 'tv_time5'", TextView.class);
    target.tv_name5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tv_name5'", TextView.class);
    target.tv_surname5 = Utils.findRequiredViewAsType(source, R.id.tv_surname5, "field 'tv_surname5'", TextView.class);
    target.tv_ask5 = Utils.findRequiredViewAsType(source, R.id.tv_ask5, "field 'tv_ask5'", TextView.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.tv_hint5 = Utils.findRequiredViewAsType(source, R.id.tv_hint5, "field 'tv_hint5'", TextView.class);
    target.layout6 = Utils.findRequiredViewAsType(source, R.id.layout6, "field 'layout6'", View.class);
    target.tv_time6 = Utils.findRequiredViewAsType(source, R.id.tv_time6, "field 'tv_time6'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_surname = null;
    target.et_ask = null;
    target.tv_title1 = null;
    target.iv_title1_back = null;
    target.tv_next = null;
    target.tv_time2 = null;
    target.tv_time = null;
    target.tv_hint2 = null;
    target.tv_rebook = null;
    target.tv_enter5 = null;
    target.tv_cancel5 = null;
    target.cardview2 = null;
    target.layout1 = null;
    target.rv_week = null;
    target.tv_timezone = null;
    target.rv_time = null;
    target.ll_no_appointment = null;
    target.layout2 = null;
    target.tv_submit = null;
    target.layout3 = null;
    target.iv_re1 = null;
    target.tv_time_re1 = null;
    target.tv_name_re1 = null;
    target.tv_surname_re1 = null;
    target.tv_ask_re1 = null;
    target.layout4 = null;
    target.tv_time4 = null;
    target.layout5 = null;
    target.iv_5 = null;
    target.tv_time5 = null;
    target.tv_name5 = null;
    target.tv_surname5 = null;
    target.tv_ask5 = null;
    target.ll_btn = null;
    target.tv_hint5 = null;
    target.layout6 = null;
    target.tv_time6 = null;

    ivTitle1BackView.setOnClickListener(null);
    ivTitle1BackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvTimezoneView.setOnClickListener(null);
    tvTimezoneView = null;
    tvHint2View.setOnClickListener(null);
    tvHint2View = null;
    tvRebookView.setOnClickListener(null);
    tvRebookView = null;
    tvEnter5View.setOnClickListener(null);
    tvEnter5View = null;
    tvCancel5View.setOnClickListener(null);
    tvCancel5View = null;
  }
}
