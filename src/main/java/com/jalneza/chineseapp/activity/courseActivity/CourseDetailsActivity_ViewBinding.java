/*
 * Connects CourseDetailsActivity's view fields to views in its layout and routes clicks on eleven
 * of them to the activity's single viewOnclick method. The constructor resolves each id under a
 * root view and casts it to the field's type. For clickable views it also keeps the view in a
 * private field and sets a debouncing listener on it. unbind undoes both steps: it nulls the
 * activity's fields, then removes each stored listener, and it can succeed once.
 */
package com.jalneza.chineseapp.activity.courseActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.customView.TabPageIndicator;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  private CourseDetailsActivity target;

  /**
   * These hold the views that received a click listener, separately from the activity's fields, so
   * unbind can still reach them after those fields are nulled.
   */
  private View tvVideoView;
  private View tvBuyView;
  private View ivCollectView;
  private View tvCourseAdviserView;
  private View ivBackView;
  private View tvSpinner1View;
  private View tvSpinner2View;
  private View tvSpinner3View;
  private View tvSpinner4View;
  private View tvCoursePackageView;
  private View ivSharedView;

  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    // The decor view is the search root, so this must run after the activity's content view is
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it, and that capture keeps the
   * activity reachable from the view until unbind removes the listener.
   */
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the field. A view of another class also
    // fails the cast. Either way, a layout that lacks any of these views fails at bind time rather
    // than at first use.
    target.vp_course = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vp_course'", ViewPager.class);
    target.course_indicator = Utils.findRequiredViewAsType(source, R.id.course_indicator, "field 'course_indicator'", TabPageIndicator.class);
    target.ll_price1 = Utils.findRequiredViewAsType(source, R.id.ll_price1, "field 'll_price1'", LinearLayout.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.tv_course_introduction = Utils.findRequiredViewAsType(source, R.id.tv_course_introduction, "field 'tv_course_introduction'", TextView.class);
    target.tv_nowPrice = Utils.findRequiredViewAsType(source, R.id.tv_nowPrice, "field 'tv_nowPrice'", TextView.class);
    target.tv_priceCost = Utils.findRequiredViewAsType(source, R.id.tv_priceCost, "field 'tv_priceCost'", TextView.class);
    target.tv_countDown = Utils.findRequiredViewAsType(source, R.id.tv_countDown, "field 'tv_countDown'", TextView.class);
    // For clickable views the lookup and the cast are split. The uncast View is kept for listener
    // removal, and the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tv_video' and method 'viewOnclick'");
    target.tv_video = Utils.castView(view, R.id.tv_video, "field 'tv_video'", TextView.class);
    tvVideoView = view;
    // DebouncingOnClickListener drops further clicks until the previous one has been handled, so a
    // quick double tap reaches viewOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler in this class forwards the clicked view itself, so viewOnclick has to tell
        // the eleven sources apart from that view, for example by its id.
        target.viewOnclick(v);
      }
    });
    // The local view is reused for each clickable lookup. unbind relies on the stored copy in
    // tvBuyView, not on this local.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'viewOnclick'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'viewOnclick'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    // Plain lookups like this one get no listener, so they need no stored copy for unbind.
    target.iv_course_image = Utils.findRequiredViewAsType(source, R.id.iv_course_image, "field 'iv_course_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_course_adviser, "field 'tv_course_adviser' and method 'viewOnclick'");
    target.tv_course_adviser = Utils.castView(view, R.id.tv_course_adviser, "field 'tv_course_adviser'", TextView.class);
    tvCourseAdviserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // iv_back gets a listener here, while its container rl_back, bound just above, gets none.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'viewOnclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    // The option rows come as row/label pairs numbered 1 to 5. Rows 1 to 4 are each followed by a
    // clickable spinner text. Row 5 has no spinner bound here.
    target.ll_option1 = Utils.findRequiredViewAsType(source, R.id.ll_option1, "field 'll_option1'", LinearLayout.class);
    target.tv_option1 = Utils.findRequiredViewAsType(source, R.id.tv_option1, "field 'tv_option1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spinner1, "field 'tv_spinner1' and method 'viewOnclick'");
    target.tv_spinner1 = Utils.castView(view, R.id.tv_spinner1, "field 'tv_spinner1'", TextView.class);
    tvSpinner1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    target.ll_option2 = Utils.findRequiredViewAsType(source, R.id.ll_option2, "field 'll_option2'", LinearLayout.class);
    target.tv_option2 = Utils.findRequiredViewAsType(source, R.id.tv_option2, "field 'tv_option2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spinner2, "field 'tv_spinner2' and method 'viewOnclick'");
    target.tv_spinner2 = Utils.castView(view, R.id.tv_spinner2, "field 'tv_spinner2'", TextView.class);
    tvSpinner2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    target.ll_option3 = Utils.findRequiredViewAsType(source, R.id.ll_option3, "field 'll_option3'", LinearLayout.class);
    target.tv_option3 = Utils.findRequiredViewAsType(source, R.id.tv_option3, "field 'tv_option3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spinner3, "field 'tv_spinner3' and method 'viewOnclick'");
    target.tv_spinner3 = Utils.castView(view, R.id.tv_spinner3, "field 'tv_spinner3'", TextView.class);
    tvSpinner3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    target.ll_option4 = Utils.findRequiredViewAsType(source, R.id.ll_option4, "field 'll_option4'", LinearLayout.class);
    target.tv_option4 = Utils.findRequiredViewAsType(source, R.id.tv_option4, "field 'tv_option4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spinner4, "field 'tv_spinner4' and method 'viewOnclick'");
    target.tv_spinner4 = Utils.castView(view, R.id.tv_spinner4, "field 'tv_spinner4'", TextView.class);
    tvSpinner4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    target.ll_option5 = Utils.findRequiredViewAsType(source, R.id.ll_option5, "field 'll_option5'", LinearLayout.class);
    target.tv_option5 = Utils.findRequiredViewAsType(source, R.id.tv_option5, "field 'tv_option5'", TextView.class);
    // The course package text joins the same viewOnclick route as the spinners.
    view = Utils.findRequiredView(source, R.id.tv_course_package, "field 'tv_course_package' and method 'viewOnclick'");
    target.tv_course_package = Utils.castView(view, R.id.tv_course_package, "field 'tv_course_package'", TextView.class);
    tvCoursePackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    // vp2_banner is cast to ViewPager2, distinct from the classic ViewPager used for vp_course.
    // Each element in the layout must match its field's class or the cast fails.
    target.vp2_banner = Utils.findRequiredViewAsType(source, R.id.vp2_banner, "field 'vp2_banner'", ViewPager2.class);
    // iv_shared is the last clickable view; its stored copy is the last listener removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_shared, "field 'iv_shared' and method 'viewOnclick'");
    target.iv_shared = Utils.castView(view, R.id.iv_shared, "field 'iv_shared'", ImageView.class);
    ivSharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    target.tv_banner_num = Utils.findRequiredViewAsType(source, R.id.tv_banner_num, "field 'tv_banner_num'", TextView.class);
    // cl_course is cast to CoordinatorLayout, so the layout element with this id must be that
    // class or a subclass.
    target.cl_course = Utils.findRequiredViewAsType(source, R.id.cl_course, "field 'cl_course'", CoordinatorLayout.class);
    target.rl_course = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rl_course'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // Checking and nulling target first makes a second unbind throw rather than repeat the
    // clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references into the view tree, so any later use of
    // these fields in the activity sees null.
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
    target.vp2_banner = null;
    target.iv_shared = null;
    target.tv_banner_num = null;
    target.cl_course = null;
    target.rl_course = null;

    // Removing each listener cuts the link from the view to the anonymous listener and, through
    // its captured target, to the activity. The stored view is then nulled too.
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvCourseAdviserView.setOnClickListener(null);
    tvCourseAdviserView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSpinner1View.setOnClickListener(null);
    tvSpinner1View = null;
    tvSpinner2View.setOnClickListener(null);
    tvSpinner2View = null;
    tvSpinner3View.setOnClickListener(null);
    tvSpinner3View = null;
    tvSpinner4View.setOnClickListener(null);
    tvSpinner4View = null;
    tvCoursePackageView.setOnClickListener(null);
    tvCoursePackageView = null;
    ivSharedView.setOnClickListener(null);
    // After this line the binding holds no reference to the activity or to any of its views.
    ivSharedView = null;
  }
}
