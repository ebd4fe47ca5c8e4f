/*
 * Finds the four views OpenClassActivity uses under a root view, assigns them to its fields, and
 * sends back-button clicks to viewOnClick; unbind reverses this and may run only once. The title
 * and back button are looked up by the ids tv_title1 and iv_title1_back but stored in fields named
 * open_class_title and open_class_back.
 */
package com.jalneza.chineseapp.activity.openClassActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class OpenClassActivity_ViewBinding implements Unbinder {
  private OpenClassActivity target;

  /**
   * Keeps the back-button view so unbind can remove its click listener after the activity's field
   * is cleared.
   */
  private View view7f0901e7;

  public OpenClassActivity_ViewBinding(OpenClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenClassActivity_ViewBinding(final OpenClassActivity target, View source) {
    this.target = target;

    View view;
    target.rv_open_class = Utils.findRequiredViewAsType(source, R.id.rv_open_class, "field 'rv_open_class'", RecyclerView.class);
    target.open_class_title = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'open_class_title'", TextView.class);
    // Fetched as a plain View because it is both cast into open_class_back and kept for its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_title1_back, "field 'open_class_back' and method 'viewOnClick'");
    target.open_class_back = Utils.castView(view, R.id.iv_title1_back, "field 'open_class_back'", ImageView.class);
    view7f0901e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    target.tv_no_data_hint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tv_no_data_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenClassActivity target = this.target;
    // target was nulled by the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_open_class = null;
    target.open_class_title = null;
    target.open_class_back = null;
    target.tv_no_data_hint = null;

    // Detaching the listener releases the anonymous class that holds the activity.
    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
  }
}
