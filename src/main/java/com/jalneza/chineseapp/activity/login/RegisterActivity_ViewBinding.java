/*
 * Wires the registration screen's views to RegisterActivity. The constructor looks each view up by
 * id under a root view and stores sixteen of them in the activity's fields. It also attaches a
 * click listener to eleven of them, each forwarding to the activity's viewOnclick. unbind reverses
 * both steps and may run only once per binding. Every lookup fails when its id is absent from the
 * layout, so the binding has to be created after the activity's content view exists.
 */
package com.jalneza.chineseapp.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind clears it, and a null value here is how a second unbind is
   * detected.
   */
  private RegisterActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. The register view and the
   * last two yinsi views have no matching activity field and are reachable only through these
   * fields.
   */
  private View tvLoginView;
  private View tvSendCodeView;
  private View ivYanjing2View;
  private View ivRegisterBackView;
  private View tvCountriesNumView;
  private View tvSourceView;
  private View tvInterestView;
  private View tvYinsiView;
  private View tvRegisterView;
  private View tvYinsi1View;
  private View tvYinsi3View;

  /**
   * Uses the window's decor view as the search root, so any view anywhere in the activity's window
   * can be found by id.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException naming the field or method when an id is
   * missing, and castView throws when the view is not the declared widget type. A layout change
   * that drops or retypes one of these views therefore fails here, at bind time.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'viewOnclick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    // Every listener is a DebouncingOnClickListener. All instances share one enabled flag that the
    // main thread resets, so a fast double tap on any of these views reaches viewOnclick only
    // once. The activity tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'viewOnclick'");
    target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // Input fields get no listener, and findRequiredViewAsType does the lookup and the type check
    // in one call.
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_yanjing2, "field 'iv_yanjing2' and method 'viewOnclick'");
    target.iv_yanjing2 = Utils.castView(view, R.id.iv_yanjing2, "field 'iv_yanjing2'", ImageView.class);
    ivYanjing2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_register_back, "field 'iv_register_back' and method 'viewOnclick'");
    target.iv_register_back = Utils.castView(view, R.id.iv_register_back, "field 'iv_register_back'", ImageView.class);
    ivRegisterBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.et_repassword = Utils.findRequiredViewAsType(source, R.id.et_repassword, "field 'et_repassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_countries_num, "field 'tv_countries_num' and method 'viewOnclick'");
    target.tv_countries_num = Utils.castView(view, R.id.tv_countries_num, "field 'tv_countries_num'", TextView.class);
    tvCountriesNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_source, "field 'tv_source' and method 'viewOnclick'");
    target.tv_source = Utils.castView(view, R.id.tv_source, "field 'tv_source'", TextView.class);
    tvSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_interest, "field 'tv_interest' and method 'viewOnclick'");
    target.tv_interest = Utils.castView(view, R.id.tv_interest, "field 'tv_interest'", TextView.class);
    tvInterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.et_tel_num = Utils.findRequiredViewAsType(source, R.id.et_tel_num, "field 'et_tel_num'", EditText.class);
    target.et_passport_surname = Utils.findRequiredViewAsType(source, R.id.et_passport_surname, "field 'et_passport_surname'", EditText.class);
    target.et_passport_name = Utils.findRequiredViewAsType(source, R.id.et_passport_name, "field 'et_passport_name'", EditText.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tv_yinsi' and method 'viewOnclick'");
    target.tv_yinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tv_yinsi'", TextView.class);
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // These three views only forward clicks, so each is looked up but never cast or assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'viewOnclick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi1, "method 'viewOnclick'");
    tvYinsi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi3, "method 'viewOnclick'");
    tvYinsi3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is cleared before anything else, so a repeated call throws instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even while the activity object is
    // still referenced.
    target.tv_login = null;
    target.tv_send_code = null;
    target.et_code = null;
    target.et_email = null;
    target.et_password = null;
    target.iv_yanjing2 = null;
    target.iv_register_back = null;
    target.et_repassword = null;
    target.tv_countries_num = null;
    target.tv_source = null;
    target.tv_interest = null;
    target.et_tel_num = null;
    target.et_passport_surname = null;
    target.et_passport_name = null;
    target.ll_2 = null;
    target.tv_yinsi = null;

    // Each anonymous listener captures target, so removing the listeners breaks the path from
    // every view back to the activity.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    ivYanjing2View.setOnClickListener(null);
    ivYanjing2View = null;
    ivRegisterBackView.setOnClickListener(null);
    ivRegisterBackView = null;
    tvCountriesNumView.setOnClickListener(null);
    tvCountriesNumView = null;
    tvSourceView.setOnClickListener(null);
    tvSourceView = null;
    tvInterestView.setOnClickListener(null);
    tvInterestView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvYinsi1View.setOnClickListener(null);
    tvYinsi1View = null;
    tvYinsi3View.setOnClickListener(null);
    tvYinsi3View = null;
  }
}
