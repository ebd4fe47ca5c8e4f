/*
 * Tells a ViewPager there are three pages, builds the fragment for a position when the pager asks,
 * and gives tab titles from a string array read once in the constructor.
 */
package com.jalneza.chineseapp.pageAdapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.fragment.liveFragment.LiveChatFragment;
import com.jalneza.chineseapp.fragment.liveFragment.LiveIntroduceFragment;
import com.jalneza.chineseapp.fragment.liveFragment.LiveQuestionFragment;

/**
 * Pages of GroupCourseActivity (a live group class): introduction, chat, questions. Titles from
 * R.array.group_course_page_titles.
 */
public class GroupCourseFragmentPageAdapter extends FragmentPagerAdapter {
    /**
     * Indexed by position, so it needs at least three entries to match getCount().
     */
    private final String[] titles;

    public GroupCourseFragmentPageAdapter(Context context, FragmentManager fm) {
        super(fm);
        titles = context.getResources().getStringArray(R.array.group_course_page_titles);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // 0 is the introduction, 1 the chat, and anything else the questions page; with getCount()
        // of 3 the default only takes position 2. Each call returns a new fragment, which
        // FragmentPagerAdapter then keeps by position.
        switch (position) {
            case 0:
                return new LiveIntroduceFragment();
            case 1:
                return new LiveChatFragment();
            default:
                return new LiveQuestionFragment();
        }
    }

    @Override
    public int getCount() {
        // Must stay in step with the switch above and with the title array.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
