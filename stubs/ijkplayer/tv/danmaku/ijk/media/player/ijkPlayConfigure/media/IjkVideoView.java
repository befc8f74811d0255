// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): the sample IjkVideoView: an empty view that plays its URI
// on the decoder-less IjkMediaPlayer and reports prepared/completion/error to the listeners set on it.
package tv.danmaku.ijk.media.player.ijkPlayConfigure.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkVideoView extends FrameLayout {
    private IjkMediaPlayer mPlayer;
    private IMediaPlayer.OnPreparedListener mOnPrepared;
    private IMediaPlayer.OnCompletionListener mOnCompletion;
    private IMediaPlayer.OnErrorListener mOnError;
    private boolean mPrepared;
    private boolean mStartWhenPrepared;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) { mOnPrepared = l; }
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) { mOnCompletion = l; }
    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) { mOnError = l; }

    public void setVideoURI(Uri uri) {
        release(false);
        mPlayer = new IjkMediaPlayer();
        mPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mOnPrepared != null) mOnPrepared.onPrepared(mp);
            if (mStartWhenPrepared) mPlayer.start();
        });
        mPlayer.setOnCompletionListener(mp -> { if (mOnCompletion != null) mOnCompletion.onCompletion(mp); });
        mPlayer.setOnErrorListener((mp, what, extra) -> mOnError != null && mOnError.onError(mp, what, extra));
        mPlayer.setDataSource(uri == null ? null : uri.toString());
        mPlayer.prepareAsync();
    }

    public void start() {
        mStartWhenPrepared = true;
        if (mPlayer != null && mPrepared) mPlayer.start();
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public void stopPlayback() {
        release(true);
    }

    public void release(boolean clearTargetState) {
        if (mPlayer != null) mPlayer.release();
        mPlayer = null;
        mPrepared = false;
        if (clearTargetState) mStartWhenPrepared = false;
    }

    public boolean isBackgroundPlayEnabled() {
        return false;
    }

    public void stopBackgroundPlay() {
    }
}
