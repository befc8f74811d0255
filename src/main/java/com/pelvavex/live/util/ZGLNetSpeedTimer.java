package com.pelvavex.live.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Sends the download speed (KB/s, as text) to the handler as message 101010, after delayTime and
 * then every periodTime milliseconds.
 */
public class ZGLNetSpeedTimer {
    public static final int NET_SPEED_TIMER_DEFAULT = 101010;

    private final Context mContext;
    private final ZGLNetSpeed mNetSpeed;
    private final Handler mHandler;
    private long mDelayTime;
    private long mPeriodTime = 1000;
    private Timer mTimer;

    public ZGLNetSpeedTimer(Context context, ZGLNetSpeed netSpeed, Handler handler) {
        mContext = context;
        mNetSpeed = netSpeed;
        mHandler = handler;
    }

    public ZGLNetSpeedTimer setDelayTime(long delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public ZGLNetSpeedTimer setPeriodTime(long periodTime) {
        mPeriodTime = periodTime;
        return this;
    }

    public void startSpeedTimer() {
        stopSpeedTimer();
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = mHandler.obtainMessage(NET_SPEED_TIMER_DEFAULT, mNetSpeed.getNetSpeed(mContext));
                mHandler.sendMessage(msg);
            }
        }, mDelayTime, mPeriodTime);
    }

    public void stopSpeedTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
