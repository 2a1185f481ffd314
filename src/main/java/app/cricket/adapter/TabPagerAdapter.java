/*
 * Feeds a ViewPager from two parallel arrays: the fragment at index i and the title at the same
 * index.
 */
package app.cricket.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

// The tabs of a screen: a fragment and a title each
public class TabPagerAdapter extends FragmentPagerAdapter {

    public Fragment[] fragments;
    public String[] titles;

    public TabPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments, String[] titles) {
        // Only the visible tab is moved to resumed; the others stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or this throws for the last tabs.
        return titles[position];
    }
}
