/*
 * Connects ResetPasswordActivity's views to its fields and routes clicks on the back, login,
 * submit and resend views to viewOnclick, which tells them apart by id. unbind nulls the six
 * fields and removes the four listeners, and it throws if called a second time on the same
 * binding.
 */
package com.jalneza.chineseapp.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * Held only so unbind can clear the listeners on these four clickable views.
   */
  private View ivResetBackView;
  private View tvLoginView;
  private View tvSubmitView;
  private View tvResendCodeView;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws during lookup. Each of the six ids must
   * therefore exist in the layout with the widget type listed here.
   */
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_reset_back, "field 'iv_reset_back' and method 'viewOnclick'");
    target.iv_reset_back = Utils.castView(view, R.id.iv_reset_back, "field 'iv_reset_back'", ImageView.class);
    ivResetBackView = view;
    // Debounced listeners share one enabled flag that the main thread resets, so a fast double tap
    // calls viewOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'viewOnclick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'viewOnclick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resend_code, "field 'tv_resend_code' and method 'viewOnclick'");
    target.tv_resend_code = Utils.castView(view, R.id.tv_resend_code, "field 'tv_resend_code'", TextView.class);
    tvResendCodeView = view;
    // Resend clicks reach viewOnclick only while the activity keeps this view clickable, and the
    // activity turns that off during its countdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A cleared target marks this binding as already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_reset_back = null;
    target.tv_login = null;
    target.et_code = null;
    target.et_password = null;
    target.tv_submit = null;
    target.tv_resend_code = null;

    // Detaching the listeners drops their captured reference to the activity.
    ivResetBackView.setOnClickListener(null);
    ivResetBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvResendCodeView.setOnClickListener(null);
    tvResendCodeView = null;
  }
}
