/*
 * Wires SearchActivity's fields to its layout. The search field, history list and result grid are
 * looked up and cast by id. The back icon and the search text also get click listeners that pass
 * the tapped view to viewOnclick, which tells the two apart by id. unbind() clears the fields and
 * both listeners, and may run only once.
 */
package com.jalneza.chineseapp.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

/**
 * Binds SearchActivity's views and routes the back and search taps to viewOnclick.
 */
public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which uses it to refuse a second call.
     */
    private SearchActivity target;

    private View ivTitle1BackView;

    private View tvGoSearchView;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // Without a source view, the lookup searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_title1_back, "field 'iv_title1_back' and method 'viewOnclick'");
        target.iv_title1_back = Utils.castView(view, R.id.iv_title1_back, "field 'iv_title1_back'", ImageView.class);
        ivTitle1BackView = view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        // Views that have no click handler are found and cast in one call.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_go_search, "field 'tv_go_search' and method 'viewOnclick'");
        target.tv_go_search = Utils.castView(view, R.id.tv_go_search, "field 'tv_go_search'", TextView.class);
        tvGoSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        target.lv_search_history = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'lv_search_history'", ListView.class);
        target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // Calling unbind() twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_title1_back = null;
        target.et_search = null;
        target.tv_go_search = null;
        target.lv_search_history = null;
        target.rv_search = null;

        // The listeners are detached so these views stop referencing the activity through them.
        ivTitle1BackView.setOnClickListener(null);
        ivTitle1BackView = null;
        tvGoSearchView.setOnClickListener(null);
        tvGoSearchView = null;
    }
}
