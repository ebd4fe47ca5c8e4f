/*
 * Shows a tab indicator over a ViewPager whose adapter is built lazily. initView and initData only
 * defer to the base class. The first time onFragmentVisibleChange reports the fragment visible, it
 * attaches a ClassifyFragmentPageAdapter, links the indicator to the pager and styles the
 * indicator. The num counter stops that setup from running again.
 */
package com.jalneza.chineseapp.fragment.mainFragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.customView.TabPageIndicator1;
import com.jalneza.chineseapp.pageAdapter.ClassifyFragmentPageAdapter;

public class ClassifyFragment extends BaseImmersionFragment {

    @BindView(R.id.classify_indicator)
    TabPageIndicator1 classify_indicator;
    @BindView(R.id.classify_viewPager)
    ViewPager classify_viewPager;

    private ClassifyFragmentPageAdapter classifyFragmentPageAdapter;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    /**
     * Set to 1 after the first setup and never reset, so later visibility changes keep the
     * existing adapter.
     */
    int num = 0;

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible && num == 0){
            // The child fragment manager is used because the pager's pages are nested inside this
            // fragment.
            classifyFragmentPageAdapter = new ClassifyFragmentPageAdapter(getActivity(), getChildFragmentManager());
            classify_viewPager.setAdapter(classifyFragmentPageAdapter);
            classify_indicator.setViewPager(classify_viewPager);
            setTabPagerIndicator();
            num++;
        }
    }

    /**
     * Runs after setViewPager and applies the indicator mode, paddings and colors: c3 for the
     * indicator, c7 for selected tab text and c8 for the other tabs.
     */
    private void setTabPagerIndicator() {
        classify_indicator.setIndicatorMode(TabPageIndicator1.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        classify_indicator.setDividerPadding(10);
        classify_indicator.setIndicatorPadding(30);
        classify_indicator.setIndicatorColor(getResources().getColor(R.color.c3));

        classify_indicator.setTextColorSelected(getResources().getColor(R.color.c7));
        classify_indicator.setTextColor(getResources().getColor(R.color.c8));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify;
    }
}
