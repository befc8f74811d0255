/*
 * Picks the page fragment for each exercise position in a book practice pager. It differs from the
 * single-material routing in one case: a material exercise with materialId 0 is shown as a
 * multi-material page holding its child exercises. Otherwise a material exercise gets a
 * single-material subject page, and a plain Exercise is routed by form. The blank page is the
 * fallback.
 */
package com.dalrotia.practice.adapter.practice;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalrotia.exercise.newExercise.fragment.ExerciseMultiMaterialFragment;
import com.dalrotia.exercise.newExercise.fragment.ExerciseMultiOptionFragment;
import com.dalrotia.exercise.newExercise.fragment.ExerciseSingleOptionFragment;
import com.dalrotia.exercise.newExercise.fragment.ExerciseSubjectSingleMaterialFragment;
import com.dalrotia.practice.adapter.ExerciseBaseAdapter;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.fragment.BlankOtherTypeFragment;

import java.util.List;

public class BookDoExerciseBaseAdapter extends ExerciseBaseAdapter {

    /**
     * Passed to every created page except the blank fallback.
     */
    public String bookId;

    public BookDoExerciseBaseAdapter(FragmentManager fm, List<BaseExercise> exercises, int initialPosition, String bookId) {

        super(fm, exercises, initialPosition);
        this.bookId = bookId;
    }

    @Override
    public Fragment getItem(int position) {

        BaseExercise exercise = exercises.get(position);
        if (exercise.materialAnalysis) {
            // Assumes materialAnalysis implies a MaterialExercise; a mismatch throws
            // ClassCastException here.
            MaterialExercise exercise1 = (MaterialExercise) exercise;
            // A materialId of 0 sends the child exercises, referred material, contents and the
            // base adapter's initialPosition to one multi-material page. Any other id, for example
            // 12, gets a single-material page.
            if (exercise1.materialId == 0) {
                return ExerciseMultiMaterialFragment.newInstance(exercise1.getExercises(), exercise1.materialReferred,
                        exercise1.multiMaterialContents, initialPosition, bookId);
            } else {
                return ExerciseSubjectSingleMaterialFragment.newInstance(exercise1, bookId);
            }
        } else if (exercise instanceof Exercise) {
            Exercise exercise1 = (Exercise) exercise;
            // form 1 为单选题，2 和 5 为多选题
            switch (exercise1.form) {
                case 1:

                    return ExerciseSingleOptionFragment.newInstance(exercise1.question_id, bookId);
                case 2:
                case 5:

                    return ExerciseMultiOptionFragment.newInstance(exercise1.question_id, bookId);
            }
        }
        // Reached for forms other than 1, 2 and 5, and for non-Exercise items without the material
        // flag.
        return new BlankOtherTypeFragment();
    }
}
