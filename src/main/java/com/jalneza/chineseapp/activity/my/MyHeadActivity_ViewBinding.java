/*
 * Connects a MyHeadActivity to its layout: the constructor finds four views by id, stores them in
 * the activity's fields, and sends clicks on the two title images to the activity's viewOnclick.
 * unbind later clears those fields and listeners. The constructor needs the activity's content
 * view to be in place already, and unbind can run only once.
 */
package com.jalneza.chineseapp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class MyHeadActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set until unbind, and null means the bindings are already
   * cleared.
   */
  private MyHeadActivity target;

  /**
   * Keeps the clickable image so unbind can still remove its listener after the activity's own
   * field has been nulled.
   */
  private View view2131296748;

  private View view2131296747;

  public MyHeadActivity_ViewBinding(MyHeadActivity target) {
    // The window's decor view is the search root, so a view anywhere in the activity's window
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyHeadActivity_ViewBinding(final MyHeadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title3_img, "field 'iv_title3_img' and method 'viewOnclick'");
    target.iv_title3_img = Utils.castView(view, R.id.iv_title3_img, "field 'iv_title3_img'", ImageView.class);
    view2131296748 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so one tap does not run viewOnclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title3_back, "field 'iv_title3_back' and method 'viewOnclick'");
    target.iv_title3_back = Utils.castView(view, R.id.iv_title3_back, "field 'iv_title3_back'", ImageView.class);
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyHeadActivity target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title3_img = null;
    target.tv_title3 = null;
    target.iv_title3_back = null;
    target.iv_head = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
  }
}
