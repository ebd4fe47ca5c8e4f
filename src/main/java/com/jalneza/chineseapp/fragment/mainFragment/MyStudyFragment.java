/*
 * Shows a tab strip over a ViewPager of study pages and announces each time it becomes visible.
 * initView builds the page adapter on the child fragment manager, attaches it to the pager, binds
 * the indicator to the pager, and then styles the indicator. On becoming visible the fragment
 * broadcasts the study update action with the extra pull set to "1". registerMessageReceiver
 * registers a receiver for that same action with this fragment as its callback, and onDestroyView
 * unregisters it if it was registered.
 */
package com.jalneza.chineseapp.fragment.mainFragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.base.BaseImmersionFragment;
import com.jalneza.chineseapp.broadcast.MyBroadCaseRec;
import com.jalneza.chineseapp.customView.TabPageIndicator1;
import com.jalneza.chineseapp.pageAdapter.MyStudyFragmentPageAdapter;

public class MyStudyFragment extends BaseImmersionFragment implements MyBroadCaseRec.UpdataInterface{
    @BindView(R.id.course_study_indicator)
    TabPageIndicator1 course_study_indicator;
    @BindView(R.id.course_study_viewPager)
    ViewPager course_study_viewPager;
    //创建适配器
    private MyStudyFragmentPageAdapter myStudyFragmentPageAdapter;

    private MyBroadCaseRec myBroadCaseRec;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_study;
    }
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    protected void initView() {
        super.initView();
        // The child fragment manager ties the pages' fragments to this fragment's lifecycle rather
        // than the activity's.
        myStudyFragmentPageAdapter = new MyStudyFragmentPageAdapter(getActivity(), getChildFragmentManager());
        //添加适配器
        course_study_viewPager.setAdapter(myStudyFragmentPageAdapter);
        //绑定标题
        course_study_indicator.setViewPager(course_study_viewPager);
        //设置标题
        setTabPagerIndicator();
    }

    /**
     * Styling runs only after initView has attached the adapter and bound the indicator to the
     * pager.
     */
    private void setTabPagerIndicator() {
        course_study_indicator.setIndicatorMode(TabPageIndicator1.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        course_study_indicator.setDividerPadding(10);//设置标题之间的间距
        course_study_indicator.setIndicatorPadding(30);
        course_study_indicator.setIndicatorColor(getResources().getColor(R.color.c3));//标题线的颜色
        course_study_indicator.setTextColorSelected(getResources().getColor(R.color.c7));//设置被选中标题颜色
        course_study_indicator.setTextColor(getResources().getColor(R.color.c8));//设置未被选中标题颜色
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Only the change to visible broadcasts; hiding sends nothing. Any receiver registered for
        // this action gets it, including this fragment's own if registerMessageReceiver was
        // called.
        if(isVisible){
            Intent intent = new Intent();
            intent.setAction("android.studyFragment.update");
            intent.putExtra("pull","1");
            getActivity().sendBroadcast(intent);

        }
    }
    /**
     * Each call creates and registers a new receiver, overwriting the field that onDestroyView
     * uses to unregister.
     */
    public  void  registerMessageReceiver() {
        myBroadCaseRec = new MyBroadCaseRec();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.studyFragment.update");
        getActivity().registerReceiver(myBroadCaseRec, filter);
        myBroadCaseRec.getUpdataInt(this);
    }
    @Override
    public void updateInterface(boolean isPull) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check skips unregistering when registerMessageReceiver never ran, since
        // unregistering a receiver that is not registered throws. Resetting to null keeps a later
        // pass from unregistering twice.
        if(myBroadCaseRec!=null){
            getActivity().unregisterReceiver(myBroadCaseRec);
            myBroadCaseRec=null;
            Log.e("mystudy","取消");
        }
    }

}
