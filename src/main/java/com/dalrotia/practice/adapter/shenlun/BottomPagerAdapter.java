/*
 * Builds one fragment per exercise, choosing the fragment class by the exercise's form, and titles
 * each page with its place in the list plus a swipe hint. The list is held by reference, so
 * getCount, getPageTitle and getExercises all see the caller's later changes.
 */
package com.dalrotia.practice.adapter.shenlun;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.fragment.BlankOtherTypeFragment;
import com.dalrotia.practice.fragment.NewMultiOptionFragment;
import com.dalrotia.practice.fragment.NewSingleOptionFragment;
import com.dalrotia.practice.fragment.shenlun.mock.MockBottomFragment;

import java.util.ArrayList;

public class BottomPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Exercise> exercises;
    public String sourceName;

    public BottomPagerAdapter(FragmentManager fm, ArrayList<Exercise> exercises, String sourceName) {
        super(fm);
        this.exercises = exercises;
        this.sourceName=sourceName;
    }

    @Override
    public Fragment getItem(int position) {
        Exercise e = exercises.get(position);
        // Form 1 gives a single-option page, 2 and 5 a multi-option page, 4 a mock page built from
        // the whole exercise; any other form falls through to a blank fragment.
        switch (e.form) {
            case 1:
                return NewSingleOptionFragment.newInstance(e.question_id, sourceName);
            case 2:
            case 5:
                return NewMultiOptionFragment.newInstance(e.question_id, sourceName);
            case 4:
                return MockBottomFragment.newInstance(e, sourceName);
        }
        return new BlankOtherTypeFragment();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public CharSequence getPageTitle(int position) {
        // A null entry gets an empty title rather than a number.
        if (exercises.get(position) == null) {
            return "";
        }

        String pageTitle = "";
        if (!exercises.isEmpty() && exercises.size() > 1) {
            // position is zero-based here, so one is added. For example, the first of 3 exercises gives "1/3"
            // followed by the swipe hint. A single exercise gets no title.
            pageTitle = String.format("%1$d/%2$d", position + 1, exercises.size()) + "左右滑动切换题目";
        }

        return pageTitle;
    }

    /**
     * Returns the same list the pager reads from, not a copy.
     */
    public ArrayList<Exercise> getExercises() {
        return exercises;
    }

    @Override
    public int getCount() {
        return exercises.size();
    }
}
