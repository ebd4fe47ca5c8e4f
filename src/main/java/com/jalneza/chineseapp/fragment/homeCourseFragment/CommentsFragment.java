/*
 * Backs the course comments page: it gives the base fragment its layout id, paints a white status
 * bar with dark icons behind the view with id view, and in initView hooks up a star rating bar
 * that shows every change of rating in a long toast.
 */
package com.jalneza.chineseapp.fragment.homeCourseFragment;

import android.widget.Toast;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.base.BaseImmersionFragment;

import per.wsj.library.AndRatingBar;

/**
 * 课程评论的Fragement
 */

public class CommentsFragment extends BaseImmersionFragment {

    @BindView(R.id.start_score)
    AndRatingBar start_score;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single_course_comments;
    }

    @Override
    protected void initView() {
        super.initView();
        /**
         * 星级评分条
         */
        start_score.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar simpleRatingBar, float rating) {
                Toast.makeText(getActivity(),"dangqian:"+rating,Toast.LENGTH_LONG).show();
            }
        });
        // Set after the listener is attached, so the bar opens showing a rating of 5.
        start_score.setRating(5f);
    }
}
