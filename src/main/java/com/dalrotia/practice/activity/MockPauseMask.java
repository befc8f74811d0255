/*
 * Shows a full-screen pause dialog over an exercise and routes its button taps to a PauseListener.
 * Continue only closes the dialog, while font, again and quit call the matching listener method
 * first and then close it. Every close goes through the overridden dismiss, so the listener hears
 * onDismiss after any earlier callback. Every show goes through the overridden show, so the
 * listener hears show before the dialog appears. The listener should be set before updateProgress
 * or any tap, because a null listener makes every callback be skipped.
 */
package com.dalrotia.practice.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrotia.exercise.R;

import app.account.PracticeRecord;

public class MockPauseMask extends Dialog {
    /**
     * Both of these states hide the "again" button in updateProgress, and any other value shows
     * it.
     */
    public static final int STATE_COMPLETED = 2;
    public static final int STATE_PAUSED_DONE = 3;

    public interface PauseListener {
        void onQuit();

        void onAgain();

        void onFont();

        void onDismiss();

        void show();
    }

    public MockPauseMask(@NonNull Context context) {
        this(context, R.style.MockPauseMask);
    }

    /**
     * The order matters: setContentView must come first so findViewById can find the layout's
     * views, and bindClickListeners needs the fields that initViews fills, or it throws a
     * NullPointerException.
     */
    public MockPauseMask(@NonNull Context context, int themeId) {
        super(context, themeId);
        setContentView(R.layout.activity_pause);
        initViews();
        bindClickListeners();
    }

    public void setListener(PauseListener listener) {
        this.listener = listener;
    }

    public TextView pauseView;
    public TextView doneCountView;
    public TextView continueView;
    public TextView againView;
    public TextView quitView;
    public TextView textView;

    public TextView fontView;

    public PauseListener listener;

    public void bindClickListeners() {
        continueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls the overridden dismiss, so the listener still gets onDismiss even
                // though continue has no callback of its own.
                MockPauseMask.this.dismiss();
            }
        });
        fontView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFont();
                }
                // onFont runs before dismiss, so the listener receives onFont and then onDismiss.
                dismiss();
            }
        });
        againView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAgain();
                }
                MockPauseMask.this.dismiss();
            }
        });
        quitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onQuit();
                }
                MockPauseMask.this.dismiss();
            }
        });
    }

    public void initViews() {
        pauseView = findViewById(R.id.tv_pause);
        doneCountView = findViewById(R.id.tv_done_count);
        continueView = findViewById(R.id.tv_pause_continue);
        againView = findViewById(R.id.tv_pause_again);
        quitView = findViewById(R.id.tv_pause_quit);
        textView = findViewById(R.id.tv_text);
        fontView = findViewById(R.id.tv_font);
    }

    /**
     * Every way of closing the dialog, from buttons or from outside, passes through here, so
     * onDismiss fires before the window closes.
     */
    @Override
    public void dismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
        super.dismiss();
    }

    public void updateProgress(int state, int doneNum) {
        if (state == STATE_PAUSED_DONE || state == STATE_COMPLETED) {
            againView.setVisibility(View.GONE);
        } else {
            againView.setVisibility(View.VISIBLE);
        }
        // The question type from PracticeRecord is used as the total count, and the second number
        // shown is what remains. For example, 20 with doneNum 5 formats the string with 5 and 15.
        int totle = PracticeRecord.getInstance().getQuestionType();
        int total = totle - doneNum;
        doneCountView.setText(getContext().getString(R.string.exercise_done_count_desc, doneNum, total));
        // This shows through the override below, so the listener's show callback also fires.
        show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //设置放在状态栏之上
        //view不根据系统窗口来调整自己,显示在顶部，会被状态栏遮住一部分,也可以使用fitSystemWindows属性达成相同的效果
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds,
        // so this flag must be set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
        // Both sizes are MATCH_PARENT so the mask covers the whole screen. The changes apply only
        // when setAttributes is called below.
        window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setNavigationBarColor(Color.TRANSPARENT);
        // Cutout mode exists only from API 28. SHORT_EDGES lets the window extend into the display
        // cutout area.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            window.getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.setAttributes(window.getAttributes());
    }

    @Override
    public void show() {
        if (listener != null) {
            listener.show();
        }
        super.show();
    }
}
