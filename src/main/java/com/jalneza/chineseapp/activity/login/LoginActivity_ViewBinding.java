/*
 * Fills LoginActivity's six view fields from views under a source view and hooks four of them to
 * viewOnclick. It keeps those four views so unbind can detach their listeners. The one-argument
 * constructor uses the window's decor view as the source. unbind clears every field and may run
 * only once per binding.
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

/**
 * Binds LoginActivity's views into its fields and sends the back icon, the login button and
 * the two links to viewOnclick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null marks the binding as already cleared.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivLoginBackView;

  private View tvLoginView;

  private View tvRegisterView;

  private View tvForgetPasswordView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window must already hold the inflated layout, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, naming both the field and
    // the method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "field 'iv_login_back' and method 'viewOnclick'");
    target.iv_login_back = Utils.castView(view, R.id.iv_login_back, "field 'iv_login_back'", ImageView.class);
    ivLoginBackView = view;
    // DebouncingOnClickListener ignores further clicks that arrive while one is still being
    // handled, so a quick double tap reaches viewOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // The two inputs get no listener, so no view reference is kept for them.
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'viewOnclick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'viewOnclick'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tv_forget_password' and method 'viewOnclick'");
    target.tv_forget_password = Utils.castView(view, R.id.tv_forget_password, "field 'tv_forget_password'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here instead of working on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_login_back = null;
    target.et_email = null;
    target.et_password = null;
    target.tv_login = null;
    target.tv_register = null;
    target.tv_forget_password = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
  }
}
