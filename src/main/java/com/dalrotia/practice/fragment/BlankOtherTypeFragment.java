/*
 * Shows one text view from its layout and posts the exercise type zero event through the navigator
 * when that view is tapped. View setup and data setup are left empty.
 */
package com.dalrotia.practice.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;

import app.navigation2.ActivityNavigator;

/**
 * 填空题--其他题型
 */
public class BlankOtherTypeFragment extends EBaseFragment {

    @BindView(R2.id.exercise_other_type)
    public TextView exerciseOtherType;

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_practice_other_type_blank_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // exerciseOtherType is assigned by the binding class; if it is still null here, this call
        // throws NullPointerException.
        exerciseOtherType.setOnClickListener(v -> {
            ActivityNavigator.postExerciseTypeZeroEvent();
        });
    }

    @Override
    public void initData() {

    }
}
