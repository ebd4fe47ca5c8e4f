/*
 * Shows the group-course tab screen. A GroupCourseFragmentPageAdapter is installed on the bound
 * ViewPager, and the TabPageIndicator is attached to that pager and then styled. The status bar is
 * set to white with dark text. The two view fields are filled by GroupCourseActivity_ViewBinding,
 * so initView needs binding done first.
 */
package com.jalneza.chineseapp.activity.courseActivity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.customView.TabPageIndicator;
import com.jalneza.chineseapp.pageAdapter.GroupCourseFragmentPageAdapter;

public class GroupCourseActivity extends BaseActivity {

    private GroupCourseFragmentPageAdapter groupCourseFragmentPageAdapter;
    @BindView(R.id.group_course_indicator)
    TabPageIndicator group_course_indicator;
    @BindView(R.id.group_course_viewPager)
    ViewPager group_course_viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_course;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // This runs after the base setup, so these settings are applied last. statusBarView points
        // at the layout's view with id view, and dark font keeps the status icons visible against
        // the white bar set by statusBarColor.
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        groupCourseFragmentPageAdapter = new GroupCourseFragmentPageAdapter(this, getSupportFragmentManager());
        group_course_viewPager.setAdapter(groupCourseFragmentPageAdapter);
        // As in CourseActivity, the pager already has its adapter when the indicator is attached,
        // and styling follows attachment.
        group_course_indicator.setViewPager(group_course_viewPager);
        setTabPagerIndicator();
    }

    /**
     * 设置指示器
     */
    private void setTabPagerIndicator()
    {
        group_course_indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME);
        // 设置tab之间的间距
        group_course_indicator.setDividerPadding(10);
        // 设置底部线的宽度 = tab的宽度 - 2 * indicatorPadding
        group_course_indicator.setIndicatorPadding(30);
        // 设置指示器底部的颜色
        group_course_indicator.setIndicatorColor(getResources().getColor(R.color.c3));
        // 设置选中和未选中时的文字颜色
        group_course_indicator.setTextColorSelected(getResources().getColor(R.color.c7));
        // Unselected tabs use c8, and the selected tab uses c7 from the line above.
        group_course_indicator.setTextColor(getResources().getColor(R.color.c8));

    }
}
