/*
 * Maps each top-level practice entry to one pager page, using the sourceType given at
 * construction. A material group becomes a multi-material fragment, a single exercise becomes a
 * bottom fragment, and any other entry type gets a blank fragment. flattenExercises expands groups
 * into their individual exercises, for code that needs questions rather than pages.
 */
package com.dalrotia.practice.adapter.shenlun.valtatro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalrotia.exercise.newExercise.fragment.ValtaTroMockBottomFragment;
import com.dalrotia.exercise.newExercise.fragment.ExerciseSubjectMultiMaterialFragment;
import com.dalrotia.practice.adapter.ExerciseBaseAdapter;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.fragment.BlankOtherTypeFragment;

import java.util.ArrayList;
import java.util.List;

public class ZhuGuanBookPracticeAdapter extends ExerciseBaseAdapter {

    public String sourceType;

    public ZhuGuanBookPracticeAdapter(FragmentManager fm, List<BaseExercise> list,
                                 int scanningSensitivity, String sourceType) {
        super(fm, list,scanningSensitivity);
        this.sourceType=sourceType;
    }

    /**
     * Order is kept and other entry types are dropped; a material group of three followed by one
     * exercise yields four exercises.
     */
    public  ArrayList<Exercise> flattenExercises() {
        ArrayList<Exercise> result = new ArrayList<>();
        for (BaseExercise e : exercises) {
            if (e instanceof MaterialExercise) {
                result.addAll(((MaterialExercise) e).getExercises());
            } else if (e instanceof Exercise) {
                result.add((Exercise) e);
            }
        }
        return result;
    }

    /**
     * A material group is a single page even when it holds several questions, so page positions
     * index the top-level list, not the flattened one.
     */
    @Override
    public Fragment getItem(int pos){
        BaseExercise bexe=exercises.get(pos);
        if (bexe instanceof MaterialExercise )
            return ExerciseSubjectMultiMaterialFragment.newInstance((MaterialExercise) bexe, sourceType);
        else if (bexe instanceof Exercise)
            return ValtaTroMockBottomFragment.newInstance((Exercise) bexe, sourceType);
        else return new BlankOtherTypeFragment();
    }

    @Override
    public int getCount() {
        return exercises.size();
    }
}
