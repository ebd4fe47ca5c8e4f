/*
 * Connects and releases the WebView field of textCourse1Fragment: the constructor finds
 * R.id.webview in the given view tree and assigns it to the fragment, and unbind drops that
 * reference.
 */
package com.jalneza.chineseapp.fragment.myCourse;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class textCourse1Fragment_ViewBinding implements Unbinder {
  private textCourse1Fragment target;

  @UiThread
  public textCourse1Fragment_ViewBinding(textCourse1Fragment target, View source) {
    this.target = target;

    // Throws if the tree has no view with this id or it is not a WebView; the quoted field name
    // goes into the error message.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    textCourse1Fragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
