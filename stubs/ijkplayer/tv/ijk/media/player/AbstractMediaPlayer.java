// Stand-in for the app's renamed ijkplayer copy (tv.ijk.media.player): the common player. Nothing is decoded: prepareAsync reports
// prepared (or an error without a source) on the main thread, and a clock runs while playing at the rate.
package tv.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.util.Map;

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
        mHandler.post(() -> {
            if (mUri == null) {
                if (mOnError != null) mOnError.onError(this, 1, 0);
            } else if (mOnPrepared != null) {
                mOnPrepared.onPrepared(this);
            }
        });
    }

    public void start() {
        if (mPlaying) return;
        mPlaying = true;
        mStartedAt = SystemClock.uptimeMillis();
    }

    public void pause() {
        if (!mPlaying) return;
        mBase = getCurrentPosition();
        mPlaying = false;
    }

    public void stop() {
        pause();
        mBase = 0;
    }

    public void release() {
        stop();
        mHandler.removeCallbacksAndMessages(null);
    }

    public void seekTo(long msec) {
        boolean playing = mPlaying;
        pause();
        mBase = msec;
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
        return mPlaying ? mBase + (long) ((SystemClock.uptimeMillis() - mStartedAt) * mRate) : mBase;
    }

    public long getDuration() { return 0; }
    public long getPlayableDuration() { return 0; }
    public long getNativeMediaPlayer() { return 0; }
}
