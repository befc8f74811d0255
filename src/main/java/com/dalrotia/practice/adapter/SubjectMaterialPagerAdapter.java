/*
 * Supplies one page per exercise, choosing the fragment class from the exercise's form code. Forms
 * 1, 2 and 5 get a fragment whose arguments carry the exercise under "data" and the work id under
 * "work_id". Form 4 gets a fragment built from the prepared exercise, and any other form gets an
 * empty fragment.
 */
package com.dalrotia.practice.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.fragment.BlankOtherTypeFragment;
import com.dalrotia.practice.fragment.NewMaterialExerciseFrament;
import com.dalrotia.practice.fragment.NewMaterialExerciseMultiFragment;
import com.dalrotia.practice.fragment.shenlun.mock.MockBottomFragment;

import java.util.ArrayList;

import app.navigation2.ExerciseUtils;

public class SubjectMaterialPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Exercise>exercises;
    public String workId;
    public SubjectMaterialPagerAdapter(FragmentManager fm, ArrayList<Exercise> exercises, String workId) {
        super(fm);
        this.exercises = exercises;
        this.workId = workId;
    }

    @Override
    public Fragment getItem(int position) {
        Exercise exercise = exercises.get(position);
        Bundle args = new Bundle();
        // Forms 2 and 5 share the multi fragment. Any code not listed falls to the default branch.
        switch (exercise.form){
            case 1:
                NewMaterialExerciseFrament fragment1 = new NewMaterialExerciseFrament();
                args.putSerializable("data",exercises.get(position));
                args.putString("work_id", workId);
                fragment1.setArguments(args);
                return fragment1;
            case 4:
                // The exercise is passed through ExerciseUtils.prepareExercise with a null second
                // argument before MockBottomFragment receives it with the work id.
                return MockBottomFragment.newInstance(ExerciseUtils.prepareExercise(exercises.get(position), null), workId);
            case 2:
            case 5:
                NewMaterialExerciseMultiFragment fragment2 = new NewMaterialExerciseMultiFragment();
                args.putSerializable("data",exercises.get(position));
                args.putString("work_id", workId);
                fragment2.setArguments(args);
                return fragment2;
            default:
                // This fragment gets no arguments, so neither the exercise nor the work id reaches
                // it.
                return new BlankOtherTypeFragment();
        }
    }

    @Override
    public int getCount() {
        // The page count follows the list passed in, so getItem positions run from 0 to size minus
        // one.
        return exercises.size();
    }
}
