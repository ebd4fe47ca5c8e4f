/*
 * Binds the course details screen's views to fields of a `_CourseDetailsActivity` and routes their
 * clicks to its single `viewOnclick` method. The constructor looks up each view under a root view,
 * checks its type and stores it on the activity. For each of the fifteen clickable views it also
 * keeps the view in a private field and attaches a debouncing click listener. `unbind` undoes both
 * steps: it nulls every activity field and detaches every listener, and it may be called only once
 * per binding.
 */
package com.jalneza.chineseapp.activity.courseActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.customView.TabPageIndicator;

/**
 * Holds the bound activity and the clickable views so that `unbind` can later clear exactly what
 * the constructor set.
 */
public class _CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; `unbind` also uses it as its "already cleared"
   * flag.
   */
  private _CourseDetailsActivity target;

  /**
   * Each `view7f...` field keeps one clickable view only so that `unbind` can remove its listener;
   * the names are used as they stand.
   */
  private View view7f09054f;

  private View view7f090426;

  private View view7f0901a0;

  private View view7f09044a;

  private View view7f090198;

  private View view7f090513;

  private View view7f090514;

  private View view7f090515;

  private View view7f090516;

  private View view7f090452;

  private View view7f0901f6;

  private View view7f0901f7;

  private View view7f0901f4;

  private View view7f0901ca;

  private View view7f0901d9;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set, or every required lookup fails.
   */
  public _CourseDetailsActivity_ViewBinding(_CourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed sequence and the first missing or mistyped view throws, leaving later
   * fields unset; `source` can be any root that contains all these views.
   */
  public _CourseDetailsActivity_ViewBinding(final _CourseDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, cast and listener setup.
    View view;
    // ButterKnife's `findRequiredViewAsType` throws `IllegalStateException` if the id is absent
    // under `source`, and a cast error if the view is not the given class; the quoted text only
    // feeds that error message.
    target.vp_course = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vp_course'", ViewPager.class);
    target.course_indicator = Utils.findRequiredViewAsType(source, R.id.course_indicator, "field 'course_indicator'", TabPageIndicator.class);
    target.ll_price1 = Utils.findRequiredViewAsType(source, R.id.ll_price1, "field 'll_price1'", LinearLayout.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.tv_course_introduction = Utils.findRequiredViewAsType(source, R.id.tv_course_introduction, "field 'tv_course_introduction'", TextView.class);
    target.tv_nowPrice = Utils.findRequiredViewAsType(source, R.id.tv_nowPrice, "field 'tv_nowPrice'", TextView.class);
    target.tv_priceCost = Utils.findRequiredViewAsType(source, R.id.tv_priceCost, "field 'tv_priceCost'", TextView.class);
    target.tv_countDown = Utils.findRequiredViewAsType(source, R.id.tv_countDown, "field 'tv_countDown'", TextView.class);
    // Clickable views are found and cast in two steps so the same `View` can be cast, stored for
    // `unbind` and given a listener; the message names both the field and the method so a missing
    // view points to both uses.
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tv_video' and method 'viewOnclick'");
    target.tv_video = Utils.castView(view, R.id.tv_video, "field 'tv_video'", TextView.class);
    // Without this reference `unbind` could not detach the listener, which captures `target`.
    view7f09054f = view;
    // ButterKnife's `DebouncingOnClickListener` shares one enabled flag among all such listeners,
    // so a second click arriving before the main thread re-enables it is dropped, even on a
    // different view here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen clickable views call the same method with the clicked view, so `viewOnclick`
        // has to tell them apart from that argument.
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'viewOnclick'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view7f090426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'viewOnclick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.iv_course_image = Utils.findRequiredViewAsType(source, R.id.iv_course_image, "field 'iv_course_image'", ImageView.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", AliyunVodPlayerView.class);
    // Same find, cast, store and listen sequence as the views above; any new clickable view needs
    // all four steps plus matching cleanup in `unbind`.
    view = Utils.findRequiredView(source, R.id.tv_course_adviser, "field 'tv_course_adviser' and method 'viewOnclick'");
    target.tv_course_adviser = Utils.castView(view, R.id.tv_course_adviser, "field 'tv_course_adviser'", TextView.class);
    view7f09044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // Only the container is stored here; clicks are handled by `iv_back` inside the bound set, not
    // by `rl_back`.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'viewOnclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // Options 1 to 4 each come as a container, a label and a clickable spinner text; only the
    // spinner gets a listener.
    target.ll_option1 = Utils.findRequiredViewAsType(source, R.id.ll_option1, "field 'll_option1'", LinearLayout.class);
    target.tv_option1 = Utils.findRequiredViewAsType(source, R.id.tv_option1, "field 'tv_option1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spinner1, "field 'tv_spinner1' and method 'viewOnclick'");
    target.tv_spinner1 = Utils.castView(view, R.id.tv_spinner1, "field 'tv_spinner1'", TextView.class);
    view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.ll_option2 = Utils.findRequiredViewAsType(source, R.id.ll_option2, "field 'll_option2'", LinearLayout.class);
    target.tv_option2 = Utils.findRequiredViewAsType(source, R.id.tv_option2, "field 'tv_option2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spinner2, "field 'tv_spinner2' and method 'viewOnclick'");
    target.tv_spinner2 = Utils.castView(view, R.id.tv_spinner2, "field 'tv_spinner2'", TextView.class);
    view7f090514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.ll_option3 = Utils.findRequiredViewAsType(source, R.id.ll_option3, "field 'll_option3'", LinearLayout.class);
    target.tv_option3 = Utils.findRequiredViewAsType(source, R.id.tv_option3, "field 'tv_option3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spinner3, "field 'tv_spinner3' and method 'viewOnclick'");
    target.tv_spinner3 = Utils.castView(view, R.id.tv_spinner3, "field 'tv_spinner3'", TextView.class);
    view7f090515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.ll_option4 = Utils.findRequiredViewAsType(source, R.id.ll_option4, "field 'll_option4'", LinearLayout.class);
    target.tv_option4 = Utils.findRequiredViewAsType(source, R.id.tv_option4, "field 'tv_option4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spinner4, "field 'tv_spinner4' and method 'viewOnclick'");
    target.tv_spinner4 = Utils.castView(view, R.id.tv_spinner4, "field 'tv_spinner4'", TextView.class);
    view7f090516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // The fifth option binds a container and label but no spinner, so it has no click handling of
    // its own here.
    target.ll_option5 = Utils.findRequiredViewAsType(source, R.id.ll_option5, "field 'll_option5'", LinearLayout.class);
    target.tv_option5 = Utils.findRequiredViewAsType(source, R.id.tv_option5, "field 'tv_option5'", TextView.class);
    // `tv_course_package` is the clickable view that follows the fifth option group.
    view = Utils.findRequiredView(source, R.id.tv_course_package, "field 'tv_course_package' and method 'viewOnclick'");
    target.tv_course_package = Utils.castView(view, R.id.tv_course_package, "field 'tv_course_package'", TextView.class);
    view7f090452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // `ll_activity` and `tv_position_video` are display-only; their neighbours `iv_video_left`,
    // `iv_video_right` and `iv_video_close` are clickable.
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.tv_position_video = Utils.findRequiredViewAsType(source, R.id.tv_position_video, "field 'tv_position_video'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_left, "field 'iv_video_left' and method 'viewOnclick'");
    target.iv_video_left = Utils.castView(view, R.id.iv_video_left, "field 'iv_video_left'", ImageView.class);
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_right, "field 'iv_video_right' and method 'viewOnclick'");
    target.iv_video_right = Utils.castView(view, R.id.iv_video_right, "field 'iv_video_right'", ImageView.class);
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_close, "field 'iv_video_close' and method 'viewOnclick'");
    target.iv_video_close = Utils.castView(view, R.id.iv_video_close, "field 'iv_video_close'", ImageView.class);
    view7f0901f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // `rl_demo_video`, `ll_v1` and `ll_v2` are bound without listeners, each placed just before a
    // clickable image.
    target.rl_demo_video = Utils.findRequiredViewAsType(source, R.id.rl_demo_video, "field 'rl_demo_video'", RelativeLayout.class);
    target.ll_v1 = Utils.findRequiredViewAsType(source, R.id.ll_v1, "field 'll_v1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_video, "field 'iv_play_video' and method 'viewOnclick'");
    target.iv_play_video = Utils.castView(view, R.id.iv_play_video, "field 'iv_play_video'", ImageView.class);
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    target.ll_v2 = Utils.findRequiredViewAsType(source, R.id.ll_v2, "field 'll_v2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shared, "field 'iv_shared' and method 'viewOnclick'");
    target.iv_shared = Utils.castView(view, R.id.iv_shared, "field 'iv_shared'", ImageView.class);
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
  }

  /**
   * Must be called once, after which the activity fields are null and the views no longer forward
   * clicks; a second call throws instead of being ignored.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the field can be cleared before the activity fields are
    // nulled.
    _CourseDetailsActivity target = this.target;
    // A null target means `unbind` already ran; the exception makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips even if a later step throws partway through.
    this.target = null;

    // Every field the constructor set is nulled, including non-clickable ones, so the activity no
    // longer references any view.
    target.vp_course = null;
    target.course_indicator = null;
    target.ll_price1 = null;
    target.tv_course_title = null;
    target.tv_course_introduction = null;
    target.tv_nowPrice = null;
    target.tv_priceCost = null;
    target.tv_countDown = null;
    target.tv_video = null;
    target.tv_buy = null;
    target.iv_collect = null;
    target.iv_course_image = null;
    target.video_view = null;
    target.tv_course_adviser = null;
    target.rl_back = null;
    target.iv_back = null;
    target.ll_option1 = null;
    target.tv_option1 = null;
    target.tv_spinner1 = null;
    target.ll_option2 = null;
    target.tv_option2 = null;
    target.tv_spinner2 = null;
    target.ll_option3 = null;
    target.tv_option3 = null;
    target.tv_spinner3 = null;
    target.ll_option4 = null;
    target.tv_option4 = null;
    target.tv_spinner4 = null;
    target.ll_option5 = null;
    target.tv_option5 = null;
    target.tv_course_package = null;
    target.ll_activity = null;
    target.tv_position_video = null;
    target.iv_video_left = null;
    target.iv_video_right = null;
    target.iv_video_close = null;
    target.rl_demo_video = null;
    target.ll_v1 = null;
    target.iv_play_video = null;
    target.ll_v2 = null;
    target.iv_shared = null;

    // Each stored view loses its listener and is then dropped; removing the listener ends the
    // listener's capture of `target`. The order among these pairs does not matter.
    view7f09054f.setOnClickListener(null);
    view7f09054f = null;
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f09044a.setOnClickListener(null);
    view7f09044a = null;
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f090515.setOnClickListener(null);
    view7f090515 = null;
    view7f090516.setOnClickListener(null);
    view7f090516 = null;
    view7f090452.setOnClickListener(null);
    view7f090452 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0901d9.setOnClickListener(null);
    // The last clickable view is released; after this the binding holds no references at all.
    view7f0901d9 = null;
  }
}
