/*
 * Supplies pager pages for a subjective-question mock exercise list, one fragment per Exercise
 * chosen by its form code. The list and source id are kept by reference, and the page count is
 * read from the list each time.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.fragment.BlankOtherTypeFragment;
import com.dalrotia.practice.fragment.NewMultiOptionFragment;
import com.dalrotia.practice.fragment.NewSingleOptionFragment;
import com.dalrotia.practice.fragment.shenlun.mock.ZhuGuanBookMockBottomFragment;

import java.util.ArrayList;

public class ZhuGuanBookMockBottomPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Exercise> exercises;
    public String sourceId;

    public ZhuGuanBookMockBottomPagerAdapter(FragmentManager fm, ArrayList<Exercise> exercises, String sourceId) {
        super(fm);
        // Kept by reference, so getExercises returns the same list the caller passed in.
        this.exercises = exercises;
        this.sourceId = sourceId;
    }

    @Override
    public Fragment getItem(int position) {
        Exercise exercise = exercises.get(position);
        // 1 gives a single-choice page, 2 and 5 give a multi-choice page, and 4 gives the
        // subjective page with the whole Exercise. 3 and any other code give a blank page, so form
        // 4 becomes ZhuGuanBookMockBottomFragment.
        switch (exercise.form) {
            case 1:
                return NewSingleOptionFragment.newInstance(exercise.question_id, sourceId);
            case 2:
            case 5:
                return NewMultiOptionFragment.newInstance(exercise.question_id, sourceId);
            case 4:
                return ZhuGuanBookMockBottomFragment.newInstance(exercise, sourceId);
            case 3:
            default:
                return new BlankOtherTypeFragment();

        }

    }

    public ArrayList<Exercise> getExercises() {
        return exercises;
    }


    @Override
    public int getCount() {
        return exercises.size();
    }
}
