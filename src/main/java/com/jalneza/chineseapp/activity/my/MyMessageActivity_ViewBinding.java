/*
 * Binds MyMessageActivity's seven layout views to its fields. The back button and the three tab
 * labels all send clicks to the single viewOnclick, which tells them apart by view id. unbind
 * clears the seven fields and the four listeners, and may be called only once.
 */
package com.jalneza.chineseapp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity, and null after unbind. That null is what stops a second unbind.
   */
  private MyMessageActivity target;

  /**
   * Each of these four fields keeps one clickable view so its listener can be removed after the
   * activity's fields are nulled.
   */
  private View view2131296743;

  private View view2131297440;

  private View view2131297441;

  private View view2131297442;

  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // Searches the whole window from the decor view, so the activity must have set its content
    // view first.
    this(target, target.getWindow().getDecorView());
  }

  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    // The title is bound with no listener because it is only a label.
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title1_back, "field 'iv_title1_back' and method 'viewOnclick'");
    target.iv_title1_back = Utils.castView(view, R.id.iv_title1_back, "field 'iv_title1_back'", ImageView.class);
    view2131296743 = view;
    // Debounced, so a quick second tap on the back button does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // The three tab labels bound here all share the same viewOnclick. The activity's switch on the
    // view id picks the matching tab case.
    view = Utils.findRequiredView(source, R.id.tv_message1, "field 'tv_message1' and method 'viewOnclick'");
    target.tv_message1 = Utils.castView(view, R.id.tv_message1, "field 'tv_message1'", TextView.class);
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message2, "field 'tv_message2' and method 'viewOnclick'");
    target.tv_message2 = Utils.castView(view, R.id.tv_message2, "field 'tv_message2'", TextView.class);
    view2131297441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message3, "field 'tv_message3' and method 'viewOnclick'");
    target.tv_message3 = Utils.castView(view, R.id.tv_message3, "field 'tv_message3'", TextView.class);
    view2131297442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // The list and the hint are bound without listeners. The activity switches their visibility
    // depending on the result.
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    target.tv_message_hint = Utils.findRequiredViewAsType(source, R.id.tv_message_hint, "field 'tv_message_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // A repeated unbind throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title1 = null;
    target.iv_title1_back = null;
    target.tv_message1 = null;
    target.tv_message2 = null;
    target.tv_message3 = null;
    target.rv_message = null;
    target.tv_message_hint = null;

    // Clearing the listeners removes the anonymous classes' hold on the activity.
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131297440.setOnClickListener(null);
    view2131297440 = null;
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
  }
}
