/*
 * Shows a tabbed course screen. initView builds a CourseFragmentPageAdapter over the support
 * fragment manager and installs it on the bound ViewPager. It then attaches the TabPageIndicator
 * to that pager and styles the indicator. The view fields are filled by
 * CourseActivity_ViewBinding, so initView depends on binding having already run.
 */
package com.jalneza.chineseapp.activity.courseActivity;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.customView.TabPageIndicator;
import com.jalneza.chineseapp.pageAdapter.CourseFragmentPageAdapter;

public class CourseActivity extends BaseActivity {

    @BindView(R.id.course_indicator)
    TabPageIndicator course_indicator;
    @BindView(R.id.course_viewPager)
    ViewPager course_viewPager;
    @BindView(R.id.iv_title2_back)
    ImageView iv_title2_back;
    CourseFragmentPageAdapter courseFragmentPageAdapter;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter is built from this activity and its support fragment manager.
        courseFragmentPageAdapter = new CourseFragmentPageAdapter(this, getSupportFragmentManager());
        course_viewPager.setAdapter(courseFragmentPageAdapter);
        // The pager already has its adapter when the indicator is attached to it, and the
        // indicator is styled only after that.
        course_indicator.setViewPager(course_viewPager);
        setTabPagerIndicator();
    }

    /**
     * 设置指示器
     */
    private void setTabPagerIndicator()
    {
        course_indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME);
        // 设置tab之间的间距
        course_indicator.setDividerPadding(10);
        // 设置底部线的宽度 = tab的宽度 - 2 * indicatorPadding
        course_indicator.setIndicatorPadding(30);
        // 设置指示器底部的颜色
        course_indicator.setIndicatorColor(getResources().getColor(R.color.c3));
        // 设置选中和未选中时的文字颜色
        course_indicator.setTextColorSelected(getResources().getColor(R.color.c7));
        course_indicator.setTextColor(getResources().getColor(R.color.c8));

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id looked up by CourseActivity_ViewBinding, or binding
        // throws.
        return R.layout.activity_course;
    }
}
