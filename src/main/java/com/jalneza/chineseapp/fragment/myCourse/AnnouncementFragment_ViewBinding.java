/*
 * ButterKnife binder: the constructor finds rv_announcement_list in the inflated view and stores
 * it on the fragment, and unbind clears it.
 */
package com.jalneza.chineseapp.fragment.myCourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class AnnouncementFragment_ViewBinding implements Unbinder {
  private AnnouncementFragment target;

  public AnnouncementFragment_ViewBinding(AnnouncementFragment target, View source) {
    this.target = target;

    target.rv_announcement_list = Utils.findRequiredViewAsType(source, R.id.rv_announcement_list, "field 'rv_announcement_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnnouncementFragment target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_announcement_list = null;
  }
}
