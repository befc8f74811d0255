package com.pelvavex.live.util;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述：发送图片实况的定时器
 */

public class ZGLPicLiveTimer {
    private Context mContext;
    private Timer mTimer;
    private long defaultPeriod = 30000L;
    private static final String TAG = ZGLPicLiveTimer.class.getSimpleName();
    private PicLiveTimerTask mPicLiveTask;

    public ZGLPicLiveTimer(Context context) {
        this.mContext = context;
    }

    public void startTimer() {
        ZGLLogUtils.eas(TAG, "开启课堂实况任务");
        // Scheduling exceptions are swallowed, and no task runs.
        try {
            if (mPicLiveTask != null) {
                mPicLiveTask.cancel();
            }
            // A cancelled Timer or TimerTask can't be scheduled again, so each start makes new
            // ones.
            mTimer = new Timer();
            mPicLiveTask = new PicLiveTimerTask(mContext);
            // The first run is immediate, then every 30000 ms on the Timer's own background
            // thread.
            mTimer.schedule(mPicLiveTask, 0, defaultPeriod);
        }catch (Exception e){
        }
    }

    public void stopTimer() {
        ZGLLogUtils.eas(TAG, "关闭课堂实况任务");
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }

        if (mPicLiveTask != null) {
            mPicLiveTask.cancel();
        }
    }

    public static class PicLiveTimerTask extends TimerTask {

        private Context mContext;

        public PicLiveTimerTask(Context context) {
            this.mContext = context;
        }

        @Override
        public void run() {
            ZGLLogUtils.eas(TAG, "开启课堂实况任务 PicLiveTimerTask");
            if (mContext != null){
                ZGLSmallClassCallManager.getInstance(mContext).getPicLiveBitmap();
            }
        }
    }
}
