/*
 * Pager adapter over a fixed fragment list, with titles given either to the second constructor or
 * later through setTitles. Titles are looked up by position, while the fragment list alone sets
 * the page count.
 */
package com.dalrotia.tikulib.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public String[] titles ;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing or empty titles yield an empty string rather than null.
        if(titles == null || titles.length <= 0){
            return "";
        }
        // The modulo wraps the index when there are fewer titles than pages: with 5 fragments and
        // 3 titles, position 4 gets titles[1].
        return titles[position % titles.length];
    }

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public void setTitles(String[] titles){
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
