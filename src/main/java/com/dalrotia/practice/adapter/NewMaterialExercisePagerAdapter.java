/*
 * Builds one fragment per material exercise by its form code, passing the exercise in a Bundle.
 * Forms 1, 2 and 5 use the key "data", form 4 uses "material_exercise", and every other form gets
 * a blank fragment with no arguments.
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
import com.dalrotia.practice.fragment.SubjectMaterialBottomFragment;

import java.util.ArrayList;

public class NewMaterialExercisePagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Exercise> exercises;

    public NewMaterialExercisePagerAdapter(FragmentManager fm,ArrayList<Exercise> exercises) {
        super(fm);
        this.exercises = exercises;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on each call; the state pager adapter calls this only when it
        // holds no fragment for that page.
        Fragment fragment;
        int form = exercises.get(position).form;
        Bundle dataBundle = new Bundle();
        switch (form) {
            case 1:
                fragment = new NewMaterialExerciseFrament();
                // putSerializable requires Exercise to be Serializable, and the receiving fragment
                // must read the same key.
                dataBundle.putSerializable("data",exercises.get(position));
                fragment.setArguments(dataBundle);
                return fragment;
            // Forms 5 and 2 share the multi-question page.
            case 5:
            case 2:
                fragment = new NewMaterialExerciseMultiFragment();
                dataBundle.putSerializable("data",exercises.get(position));
                fragment.setArguments(dataBundle);
                return fragment;
            case 4:
                fragment = new SubjectMaterialBottomFragment();
                dataBundle.putSerializable("material_exercise",exercises.get(position));
                fragment.setArguments(dataBundle);
                return fragment;
            default:
                // Unknown forms still fill their page, so the page count stays equal to
                // exercises.size().
                fragment = new BlankOtherTypeFragment();
                return fragment;
        }
    }

    @Override
    public int getCount() {
        return exercises.size();
    }
}
