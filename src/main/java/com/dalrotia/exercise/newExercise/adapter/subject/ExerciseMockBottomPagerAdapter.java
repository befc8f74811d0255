/*
 * Supplies the bottom pager with one fragment per exercise, chosen by its form: 1 is single
 * choice, 2 and 5 are multiple choice, 4 is ExerciseMockBottomFragment, and any other form gets a
 * blank page. The page count follows the size of the exercise list. setPrimaryItem stores the page
 * the pager treats as primary, so callers can reach it through getCurrentFragment.
 */
package com.dalrotia.exercise.newExercise.adapter.subject;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrotia.exercise.newExercise.fragment.ExerciseMockBottomFragment;
import com.dalrotia.exercise.newExercise.fragment.ExerciseMultiOptionFragment;
import com.dalrotia.exercise.newExercise.fragment.ExerciseSingleOptionFragment;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.fragment.BlankOtherTypeFragment;

import java.util.ArrayList;

/**
 * 底部Pager适配器
 */

public class ExerciseMockBottomPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so the page count follows any change to this list; the pager must still
     * be notified when the list changes.
     */
    public ArrayList<Exercise> exercises;
    public String paperId;
    /**
     * Null until the pager first reports a primary item.
     */
    public Fragment currentFragment;

    public ExerciseMockBottomPagerAdapter(FragmentManager fragmentManager, ArrayList<Exercise> exercises, String paperId) {
        super(fragmentManager);
        this.exercises = exercises;
        this.paperId = paperId;
    }

    @Override
    public Fragment getItem(int position) {
        Exercise data = exercises.get(position);
        // The single and multiple choice fragments receive only the question id and paper id,
        // while form 4 is given the whole Exercise.
        switch (data.form) {
            case 1:
                //单选题
                return ExerciseSingleOptionFragment.newInstance(data.question_id, paperId);
            // Form 2 has no return and falls through to form 5, so both build the multiple choice
            // fragment.
            case 2:
                // 多选题
            case 5:
                //不定项选择
                return ExerciseMultiOptionFragment.newInstance(data.question_id, paperId);
            case 4:
                return ExerciseMockBottomFragment.newInstance(data, paperId);
            default:
                return new BlankOtherTypeFragment();
        }
    }

    @Override
    public int getCount() {
        return exercises.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Stored before the superclass call, so getCurrentFragment always returns the page most
        // recently made primary.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public ArrayList<Exercise> getExercises() {
        return exercises;
    }
}
