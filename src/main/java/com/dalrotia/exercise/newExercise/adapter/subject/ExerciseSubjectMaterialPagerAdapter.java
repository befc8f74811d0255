/*
 * Builds one page fragment per exercise for a view pager, choosing the fragment class from each
 * exercise's form value. The pager calls getCount and getItem to build pages, and getItem passes
 * the exercise, the list size and the work id to the new fragment. setPrimaryItem records the
 * fragment the pager makes current, so callers can reach it through getPrimaryFragment.
 */
package com.dalrotia.exercise.newExercise.adapter.subject;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.exercise.newExercise.fragment.ExerciseMaterialExerciseFragment;
import com.dalrotia.exercise.newExercise.fragment.ExerciseMaterialExerciseMultiFragment;
import com.dalrotia.exercise.newExercise.fragment.ExerciseMockBottomFragment;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.fragment.BlankOtherTypeFragment;

import java.util.ArrayList;

import app.navigation2.ExerciseUtils;

public class ExerciseSubjectMaterialPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds the caller's list by reference, so later changes to that list change what getItem and
     * getCount return.
     */
    public ArrayList<Exercise> exercises;
    public String workId;
    public Fragment primaryFragment;

    public ExerciseSubjectMaterialPagerAdapter(FragmentManager fm, ArrayList<Exercise> data, String workId) {
        super(fm);
        exercises = data;
        this.workId = workId;
    }


    @Override
    public Fragment getItem(int position) {
        Exercise exercise = exercises.get(position);
        // the question form decides which fragment shows the question
        Bundle data = new Bundle();
        // Forms 2 and 5 share the multi fragment. Any form not listed, for example 3, falls to the
        // blank fragment, which gets no arguments.
        switch (exercise.form) {
            case 1:
                Fragment fragSigle = new ExerciseMaterialExerciseFragment();
                data.putSerializable("data", exercises.get(position));
                data.putInt("pagesize", exercises.size());
                data.putString("work_id", workId);
                fragSigle.setArguments(data);
                return fragSigle;
            case 2:
            case 5:
                Fragment fragDataMulti = new ExerciseMaterialExerciseMultiFragment();
                data.putSerializable("data", exercises.get(position));
                data.putInt("pagesize", exercises.size());
                data.putString("work_id", workId);
                fragDataMulti.setArguments(data);
                return fragDataMulti;
            case 4:
                // Form 4 takes no Bundle here: the exercise goes through
                // ExerciseUtils.prepareExercise, with null as the second argument, and the factory
                // receives the result and workId.
                return ExerciseMockBottomFragment.newInstance(ExerciseUtils.prepareExercise(exercises.get(position), null),workId);
            default:
                return new BlankOtherTypeFragment();
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Updated on every primary change, so getPrimaryFragment returns the page the pager last
        // made current. It is null until the pager's first call.
        primaryFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getPrimaryFragment() {
        return primaryFragment;
    }


    @Override
    public int getCount() {
        return exercises.size();
    }
}
