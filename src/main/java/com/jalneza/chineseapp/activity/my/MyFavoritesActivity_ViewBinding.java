/*
 * Connects MyFavoritesActivity's annotated fields and back-button handler to views in its layout,
 * and later undoes the connection. The constructor looks up the list, the title and the back
 * button by id, and fails if any is missing or has the wrong type. Back-button clicks go to
 * viewOnclick through a debouncing listener. unbind clears the three fields and the listener, and
 * it may run only once.
 */
package com.jalneza.chineseapp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class MyFavoritesActivity_ViewBinding implements Unbinder {
    private MyFavoritesActivity target;

    /**
     * Kept so unbind can remove the click listener from the back button.
     */
    private View view7f0901e7;

    public MyFavoritesActivity_ViewBinding(MyFavoritesActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyFavoritesActivity_ViewBinding(final MyFavoritesActivity target, View source) {
        this.target = target;

        View view;
        target.rv_favorites = Utils.findRequiredViewAsType(source, R.id.rv_favorites, "field 'rv_favorites'", RecyclerView.class);
        target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title1_back, "field 'iv_title1_back' and method 'viewOnclick'");
        target.iv_title1_back = Utils.castView(view, R.id.iv_title1_back, "field 'iv_title1_back'", ImageView.class);
        view7f0901e7 = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyFavoritesActivity target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_favorites = null;
        target.tv_title1 = null;
        target.iv_title1_back = null;

        view7f0901e7.setOnClickListener(null);
        view7f0901e7 = null;
    }
}
