/*
 * Binds NationalitySelectActivity's back button, search box, list and sidebar by id from a source
 * view, and forwards back-button clicks to viewOnClick. unbind nulls those fields and detaches the
 * listener. The constructor must run before the activity reads the fields, and unbind may be
 * called only once.
 */
package com.jalneza.chineseapp.activity.countries;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.sidebar.SideBarLayout;

public class NationalitySelectActivity_ViewBinding implements Unbinder {
    private NationalitySelectActivity target;

    /**
     * Held so unbind can remove the back button's click listener.
     */
    private View view7f0901ed;

    public NationalitySelectActivity_ViewBinding(NationalitySelectActivity target) {
        // Uses the window's decor view as the root, so setContentView must have been called before
        // this.
        this(target, target.getWindow().getDecorView());
    }

    public NationalitySelectActivity_ViewBinding(final NationalitySelectActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the text names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.iv_title4_back, "field 'iv_title4_back' and method 'viewOnClick'");
        target.iv_title4_back = Utils.castView(view, R.id.iv_title4_back, "field 'iv_title4_back'", ImageView.class);
        view7f0901ed = view;
        // Repeated clicks in quick succession are debounced, so viewOnClick runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnClick(v);
            }
        });
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.sidebarView = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebarView'", SideBarLayout.class);
    }

    @Override
    public void unbind() {
        NationalitySelectActivity target = this.target;
        // Calling unbind again throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_title4_back = null;
        target.et_search = null;
        target.recyclerView = null;
        target.sidebarView = null;

        view7f0901ed.setOnClickListener(null);
        view7f0901ed = null;
    }
}
