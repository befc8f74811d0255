/*
 * A vertical layout shows an inflated timer text between two arc images, counting once per second
 * either down to zero or upward without limit. startTimer schedules a TimerTask on a
 * java.util.Timer background thread that changes totalCount and posts a tick message. The handler
 * formats totalCount into the text and fires the time-over and real-paper listeners when the count
 * equals their thresholds. Callers apply setConfig and the listeners before start; pause and
 * resume only toggle a flag the task checks, and detaching from the window stops everything.
 */
package com.dalrotia.tikulib.view.widget.timerview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.DisplayUtils;

import config.TimerConfig;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @description：计时器
 */
public class TimerView extends LinearLayout {
    //时间结束监听

    public TimeOverListener timeOverListener;
    public RealPaperOverListener realPaperListener;

    public TimerTask timerTask;
    public ImageView topArcImg;
    public ImageView bottomArcImg;
    public Timer timer;
    /**
     * Seconds; written by the Timer thread and read by the handler that displays it.
     */
    public int totalCount;
    /**
     * Thresholds in seconds, compared with totalCount on every displayed tick; both default to 0,
     * the end of a countdown.
     */
    public int timeOverTime = 0;
    public int realPaperTime = 0;
    public boolean countUp = false;
    public TextView countdownText;
    public final int tickWhat = 2002;
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the view, so
     * ticks posted from the Timer thread update the TextView on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == tickWhat) {
                countdownText.setText(formatTime(totalCount));
                // Listeners fire only on an exact match. A countdown posts no further ticks once
                // it is at 0, so a threshold of 0 matches once.
                if (totalCount == timeOverTime && timeOverListener != null)
                    timeOverListener.timeOver();
                if (totalCount == realPaperTime && realPaperListener != null)
                    realPaperListener.realPaperOver();
            }
        }
    };


    public boolean showHours = false;
    /**
     * Checked by the timer task each second; while true the task keeps running but neither changes
     * the count nor posts a tick.
     */
    public boolean paused = false;

    public TimerView(Context context) {
        super(context);
        initView(context);
    }

    public TimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void start() {
        startTimer();
    }

    /**
     * A cancelled Timer cannot schedule again, so both references are nulled and startTimer builds
     * fresh ones; queued tick messages are also removed, so no update or listener call arrives
     * after stopping.
     */
    public void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setOnRealPaperArrivedListener(RealPaperOverListener listener) {
        realPaperListener = listener;
    }

    public void setOnTimeCountDownListener(TimeOverListener listener) {
        timeOverListener = listener;
    }


    /**
     * Does not refresh the text; the new value appears with the next tick.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Example: 3725 seconds gives 01:02:05 with showHours and 62:05 without, since minutes are
     * then not capped at 59; with showHours and under an hour the hour field is dropped, so 125
     * gives 02:05.
     */
    public final String formatTime(int sec) {
        int hour;
        int minute;
        int second;
        String result;
        if (showHours) {
            hour = sec / 3600;
            minute = sec % 3600 / 60;
            second = sec % 60;
            if (hour == 0) {
                result = String.format(Locale.CHINA, "%02d:%02d", minute, second);
            } else {
                result = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
            }

        } else {
            minute = sec / 60;
            second = sec % 60;
            result = String.format(Locale.CHINA, "%02d:%02d", minute, second);
        }
        return result;
    }

    public final void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_view_timer_coutdonw_view, this);
        countdownText = (TextView) view.findViewById(R.id.tv_countdown_total);
        topArcImg = (ImageView) view.findViewById(R.id.top_arc_img);
        bottomArcImg = (ImageView) view.findViewById(R.id.bottom_arc_img);
        // Created here so a first startTimer has a timer ready; stopTimer discards it and
        // startTimer then creates a new one.
        timer = new Timer();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks and listener callbacks once the view leaves the window; nothing restarts
        // them when it is attached again.
        stopTimer();
    }

    public void setTextStyle(int colorRes, int size) {
        // colorRes is a color resource id resolved through DisplayUtils; size goes to setTextSize,
        // whose unit is scaled pixels.
        int color = DisplayUtils.getColor(colorRes);
        countdownText.setTextColor(color);
        countdownText.setTextSize(size);
    }

    public final void startTimer() {
        // stopTimer resets timerTask, so a call after a stop schedules a new task; while a task
        // exists later calls schedule nothing.
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // A countdown stops posting ticks once the count reaches 0, while counting up
                    // never stops; from 3 the ticks show 2, 1 and 0, and then nothing more.
                    if (!paused && (countUp || totalCount > 0)) {
                        if (countUp) {
                            totalCount++;
                        } else {
                            totalCount--;
                        }
                        // Also clamps a negative start in count-up mode: from -5 the first
                        // increment gives -4, which becomes 0.
                        if (totalCount <= 0) {
                            totalCount = 0;
                        }
                        handler.sendEmptyMessage(tickWhat);
                    }
                }
            };
            if (timer == null) {
                timer = new Timer();
            }
            // The initial delay of 0 runs the first tick at once, so a countdown of 60 shows 59
            // right after start rather than 60.
            timer.schedule(timerTask, 0, 1000);
        }
    }

    public void setConfig(TimerConfig config) {
        // Only stores values; nothing is displayed until the next tick, and calling it while
        // running changes the count and mode in place.
        countUp = config.isCountUp();
        showHours = config.isShowHours();
        totalCount = config.getTotalCount();
        timeOverTime = config.getTimeOverTime();
        realPaperTime = config.getRealPaperTime();
    }

    /**
     * Takes a View visibility constant and applies it to both arc images.
     */
    public void setImgGone(int gone) {
        topArcImg.setVisibility(gone);
        bottomArcImg.setVisibility(gone);
    }

    public interface TimeOverListener {
        void timeOver();
    }

    public interface RealPaperOverListener {
        void realPaperOver();
    }

}
