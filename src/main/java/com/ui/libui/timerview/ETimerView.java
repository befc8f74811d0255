package com.ui.libui.timerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalrotia.exercise.R;

import java.util.Locale;

/**
 * 做题计时器：按 EDynamicConfig 每秒正计时或倒计时，到结束时间回调 timeOver，到实考时长回调 realPaperOver
 */
public class ETimerView extends LinearLayout {
    public boolean isPause;
    private int totalCount;
    private int stopTime;
    private int realPaperTime = -1;
    private boolean countDown;
    private boolean showSecond = true;
    private boolean running;
    private final TextView countdownText;
    private final ImageView arcImg;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimeCountDownListener timeCountDownListener;
    private OnRealPaperArrivedListener realPaperArrivedListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (!isPause) {
                totalCount += countDown ? -1 : 1;
                showTime();
                if (totalCount == realPaperTime && realPaperArrivedListener != null) {
                    realPaperArrivedListener.realPaperOver();
                }
                if (countDown ? totalCount <= stopTime : totalCount >= stopTime) {
                    running = false;
                    if (timeCountDownListener != null) {
                        timeCountDownListener.timeOver();
                    }
                    return;
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    public ETimerView(Context context) {
        this(context, null);
    }

    public ETimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.exercise_learn_layout_view_timer_coutdonw_view, this);
        countdownText = findViewById(R.id.tv_countdown_total);
        arcImg = findViewById(R.id.top_arc_img);
    }

    public void setConfig(EDynamicConfig config) {
        showSecond = config.showSecond;
        countDown = config.countDown;
        totalCount = config.totalStartTime;
        stopTime = config.stopTime;
        realPaperTime = config.realPaperTime;
        showTime();
    }

    public void start() {
        handler.removeCallbacks(tick);
        running = true;
        isPause = false;
        showTime();
        handler.postDelayed(tick, 1000);
    }

    public void pauseTime() {
        isPause = true;
    }

    public void continueTime() {
        isPause = false;
    }

    public void destoryTime() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        showTime();
    }

    public void setStopTime(int stopTime) {
        this.stopTime = stopTime;
    }

    public void setImgGone(int visibility) {
        arcImg.setVisibility(visibility);
    }

    public void setImgRes(int resId) {
        arcImg.setImageResource(resId);
    }

    public void setTimerColorAndSize(int colorRes, int size) {
        countdownText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        countdownText.setTextSize(size);
    }

    public void setOnTimeCountDownListener(OnTimeCountDownListener listener) {
        timeCountDownListener = listener;
    }

    public void setOnRealPaperArrivedListener(OnRealPaperArrivedListener listener) {
        realPaperArrivedListener = listener;
    }

    private void showTime() {
        int sec = Math.max(totalCount, 0);
        countdownText.setText(showSecond
                ? String.format(Locale.CHINA, "%02d:%02d:%02d", sec / 3600, sec % 3600 / 60, sec % 60)
                : String.format(Locale.CHINA, "%02d:%02d", sec / 3600, sec % 3600 / 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destoryTime();
    }

    public interface OnTimeCountDownListener {
        void timeOver();
    }

    public interface OnRealPaperArrivedListener {
        void realPaperOver();
    }
}
