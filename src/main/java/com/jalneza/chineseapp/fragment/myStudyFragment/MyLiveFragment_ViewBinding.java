/*
 * Connects MyLiveFragment's four view fields to views found under a given root, and routes clicks
 * on the classify label to viewOnclick. unbind undoes both steps and clears the stored fragment,
 * so a second call fails.
 */
package com.jalneza.chineseapp.fragment.myStudyFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class MyLiveFragment_ViewBinding implements Unbinder {
    private MyLiveFragment target;

    /**
     * Kept so unbind can still detach the click listener after the fragment's fields have been
     * cleared.
     */
    private View tvLiveClassifyView;

    public MyLiveFragment_ViewBinding(final MyLiveFragment target, View source) {
        this.target = target;

        // The findRequired helpers throw when an id is absent under source, so the layout must
        // contain all four views.
        target.tv_liveNum = Utils.findRequiredViewAsType(source, R.id.tv_liveNum, "field 'tv_liveNum'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_live_classify, "field 'tv_live_classify' and method 'viewOnclick'");
        target.tv_live_classify = Utils.castView(view, R.id.tv_live_classify, "field 'tv_live_classify'", TextView.class);
        tvLiveClassifyView = view;
        // The debouncing listener drops a click that comes too soon after one was just handled, so
        // a quick double tap opens the dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewOnclick(clickedView);
            }
        });
        target.rv_live = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rv_live'", RecyclerView.class);
        target.tv_no_data_hint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tv_no_data_hint'", TextView.class);
    }

    @Override
    public void unbind() {
        MyLiveFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_liveNum = null;
        target.tv_live_classify = null;
        target.rv_live = null;
        target.tv_no_data_hint = null;

        tvLiveClassifyView.setOnClickListener(null);
        tvLiveClassifyView = null;
    }
}
