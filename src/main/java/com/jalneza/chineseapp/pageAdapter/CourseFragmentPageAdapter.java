/*
 * Gives a ViewPager a single page, plus its tab title from a string array read once in the
 * constructor.
 */
package com.jalneza.chineseapp.pageAdapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.fragment.homeCourseFragment.CourseFragment1;

/**
 * Pages of CourseActivity: the Chinese courses page. Titles from R.array.course_page_titles.
 */
public class CourseFragmentPageAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public CourseFragmentPageAdapter(Context context, FragmentManager fm) {
        super(fm);
        titles = context.getResources().getStringArray(R.array.course_page_titles);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position is ignored: with getCount() of 1 only position 0 is asked for, and each
        // call builds a new fragment.
        return new CourseFragment1();
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The array needs at least one entry.
        return titles[position];
    }
}
