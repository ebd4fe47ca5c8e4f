/*
 * Connects an UpLoadImgOrderActivity to the views of its layout. Each field is looked up by id in
 * the source view and cast to its declared type. The back icon, the upload image and the submit
 * text also get click listeners that all call the activity's viewOnclick with the tapped view.
 * Those three views are kept in fields so that unbind() can later detach their listeners and clear
 * every bound field. A required id that is missing fails here at construction, not at first use.
 */
package com.jalneza.chineseapp.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

/**
 * Binds UpLoadImgOrderActivity's views and sends the back icon, the image and the upload button
 * to viewOnclick.
 */
public class UpLoadImgOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private UpLoadImgOrderActivity target;

  /**
   * Kept only so unbind() can remove the click listener set on this view.
   */
  private View ivTitle1BackView;

  private View ivUploadImgView;

  private View tvSubmitView;

  public UpLoadImgOrderActivity_ViewBinding(UpLoadImgOrderActivity target) {
    // With no explicit source view, the window's decor view is searched, so any id in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public UpLoadImgOrderActivity_ViewBinding(final UpLoadImgOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title1_back, "field 'iv_title1_back' and method 'viewOnclick'");
    target.iv_title1_back = Utils.castView(view, R.id.iv_title1_back, "field 'iv_title1_back'", ImageView.class);
    ivTitle1BackView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes right after another, so one
    // quick double tap does not run viewOnclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'iv_upload_img' and method 'viewOnclick'");
    target.iv_upload_img = Utils.castView(view, R.id.iv_upload_img, "field 'iv_upload_img'", ImageView.class);
    ivUploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'viewOnclick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpLoadImgOrderActivity target = this.target;
    // A second unbind() call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title1_back = null;
    target.rv_order = null;
    target.tv_all_price = null;
    target.iv_upload_img = null;
    target.tv_submit = null;

    // The listeners are removed so these views no longer hold the anonymous listeners, and through
    // them the activity.
    ivTitle1BackView.setOnClickListener(null);
    ivTitle1BackView = null;
    ivUploadImgView.setOnClickListener(null);
    ivUploadImgView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
