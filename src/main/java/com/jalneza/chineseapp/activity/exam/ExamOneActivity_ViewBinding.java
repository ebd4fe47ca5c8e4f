/*
 * Binds the views used by ExamOneActivity from a single root and sends back, next and up clicks to
 * its viewOnclick. It follows the same pattern as ExamActivity_ViewBinding with a smaller set:
 * four section containers and question groups 3 to 6, with no image, video or audio lists. Every
 * lookup is required, so the layout must hold each ID with a matching class. unbind nulls every
 * bound field and detaches the three listeners, and it may run only once.
 */
package com.jalneza.chineseapp.activity.exam;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.customView.FillBlankView;

public class ExamOneActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which turns any second unbind call into an IllegalStateException.
     */
    private ExamOneActivity target;

    /**
     * Kept so unbind can still reach the clickable views after it has nulled the activity's
     * fields.
     */
    private View view7f090198;
    private View view7f0904aa;
    private View view7f090546;

    /**
     * Searches under the window's decor view, so the content view must already be set when this
     * runs, or the required lookups throw.
     */
    public ExamOneActivity_ViewBinding(ExamOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing ID or a wrong class stops construction with an IllegalStateException naming the
     * field. Fields set before that point stay assigned on the activity.
     */
    public ExamOneActivity_ViewBinding(final ExamOneActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'viewOnclick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f090198 = view;
        // The debouncing listener ignores a click that arrives again before it re-enables, so a
        // quick double tap on next or up does not run viewOnclick twice in that window.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclick(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'viewOnclick'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        view7f0904aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclick(v);
            }
        });
        // All three clickable views call the same viewOnclick with the clicked view, so the
        // activity must branch on that view to tell back, next and up apart.
        view = Utils.findRequiredView(source, R.id.tv_up, "field 'tv_up' and method 'viewOnclick'");
        target.tv_up = Utils.castView(view, R.id.tv_up, "field 'tv_up'", TextView.class);
        view7f090546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclick(v);
            }
        });

        //单选题类型
        target.view_danxuan = Utils.findRequiredView(source, R.id.view_danxuan, "field 'view_danxuan'");

        //判断题类型
        target.view_panduan = Utils.findRequiredView(source, R.id.view_panduan, "field 'view_panduan'");

        //简答题类型
        target.view_jianda = Utils.findRequiredView(source, R.id.view_jianda, "field 'view_jianda'");

        //填空题类型
        target.view_tiankong = Utils.findRequiredView(source, R.id.view_tiankong, "field 'view_tiankong'");

        //tv_type3
        target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
        target.tv_hint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tv_hint3'", TextView.class);
        target.tv_position3 = Utils.findRequiredViewAsType(source, R.id.tv_position3, "field 'tv_position3'", TextView.class);
        target.tv_allNum3 = Utils.findRequiredViewAsType(source, R.id.tv_allNum3, "field 'tv_allNum3'", TextView.class);
        target.tv_wenti3 = Utils.findRequiredViewAsType(source, R.id.tv_wenti3, "field 'tv_wenti3'", TextView.class);
        // rv_options3 gets no adapter from this binder, so the activity has to set one before the
        // list shows items.
        target.rv_options3 = Utils.findRequiredViewAsType(source, R.id.rv_options3, "field 'rv_options3'", RecyclerView.class);

        //tv_type4
        target.tv_type4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tv_type4'", TextView.class);
        target.tv_hint4 = Utils.findRequiredViewAsType(source, R.id.tv_hint4, "field 'tv_hint4'", TextView.class);
        target.tv_position4= Utils.findRequiredViewAsType(source, R.id.tv_position4, "field 'tv_position4'", TextView.class);
        target.tv_allNum4 = Utils.findRequiredViewAsType(source, R.id.tv_allNum4, "field 'tv_allNum4'", TextView.class);
        target.tv_wenti4 = Utils.findRequiredViewAsType(source, R.id.tv_wenti4, "field 'tv_wenti4'", TextView.class);
        // tv_yes and tv_no get no listener here, unlike the three views above.
        target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);

        //tv_type5
        target.tv_type5 = Utils.findRequiredViewAsType(source, R.id.tv_type5, "field 'tv_type5'", TextView.class);
        target.tv_hint5 = Utils.findRequiredViewAsType(source, R.id.tv_hint5, "field 'tv_hint5'", TextView.class);
        target.tv_position5= Utils.findRequiredViewAsType(source, R.id.tv_position5, "field 'tv_position5'", TextView.class);
        target.tv_allNum5 = Utils.findRequiredViewAsType(source, R.id.tv_allNum5, "field 'tv_allNum5'", TextView.class);
        target.tv_wenti5 = Utils.findRequiredViewAsType(source, R.id.tv_wenti5, "field 'tv_wenti5'", TextView.class);
        // et_daan5 must be an EditText in the layout, and fbv_wenti6 below must be a
        // FillBlankView, or castView throws.
        target.et_daan5 = Utils.findRequiredViewAsType(source, R.id.et_daan5, "field 'et_daan5'", EditText.class);

        //tv_type6
        target.tv_type6 = Utils.findRequiredViewAsType(source, R.id.tv_type6, "field 'tv_type6'", TextView.class);
        target.tv_hint6 = Utils.findRequiredViewAsType(source, R.id.tv_hint6, "field 'tv_hint6'", TextView.class);
        target.tv_position6= Utils.findRequiredViewAsType(source, R.id.tv_position6, "field 'tv_position6'", TextView.class);
        target.tv_allNum6 = Utils.findRequiredViewAsType(source, R.id.tv_allNum6, "field 'tv_allNum6'", TextView.class);
        target.fbv_wenti6= Utils.findRequiredViewAsType(source, R.id.fbv_wenti6, "field 'fbv_wenti6'", FillBlankView.class);

    }

    @Override
    public void unbind() {
        // Copies and clears the target first, so the guard on the next line rejects any later
        // call.
        ExamOneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so a new binding needs a
        // matching line in both methods.
        target.iv_back = null;
        target.tv_title = null;
        target.tv_next = null;
        target.tv_up=null;

        target.view_danxuan=null;
        target.view_panduan=null;
        target.view_jianda=null;
        target.view_tiankong=null;

        //tv_type3
        target.tv_type3=null;
        target.tv_hint3=null;
        target.tv_position3=null;
        target.tv_allNum3=null;
        target.tv_wenti3=null;
        target.rv_options3=null;

        //tv_type4
        target.tv_type4=null;
        target.tv_hint4=null;
        target.tv_position4=null;
        target.tv_allNum4=null;
        target.tv_wenti4=null;
        target.tv_yes=null;
        target.tv_no=null;

        //tv_type5
        target.tv_type5=null;
        target.tv_hint5=null;
        target.tv_position5=null;
        target.tv_allNum5=null;
        target.tv_wenti5=null;
        target.et_daan5=null;

        //tv_type6
        target.tv_type6=null;
        target.tv_hint6=null;
        target.tv_position6=null;
        target.tv_allNum6=null;
        target.fbv_wenti6=null;

        // Detaches the listeners through the binder's own fields, since the activity's copies are
        // already null. After this the views no longer hold listeners that capture the activity.
        view7f090198.setOnClickListener(null);
        view7f090198 = null;
        view7f0904aa.setOnClickListener(null);
        view7f0904aa = null;
        view7f090546.setOnClickListener(null);
        view7f090546 = null;

    }
}
