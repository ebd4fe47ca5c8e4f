/*
 * Feeds a ViewPager two pages: getItem builds the fragment for a position, and getPageTitle looks
 * up the tab text in an array loaded once when the adapter is made.
 */
package com.jalneza.chineseapp.pageAdapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.fragment.myStudyFragment.MyCourseFragment;
import com.jalneza.chineseapp.fragment.myStudyFragment.MyLiveFragment;

/**
 * Pages of the my-study tab: my courses, then my live classes. Titles from
 * R.array.my_study_page_titles.
 */
public class MyStudyFragmentPageAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public MyStudyFragmentPageAdapter(Context context, FragmentManager fm) {
        super(fm);
        titles = context.getResources().getStringArray(R.array.my_study_page_titles);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // 0 gives my courses; any other position, in practice 1 since getCount() is 2, gives my
        // live classes.
        switch (position) {
            case 0:
                return new MyCourseFragment();
            default:
                return new MyLiveFragment();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The resource array must list titles in the same order as getItem's pages.
        return titles[position];
    }
}
