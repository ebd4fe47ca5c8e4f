/*
 * Looks up every view ExamActivity needs under one root view and stores each one in a field of the
 * activity. It also sends clicks on back, next and up to the activity's viewOnclick through
 * debouncing listeners. All lookups happen in the constructor, so the layout must contain every
 * listed ID with a matching class, or construction throws partway through. The binder's only state
 * is the activity and the three clickable views. unbind uses that state to null the activity's
 * fields and detach the listeners, and it may run only once per binder.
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

public class ExamActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null and treats that null as the sign that the
     * bindings are already cleared.
     */
    private ExamActivity target;

    /**
     * The three clickable views are kept here as well as in the activity because unbind nulls the
     * activity's fields before it removes the listeners, and it needs these references to reach
     * the views.
     */
    private View view7f090198;
    private View view7f0904aa;
    private View view7f090546;

    /**
     * Searches under the window's decor view, so it has to be called after the activity has set
     * its content view. Before that, the required lookups find nothing and throw.
     */
    public ExamActivity_ViewBinding(ExamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException when the ID is absent or the view has the
     * wrong class, and the quoted description goes into the message. Fields assigned before a
     * failing lookup stay set on the activity.
     */
    public ExamActivity_ViewBinding(final ExamActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView are separate steps here, unlike the plain fields below,
        // because the same view object is also stored in the binder and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'viewOnclick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f090198 = view;
        // The debouncing listener drops repeated clicks that arrive before it re-enables, so rapid
        // taps do not run viewOnclick more than once in that window. The anonymous class captures
        // target, and that link is why unbind later detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclick(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Next and up go to the same viewOnclick as back, with the clicked view as the only
        // argument, so the activity has to tell the three apart from that view.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'viewOnclick'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        view7f0904aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclick(v);
            }
        });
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

        //匹配题类型
        target.view_pipei = Utils.findRequiredView(source, R.id.view_pipei, "field 'view_pipei'");

        //多选题类型
        target.view_duoxuan = Utils.findRequiredView(source, R.id.view_duoxuan, "field 'view_duoxuan'");

        //tv_type3
        target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
        // A numeric suffix groups fields that are bound and cleared together. Every field in
        // groups 3 through 8 is required, so removing any one of these views from the layout makes
        // the whole construction fail.
        target.tv_hint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tv_hint3'", TextView.class);
        target.tv_position3 = Utils.findRequiredViewAsType(source, R.id.tv_position3, "field 'tv_position3'", TextView.class);
        target.tv_allNum3 = Utils.findRequiredViewAsType(source, R.id.tv_allNum3, "field 'tv_allNum3'", TextView.class);
        target.tv_wenti3 = Utils.findRequiredViewAsType(source, R.id.tv_wenti3, "field 'tv_wenti3'", TextView.class);
        // The RecyclerView fields are only found and stored here. No adapter or layout manager is
        // set by the binder, so the activity has to attach them before these lists can show items.
        target.rv_options3 = Utils.findRequiredViewAsType(source, R.id.rv_options3, "field 'rv_options3'", RecyclerView.class);
        target.rv_video3 = Utils.findRequiredViewAsType(source, R.id.rv_video3, "field 'rv_video3'", RecyclerView.class);
        target.rv_img3 = Utils.findRequiredViewAsType(source, R.id.rv_img3, "field 'rv_img3'", RecyclerView.class);
        target.rv_audio3 = Utils.findRequiredViewAsType(source, R.id.rv_audio3, "field 'rv_audio3'", RecyclerView.class);

        //tv_type4
        target.tv_type4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tv_type4'", TextView.class);
        target.tv_hint4 = Utils.findRequiredViewAsType(source, R.id.tv_hint4, "field 'tv_hint4'", TextView.class);
        target.tv_position4 = Utils.findRequiredViewAsType(source, R.id.tv_position4, "field 'tv_position4'", TextView.class);
        target.tv_allNum4 = Utils.findRequiredViewAsType(source, R.id.tv_allNum4, "field 'tv_allNum4'", TextView.class);
        target.tv_wenti4 = Utils.findRequiredViewAsType(source, R.id.tv_wenti4, "field 'tv_wenti4'", TextView.class);
        // tv_yes and tv_no are bound as plain fields with no listener, unlike back, next and up,
        // so this binder sets up no click handling for them.
        target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.rv_video4 = Utils.findRequiredViewAsType(source, R.id.rv_video4, "field 'rv_video4'", RecyclerView.class);
        target.rv_img4 = Utils.findRequiredViewAsType(source, R.id.rv_img4, "field 'rv_img4'", RecyclerView.class);
        target.rv_audio4 = Utils.findRequiredViewAsType(source, R.id.rv_audio4, "field 'rv_audio4'", RecyclerView.class);

        //tv_type5
        target.tv_type5 = Utils.findRequiredViewAsType(source, R.id.tv_type5, "field 'tv_type5'", TextView.class);
        target.tv_hint5 = Utils.findRequiredViewAsType(source, R.id.tv_hint5, "field 'tv_hint5'", TextView.class);
        target.tv_position5 = Utils.findRequiredViewAsType(source, R.id.tv_position5, "field 'tv_position5'", TextView.class);
        target.tv_allNum5 = Utils.findRequiredViewAsType(source, R.id.tv_allNum5, "field 'tv_allNum5'", TextView.class);
        target.tv_wenti5 = Utils.findRequiredViewAsType(source, R.id.tv_wenti5, "field 'tv_wenti5'", TextView.class);
        // et_daan5 is cast to EditText, so the view with this ID in the layout must be an EditText
        // or a subclass, or castView throws.
        target.et_daan5 = Utils.findRequiredViewAsType(source, R.id.et_daan5, "field 'et_daan5'", EditText.class);

        //tv_type6
        target.tv_type6 = Utils.findRequiredViewAsType(source, R.id.tv_type6, "field 'tv_type6'", TextView.class);
        target.tv_hint6 = Utils.findRequiredViewAsType(source, R.id.tv_hint6, "field 'tv_hint6'", TextView.class);
        target.tv_position6 = Utils.findRequiredViewAsType(source, R.id.tv_position6, "field 'tv_position6'", TextView.class);
        target.tv_allNum6 = Utils.findRequiredViewAsType(source, R.id.tv_allNum6, "field 'tv_allNum6'", TextView.class);
        // fbv_wenti6 must be a FillBlankView in the layout. A plain TextView with the same ID
        // fails the class check.
        target.fbv_wenti6 = Utils.findRequiredViewAsType(source, R.id.fbv_wenti6, "field 'fbv_wenti6'", FillBlankView.class);
        target.rv_img6 = Utils.findRequiredViewAsType(source, R.id.rv_img6, "field 'rv_img6'", RecyclerView.class);
        target.rv_video6 = Utils.findRequiredViewAsType(source, R.id.rv_video6, "field 'rv_video6'", RecyclerView.class);
        target.rv_audio6 = Utils.findRequiredViewAsType(source, R.id.rv_audio6, "field 'rv_audio6'", RecyclerView.class);

        //tv_type7
        target.tv_type7 = Utils.findRequiredViewAsType(source, R.id.tv_type7, "field 'tv_type7'", TextView.class);
        target.tv_hint7 = Utils.findRequiredViewAsType(source, R.id.tv_hint7, "field 'tv_hint7'", TextView.class);
        target.tv_position7 = Utils.findRequiredViewAsType(source, R.id.tv_position7, "field 'tv_position7'", TextView.class);
        target.tv_allNum7 = Utils.findRequiredViewAsType(source, R.id.tv_allNum7, "field 'tv_allNum7'", TextView.class);
        // Group 7 mixes suffixed labels with the unsuffixed tv_question, rv_options, rv_question
        // and rv_pipei_img. unbind clears these under the same group, so renaming one means
        // updating both places.
        target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
        target.rv_options = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rv_options'", RecyclerView.class);
        target.rv_question = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rv_question'", RecyclerView.class);
        target.rv_pipei_img = Utils.findRequiredViewAsType(source, R.id.rv_pipei_img, "field 'rv_pipei_img'", RecyclerView.class);

        //tv_type8
        target.tv_type8 = Utils.findRequiredViewAsType(source, R.id.tv_type8, "field 'tv_type8'", TextView.class);
        // Group 8 is bound last. If any of its views is missing, everything above it is already
        // assigned to the activity when the exception is thrown.
        target.tv_hint8 = Utils.findRequiredViewAsType(source, R.id.tv_hint8, "field 'tv_hint8'", TextView.class);
        target.tv_position8 = Utils.findRequiredViewAsType(source, R.id.tv_position8, "field 'tv_position8'", TextView.class);
        target.tv_allNum8 = Utils.findRequiredViewAsType(source, R.id.tv_allNum8, "field 'tv_allNum8'", TextView.class);
        target.tv_wenti8 = Utils.findRequiredViewAsType(source, R.id.tv_wenti8, "field 'tv_wenti8'", TextView.class);
        target.rv_options8 = Utils.findRequiredViewAsType(source, R.id.rv_options8, "field 'rv_options8'", RecyclerView.class);
        target.rv_img8 = Utils.findRequiredViewAsType(source, R.id.rv_img8, "field 'rv_img8'", RecyclerView.class);
        target.rv_video8 = Utils.findRequiredViewAsType(source, R.id.rv_video8, "field 'rv_video8'", RecyclerView.class);
        target.rv_audio8 = Utils.findRequiredViewAsType(source, R.id.rv_audio8, "field 'rv_audio8'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        // Reads the field into a local and clears it before touching any view, so a second call
        // sees null on the next line and throws instead of repeating the work.
        ExamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so a new binding needs a
        // matching line in both methods. Activity code that reads these fields after unbind gets
        // null.
        target.iv_back = null;
        target.tv_title = null;
        target.tv_next = null;
        target.tv_up=null;

        // The section containers are nulled along with the typed fields, even though they were
        // bound without a class check.
        target.view_danxuan=null;
        target.view_panduan=null;
        target.view_jianda=null;
        target.view_tiankong=null;
        target.view_pipei=null;
        target.view_duoxuan=null;

        //tv_type3
        target.tv_type3=null;
        target.tv_hint3=null;
        target.tv_position3=null;
        target.tv_allNum3=null;
        target.tv_wenti3=null;
        target.rv_options3=null;
        target.rv_video3=null;
        target.rv_img3=null;
        target.rv_audio3=null;

        //tv_type4
        target.tv_type4=null;
        target.tv_hint4=null;
        target.tv_position4=null;
        target.tv_allNum4=null;
        target.tv_wenti4=null;
        target.tv_yes=null;
        target.tv_no=null;
        target.rv_video4=null;
        target.rv_img4=null;
        target.rv_audio4=null;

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
        target.rv_img6=null;
        target.rv_video6=null;
        target.rv_audio6=null;

        //tv_type7
        target.tv_type7=null;
        target.tv_hint7=null;
        target.tv_position7=null;
        target.tv_allNum7=null;
        target.tv_question=null;
        target.rv_options=null;
        target.rv_question=null;
        target.rv_pipei_img=null;


        //tv_type8
        target.tv_type8=null;
        target.tv_hint8=null;
        target.tv_position8=null;
        target.tv_allNum8=null;
        target.tv_wenti8=null;
        target.rv_options8=null;
        target.rv_img8=null;
        target.rv_video8=null;
        target.rv_audio8=null;

        // Removing the listeners breaks the path from each view back to the activity through the
        // captured target. This uses the binder's own fields because the activity's iv_back,
        // tv_next and tv_up were nulled above.
        view7f090198.setOnClickListener(null);
        view7f090198 = null;
        view7f0904aa.setOnClickListener(null);
        view7f0904aa = null;
        view7f090546.setOnClickListener(null);
        view7f090546 = null;

    }
}
