/*
 * Serves a fixed list of fragments as pager pages, with the tab count and titles taken from the
 * titles array.
 */
package com.dalrotia.tikulib.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public String[] titles;

    public TabPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from titles, so fragments needs at least that many entries or
        // getItem throws.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps the index into the array: with 3 titles, position 4 would give
        // titles[1]. In practice positions stay below getCount.
        return titles[position % titles.length];
    }
}
