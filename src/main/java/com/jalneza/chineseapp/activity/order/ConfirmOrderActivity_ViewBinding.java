/*
 * Connects the views of the order confirmation screen to ConfirmOrderActivity's fields and routes
 * user input to two handlers. Taps on the back button and the pay button both go to viewOnClick,
 * and check changes on ten radio buttons go to viewOnCheckedChanged. The constructor looks up
 * every id under the given root and fails at the first one that is missing or of the wrong type.
 * Each view that gets a listener is also saved in its own field. unbind nulls every activity field
 * and then detaches each saved listener, and it may run only once.
 */
package com.jalneza.chineseapp.activity.order;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * The twelve View fields from here down each keep one view that received a listener, so unbind
   * can detach it later. This one holds the back button.
   */
  private View view7f0901e7;

  /**
   * Holds the pay button, tv_go_pay.
   */
  private View view7f09047b;

  /**
   * This field and the nine after it each hold a radio button with a check listener. The
   * constructor and unbind handle them in the same order.
   */
  private View view7f0902d9;

  private View view7f0902db;

  private View view7f0902dc;

  private View view7f0902da;

  private View view7f0902e0;

  private View view7f0902de;

  private View view7f0902e3;

  private View view7f0902e4;

  private View view7f0902dd;

  private View view7f0902df;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Using the decor view as the root lets the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run from top to bottom. If a required id is missing, an exception is thrown before any
   * later listener is attached, so the binding is never left half-wired for use.
   */
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    // Each view that gets a listener is fetched as a plain View first, because the same reference
    // is cast into the activity's field and also saved for unbind.
    view = Utils.findRequiredView(source, R.id.iv_title1_back, "field 'iv_title1_back' and method 'viewOnClick'");
    target.iv_title1_back = Utils.castView(view, R.id.iv_title1_back, "field 'iv_title1_back'", ImageView.class);
    view7f0901e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The pay button shares viewOnClick with the back button. For example, a tap here calls
    // viewOnClick with the tv_go_pay view, so the handler has to tell the two apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tv_go_pay' and method 'viewOnClick'");
    target.tv_go_pay = Utils.castView(view, R.id.tv_go_pay, "field 'tv_go_pay'", TextView.class);
    view7f09047b = view;
    // Like the back button, the pay button uses DebouncingOnClickListener, so a quick second tap
    // is ignored while the first is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    // Views with no handler, like this one, are only looked up and assigned.
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    target.tv_bankfee = Utils.findRequiredViewAsType(source, R.id.tv_bankfee, "field 'tv_bankfee'", TextView.class);
    target.sp_pay_type = Utils.findRequiredViewAsType(source, R.id.sp_pay_type, "field 'sp_pay_type'", Spinner.class);
    target.ll_credit_pay_way = Utils.findRequiredViewAsType(source, R.id.ll_credit_pay_way, "field 'll_credit_pay_way'", LinearLayout.class);
    target.rg_bill_way = Utils.findRequiredViewAsType(source, R.id.rg_bill_way, "field 'rg_bill_way'", RadioGroup.class);
    // findRequiredView returns a plain View, so the next statement casts it to CompoundButton to
    // reach setOnCheckedChangeListener. Check listeners are not debounced, and they also fire when
    // a button becomes unchecked, with isChecked set to false.
    view = Utils.findRequiredView(source, R.id.rb_bill_individual, "field 'rb_bill_individual' and method 'viewOnCheckedChanged'");
    target.rb_bill_individual = Utils.castView(view, R.id.rb_bill_individual, "field 'rb_bill_individual'", RadioButton.class);
    view7f0902d9 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    // All ten radio-button listeners forward to the same viewOnCheckedChanged. That method gets
    // the changed button and its new state, and tells them apart by the button itself.
    view = Utils.findRequiredView(source, R.id.rb_bill_organization, "field 'rb_bill_organization' and method 'viewOnCheckedChanged'");
    target.rb_bill_organization = Utils.castView(view, R.id.rb_bill_organization, "field 'rb_bill_organization'", RadioButton.class);
    view7f0902db = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    // rb_bill_yes and rb_bill_no are wired exactly like the two buttons above, with their own
    // saved fields.
    view = Utils.findRequiredView(source, R.id.rb_bill_yes, "field 'rb_bill_yes' and method 'viewOnCheckedChanged'");
    target.rb_bill_yes = Utils.castView(view, R.id.rb_bill_yes, "field 'rb_bill_yes'", RadioButton.class);
    view7f0902dc = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bill_no, "field 'rb_bill_no' and method 'viewOnCheckedChanged'");
    target.rb_bill_no = Utils.castView(view, R.id.rb_bill_no, "field 'rb_bill_no'", RadioButton.class);
    view7f0902da = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    // rl_bill_options gets no listener, so it is stored only in the activity's field and not kept
    // for unbind.
    target.rl_bill_options = Utils.findRequiredViewAsType(source, R.id.rl_bill_options, "field 'rl_bill_options'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_invoice_yes, "field 'rb_invoice_yes' and method 'viewOnCheckedChanged'");
    target.rb_invoice_yes = Utils.castView(view, R.id.rb_invoice_yes, "field 'rb_invoice_yes'", RadioButton.class);
    view7f0902e0 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_invoice_no, "field 'rb_invoice_no' and method 'viewOnCheckedChanged'");
    target.rb_invoice_no = Utils.castView(view, R.id.rb_invoice_no, "field 'rb_invoice_no'", RadioButton.class);
    view7f0902de = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    target.rl_individual_options = Utils.findRequiredViewAsType(source, R.id.rl_individual_options, "field 'rl_individual_options'", RelativeLayout.class);
    // rg_pay_way is bound only as a field. The two buttons below, rb_pay1 and rb_pay2, carry their
    // own check listeners instead of the group.
    target.rg_pay_way = Utils.findRequiredViewAsType(source, R.id.rg_pay_way, "field 'rg_pay_way'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_pay1, "field 'rb_pay1' and method 'viewOnCheckedChanged'");
    target.rb_pay1 = Utils.castView(view, R.id.rb_pay1, "field 'rb_pay1'", RadioButton.class);
    view7f0902e3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pay2, "field 'rb_pay2' and method 'viewOnCheckedChanged'");
    target.rb_pay2 = Utils.castView(view, R.id.rb_pay2, "field 'rb_pay2'", RadioButton.class);
    view7f0902e4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    // This run of text, spinner and input views has no handlers, so each is one required lookup
    // and cast into its field.
    target.tv_pay_hint = Utils.findRequiredViewAsType(source, R.id.tv_pay_hint, "field 'tv_pay_hint'", TextView.class);
    target.tv_order4 = Utils.findRequiredViewAsType(source, R.id.tv_order4, "field 'tv_order4'", TextView.class);
    target.tv_order5 = Utils.findRequiredViewAsType(source, R.id.tv_order5, "field 'tv_order5'", TextView.class);
    target.tv_order6 = Utils.findRequiredViewAsType(source, R.id.tv_order6, "field 'tv_order6'", TextView.class);
    target.tv_order7 = Utils.findRequiredViewAsType(source, R.id.tv_order7, "field 'tv_order7'", TextView.class);
    target.tv_order8 = Utils.findRequiredViewAsType(source, R.id.tv_order8, "field 'tv_order8'", TextView.class);
    target.sp_invoice_type = Utils.findRequiredViewAsType(source, R.id.sp_invoice_type, "field 'sp_invoice_type'", Spinner.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", TextView.class);
    target.et_invoice_name = Utils.findRequiredViewAsType(source, R.id.et_invoice_name, "field 'et_invoice_name'", EditText.class);
    target.et_invoice_num = Utils.findRequiredViewAsType(source, R.id.et_invoice_num, "field 'et_invoice_num'", EditText.class);
    target.et_bill_name = Utils.findRequiredViewAsType(source, R.id.et_bill_name, "field 'et_bill_name'", EditText.class);
    target.et_bill_address = Utils.findRequiredViewAsType(source, R.id.et_bill_address, "field 'et_bill_address'", EditText.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_courseNum = Utils.findRequiredViewAsType(source, R.id.tv_courseNum, "field 'tv_courseNum'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_surname = Utils.findRequiredViewAsType(source, R.id.et_surname, "field 'et_surname'", EditText.class);
    // The last two radio buttons are bound after the text fields, but they are wired the same way
    // as the other eight. They are saved in view7f0902dd and view7f0902df.
    view = Utils.findRequiredView(source, R.id.rb_invoice_individual, "field 'rb_invoice_individual' and method 'viewOnCheckedChanged'");
    target.rb_invoice_individual = Utils.castView(view, R.id.rb_invoice_individual, "field 'rb_invoice_individual'", RadioButton.class);
    view7f0902dd = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_invoice_organization, "field 'rb_invoice_organization' and method 'viewOnCheckedChanged'");
    target.rb_invoice_organization = Utils.castView(view, R.id.rb_invoice_organization, "field 'rb_invoice_organization'", RadioButton.class);
    view7f0902df = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
  }

  /**
   * Undoes the constructor in two passes: first every activity field is set to null, then each
   * saved view has its listener removed and is released.
   */
  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // target is read and then nulled, so a second unbind throws here instead of detaching
    // listeners from views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first. The views stay reachable through the saved fields
    // until their listeners are detached below.
    target.tv_title1 = null;
    target.iv_title1_back = null;
    target.rv_order = null;
    target.tv_price = null;
    target.tv_go_pay = null;
    target.tv_all_price = null;
    target.tv_bankfee = null;
    target.sp_pay_type = null;
    target.ll_credit_pay_way = null;
    target.rg_bill_way = null;
    target.rb_bill_individual = null;
    target.rb_bill_organization = null;
    target.rb_bill_yes = null;
    target.rb_bill_no = null;
    target.rl_bill_options = null;
    target.rb_invoice_yes = null;
    target.rb_invoice_no = null;
    target.rl_individual_options = null;
    target.rg_pay_way = null;
    target.rb_pay1 = null;
    target.rb_pay2 = null;
    target.tv_pay_hint = null;
    target.tv_order4 = null;
    target.tv_order5 = null;
    target.tv_order6 = null;
    target.tv_order7 = null;
    target.tv_order8 = null;
    target.sp_invoice_type = null;
    target.tv_email = null;
    target.et_tel = null;
    target.et_invoice_name = null;
    target.et_invoice_num = null;
    target.et_bill_name = null;
    target.et_bill_address = null;
    target.tv_text = null;
    target.tv_courseNum = null;
    target.et_name = null;
    target.et_surname = null;
    target.rb_invoice_individual = null;
    target.rb_invoice_organization = null;

    // Click listeners are removed with setOnClickListener(null). Each anonymous listener holds the
    // activity, so removing them lets it be collected even if the views live on.
    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
    view7f09047b.setOnClickListener(null);
    view7f09047b = null;
    ((CompoundButton) view7f0902d9).setOnCheckedChangeListener(null);
    // The saved fields are typed View, so each check-listener removal needs the CompoundButton
    // cast on the line above, just as the constructor used when attaching.
    view7f0902d9 = null;
    ((CompoundButton) view7f0902db).setOnCheckedChangeListener(null);
    view7f0902db = null;
    ((CompoundButton) view7f0902dc).setOnCheckedChangeListener(null);
    view7f0902dc = null;
    ((CompoundButton) view7f0902da).setOnCheckedChangeListener(null);
    view7f0902da = null;
    ((CompoundButton) view7f0902e0).setOnCheckedChangeListener(null);
    view7f0902e0 = null;
    ((CompoundButton) view7f0902de).setOnCheckedChangeListener(null);
    view7f0902de = null;
    ((CompoundButton) view7f0902e3).setOnCheckedChangeListener(null);
    view7f0902e3 = null;
    ((CompoundButton) view7f0902e4).setOnCheckedChangeListener(null);
    view7f0902e4 = null;
    ((CompoundButton) view7f0902dd).setOnCheckedChangeListener(null);
    view7f0902dd = null;
    ((CompoundButton) view7f0902df).setOnCheckedChangeListener(null);
    // This is the last of the twelve saved views. After it, the binding holds no reference to the
    // activity or any of its views.
    view7f0902df = null;
  }
}
