/*
 * Uses the shared error-record screen with the fragment_error_exercise layout and adds no
 * behavior.
 */
package com.dalrotia.tikulib.view.fragment.exerciserecord;

import com.dalrotia.tikulib.R;

public class ErrorExerciseFragment extends BaseErrorRecordFragment {
    @Override
    public int getLayout() {
        return R.layout.fragment_error_exercise;
    }
}
