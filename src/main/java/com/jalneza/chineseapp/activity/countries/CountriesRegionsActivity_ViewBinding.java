/*
 * Binds CountriesRegionsActivity's back button, search box, list and sidebar by id from a source
 * view, and routes back-button clicks to viewOnClick. unbind clears the same fields and detaches
 * the click listener. Bindings must exist before the activity uses those fields, and unbind can
 * run only once.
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

public class CountriesRegionsActivity_ViewBinding implements Unbinder {
    private CountriesRegionsActivity target;

    /**
     * Kept so unbind can remove the click listener from the back button.
     */
    private View view7f0901ed;

    public CountriesRegionsActivity_ViewBinding(CountriesRegionsActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CountriesRegionsActivity_ViewBinding(final CountriesRegionsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the text names the field and method in that
        // error.
        view = Utils.findRequiredView(source, R.id.iv_title4_back, "field 'iv_title4_back' and method 'viewOnClick'");
        target.iv_title4_back = Utils.castView(view, R.id.iv_title4_back, "field 'iv_title4_back'", ImageView.class);
        view7f0901ed = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a double
        // tap calls viewOnClick once.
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
        CountriesRegionsActivity target = this.target;
        // A second call throws, because the first call already set target to null.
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
