/*
 * A dialog the user cannot cancel, whose only way out is its OK button. The button dismisses the
 * dialog and then calls ActivityRegistry.registerActivities. Unlike SubmitPaperDialog, it has no
 * success or failure branch.
 */
package com.dalrotia.practice.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalrotia.exercise.R;

import app.navigation2.ActivityRegistry;

/**
 *  描述:交卷失败弹窗
 */

public class SubmitPaperFailedDialog extends Dialog {

    public SubmitPaperFailedDialog(@NonNull Context context) {
        this(context, R.style.PauseMask);
    }

    public SubmitPaperFailedDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
        setContentView(R.layout.exercise_contentview_submit_paper_failed_dialog);
        setCancelable(false);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is already closed even if the call that
                // follows throws.
                dismiss();
                ActivityRegistry.registerActivities();
            }
        });
    }
}
