/*
 * Shows a full-screen notice page that closes when the user taps either its acknowledge button or
 * anywhere on the root view; beyond that it only sets up its own status bar.
 */
package com.dalrotia.practice.activity.shenlun;

import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 描述: 提示答案不会被批改的弹窗页，点击任意处关闭
 */
public class WillNotBeCorrectedActivity extends EBaseActivity {
    @Override
    public void initData() {
    }

    @Override
    public void initImmersionBar() {
        // Builds its own ImmersionBar here instead of calling super, so the status bar uses this
        // page's color with dark icons.
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 1f)
                .statusBarColor(R.color.exercise_c80000000)
                .init();
    }

    @Override
    public void initView() {
        // Both targets share one listener, so a tap on the button or on the root view closes the
        // page the same way.
        findViewById(R.id.i_known).setOnClickListener(finishClickListener);
        findViewById(R.id.root).setOnClickListener(finishClickListener);
    }

    public View.OnClickListener finishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_will_not_be_corrected;
    }

    @Override
    public void initListener() {

    }
}
