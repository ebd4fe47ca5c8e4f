/*
 * Connects and releases NoPayFragment's RecyclerView field: the constructor finds R.id.rv_nopay in
 * the given view tree and assigns it, and unbind drops that reference.
 */
package com.jalneza.chineseapp.fragment.myOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class NoPayFragment_ViewBinding implements Unbinder {
  private NoPayFragment target;

  @UiThread
  public NoPayFragment_ViewBinding(NoPayFragment target, View source) {
    this.target = target;

    // Throws if the tree has no view with this id or it is not a RecyclerView; the quoted field
    // name goes into the error message.
    target.rv_nopay = Utils.findRequiredViewAsType(source, R.id.rv_nopay, "field 'rv_nopay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoPayFragment target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_nopay = null;
  }
}
