/*
 * Maps each position of an objective evaluation paper to a fragment, passing bookId to every page
 * except the blank fallback. A material exercise gets a single-material subject page. A plain
 * Exercise is routed by form to a single- or multi-option page. Any other case gets a blank page.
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
import com.dalrotia.practice.fragment.SubjectSingleMaterialFragment;

import java.util.List;

public class EvaluateObjectiveDoExerciseBaseAdapter extends ExerciseBaseAdapter {

    /**
     * Forwarded to every created page except the blank one.
     */
    public String bookId;

    public EvaluateObjectiveDoExerciseBaseAdapter(FragmentManager fm, List<BaseExercise> exercises, int initialPosition , String bookId) {

        super(fm, exercises, initialPosition);
        this.bookId = bookId;
    }

    @Override
    public Fragment getItem(int position) {

        BaseExercise exercise = exercises.get(position);
        if (exercise.materialAnalysis) {    //材料题
            // The cast assumes the material flag is only set on MaterialExercise instances;
            // otherwise it throws ClassCastException.
            MaterialExercise exercise1 = (MaterialExercise) exercise;
            return SubjectSingleMaterialFragment.newInstance(exercise1,bookId);
        } else if (exercise instanceof Exercise) {    //题
            Exercise exercise1 = (Exercise) exercise;
            // form 1 为单选题，2 和 5 为多选题
            switch (exercise1.form) {
                case 1:
                    return NewSingleOptionFragment.newInstance(exercise1.question_id, bookId);

                case 2:
                case 5:

                    return NewMultiOptionFragment.newInstance(exercise1.question_id, bookId);
            }
        }
        // Reached for forms other than 1, 2 and 5 (form 4 included), and for non-Exercise items
        // without the material flag.
        return new BlankOtherTypeFragment();
    }
}
