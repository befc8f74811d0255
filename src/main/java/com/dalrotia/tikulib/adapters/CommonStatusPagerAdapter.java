/*
 * State-keeping pager adapter over a supplied fragment list and an optional title list. Each
 * page's fragment and title are read by position, and the page count comes from the fragment list
 * only.
 */
package com.dalrotia.tikulib.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class CommonStatusPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The wildcard lets callers pass a list of any Fragment subclass without copying it.
     */
    public List<? extends Fragment> fragments;
    public List<String> titles;

    public CommonStatusPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are present they must cover every page index; otherwise the superclass
        // default is returned.
        if (titles != null && titles.size() > 0) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
