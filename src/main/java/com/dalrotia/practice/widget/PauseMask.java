/*
 * A full-screen dialog that reports how many questions are done and how many are left, and closes
 * on a tap anywhere on its root view. show and dismiss first notify an optional PauseMaskListener,
 * so its owner hears about each appearance and disappearance.
 */
package com.dalrotia.practice.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrotia.exercise.R;

import app.account.PracticeRecord;

public class PauseMask extends Dialog {

    public TextView doneCountDesc;
    public PauseMaskListener listener;

    public PauseMask(@NonNull Context context) {
        this(context, R.style.PauseMask);
    }

    public void showDoneCount(int doneCount) {
        // The count left is PracticeRecord's getQuestionType() minus doneCount, so 20 and 5 give
        // 15; no lower bound is applied.
        int undoCount = PracticeRecord.getInstance().getQuestionType() - doneCount;
        doneCountDesc.setText(getContext().getString(R.string.exercise_done_count_desc, doneCount, undoCount));
        show();
    }

    @Override
    public void dismiss() {
        if (listener != null) {
            listener.dismiss();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        if (listener != null) {
            listener.show();
        }
        super.show();
    }

    public PauseMask(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.exercise_layout_practice_pause_mask);
        doneCountDesc = findViewById(R.id.doneCountDesc);
        View mask = findViewById(R.id.root);
        // Tapping the root calls the overridden dismiss, so the listener is notified on that path
        // too.
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PauseMask.this.dismiss();
            }
        });
    }

    public PauseMaskListener getListener() {
        return listener;
    }

    public void setListener(PauseMaskListener listener) {
        this.listener = listener;
    }

    public interface PauseMaskListener {

        void dismiss();

        void show();
    }
}
