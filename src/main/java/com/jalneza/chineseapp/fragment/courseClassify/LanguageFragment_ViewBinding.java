/*
 * Connects LanguageFragment's five view fields to views in the inflated layout and sets them back
 * to null on unbind. The listeners and request callbacks in LanguageFragment use these fields
 * directly, so they rely on the binding still being in place.
 */
package com.jalneza.chineseapp.fragment.courseClassify;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class LanguageFragment_ViewBinding implements Unbinder {
  private LanguageFragment target;

  public LanguageFragment_ViewBinding(LanguageFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view is of
    // another class. All five are required, so the layout must contain every one of them.
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    target.rv_language = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'rv_language'", RecyclerView.class);
    target.srl_language_list = Utils.findRequiredViewAsType(source, R.id.srl_language_list, "field 'srl_language_list'", SwipeRefreshLayout.class);
    target.tv_language_list_foot_hint = Utils.findRequiredViewAsType(source, R.id.tv_language_list_foot_hint, "field 'tv_language_list_foot_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguageFragment target = this.target;
    // target is set to null on the first unbind, so a repeated unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any LanguageFragment code that touches these view fields gets null.
    target.spinner1 = null;
    target.spinner2 = null;
    target.rv_language = null;
    target.srl_language_list = null;
    target.tv_language_list_foot_hint = null;
  }
}
