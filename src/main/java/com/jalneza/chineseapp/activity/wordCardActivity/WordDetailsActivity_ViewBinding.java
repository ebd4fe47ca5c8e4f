/*
 * Binds WordDetailsActivity's views by hand in ButterKnife's form. The constructor finds each
 * required view by id under a root view and casts it into the matching activity field. It also
 * attaches debouncing click listeners to the back and share views, which call viewOnclick. unbind
 * clears those fields and listeners, and a second call throws.
 */
package com.jalneza.chineseapp.activity.wordCardActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalneza.chineseapp.R;

public class WordDetailsActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private WordDetailsActivity target;
    /**
     * Kept so unbind can detach the click listener from the back view.
     */
    private View backView;
    /**
     * Kept so unbind can detach the click listener from the share view.
     */
    private View shareView;

    public WordDetailsActivity_ViewBinding(WordDetailsActivity wordDetailsActivity){
        // Uses the window's decor view as root, so any id in the activity's content can be found.
        this(wordDetailsActivity,wordDetailsActivity.getWindow().getDecorView());
    }

    public WordDetailsActivity_ViewBinding(final WordDetailsActivity target,View view){
        this.target = target;

        // Throws if the id is absent; the text names the field and method for that error message.
        View view1 = Utils.findRequiredView(view,R.id.iv_back,"field 'iv_back' and method 'viewOnclick'");
        target.iv_back = Utils.castView(view1,R.id.iv_back,"field 'iv_back'",ImageView.class);
        backView = view1;
        // ButterKnife's debouncing listener ignores rapid repeat clicks and forwards the rest to
        // doClick.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewOnclick(view);
            }
        });

        // Lookup and cast in one call; a missing id or a view of another type throws.
        target.iv_word_1 = Utils.findRequiredViewAsType(view,R.id.iv_word_1,"field 'iv_word_1'",ImageView.class);
        target.tv_word_1 = Utils.findRequiredViewAsType(view,R.id.tv_word_1,"field 'tv_word_1'",TextView.class);
        target.iv_word_img = Utils.findRequiredViewAsType(view,R.id.iv_word_img,"field 'iv_word_img'",ImageView.class);

        target.tv_text1 = Utils.findRequiredViewAsType(view,R.id.tv_text1,"field 'tv_text1'",TextView.class);
        target.tv_text2 = Utils.findRequiredViewAsType(view,R.id.tv_text2,"field 'tv_text2'",TextView.class);
        target.tv_text3 = Utils.findRequiredViewAsType(view,R.id.tv_text3,"field 'tv_text3'",TextView.class);
        target.tv_text4 = Utils.findRequiredViewAsType(view,R.id.tv_text4,"field 'tv_text4'",TextView.class);
        target.tv_text5 = Utils.findRequiredViewAsType(view,R.id.tv_text5,"field 'tv_text5'",TextView.class);
        target.tv_text6 = Utils.findRequiredViewAsType(view,R.id.tv_text6,"field 'tv_text6'",TextView.class);

        View view2 = Utils.findRequiredView(view,R.id.cika_share,"field 'cika_share' and method 'viewOnclick'");
        target.cika_share = Utils.castView(view2,R.id.cika_share,"field 'cika_share'",ImageView.class);
        shareView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewOnclick(view);
            }
        });

    }

    @Override
    public void unbind() {
        WordDetailsActivity wordDetailsActivity = this.target;
        if (wordDetailsActivity == null){
            throw new IllegalStateException("Bindings already cleared.");
        }else{
            // Clearing target first makes any later unbind call hit the exception above.
            this.target = null;

            wordDetailsActivity.iv_back = null;

            wordDetailsActivity.iv_word_1 = null;
            wordDetailsActivity.tv_word_1 = null;
            wordDetailsActivity.iv_word_img = null;

            wordDetailsActivity.tv_text1 = null;

            wordDetailsActivity.tv_text2 = null;

            wordDetailsActivity.tv_text3 = null;

            wordDetailsActivity.tv_text4 = null;

            wordDetailsActivity.tv_text5 = null;

            wordDetailsActivity.tv_text6 = null;

            wordDetailsActivity.cika_share = null;

            // The listeners are removed so these views no longer call into the released activity.
            this.backView.setOnClickListener(null);
            this.backView = null;

            this.shareView.setOnClickListener(null);
            this.shareView = null;
        }
    }
}
