/*
 * Supplies a fixed three-page guide: the pages are created once in the constructor, in the order
 * Fragment1, Fragment2, Fragment4, and getItem hands back those same instances by index.
 */
package com.dalrotia.practice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrotia.practice.fragment.LearnPracticeGuideFragment1;
import com.dalrotia.practice.fragment.LearnPracticeGuideFragment2;
import com.dalrotia.practice.fragment.LearnPracticeGuideFragment4;

import java.util.ArrayList;

public class LearnPracticeGuideAdapter extends FragmentPagerAdapter {

    /**
     * Order in this list is the page order shown in the pager.
     */
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    public LearnPracticeGuideAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new LearnPracticeGuideFragment1());
        fragments.add(new LearnPracticeGuideFragment2());
        fragments.add(new LearnPracticeGuideFragment4());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
