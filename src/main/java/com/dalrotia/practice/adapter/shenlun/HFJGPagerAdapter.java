/*
 * Pages through a list of exercises, creating one HFJGFragment per exercise from the exercise and
 * its position.
 */
package com.dalrotia.practice.adapter.shenlun;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.fragment.shenlun.HFJGFragment;

import java.util.ArrayList;

public class HFJGPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<Exercise> exercises = new ArrayList<>();
    public HFJGPagerAdapter(FragmentManager fm, ArrayList<Exercise> exercises) {
        super(fm);
        this.exercises = exercises;
    }

    @Override public int getCount() {
        return this.exercises.size();
    }

    /**
     * FragmentPagerAdapter calls this only when the FragmentManager has no fragment for the
     * position yet.
     */
    @Override public Fragment getItem(int position) {
        return HFJGFragment.newInstance(exercises.get(position), position);
    }
}
