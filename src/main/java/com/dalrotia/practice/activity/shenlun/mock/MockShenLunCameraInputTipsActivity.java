/*
 * Shows a tips screen for camera input with one button and a "never show" checkbox. Pressing the
 * button stores the checkbox state in shared preferences and closes the screen with RESULT_OK. The
 * button and checkbox fields are filled by the matching ViewBinding class, and initView and
 * initListener use them directly.
 */
package com.dalrotia.practice.activity.shenlun.mock;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;

import app.util.SharedPrefsUtil;

public class MockShenLunCameraInputTipsActivity extends EBaseActivity {

    @BindView(R.id.btn)
    public Button button;
    @BindView(R.id.never_show)
    public CheckBox neverShow;

    @Override
    public void initView() {
        changeDrawableRight();
    }

    /**
     * Only swaps the button background for the shape drawable; no compound drawable is set.
     */
    public final void changeDrawableRight() {
        button.setBackgroundResource(R.drawable.shape_bg_evaluate_btn);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNeverShowAndClose();
            }
        });
    }

    public final void saveNeverShowAndClose() {
        // The current state is written on every press, so an unchecked box overwrites an earlier
        // true with false; the result is RESULT_OK either way, with no data intent.
        SharedPrefsUtil.putBoolean("camera_input_tips_never_show", neverShow.isChecked());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_shenlun_camera_input_tips;
    }
}
