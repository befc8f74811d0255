// Stand-in for DKPlayer's AbstractPlayer (com.dueeeke): no decoder here; it reports prepared once the length is read,
// starts when prepared unless paused before, keeps a clock while playing (at the set speed) and reports completion when a
// known duration is reached: an HLS playlist's (stubplayer.PlaylistLength); other sources' is not known.
package com.dueeeke.videoplayer.player;

import android.os.Handler;
import android.os.Looper;

import stubplayer.PlayClock;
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
    private final PlayClock mClock = new PlayClock(() -> {
        if (mListener != null) mListener.onCompletion();
    });
    private boolean mPrepared;
    private boolean mPlayWhenReady;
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
            mClock.setDuration(length);
            mPrepared = true;
            mListener.onPrepared();
            if (mPlayWhenReady && mListener != null) {
                mClock.start();
                mListener.onInfo(3, 0);
            }
        });
    }

    public void start() {
        mPlayWhenReady = true;
        if (mPrepared) mClock.start();
    }

    public void pause() {
        mPlayWhenReady = false;
        mClock.pause();
    }

    public void reset() {
        mPreparing++;
        pause();
        mPrepared = false;
        mClock.stop();
    }

    public void release() {
        reset();
        mListener = null;
    }

    public boolean isPlaying() {
        return mClock.isPlaying();
    }

    public void seekTo(long time) {
        boolean playing = mClock.isPlaying();
        pause();
        mClock.seekTo(time);
        if (playing) start();
    }

    public long getCurrentPosition() {
        return mClock.position();
    }

    public long getDuration() {
        return mClock.duration();
    }

    public void setSpeed(float speed) {
        boolean playing = mClock.isPlaying();
        pause();
        mClock.setSpeed(speed);
        if (playing) start();
    }
}
