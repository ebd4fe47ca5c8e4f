/*
 * Supplies the pages of a tabbed order screen. Tab titles come from the my_order_list1 string
 * array, and positions 0, 1 and 2 map to AllFragment, NoPayFragment and PaidFragment.
 */
package com.jalneza.chineseapp.adapter.myorder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.fragment.myOrder.AllFragment;
import com.jalneza.chineseapp.fragment.myOrder.NoPayFragment;
import com.jalneza.chineseapp.fragment.myOrder.PaidFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderPageAdapter extends FragmentPagerAdapter  {

    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    Context context;

    public MyOrderPageAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        // The titles are read once here, and getCount uses their length, so an array longer than
        // three entries gives positions for which createFragment builds no fragment.
        titles = context.getResources().getStringArray(R.array.my_order_list1);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager does not already hold
        // the fragment for that position.
        return createFragment(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    private Fragment createFragment(int position){
        Fragment fragment = null;
        if (fragments.size() < 0){
            fragment = fragments.get(position);
        }
        if (fragment == null){
            switch (position){
                case 0:
                    fragment = new AllFragment();
                    break;
                case 1:
                    fragment = new NoPayFragment();
                    break;
                case 2:
                    fragment = new PaidFragment();
                    break;
            }
            // Every fragment created here is appended to the list, including null for a position
            // outside 0 to 2.
            fragments.add(fragment);
        }
        return fragment;
    }

}
