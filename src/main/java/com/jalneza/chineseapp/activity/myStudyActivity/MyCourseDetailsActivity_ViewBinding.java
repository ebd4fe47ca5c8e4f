/*
 * Connects MyCourseDetailsActivity's eight view fields, among them a tab indicator, a view pager
 * and a video player widget, to views found in its window. The one-argument constructor uses the
 * decor view as the search root. Only the back arrow gets a debouncing click listener, which
 * forwards to viewOnclick, and only that view is also kept in a field here. unbind nulls every
 * bound field on the target and detaches that listener, and it throws IllegalStateException if
 * called again.
 */
package com.jalneza.chineseapp.activity.myStudyActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.customView.TabPageIndicator;

public class MyCourseDetailsActivity_ViewBinding implements Unbinder {
  private MyCourseDetailsActivity target;

  /**
   * Kept so that unbind can remove the back arrow's listener after the target's field has been
   * nulled.
   */
  private View view7f0901c5;

  @UiThread
  public MyCourseDetailsActivity_ViewBinding(MyCourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseDetailsActivity_ViewBinding(final MyCourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.my_course_indicator = Utils.findRequiredViewAsType(source, R.id.my_course_indicator, "field 'my_course_indicator'", TabPageIndicator.class);
    target.my_course_viewPager = Utils.findRequiredViewAsType(source, R.id.my_course_viewPager, "field 'my_course_viewPager'", ViewPager.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_course_introduction = Utils.findRequiredViewAsType(source, R.id.tv_course_introduction, "field 'tv_course_introduction'", TextView.class);
    // The player widget and the indicator are looked up like any other view, so the layout must
    // contain them with exactly these types or binding fails.
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", AliyunVodPlayerView.class);
    target.rl_my_course_back = Utils.findRequiredViewAsType(source, R.id.rl_my_course_back, "field 'rl_my_course_back'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_my_course_back, "field 'iv_my_course_back' and method 'viewOnclick'");
    target.iv_my_course_back = Utils.castView(view, R.id.iv_my_course_back, "field 'iv_my_course_back'", ImageView.class);
    view7f0901c5 = view;
    // Rapid repeated taps on the back arrow reach viewOnclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the exception above.
    this.target = null;

    target.my_course_indicator = null;
    target.my_course_viewPager = null;
    target.iv_img = null;
    target.tv_course_introduction = null;
    target.video_view = null;
    target.rl_my_course_back = null;
    target.iv_my_course_back = null;
    target.tv_course_title = null;

    // The listener captures the activity, so removing it drops the view's reference to the
    // activity.
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
  }
}
