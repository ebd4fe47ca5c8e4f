/*
 * Binds the discussion-publishing screen's views to fields of the activity, wires its back and
 * send icons to the activity's viewOnclick handler, and undoes both in unbind. The one-argument
 * constructor searches from the window's decor view. Either constructor throws if a required view
 * is absent or has the wrong type.
 */
package com.jalneza.chineseapp.activity.myStudyActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class PublishDiscussActivity_ViewBinding implements Unbinder {
    private PublishDiscussActivity target;

    /**
     * Clicked views are kept here so that unbind can detach their listeners after the activity
     * fields are cleared.
     */
    private View view7f090198;
    private View view7f0901d8;

    public PublishDiscussActivity_ViewBinding(PublishDiscussActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublishDiscussActivity_ViewBinding(final PublishDiscussActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'viewOnclick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f090198 = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap gives one
        // viewOnclick call; the handler tells the two icons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_send, "field 'iv_send' and method 'viewOnclick'");
        target.iv_send = Utils.castView(view, R.id.iv_send, "field 'iv_send'", ImageView.class);
        view7f0901d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    }

    @Override
    public void unbind() {
        PublishDiscussActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.iv_send = null;
        target.et_title = null;
        target.et_content = null;

        view7f090198.setOnClickListener(null);
        view7f090198 = null;
        view7f0901d8.setOnClickListener(null);
        view7f0901d8 = null;
    }
}
