// Stand-in for the app's renamed ijkplayer copy (tv.ijk.media.player): the common player. Nothing is decoded: prepareAsync reports
// prepared (or an error without a source) on the main thread, a clock runs while playing at the rate, and completion is
// reported when a known duration is reached: an HLS playlist's (stubplayer.PlaylistLength); other sources' is not known.
package tv.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.util.Map;

import stubplayer.PlaylistLength;

public abstract class AbstractMediaPlayer implements IMediaPlayer {
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnPreparedListener mOnPrepared;
    private OnCompletionListener mOnCompletion;
    private OnSeekCompleteListener mOnSeekComplete;
    private OnErrorListener mOnError;
    private Uri mUri;
    private boolean mPlaying;
    private long mBase;
    private long mStartedAt;
    private long mDuration;
    private float mRate = 1f;

    public void setOnPreparedListener(OnPreparedListener l) { mOnPrepared = l; }
    public void setOnCompletionListener(OnCompletionListener l) { mOnCompletion = l; }
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) { mOnSeekComplete = l; }
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { }
    public void setOnErrorListener(OnErrorListener l) { mOnError = l; }
    public void setOnInfoListener(OnInfoListener l) { }
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { }

    public void setDisplay(SurfaceHolder holder) { }
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) { mUri = uri; }
    public void setAudioStreamType(int streamType) { }
    public void setVolume(float left, float right) { }
    public void openStream() { }
    public void closeStream() { }

    public void prepareAsync() {
        Uri uri = mUri;
        mDuration = 0;
        mHandler.removeCallbacks(mComplete);
        if (uri == null) {
            mHandler.post(() -> { if (mOnError != null) mOnError.onError(this, 1, 0); });
            return;
        }
        PlaylistLength.measure(uri.toString(), length -> {
            if (!uri.equals(mUri)) return;
            mDuration = length;
            if (mPlaying && mDuration > 0) mHandler.postDelayed(mComplete, (long) ((mDuration - getCurrentPosition()) / mRate));
            if (mOnPrepared != null) mOnPrepared.onPrepared(this);
        });
    }

    public void start() {
        if (mPlaying) return;
        mPlaying = true;
        mStartedAt = SystemClock.uptimeMillis();
        if (mDuration > 0) mHandler.postDelayed(mComplete, (long) ((mDuration - mBase) / mRate));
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

    public void stop() {
        pause();
        mBase = 0;
    }

    public void release() {
        mUri = null;
        stop();
        mHandler.removeCallbacksAndMessages(null);
    }

    public void seekTo(long msec) {
        boolean playing = mPlaying;
        pause();
        mBase = mDuration > 0 ? Math.min(msec, mDuration) : msec;
        if (playing) start();
        mHandler.post(() -> { if (mOnSeekComplete != null) mOnSeekComplete.onSeekComplete(this); });
    }

    public void setPlayRate(float rate) {
        boolean playing = mPlaying;
        pause();
        mRate = rate;
        if (playing) start();
    }

    public boolean isPlaying() { return mPlaying; }

    public long getCurrentPosition() {
        if (!mPlaying) return mBase;
        long pos = mBase + (long) ((SystemClock.uptimeMillis() - mStartedAt) * mRate);
        return mDuration > 0 ? Math.min(pos, mDuration) : pos;
    }

    public long getDuration() { return mDuration; }
    public long getPlayableDuration() { return 0; }
    public long getNativeMediaPlayer() { return 0; }
}
