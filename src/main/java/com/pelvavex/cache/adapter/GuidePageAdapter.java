/*
 * Serves a fixed list of fragments to a ViewPager: the page count is the list size, and each
 * position returns the stored fragment instance at that index.
 */
package com.pelvavex.cache.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class GuidePageAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public GuidePageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
