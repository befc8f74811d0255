/*
 * Builds one pager page per exercise and picks the fragment class from the exercise's form code.
 * Question fragments get the question id and the shared materialId. Because this extends
 * FragmentStatePagerAdapter, pages that leave the screen are destroyed with their state saved, and
 * getItem runs again when they come back.
 */
package com.dalrotia.practice.adapter.shenlun;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.fragment.BlankOtherTypeFragment;
import com.dalrotia.practice.fragment.NewMultiOptionFragment;
import com.dalrotia.practice.fragment.NewSingleOptionFragment;
import com.dalrotia.practice.fragment.SubjectiveNoMaterialFragment;

import java.util.ArrayList;

/**
 * describe 无材料VP适配器
 */
public class SubjectNoMaterialsPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<Exercise> exercises;

    public String materialId;

    public SubjectNoMaterialsPagerAdapter(FragmentManager fm, ArrayList<Exercise> list, String materialId) {

        super(fm);

        this.exercises = list;

        this.materialId = materialId;

    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment;
        Exercise exercise = exercises.get(position);

        // Forms 2 and 5 both give the multiple-choice fragment; any other code, such as 3, gets
        // the default fragment, which receives no question id or materialId.
        switch (exercise.form) {
            case 4://主观
                fragment = SubjectiveNoMaterialFragment.newInstance(exercise.question_id,materialId);
                break;
            case 5://多选
            case 2://多选
                fragment = NewMultiOptionFragment.newInstance(exercise.question_id,materialId);
                break;
            case 1://单选
                fragment = NewSingleOptionFragment.newInstance(exercise.question_id,materialId);
                break;
            default:
                fragment = new BlankOtherTypeFragment();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return exercises == null ? 0 : exercises.size();
    }

    public ArrayList<Exercise> getExercises() {
        return exercises;
    }
}
