/*
 * Looks up the required RecyclerView with id rv_course_content_list in the given view and stores
 * it on the ContentFragment target. unbind drops both references, and a second call throws
 * IllegalStateException because the first call nulled target.
 */
package com.jalneza.chineseapp.fragment.myCourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class ContentFragment_ViewBinding implements Unbinder {
  private ContentFragment target;

  public ContentFragment_ViewBinding(ContentFragment target, View source) {
    this.target = target;

    target.rv_course_content_list = Utils.findRequiredViewAsType(source, R.id.rv_course_content_list, "field 'rv_course_content_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_course_content_list = null;
  }
}
