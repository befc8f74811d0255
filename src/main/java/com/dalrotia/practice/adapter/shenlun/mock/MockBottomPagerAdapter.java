/*
 * Supplies one page fragment per exercise in a view pager and chooses the fragment class from each
 * exercise's form value. The page count follows the size of the exercises list.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.fragment.BlankOtherTypeFragment;
import com.dalrotia.practice.fragment.NewMultiOptionFragment;
import com.dalrotia.practice.fragment.NewSingleOptionFragment;
import com.dalrotia.practice.fragment.shenlun.mock.MockBottomFragment;

import java.util.ArrayList;

public class MockBottomPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Exercise> exercises;

    public String   sourceTag;

    public MockBottomPagerAdapter(FragmentManager fm, ArrayList<Exercise> exercises,String sourceTag) {
        super(fm);
        this.exercises = exercises;
        this.sourceTag = sourceTag;
    }

    /**
     * Form 1 gets a single-option fragment, forms 2 and 5 a multi-option fragment, form 4 a
     * MockBottomFragment built from the whole Exercise, and any other form a blank fragment.
     * Except form 4 and blank pages, fragments receive only the question id and sourceTag.
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Exercise exercise = exercises.get(position);
        int formType = exercises.get(position).form;
        switch (formType) {
            case 1: //单选
                fragment = NewSingleOptionFragment.newInstance(exercise.question_id,sourceTag);
                break;
            case 2: //多选
            case 5:
                fragment = NewMultiOptionFragment.newInstance(exercise.question_id, sourceTag);
                break;
            case 4:
                fragment = MockBottomFragment.newInstance(exercise, sourceTag);
                break;
            default: //未定义题型
                fragment = new BlankOtherTypeFragment();
                break;
        }
        return fragment;
    }

    public ArrayList<Exercise> getExercises() {
        return exercises;
    }

    @Override
    public int getCount() {
        return exercises.size();
    }
}
