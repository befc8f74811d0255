/*
 * Pager adapter over a fixed fragment list, with optional page titles supplied later through
 * setTitles. Page count and page content come only from the fragment list; titles are read only
 * when getPageTitle is called.
 */
package com.dalrotia.tikulib.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonFragmentAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public List<String> titles;
    public CommonFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments =fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles the superclass result is returned, which is null for PagerAdapter. Once
        // titles are set, the list must be at least as long as the fragment list, or get throws
        // IndexOutOfBoundsException.
        if(titles == null||titles.size()<=0){
            return super.getPageTitle(position);
        }
        return titles.get(position);
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
