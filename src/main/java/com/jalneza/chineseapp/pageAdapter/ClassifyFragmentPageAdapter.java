/*
 * Tells a ViewPager how many pages there are, builds each page's fragment on request, and gives
 * tab titles from a string array read once in the constructor.
 */
package com.jalneza.chineseapp.pageAdapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.fragment.courseClassify.CultureFragment;
import com.jalneza.chineseapp.fragment.courseClassify.LanguageFragment;

/**
 * Pages of the course catalogue tab: Chinese language, then Chinese culture. Titles from
 * R.array.classify_page_titles.
 */
public class ClassifyFragmentPageAdapter extends FragmentPagerAdapter {
    /**
     * Indexed by page position, so it needs at least getCount() entries.
     */
    private final String[] titles;

    public ClassifyFragmentPageAdapter(Context context, FragmentManager fm) {
        super(fm);
        titles = context.getResources().getStringArray(R.array.classify_page_titles);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 is the language page; any other position, which with getCount() of 2 can only
        // be 1, is the culture page. Each call builds a new fragment, and the pager asks only for
        // positions it holds no fragment for.
        switch (position) {
            case 0:
                return new LanguageFragment();
            default:
                return new CultureFragment();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
