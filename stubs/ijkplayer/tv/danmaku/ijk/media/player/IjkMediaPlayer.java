// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): no native decoder here. It reports prepared (or an error when
// there is no source) on the main thread, keeps a clock while playing at the set speed, and reports
// completion when a known duration is reached: a local HLS playlist's (the sum of its #EXTINF); other sources' is not known.
package tv.danmaku.ijk.media.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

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
        mHandler.post(() -> {
            if (mSource == null || mSource.isEmpty()) {
                if (mOnError != null) mOnError.onError(this, 1, 0);
            } else {
                mDuration = playlistLength(mSource);
                if (mOnPrepared != null) mOnPrepared.onPrepared(this);
            }
        });
    }

    private static long playlistLength(String source) {
        File file = new File(source.startsWith("file://") ? Uri.parse(source).getPath() : source);
        if (!file.getName().endsWith(".m3u8") || !file.isFile()) return 0;
        double seconds = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("#EXTINF:")) seconds += Double.parseDouble(line.substring(8).split(",")[0].trim());
            }
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
        return (long) (seconds * 1000);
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
