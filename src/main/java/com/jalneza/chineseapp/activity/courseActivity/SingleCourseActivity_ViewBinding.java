/*
 * Connects SingleCourseActivity's annotated fields to views in its layout and routes clicks on the
 * back icon to viewOnClick; unbind undoes both. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any root passed in. Each lookup must find a view
 * of the expected type, or it fails with a message naming the field. unbind works only once,
 * because it clears the target reference first, so a second call throws IllegalStateException.
 */
package com.jalneza.chineseapp.activity.courseActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hhl.library.FlowTagLayout;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.customView.TabPageIndicator;

public class SingleCourseActivity_ViewBinding implements Unbinder {
  private SingleCourseActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener later.
   */
  private View view7f0901eb;

  public SingleCourseActivity_ViewBinding(SingleCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SingleCourseActivity_ViewBinding(final SingleCourseActivity target, View source) {
    this.target = target;

    View view;
    target.single_course_indicator = Utils.findRequiredViewAsType(source, R.id.single_course_indicator, "field 'single_course_indicator'", TabPageIndicator.class);
    target.single_course_viewPager = Utils.findRequiredViewAsType(source, R.id.single_course_viewPager, "field 'single_course_viewPager'", ViewPager.class);
    // The back icon is fetched as a plain View first because it is used both to fill a field and
    // as a click source.
    view = Utils.findRequiredView(source, R.id.iv_title3_back, "field 'iv_title3_back' and method 'viewOnClick'");
    target.iv_title3_back = Utils.castView(view, R.id.iv_title3_back, "field 'iv_title3_back'", ImageView.class);
    view7f0901eb = view;
    // Debouncing ignores a second click that arrives before the listener re-enables itself, so a
    // rapid double tap calls viewOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.tv_course_introduction = Utils.findRequiredViewAsType(source, R.id.tv_course_introduction, "field 'tv_course_introduction'", TextView.class);
    target.rl_activiy = Utils.findRequiredViewAsType(source, R.id.rl_activiy, "field 'rl_activiy'", RelativeLayout.class);
    target.tv_alone = Utils.findRequiredViewAsType(source, R.id.tv_alone, "field 'tv_alone'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_nowPrice = Utils.findRequiredViewAsType(source, R.id.tv_nowPrice, "field 'tv_nowPrice'", TextView.class);
    target.original_cost = Utils.findRequiredViewAsType(source, R.id.original_cost, "field 'original_cost'", TextView.class);
    target.fl_course__tag_one = Utils.findRequiredViewAsType(source, R.id.fl_course__tag_one, "field 'fl_course__tag_one'", FlowTagLayout.class);
  }

  @Override
  public void unbind() {
    SingleCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeat call is caught by the check above.
    this.target = null;

    target.single_course_indicator = null;
    target.single_course_viewPager = null;
    target.iv_title3_back = null;
    target.tv_course_title = null;
    target.tv_course_introduction = null;
    target.rl_activiy = null;
    target.tv_alone = null;
    target.tv_group = null;
    target.tv_nowPrice = null;
    target.original_cost = null;
    target.fl_course__tag_one = null;

    // Removing the listener drops its hold on the target activity; the field is then cleared too.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
  }
}
