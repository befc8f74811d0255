// Stand-in for DKPlayer's AbstractPlayer (com.dueeeke): no decoder here; it reports prepared once the length is read,
// starts when prepared unless paused before, keeps a clock while playing (at the set speed) and reports completion when a
// known duration is reached: an HLS playlist's (stubplayer.PlaylistLength); other sources' is not known.
package com.dueeeke.videoplayer.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import stubplayer.PlaylistLength;

public class AbstractPlayer {
    public interface PlayerEventListener {
        void onPrepared();

        void onInfo(int what, int extra);

        void onError();

        void onCompletion();
    }

    protected PlayerEventListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mUrl;
    private boolean mPlaying;
    private boolean mPrepared;
    private boolean mPlayWhenReady;
    private long mBase;
    private long mStartedAt;
    private long mDuration;
    private float mSpeed = 1f;
    private int mPreparing;

    public void setPlayerEventListener(PlayerEventListener listener) {
        mListener = listener;
    }

    public void setDataSource(String url) {
        mUrl = url;
    }

    public void prepareAsync() {
        if (mUrl == null || mUrl.isEmpty()) {
            mHandler.post(() -> { if (mListener != null) mListener.onError(); });
            return;
        }
        mPrepared = false;
        mPlayWhenReady = true;
        int preparing = ++mPreparing;
        PlaylistLength.measure(mUrl, length -> {
            if (mListener == null || preparing != mPreparing) return;
            mDuration = length;
            mPrepared = true;
            mListener.onPrepared();
            if (mPlayWhenReady && mListener != null) {
                run();
                mListener.onInfo(3, 0);
            }
        });
    }

    public void start() {
        mPlayWhenReady = true;
        if (mPrepared) run();
    }

    private void run() {
        if (mPlaying) return;
        mPlaying = true;
        mStartedAt = SystemClock.uptimeMillis();
        if (mDuration > 0) mHandler.postDelayed(mComplete, (long) ((mDuration - mBase) / mSpeed));
    }

    private final Runnable mComplete = () -> {
        mBase = mDuration;
        mPlaying = false;
        if (mListener != null) mListener.onCompletion();
    };

    public void pause() {
        mPlayWhenReady = false;
        if (!mPlaying) return;
        mBase = getCurrentPosition();
        mPlaying = false;
        mHandler.removeCallbacks(mComplete);
    }

    public void reset() {
        mPreparing++;
        pause();
        mPrepared = false;
        mBase = 0;
    }

    public void release() {
        reset();
        mListener = null;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void seekTo(long time) {
        boolean playing = mPlaying;
        pause();
        mBase = mDuration > 0 ? Math.min(time, mDuration) : time;
        if (playing) start();
    }

    public long getCurrentPosition() {
        if (!mPlaying) return mBase;
        long pos = mBase + (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed);
        return mDuration > 0 ? Math.min(pos, mDuration) : pos;
    }

    public long getDuration() {
        return mDuration;
    }

    public void setSpeed(float speed) {
        boolean playing = mPlaying;
        pause();
        mSpeed = speed;
        if (playing) start();
    }
}
