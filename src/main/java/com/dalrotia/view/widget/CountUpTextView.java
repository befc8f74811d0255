/*
 * Counts elapsed seconds: a java.util.Timer task adds one to elapsedSeconds every INTERVAL_MS on
 * the timer's thread and posts MSG_TICK to handler, which calls the tick listener on the handler's
 * thread. The view never sets its own text; the listener receives the count. pause and resume only
 * gate the counting, reset zeroes the count, and detaching from the window stops a running timer
 * and restarts it on reattach, keeping the count.
 */
package com.dalrotia.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 计时器显示
 */
public class CountUpTextView extends AppCompatTextView {
    public static final int MSG_TICK = 1;
    public static final int INTERVAL_MS = 1000;

    /**
     * Created when the timer starts. After stopTimer cancels it, this Timer accepts no more tasks.
     */
    public Timer timer;
    /**
     * Set when the view is detached while a timer exists, so onAttachedToWindow restarts counting.
     */
    private boolean restartOnAttach;
    public long elapsedSeconds;
    public OnTickListener tickListener;
    public boolean paused;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, so
     * onTick runs there, not on the Timer's thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_TICK && tickListener != null) {
                tickListener.onTick(elapsedSeconds);
            }
        }
    };

    public CountUpTextView(Context context) {
        super(context);
    }

    public CountUpTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountUpTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startTimer() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // A paused task still fires every second but neither counts nor ticks.
                if (paused) {
                    return;
                }

                elapsedSeconds++;

                handler.sendEmptyMessage(MSG_TICK);
            }
        };

        if (timer == null) {
            timer = new Timer();
        }
        // Delay 0 runs the task at once, so unless paused the count reaches 1 right after starting
        // and 2 one second later.
        timer.schedule(task, 0, INTERVAL_MS);
    }

    public void stopTimer() {
        if (timer != null) {
            // Clearing the field makes the next startTimer build a new Timer.
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            // Drops ticks already queued, so the listener gets no call after stopping.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (restartOnAttach) {
            restartOnAttach = false;
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a running timer marks the view for restart, so a stopped timer stays stopped after
        // reattaching.
        if (timer != null) {
            restartOnAttach = true;
            stopTimer();
        }
        super.onDetachedFromWindow();
    }


    public void reset() {
        // Only the count changes; a running timer keeps counting up from 0.
        elapsedSeconds = 0;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void setOnTickListener(OnTickListener l) {
        tickListener = l;
    }

    public interface OnTickListener {
        /**
         * 每隔 1秒触发回调
         *
         * @param elapsedSeconds 已执行时长，单位：秒
         */
        void onTick(long elapsedSeconds);
    }
}
