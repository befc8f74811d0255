/*
 * A dialog that uses the start-answer layout and passes taps on its one text view to an optional
 * listener. Callers register that listener with setOnDialogClickListener. A tap made before a
 * listener is set does nothing.
 */
package com.dalrotia.practice.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrotia.exercise.R;

/**
 * @ Des   : 开始答题 弹窗
 */
public class StartAnswerDialog extends Dialog {

    public TextView startAnswerText;

    public interface OnStartAnswerListener {
        void onStartAnswer();
    }

    public OnStartAnswerListener dialogClickListener;

    public StartAnswerDialog(@NonNull Context context) {
        // With no theme given, the dialog uses the PauseMask style.
        this(context, R.style.PauseMask);
    }

    public StartAnswerDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
        setContentView(R.layout.exercise_dialog_start_answer);
        startAnswerText = findViewById(R.id.tv_start_answer);
        startAnswerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does not dismiss the dialog, so the listener has to close it when that is
                // wanted.
                if (dialogClickListener != null) {
                    dialogClickListener.onStartAnswer();
                }
            }
        });

    }

    public void setOnDialogClickListener(OnStartAnswerListener onDialogClickListener) {
        this.dialogClickListener = onDialogClickListener;
    }
}
