// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): no native decoder here. It reports prepared (or an error when
// there is no source) on the main thread, keeps a clock while playing at the set speed, and reports
// completion when a known duration is reached: an HLS playlist's (stubplayer.PlaylistLength); other sources' is not known.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;

import stubplayer.PlayClock;
import stubplayer.PlaylistLength;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnPreparedListener mOnPrepared;
    private OnCompletionListener mOnCompletion;
    private OnErrorListener mOnError;
    private String mSource;
    private final PlayClock mClock = new PlayClock(() -> {
        if (mOnCompletion != null) mOnCompletion.onCompletion(this);
    });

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
            mClock.setDuration(length);
            if (mOnPrepared != null) mOnPrepared.onPrepared(this);
        });
    }

    public void start() {
        mClock.start();
    }

    public void pause() {
        mClock.pause();
    }

    public void seekTo(long msec) {
        mClock.seekTo(msec);
    }

    public void release() {
        mSource = null;
        mClock.stop();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isPlaying() {
        return mClock.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mClock.position();
    }

    @Override
    public long getDuration() {
        return mClock.duration();
    }

    public void setSpeed(float speed) {
        mClock.setSpeed(speed);
    }

    public float getSpeed(float defaultSpeed) {
        return mClock.speed();
    }
}
