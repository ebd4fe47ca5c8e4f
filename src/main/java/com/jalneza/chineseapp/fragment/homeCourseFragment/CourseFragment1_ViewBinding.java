/*
 * Connects a CourseFragment1 to its inflated view. The constructor looks up each of the 23 bound
 * views by id, checks its type and stores it in the fragment's field. It then attaches a
 * debouncing click listener to ll_course_cl that forwards the click to viewOnclick. unbind
 * reverses these steps: it drops the target, sets every field to null and removes the click
 * listener, and it can run only once.
 */
package com.jalneza.chineseapp.fragment.homeCourseFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.customView.MyAdGallery;

public class CourseFragment1_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private CourseFragment1 target;

  /**
   * Kept so that unbind can detach the click listener, since the fragment has no field for this
   * view.
   */
  private View llCourseClView;

  public CourseFragment1_ViewBinding(CourseFragment1 target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type, so the layout must contain all 23 ids.
    target.sp_select_course = Utils.findRequiredViewAsType(source, R.id.sp_select_course, "field 'sp_select_course'", Spinner.class);
    target.course1_banner = Utils.findRequiredViewAsType(source, R.id.course1_banner, "field 'course1_banner'", MyAdGallery.class);
    target.course1_instruct = Utils.findRequiredViewAsType(source, R.id.course1_instruct, "field 'course1_instruct'", LinearLayout.class);
    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
    target.rv1_course_cl = Utils.findRequiredViewAsType(source, R.id.rv1_course_cl, "field 'rv1_course_cl'", RecyclerView.class);
    target.iv_recomend_img1 = Utils.findRequiredViewAsType(source, R.id.iv_recomend_img1, "field 'iv_recomend_img1'", ImageView.class);
    target.tv_recomend_title1 = Utils.findRequiredViewAsType(source, R.id.tv_recomend_title1, "field 'tv_recomend_title1'", TextView.class);
    target.tv_recomend_introduce1 = Utils.findRequiredViewAsType(source, R.id.tv_recomend_introduce1, "field 'tv_recomend_introduce1'", TextView.class);
    target.iv_recomend_img2 = Utils.findRequiredViewAsType(source, R.id.iv_recomend_img2, "field 'iv_recomend_img2'", ImageView.class);
    target.tv_recomend_title2 = Utils.findRequiredViewAsType(source, R.id.tv_recomend_title2, "field 'tv_recomend_title2'", TextView.class);
    target.tv_recomend_introduce2 = Utils.findRequiredViewAsType(source, R.id.tv_recomend_introduce2, "field 'tv_recomend_introduce2'", TextView.class);
    target.iv_recomend_img3 = Utils.findRequiredViewAsType(source, R.id.iv_recomend_img3, "field 'iv_recomend_img3'", ImageView.class);
    target.tv_recomend_title3 = Utils.findRequiredViewAsType(source, R.id.tv_recomend_title3, "field 'tv_recomend_title3'", TextView.class);
    target.tv_recomend_introduce3 = Utils.findRequiredViewAsType(source, R.id.tv_recomend_introduce3, "field 'tv_recomend_introduce3'", TextView.class);
    target.iv_recomend_img4 = Utils.findRequiredViewAsType(source, R.id.iv_recomend_img4, "field 'iv_recomend_img4'", ImageView.class);
    target.tv_recomend_title4 = Utils.findRequiredViewAsType(source, R.id.tv_recomend_title4, "field 'tv_recomend_title4'", TextView.class);
    target.tv_recomend_introduce4 = Utils.findRequiredViewAsType(source, R.id.tv_recomend_introduce4, "field 'tv_recomend_introduce4'", TextView.class);
    target.iv_recomend_img5 = Utils.findRequiredViewAsType(source, R.id.iv_recomend_img5, "field 'iv_recomend_img5'", ImageView.class);
    target.tv_recomend_title5 = Utils.findRequiredViewAsType(source, R.id.tv_recomend_title5, "field 'tv_recomend_title5'", TextView.class);
    target.tv_recomend_introduce5 = Utils.findRequiredViewAsType(source, R.id.tv_recomend_introduce5, "field 'tv_recomend_introduce5'", TextView.class);
    target.iv_recomend_img6 = Utils.findRequiredViewAsType(source, R.id.iv_recomend_img6, "field 'iv_recomend_img6'", ImageView.class);
    target.tv_recomend_title6 = Utils.findRequiredViewAsType(source, R.id.tv_recomend_title6, "field 'tv_recomend_title6'", TextView.class);
    target.tv_recomend_introduce6 = Utils.findRequiredViewAsType(source, R.id.tv_recomend_introduce6, "field 'tv_recomend_introduce6'", TextView.class);
    // Looked up as a plain View because only its clicks are needed; the description names the
    // method in any error.
    View view = Utils.findRequiredView(source, R.id.ll_course_cl, "method 'viewOnclick'");
    llCourseClView = view;
    // The debouncing listener ignores further clicks until a re-enable step, posted to the main
    // thread, has run, so fast repeated taps do not each call viewOnclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the switch in viewOnclick sees ll_course_cl.
        target.viewOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseFragment1 target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call even if the rest of
    // this method throws.
    this.target = null;

    // After these assignments, the fragment's fields hold null, so code that runs after unbind
    // must not read them.
    target.sp_select_course = null;
    target.course1_banner = null;
    target.course1_instruct = null;
    target.rv_course = null;
    target.rv1_course_cl = null;
    target.iv_recomend_img1 = null;
    target.tv_recomend_title1 = null;
    target.tv_recomend_introduce1 = null;
    target.iv_recomend_img2 = null;
    target.tv_recomend_title2 = null;
    target.tv_recomend_introduce2 = null;
    target.iv_recomend_img3 = null;
    target.tv_recomend_title3 = null;
    target.tv_recomend_introduce3 = null;
    target.iv_recomend_img4 = null;
    target.tv_recomend_title4 = null;
    target.tv_recomend_introduce4 = null;
    target.iv_recomend_img5 = null;
    target.tv_recomend_title5 = null;
    target.tv_recomend_introduce5 = null;
    target.iv_recomend_img6 = null;
    target.tv_recomend_title6 = null;
    target.tv_recomend_introduce6 = null;

    // Removing the listener stops the view from calling back into the fragment.
    llCourseClView.setOnClickListener(null);
    llCourseClView = null;
  }
}
