/*
 * Maps each position of a mixed evaluation paper to a fragment covering both objective and
 * subjective questions. A material exercise goes to a subjective page with material. Forms 1, 2
 * and 5 go to option pages that receive bookId. Form 4 goes to a subjective page without material.
 * Other forms get a blank page.
 */
package com.dalrotia.practice.adapter.practice;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalrotia.practice.adapter.ExerciseBaseAdapter;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.fragment.BlankOtherTypeFragment;
import com.dalrotia.practice.fragment.NewMultiOptionFragment;
import com.dalrotia.practice.fragment.NewSingleOptionFragment;
import com.dalrotia.practice.fragment.evaluate.MixedPaperZhuGuanHaveMaterialFragment;
import com.dalrotia.practice.fragment.evaluate.MixedPaperZhuGuanNoMaterialFragment;

import java.util.List;

public class EvaluateMixedDoExerciseBaseAdapter extends ExerciseBaseAdapter {

    /**
     * Only the option pages receive it; both subjective pages are built from the exercise alone.
     */
    public String bookId;

    public EvaluateMixedDoExerciseBaseAdapter(FragmentManager fm, List<BaseExercise> exercises, int initialPosition , String bookId) {

        super(fm, exercises, initialPosition);
        this.bookId = bookId;
    }

    @Override
    public Fragment getItem(int position) {

        BaseExercise exercise = exercises.get(position);
        if (exercise.materialAnalysis) {  //材料题
            // The cast assumes the material flag is only set on MaterialExercise instances.
            MaterialExercise exercise1 = (MaterialExercise) exercise;
            return MixedPaperZhuGuanHaveMaterialFragment.newInstance(exercise1);
        } else if (exercise instanceof Exercise) { //题
            Exercise exercise1 = (Exercise) exercise;
            // form 1 为单选题，2 和 5 为多选题，4 为无材料主观题
            switch (exercise1.form) {
                case 1:
                    return NewSingleOptionFragment.newInstance(exercise1.question_id, bookId);
                case 2:
                case 5:
                    return NewMultiOptionFragment.newInstance(exercise1.question_id, bookId);
                case 4:
                    return MixedPaperZhuGuanNoMaterialFragment.newInstance(exercise1);
                // Because default returns here, the final return below is reached only by
                // non-Exercise items without the material flag.
                default:
                    return new BlankOtherTypeFragment();
            }
        }
        return new BlankOtherTypeFragment();
    }
}
