/*
 * Shows a course's introduction as HTML in a WebView, taking the course from the host
 * CourseDetailsActivity. onAttach stores the host and initView sets up the WebView. Each time the
 * fragment becomes visible, it picks the introduction text by the saved language and loads it
 * again.
 */
package com.jalneza.chineseapp.fragment.myCourse;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.courseActivity.CourseDetailsActivity;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

/**
 * 文本课程介绍1
 */
public class textCourse1Fragment extends BaseImmersionFragment {

    @BindView(R.id.webview)
    WebView webview;
    /**
     * Set in onAttach by casting the context, so this fragment must be attached to a
     * CourseDetailsActivity or the cast throws ClassCastException.
     */
    CourseDetailsActivity courseDetailsActivity;

    /**
     * Holds the HTML last chosen in onFragmentVisibleChange.
     */
    private String introduce;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.view).statusBarDarkFont(true).
                navigationBarColor(R.color.white).init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        courseDetailsActivity = (CourseDetailsActivity) context;
    }

    @Override
    protected void initView() {
        super.initView();

        // Allows zoom and lays the HTML out to fit the view, starting zoomed out to the full page
        // width.
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);

        webview.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Only the exact value "en" selects the English introduction; any other saved language
            // uses the default introduction.
            if (SharedPreferencesUtils.getU_Language().equals("en")){
                introduce = courseDetailsActivity.resultCourse().getCourseEnglishIntroduce();
            }else {
                introduce = courseDetailsActivity.resultCourse().getCourseIntroduce();
            }
            // With a null base URL the page loads as about:blank, so relative links and images in
            // the introduction are not resolved against any server.
            webview.loadDataWithBaseURL(null, introduce, "text/html; charset=UTF-8", "UTF-8", null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.textfragment_course_one;
    }
}
