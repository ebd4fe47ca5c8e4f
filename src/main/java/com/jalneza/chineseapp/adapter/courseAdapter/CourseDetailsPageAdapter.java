/*
 * Backs a pager of course fragments whose tab titles come from a string array resource. The titles
 * are loaded once in the constructor, and the page count equals that array's length. getItem hands
 * each position to createFragment, which builds the fragment for that position and appends it to
 * the fragments list.
 */
package com.jalneza.chineseapp.adapter.courseAdapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.fragment.myCourse.Course1Fragment;
import com.jalneza.chineseapp.fragment.myCourse.Course2Fragment;
import com.jalneza.chineseapp.fragment.myCourse.Course3Fragment;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailsPageAdapter extends FragmentPagerAdapter {
    Context context;
    private String[] titles;
    private List<Fragment> fragments = new ArrayList<>();
    public CourseDetailsPageAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        // The array's length sets getCount, so the array must have no more entries than
        // createFragment has cases, which is three.
        titles = context.getResources().getStringArray(R.array.course_tv2_list);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }
    private Fragment createFragment(int position) {
        Fragment fragment = null;
        if (fragments.size() < 0) {
            fragment = fragments.get(position);
        }
        if (fragment == null) {
            // Positions 0, 1 and 2 map to Course1Fragment, Course2Fragment and Course3Fragment;
            // any other position leaves fragment null.
            switch (position) {
                case 0:
                    fragment = new Course1Fragment();
                    break;
                case 1:
                    fragment = new Course2Fragment();
                    break;
                case 2:
                    fragment = new Course3Fragment();
                    break;
            }
            fragments.add(fragment);
        }
        return fragment;
    }
}
