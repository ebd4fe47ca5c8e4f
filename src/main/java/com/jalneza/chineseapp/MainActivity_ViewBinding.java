package com.jalneza.chineseapp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MainActivity's four bottom-bar tabs and sends their clicks to viewOnclick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tvTabHomeView;

  private View tvTabClassifyView;

  private View tvTabStudyView;

  private View tvTabMeView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tv_tab_home' and method 'viewOnclick'");
    target.tv_tab_home = Utils.castView(view, R.id.tv_tab_home, "field 'tv_tab_home'", TextView.class);
    tvTabHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_classify, "field 'tv_tab_classify' and method 'viewOnclick'");
    target.tv_tab_classify = Utils.castView(view, R.id.tv_tab_classify, "field 'tv_tab_classify'", TextView.class);
    tvTabClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_study, "field 'tv_tab_study' and method 'viewOnclick'");
    target.tv_tab_study = Utils.castView(view, R.id.tv_tab_study, "field 'tv_tab_study'", TextView.class);
    tvTabStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_me, "field 'tv_tab_me' and method 'viewOnclick'");
    target.tv_tab_me = Utils.castView(view, R.id.tv_tab_me, "field 'tv_tab_me'", TextView.class);
    tvTabMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab_home = null;
    target.tv_tab_classify = null;
    target.tv_tab_study = null;
    target.tv_tab_me = null;

    tvTabHomeView.setOnClickListener(null);
    tvTabHomeView = null;
    tvTabClassifyView.setOnClickListener(null);
    tvTabClassifyView = null;
    tvTabStudyView.setOnClickListener(null);
    tvTabStudyView = null;
    tvTabMeView.setOnClickListener(null);
    tvTabMeView = null;
  }
}
