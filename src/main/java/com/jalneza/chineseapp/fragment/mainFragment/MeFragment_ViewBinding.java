/*
 * Binds the views of MeFragment's layout into its fields and routes their clicks to
 * MeFragment.viewOnclick. The constructor looks up each id under the given root view, casts it to
 * the field's declared type and stores it in the fragment. For the thirteen clickable views it
 * also keeps its own reference and attaches a debouncing listener that forwards the clicked view
 * to viewOnclick, so one handler serves them all and tells them apart by the view it receives.
 * unbind is the teardown counterpart and may run only once per instance: it nulls all twenty
 * fragment fields, then detaches and forgets each listener.
 */
package com.jalneza.chineseapp.fragment.mainFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalneza.chineseapp.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until unbind, and unbind reads null
   * as the sign that bindings were already cleared.
   */
  private MeFragment target;

  /**
   * These are the binding's own references to each clickable view, kept so unbind can remove
   * listeners after the matching fragment fields have been nulled.
   */
  private View tvLoginOutView;

  private View rlView2View;

  private View rlView1View;

  private View llView3View;

  private View llOrderView;

  private View llCollectionView;

  private View llLanguageView;

  private View llSharedView;

  private View llCourseView;

  private View llCertificateView;

  private View llStudyTimeView;

  private View tvAboutView;

  private View tvVersionNumView;

  /**
   * This runs once per binding, and source is the inflated layout root. A missing id or a wrong
   * view type throws here, so a layout change that drops or retypes one of these views fails at
   * bind time rather than at first use.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the quoted text names the field
    // and the method and serves only as the error message.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tv_login_out' and method 'viewOnclick'");
    // castView throws if the found view is not a TextView, for example if the layout declares that
    // id as another widget type.
    target.tv_login_out = Utils.castView(view, R.id.tv_login_out, "field 'tv_login_out'", TextView.class);
    tvLoginOutView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching viewOnclick; target is
    // final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_view2, "field 'rl_view2' and method 'viewOnclick'");
    target.rl_view2 = Utils.castView(view, R.id.rl_view2, "field 'rl_view2'", RelativeLayout.class);
    rlView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_view1, "field 'rl_view1' and method 'viewOnclick'");
    target.rl_view1 = Utils.castView(view, R.id.rl_view1, "field 'rl_view1'", RelativeLayout.class);
    rlView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_view3, "field 'll_view3' and method 'viewOnclick'");
    target.ll_view3 = Utils.castView(view, R.id.ll_view3, "field 'll_view3'", LinearLayout.class);
    llView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // Views with no click handler skip the private reference and use findRequiredViewAsType, which
    // finds and casts in one call.
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.iv_hint_head = Utils.findRequiredViewAsType(source, R.id.iv_hint_head, "field 'iv_hint_head'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'll_order' and method 'viewOnclick'");
    target.ll_order = Utils.castView(view, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'll_collection' and method 'viewOnclick'");
    target.ll_collection = Utils.castView(view, R.id.ll_collection, "field 'll_collection'", LinearLayout.class);
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_language, "field 'll_language' and method 'viewOnclick'");
    target.ll_language = Utils.castView(view, R.id.ll_language, "field 'll_language'", LinearLayout.class);
    llLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shared, "field 'll_shared' and method 'viewOnclick'");
    target.ll_shared = Utils.castView(view, R.id.ll_shared, "field 'll_shared'", LinearLayout.class);
    llSharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.iv_shenfen = Utils.findRequiredViewAsType(source, R.id.iv_shenfen, "field 'iv_shenfen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_course, "field 'll_course' and method 'viewOnclick'");
    target.ll_course = Utils.castView(view, R.id.ll_course, "field 'll_course'", LinearLayout.class);
    llCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certificate, "field 'll_certificate' and method 'viewOnclick'");
    target.ll_certificate = Utils.castView(view, R.id.ll_certificate, "field 'll_certificate'", LinearLayout.class);
    llCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_study_time, "field 'll_study_time' and method 'viewOnclick'");
    target.ll_study_time = Utils.castView(view, R.id.ll_study_time, "field 'll_study_time'", LinearLayout.class);
    llStudyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tv_about' and method 'viewOnclick'");
    target.tv_about = Utils.castView(view, R.id.tv_about, "field 'tv_about'", TextView.class);
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.sb_language = Utils.findRequiredViewAsType(source, R.id.sb_language, "field 'sb_language'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_version_num, "field 'tv_version_num' and method 'viewOnclick'");
    target.tv_version_num = Utils.castView(view, R.id.tv_version_num, "field 'tv_version_num'", TextView.class);
    tvVersionNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // No cast is needed because this field is a plain View.
    target.view_version_hint = Utils.findRequiredView(source, R.id.view_version_hint, "field 'view_version_hint'");
  }

  /**
   * This must be called at most once; a second call throws. The order is target cleared first,
   * then the fragment fields, then the listeners.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the field is cleared before the rest, a repeat call stops at the check above instead
    // of touching the views again.
    this.target = null;

    // Nulling the fragment's fields lets the old views be garbage-collected while the fragment
    // instance itself lives on, such as across view recreation.
    target.tv_login_out = null;
    target.rl_view2 = null;
    target.rl_view1 = null;
    target.ll_view3 = null;
    target.iv_user_head = null;
    target.iv_hint_head = null;
    target.tv_nickname = null;
    target.tv_introduce = null;
    target.ll_order = null;
    target.ll_collection = null;
    target.ll_language = null;
    target.ll_shared = null;
    target.iv_shenfen = null;
    target.ll_course = null;
    target.ll_certificate = null;
    target.ll_study_time = null;
    target.tv_about = null;
    target.sb_language = null;
    target.tv_version_num = null;
    target.view_version_hint = null;

    // Each anonymous listener holds target, so removing it stops the view from keeping the
    // fragment reachable; the fragment fields are already null here, hence the use of the private
    // references.
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
    rlView2View.setOnClickListener(null);
    rlView2View = null;
    rlView1View.setOnClickListener(null);
    rlView1View = null;
    llView3View.setOnClickListener(null);
    llView3View = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llLanguageView.setOnClickListener(null);
    llLanguageView = null;
    llSharedView.setOnClickListener(null);
    llSharedView = null;
    llCourseView.setOnClickListener(null);
    llCourseView = null;
    llCertificateView.setOnClickListener(null);
    llCertificateView = null;
    llStudyTimeView.setOnClickListener(null);
    llStudyTimeView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvVersionNumView.setOnClickListener(null);
    tvVersionNumView = null;
  }
}
