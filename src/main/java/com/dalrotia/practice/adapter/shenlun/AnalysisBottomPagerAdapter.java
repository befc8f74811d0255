/*
 * Pages through a list of exercises, giving each page an AnalysisBottomFragment built from that
 * exercise; the list is copied at construction, so the page count follows the copy, not the
 * caller's list.
 */
package com.dalrotia.practice.adapter.shenlun;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.fragment.shenlun.AnalysisBottomFragment;

import java.util.ArrayList;

public class AnalysisBottomPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<Exercise> exercises;

    public AnalysisBottomPagerAdapter(FragmentManager fm, ArrayList<Exercise> exercises) {
        super(fm);
        // A new list filled by addAll, so later edits to the passed-in list do not reach the
        // pager.
        this.exercises = new ArrayList<>();
        this.exercises.clear();
        this.exercises.addAll(exercises);
    }

    @Override
    public Fragment getItem(int position) {
        return AnalysisBottomFragment.newInstance(exercises.get(position));
    }

    @Override
    public int getCount() {
        return exercises.size();
    }
}
