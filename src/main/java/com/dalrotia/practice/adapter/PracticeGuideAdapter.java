/*
 * Gives a ViewPager three guide pages through FragmentPagerAdapter. The fragments are built once
 * in the constructor, the page count equals the list size, and getItem returns the same instance
 * each time for a given position.
 */
package com.dalrotia.practice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrotia.practice.fragment.guide.PracticeGuideFragment1;
import com.dalrotia.practice.fragment.guide.PracticeGuideFragment2;
import com.dalrotia.practice.fragment.guide.PracticeGuideFragment4;

import java.util.ArrayList;

public class PracticeGuideAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments;

    public PracticeGuideAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
        fragments.add(new PracticeGuideFragment1());
        fragments.add(new PracticeGuideFragment2());
        fragments.add(new PracticeGuideFragment4());

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the prebuilt fragment instead of creating one, so each page keeps a single
        // instance.
        return fragments.get(position);
    }
}
