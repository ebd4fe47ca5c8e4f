/*
 * Displays the user's orders as pages in a ViewPager with a TabPageIndicator strip above it.
 * initView sets the title, gives the pager a MyOrderPageAdapter built with the support fragment
 * manager, links the indicator to the pager and then styles the indicator. The only click handled
 * is the back button, which closes the screen.
 */
package com.jalneza.chineseapp.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.adapter.myorder.MyOrderPageAdapter;
import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.customView.TabPageIndicator;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.iv_title1_back)
    ImageView iv_title1_back;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.order_indicator)
    TabPageIndicator order_indicator;
    @BindView(R.id.order_viewPager)
    ViewPager order_viewPager;
    /**
     * The pager's adapter, created in initView.
     */
    private MyOrderPageAdapter courseDetailsPageAdapter;
    @Override
    public void initImmersionBar() {
        // Runs the base setup first, then applies the white status bar style.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)//通过View来指定状态栏的高度，避免状态栏高度不一样
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.white)//状态栏颜色，不写默认透明色
                .init();
    }

    @Override
    protected int getLayoutId() {
        // The layout must provide the indicator, pager, title and back ids, or binding fails.
        return R.layout.activity_my_order;
    }
    @Override
    protected void initView() {
        super.initView();
        tv_title1.setText(R.string.my_order_tv7);
        // The adapter receives the activity's support fragment manager along with the activity
        // itself.
        courseDetailsPageAdapter = new MyOrderPageAdapter(this, getSupportFragmentManager());
        order_viewPager.setAdapter(courseDetailsPageAdapter);
        // The indicator is attached only after the pager already has its adapter.
        order_indicator.setViewPager(order_viewPager);
        // Styling is applied after the indicator is linked to the pager.
        setTabPagerIndicator();
    }
    @OnClick({R.id.iv_title1_back})
    public void viewOnClick(View view) {
        // Only the back button is routed here, and it closes the activity.
        switch (view.getId()) {
            case R.id.iv_title1_back:
                this.finish();
                break;
        }
    }

    private void setTabPagerIndicator() {
        //设置indicator选项卡模式为只能全屏展开的分割均匀模式
        order_indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);

        //设置选项卡之间的分割线与选项卡的上下Padding值（单位dp）
        order_indicator.setDividerPadding(10);

        //设置选项卡底部indicator的颜色
        order_indicator.setIndicatorColor(getResources().getColor(R.color.c3));
        //设置左右padding值(单位dp),用于控制indicator的宽度
        order_indicator.setIndicatorPadding(35);

        //设置选项卡文本的被选中时字体颜色与未选中时的字体颜色
        order_indicator.setTextColorSelected(getResources().getColor(R.color.c7));
        // Unselected tabs use c8, paired with c7 for the selected tab, the same pair of colours
        // MyMessageActivity uses for its tabs.
        order_indicator.setTextColor(getResources().getColor(R.color.c8));
    }
}
