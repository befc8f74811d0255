/*
 * Bottom panel of a material question. It builds a MixedPaperZhuGuanHaveMaterialBottomAdapter for
 * the exercise and keeps that exercise. It also pushes the exercise the user is on to the hosting
 * PracticeActivity's presenter, so the collect icon follows.
 */
package com.dalrotia.practice.fragment.evaluate;

import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.SubjectMaterialBottomAdapter;
import com.dalrotia.practice.adapter.evaluate.MixedPaperZhuGuanHaveMaterialBottomAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.fragment.SubjectMaterialBottomFragment;

public class MixedPaperZhuGuanHaveMaterialBottomFragment extends SubjectMaterialBottomFragment {
    public Exercise exercise;

    /**
     * Nothing happens when the host is not a PracticeActivity, including when getActivity returns
     * null, since instanceof is false for null.
     */
    public void notifyExerciseChanged(Exercise currentExercise) {
        if (getActivity() instanceof PracticeActivity) {
            PracticeActivity practiceActivity = (PracticeActivity) getActivity();
            practiceActivity.presenter.setCurrentExercise(currentExercise);
            practiceActivity.presenter.updateCollectIcon();
        }
    }

    @Override
    public SubjectMaterialBottomAdapter createAdapter(Exercise exercise) {
        // The exercise field is set only here, so it stays null until createAdapter has run.
        this.exercise = exercise;
        return new MixedPaperZhuGuanHaveMaterialBottomAdapter(exercise, 11);
    }
}
