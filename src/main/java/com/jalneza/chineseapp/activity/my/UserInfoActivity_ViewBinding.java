/*
 * Connects UserInfoActivity's annotated fields to views found by id under a root view. Clicks on
 * seven of those views go to viewOnclick through debouncing listeners. The clickable views are
 * also kept in fields so that unbind can detach their listeners. unbind nulls every bound field of
 * the target and throws if it is called a second time.
 */
package com.jalneza.chineseapp.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value marks the bindings as already
     * cleared.
     */
    private UserInfoActivity target;

    /**
     * Each view field here holds one clickable view only so that unbind can remove its listener.
     */
    private View view7f0901ac;

    private View view7f09050e;

    private View view7f0904a9;

    private View view7f0901e7;

    private View view7f090505;

    private View view7f0901ad;

    private View view7f090422;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'viewOnclick'");
        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
        view7f0901ac = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so quick
        // double taps reach viewOnclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        // Views without click handling are looked up and cast in one step, and no reference to
        // them is kept here.
        target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
        target.et_huzhao_xing = Utils.findRequiredViewAsType(source, R.id.et_huzhao_xing, "field 'et_huzhao_xing'", EditText.class);
        target.et_huzhao_ming = Utils.findRequiredViewAsType(source, R.id.et_huzhao_ming, "field 'et_huzhao_ming'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tv_sex' and method 'viewOnclick'");
        target.tv_sex = Utils.castView(view, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        view7f09050e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nationality, "field 'tv_nationality' and method 'viewOnclick'");
        target.tv_nationality = Utils.castView(view, R.id.tv_nationality, "field 'tv_nationality'", TextView.class);
        view7f0904a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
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
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'viewOnclick'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        view7f090505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_head_details, "field 'iv_head_details' and method 'viewOnclick'");
        target.iv_head_details = Utils.castView(view, R.id.iv_head_details, "field 'iv_head_details'", ImageView.class);
        view7f0901ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday' and method 'viewOnclick'");
        target.tv_birthday = Utils.castView(view, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        view7f090422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
        target.et_occupation = Utils.findRequiredViewAsType(source, R.id.et_occupation, "field 'et_occupation'", EditText.class);
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second unbind finds target null and throws, so listeners are never detached twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views.
        target.iv_head = null;
        target.et_nickname = null;
        target.et_huzhao_xing = null;
        target.et_huzhao_ming = null;
        target.tv_sex = null;
        target.tv_nationality = null;
        target.et_address = null;
        target.et_email = null;
        target.tv_title1 = null;
        target.iv_title1_back = null;
        target.tv_save = null;
        target.iv_head_details = null;
        target.tv_birthday = null;
        target.et_occupation = null;

        // Each listener is removed before the view is dropped, because the listener holds the
        // activity.
        view7f0901ac.setOnClickListener(null);
        view7f0901ac = null;
        view7f09050e.setOnClickListener(null);
        view7f09050e = null;
        view7f0904a9.setOnClickListener(null);
        view7f0904a9 = null;
        view7f0901e7.setOnClickListener(null);
        view7f0901e7 = null;
        view7f090505.setOnClickListener(null);
        view7f090505 = null;
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
        view7f090422.setOnClickListener(null);
        view7f090422 = null;
    }
}
