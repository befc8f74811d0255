/*
 * A result dialog shown after a paper is submitted, which the user cannot cancel. Its OK button
 * dismisses it and then takes one of two navigation paths. The path is chosen by submitSucceeded,
 * which the caller sets through setSubmitSucceeded before the tap.
 */
package com.dalrotia.practice.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalrotia.exercise.R;

import app.navigation2.ActivityNavigator;
import app.navigation2.ActivityRegistry;

/**
 *  描述:交卷成功失败弹窗
 */

public class SubmitPaperDialog extends Dialog {

    /**
     * This defaults to false, so unless a caller sets it the OK button takes the failure path.
     */
    public boolean submitSucceeded = false;

    public SubmitPaperDialog(@NonNull Context context) {
        this(context, R.style.PauseMask);
    }

    public SubmitPaperDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
        setContentView(R.layout.exercise_contentview_submit_paper_dialog);
        // The back button and outside taps cannot close this dialog, so the OK button is the only
        // way out.
        setCancelable(false);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (submitSucceeded) {
                    ActivityRegistry.registerActivities();
                } else {
                    // This context is the constructor parameter, which the click listener
                    // captures.
                    if (context != null) {
                        ActivityNavigator.openTikuMain(1);
                    }
                }
            }
        });
    }

    public void setSubmitSucceeded(boolean submitSucceeded) {
        this.submitSucceeded = submitSucceeded;
    }
}
