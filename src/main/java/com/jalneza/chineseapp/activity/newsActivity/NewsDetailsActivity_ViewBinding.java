/*
 * Connects the news-detail screen's web view, title text and two title-bar icons to the activity's
 * fields. Taps on the back and more icons are routed to the activity's viewOnclick method, and
 * unbind releases the fields and listeners. Each required lookup throws when its id is not found
 * or the view has another type, so binding needs the activity's layout to be in place.
 */
package com.jalneza.chineseapp.activity.newsActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
    private NewsDetailsActivity target;

    private View view7f0901e7;
    private View view7f0901e8;

    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The web view and the title are looked up and cast in one step because neither receives a
        // listener.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title1_back, "field 'iv_title1_back' and method 'viewOnclick'");
        target.iv_title1_back = Utils.castView(view, R.id.iv_title1_back, "field 'iv_title1_back'", ImageView.class);
        view7f0901e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title1_more, "field 'iv_title1_more' and method 'viewOnclick'");
        target.iv_title1_more = Utils.castView(view, R.id.iv_title1_more, "field 'iv_title1_more'", ImageView.class);
        view7f0901e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewsDetailsActivity target = this.target;
        // Throws on a repeated unbind, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.tv_title1 = null;
        target.iv_title1_back = null;
        target.iv_title1_more = null;

        // Each listener comes off before its stored view reference is dropped, so the views no
        // longer call into the activity.
        view7f0901e7.setOnClickListener(null);
        view7f0901e7 = null;
        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;
    }
}
