/*
 * Serves a ViewPager its pages straight from a list of fragments: getItem indexes the list and
 * getCount is its size.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a ViewPager, one fragment each, in list order. The one-argument FragmentPagerAdapter
 * constructor keeps setUserVisibleHint, which the lazy fragments load on.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Shared by reference with the caller; after changing the list, call notifyDataSetChanged so
     * the pager reads getCount again.
     */
    public ArrayList<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
