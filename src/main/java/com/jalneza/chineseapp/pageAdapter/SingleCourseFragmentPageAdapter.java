/*
 * Lets a ViewPager show two tabs: it builds each position's page fragment on request and labels
 * the tabs from a string array read in the constructor.
 */
package com.jalneza.chineseapp.pageAdapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.fragment.homeCourseFragment.CommentsFragment;
import com.jalneza.chineseapp.fragment.homeCourseFragment.ContentsFragment;

/**
 * Pages of SingleCourseActivity: the course contents, then the reviews. Titles from
 * R.array.single_course_page_titles.
 */
public class SingleCourseFragmentPageAdapter extends FragmentPagerAdapter {
    /**
     * Loaded once; its order must match getItem: index 0 contents, index 1 reviews.
     */
    private final String[] titles;

    public SingleCourseFragmentPageAdapter(Context context, FragmentManager fm) {
        super(fm);
        titles = context.getResources().getStringArray(R.array.single_course_page_titles);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment on each call; position 0 is the contents page and anything else the
        // reviews page, which with getCount() of 2 means position 1.
        switch (position) {
            case 0:
                return new ContentsFragment();
            default:
                return new CommentsFragment();
        }
    }

    @Override
    public int getCount() {
        // Raising this alone would show a second reviews page and would need a matching title
        // entry.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
