package com.jalneza.chineseapp;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalneza.chineseapp.base.BaseActivity;
import com.jalneza.chineseapp.fragment.mainFragment.ClassifyFragment;
import com.jalneza.chineseapp.fragment.mainFragment.HomeFragment;
import com.jalneza.chineseapp.fragment.mainFragment.MeFragment;
import com.jalneza.chineseapp.fragment.mainFragment.MyStudyFragment;

/**
 * Launcher screen: the four main tabs in one container, switched from the bottom bar. Each tab is
 * added once, on its first selection, and then only shown or hidden, so the fragments keep their
 * state and get their visibility callbacks through onHiddenChanged.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tv_tab_home)
    TextView tv_tab_home;
    @BindView(R.id.tv_tab_classify)
    TextView tv_tab_classify;
    @BindView(R.id.tv_tab_study)
    TextView tv_tab_study;
    @BindView(R.id.tv_tab_me)
    TextView tv_tab_me;

    private Fragment[] fragments;
    private TextView[] tabs;
    private int currentIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        tabs = new TextView[]{tv_tab_home, tv_tab_classify, tv_tab_study, tv_tab_me};
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragments = new Fragment[4];
        // After a recreation the fragment manager brings the tabs back itself; reuse them by tag.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fragmentManager.findFragmentByTag(tabTag(i));
        }
        if (fragments[0] == null) fragments[0] = new HomeFragment();
        if (fragments[1] == null) fragments[1] = new ClassifyFragment();
        if (fragments[2] == null) fragments[2] = new MyStudyFragment();
        if (fragments[3] == null) fragments[3] = new MeFragment();
        showTab(0);
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_classify, R.id.tv_tab_study, R.id.tv_tab_me})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                showTab(0);
                break;
            case R.id.tv_tab_classify:
                showTab(1);
                break;
            case R.id.tv_tab_study:
                showTab(2);
                break;
            case R.id.tv_tab_me:
                showTab(3);
                break;
        }
    }

    /**
     * Shows tab index and hides every other added tab. commitNow keeps isAdded() current, so a
     * quick second tap can't add the same fragment twice.
     */
    private void showTab(int index) {
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_main, fragments[index], tabTag(index));
        }
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        currentIndex = index;
    }

    private static String tabTag(int index) {
        return "main_tab" + index;
    }
}
