/*
 * Connects HomeFragment's view fields to the views inside a given root and sends clicks on six of
 * them to the fragment's shared viewOnclick method. unbind reverses both steps. The binder keeps
 * its own reference to each clickable view, because unbind must detach listeners after the
 * fragment's fields are already nulled.
 */
package com.jalneza.chineseapp.fragment.mainFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.customView.CustomScrollView;
import com.jalneza.chineseapp.customView.MyAdGallery;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Clickable views held by the binder. Each is set in the constructor and used only by unbind to
   * remove its listener.
   */
  private View etGoSearchView;

  private View ivMessageView;

  private View llMenu1View;

  private View llMenu2View;

  private View llMenu3View;

  private View llMenu4View;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each lookup, cast and listener sequence below.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from source or the view has another type.
    target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", MyAdGallery.class);
    target.ovalLayout = Utils.findRequiredViewAsType(source, R.id.ovalLayout, "field 'ovalLayout'", LinearLayout.class);
    target.rv_recommend1 = Utils.findRequiredViewAsType(source, R.id.rv_recommend1, "field 'rv_recommend1'", RecyclerView.class);
    target.rv_recommend2 = Utils.findRequiredViewAsType(source, R.id.rv_recommend2, "field 'rv_recommend2'", RecyclerView.class);
    target.rv_recommend3 = Utils.findRequiredViewAsType(source, R.id.rv_recommend3, "field 'rv_recommend3'", RecyclerView.class);
    target.home_iv_about = Utils.findRequiredViewAsType(source, R.id.home_iv_about, "field 'home_iv_about'", JzvdStd.class);
    // Clickable views are looked up as plain View and then cast, so the same object can be given a
    // listener and stored for unbind. The description also names the method for error messages.
    view = Utils.findRequiredView(source, R.id.et_goSearch, "field 'et_goSearch' and method 'viewOnclick'");
    target.et_goSearch = Utils.castView(view, R.id.et_goSearch, "field 'et_goSearch'", TextView.class);
    etGoSearchView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // quick double tap calls viewOnclick once. v tells viewOnclick which view was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    // Same pattern for the message icon, which shares viewOnclick with the search box.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'viewOnclick'");
    target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", CustomScrollView.class);
    target.rv_ggc = Utils.findRequiredViewAsType(source, R.id.rv_ggc, "field 'rv_ggc'", RecyclerView.class);
    target.rv_obc = Utils.findRequiredViewAsType(source, R.id.rv_obc, "field 'rv_obc'", RecyclerView.class);
    target.rv_ccc = Utils.findRequiredViewAsType(source, R.id.rv_ccc, "field 'rv_ccc'", RecyclerView.class);
    target.rv_cct = Utils.findRequiredViewAsType(source, R.id.rv_cct, "field 'rv_cct'", RecyclerView.class);
    // The four menu rows all go to viewOnclick, so adding another one needs a matching field,
    // listener and unbind cleanup.
    view = Utils.findRequiredView(source, R.id.ll_menu1, "field 'll_menu1' and method 'viewOnclick'");
    target.ll_menu1 = Utils.castView(view, R.id.ll_menu1, "field 'll_menu1'", LinearLayout.class);
    llMenu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu2, "field 'll_menu2' and method 'viewOnclick'");
    target.ll_menu2 = Utils.castView(view, R.id.ll_menu2, "field 'll_menu2'", LinearLayout.class);
    llMenu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu3, "field 'll_menu3' and method 'viewOnclick'");
    target.ll_menu3 = Utils.castView(view, R.id.ll_menu3, "field 'll_menu3'", LinearLayout.class);
    llMenu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu4, "field 'll_menu4' and method 'viewOnclick'");
    target.ll_menu4 = Utils.castView(view, R.id.ll_menu4, "field 'll_menu4'", LinearLayout.class);
    llMenu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclick(v);
      }
    });
    // ll_home is bound but gets no listener.
    target.ll_home = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'll_home'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of unbind can still null
    // the fragment's fields.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above.
    this.target = null;

    target.gallery = null;
    target.ovalLayout = null;
    target.rv_recommend1 = null;
    target.rv_recommend2 = null;
    target.rv_recommend3 = null;
    target.home_iv_about = null;
    target.et_goSearch = null;
    target.iv_message = null;
    target.nested_scroll_view = null;
    target.rv_ggc = null;
    target.rv_obc = null;
    target.rv_ccc = null;
    target.rv_cct = null;
    target.ll_menu1 = null;
    target.ll_menu2 = null;
    target.ll_menu3 = null;
    target.ll_menu4 = null;
    target.ll_home = null;

    // Listeners are removed through the stored views, not the fragment's fields, which were nulled
    // just above. Without this step the views would keep anonymous listeners that hold the
    // fragment.
    etGoSearchView.setOnClickListener(null);
    etGoSearchView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    llMenu1View.setOnClickListener(null);
    llMenu1View = null;
    llMenu2View.setOnClickListener(null);
    llMenu2View = null;
    llMenu3View.setOnClickListener(null);
    llMenu3View = null;
    llMenu4View.setOnClickListener(null);
    llMenu4View = null;
  }
}
