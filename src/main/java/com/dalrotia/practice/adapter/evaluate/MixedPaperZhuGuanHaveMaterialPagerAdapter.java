/*
 * Builds one Fragment per exercise of a material-based subjective question, picking the fragment
 * class from the exercise's form. Forms 1, 2 and 5 get a material exercise fragment with the
 * exercise under "data". Form 4 gets the subjective bottom fragment, with the exercise under
 * "material_exercise". Any other form gets a blank fragment with no arguments. Since it extends
 * FragmentStatePagerAdapter, fragments can be destroyed and rebuilt from their saved state.
 * getCount reads the list directly, so the list must not be null.
 */
package com.dalrotia.practice.adapter.evaluate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.fragment.BlankOtherTypeFragment;
import com.dalrotia.practice.fragment.NewMaterialExerciseFrament;
import com.dalrotia.practice.fragment.NewMaterialExerciseMultiFragment;
import com.dalrotia.practice.fragment.evaluate.MixedPaperZhuGuanHaveMaterialBottomFragment;

import java.util.ArrayList;

//混合卷，有材料的主观题其中有大题子题目的Adapter
public class MixedPaperZhuGuanHaveMaterialPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<Exercise> exercises;


    public MixedPaperZhuGuanHaveMaterialPagerAdapter(FragmentManager fm, ArrayList<Exercise> exercises) {
        super(fm);
        this.exercises = exercises;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Exercise exercise = exercises.get(position);
        Bundle bundle = new Bundle();

        switch (exercise.form) {
            case 1:
                fragment = new NewMaterialExerciseFrament();
                bundle.putSerializable("data", exercises.get(position));
                fragment.setArguments(bundle);
                return fragment;
            case 2:
            case 5:
                fragment = new NewMaterialExerciseMultiFragment();
                bundle.putSerializable("data", exercises.get(position));
                fragment.setArguments(bundle);
                return fragment;
            case 4://主观题
                bundle.putSerializable("material_exercise", exercises.get(position));
                fragment = new MixedPaperZhuGuanHaveMaterialBottomFragment();
                fragment.setArguments(bundle);
                return fragment;
            default:
                return new BlankOtherTypeFragment();
        }
    }

    @Override
    public int getCount() {
        return exercises.size();
    }

}
