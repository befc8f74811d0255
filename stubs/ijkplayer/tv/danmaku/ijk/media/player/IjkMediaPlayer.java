// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): no native decoder here. It reports prepared (or an error when
// there is no source) on the main thread, keeps a clock while playing at the set speed, and reports
// completion when a known duration is reached: an HLS playlist's (stubplayer.PlaylistLength); other sources' is not known.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import stubplayer.PlaylistLength;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnPreparedListener mOnPrepared;
    private OnCompletionListener mOnCompletion;
    private OnErrorListener mOnError;
    private String mSource;
    private boolean mPlaying;
    private long mBase;
    private long mStartedAt;
    private long mDuration;
    private float mSpeed = 1f;

    public void setOnPreparedListener(OnPreparedListener l) { mOnPrepared = l; }
    public void setOnCompletionListener(OnCompletionListener l) { mOnCompletion = l; }
    public void setOnErrorListener(OnErrorListener l) { mOnError = l; }

    public void setDataSource(String source) {
        mSource = source;
    }

    public void prepareAsync() {
        String source = mSource;
        if (source == null || source.isEmpty()) {
            mHandler.post(() -> { if (mOnError != null) mOnError.onError(this, 1, 0); });
            return;
        }
        PlaylistLength.measure(source, length -> {
            if (!source.equals(mSource)) return;
            mDuration = length;
            if (mOnPrepared != null) mOnPrepared.onPrepared(this);
        });
    }

    public void start() {
        if (mPlaying) return;
        mPlaying = true;
        mStartedAt = SystemClock.uptimeMillis();
        if (mDuration > 0) mHandler.postDelayed(mComplete, (long) ((mDuration - mBase) / mSpeed));
    }

    private final Runnable mComplete = () -> {
        mBase = mDuration;
        mPlaying = false;
        if (mOnCompletion != null) mOnCompletion.onCompletion(this);
    };

    public void pause() {
        if (!mPlaying) return;
        mBase = getCurrentPosition();
        mPlaying = false;
        mHandler.removeCallbacks(mComplete);
    }

    public void seekTo(long msec) {
        boolean playing = mPlaying;
        pause();
        mBase = mDuration > 0 ? Math.min(msec, mDuration) : msec;
        if (playing) start();
    }

    public void release() {
        mSource = null;
        pause();
        mHandler.removeCallbacksAndMessages(null);
        mBase = 0;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public long getCurrentPosition() {
        if (!mPlaying) return mBase;
        long pos = mBase + (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed);
        return mDuration > 0 ? Math.min(pos, mDuration) : pos;
    }

    @Override
    public long getDuration() {
        return mDuration;
    }

    public void setSpeed(float speed) {
        boolean playing = mPlaying;
        pause();
        mSpeed = speed;
        if (playing) start();
    }

    public float getSpeed(float defaultSpeed) {
        return mSpeed;
    }
}
