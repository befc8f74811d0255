/*
 * Reuses the exercise record screen for wrong answers: after the parent's initView, it takes the
 * left text from the "from" extra, retitles the bar and label, hides the tabs and opens the
 * pager's second page.
 */
package com.dalrotia.tikulib.view.activity.exerciserecord;

import android.view.View;

import com.dalrotia.tikulib.R;

/**
 * 错题记录
 */

public class ErrorExerciseRecordActivity extends ExerciseRecordActivity {

    @Override
    public void initView() {
        super.initView();
        commonTitleBar.setLeftText(getIntent().getStringExtra("from"));
        commonTitleBar.setMiddleText(getString(R.string.my_error_exercise_record));
        tvExerciseRecord.setText(R.string.my_error_exercise_record);

        tabLayout.setVisibility(View.GONE);
        vpExciseRecord.setCurrentItem(1);
    }

    @Override
    public void updateMiddleTitle() {
        commonTitleBar.setMiddleText(getString(R.string.my_error_exercise_record));
    }
}
