// Stand-in for the app's renamed ijkplayer copy (tv.ijk.media.player): the common player. Nothing is decoded: prepareAsync reports
// prepared (or an error without a source) on the main thread, a clock runs while playing at the rate, and completion is
// reported when a known duration is reached: an HLS playlist's (stubplayer.PlaylistLength); other sources' is not known.
package tv.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.util.Map;

import stubplayer.PlayClock;
import stubplayer.PlaylistLength;

public abstract class AbstractMediaPlayer implements IMediaPlayer {
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnPreparedListener mOnPrepared;
    private OnCompletionListener mOnCompletion;
    private OnSeekCompleteListener mOnSeekComplete;
    private OnErrorListener mOnError;
    private Uri mUri;
    private final PlayClock mClock = new PlayClock(() -> {
        if (mOnCompletion != null) mOnCompletion.onCompletion(this);
    });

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
        mClock.setDuration(0);
        if (uri == null) {
            mHandler.post(() -> { if (mOnError != null) mOnError.onError(this, 1, 0); });
            return;
        }
        PlaylistLength.measure(uri.toString(), length -> {
            if (!uri.equals(mUri)) return;
            mClock.setDuration(length);
            if (mOnPrepared != null) mOnPrepared.onPrepared(this);
        });
    }

    public void start() { mClock.start(); }
    public void pause() { mClock.pause(); }
    public void stop() { mClock.stop(); }

    public void release() {
        mUri = null;
        stop();
        mHandler.removeCallbacksAndMessages(null);
    }

    public void seekTo(long msec) {
        mClock.seekTo(msec);
        mHandler.post(() -> { if (mOnSeekComplete != null) mOnSeekComplete.onSeekComplete(this); });
    }

    public void setPlayRate(float rate) { mClock.setSpeed(rate); }
    public boolean isPlaying() { return mClock.isPlaying(); }
    public long getCurrentPosition() { return mClock.position(); }
    public long getDuration() { return mClock.duration(); }
    public long getPlayableDuration() { return 0; }
    public long getNativeMediaPlayer() { return 0; }
}
