// Stand-in for the app's renamed ijkplayer copy (tv.ijk.media.player): the player interface and its listeners.
package tv.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.util.Map;

public interface IMediaPlayer {
    interface OnPreparedListener { void onPrepared(IMediaPlayer mp); }
    interface OnCompletionListener { void onCompletion(IMediaPlayer mp); }
    interface OnSeekCompleteListener { void onSeekComplete(IMediaPlayer mp); }
    interface OnBufferingUpdateListener { void onBufferingUpdate(IMediaPlayer mp, int percent); }
    interface OnErrorListener { boolean onError(IMediaPlayer mp, int what, int extra); }
    interface OnInfoListener { boolean onInfo(IMediaPlayer mp, int what, int extra); }
    interface OnVideoSizeChangedListener { void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen); }

    void setOnPreparedListener(OnPreparedListener l);
    void setOnCompletionListener(OnCompletionListener l);
    void setOnSeekCompleteListener(OnSeekCompleteListener l);
    void setOnBufferingUpdateListener(OnBufferingUpdateListener l);
    void setOnErrorListener(OnErrorListener l);
    void setOnInfoListener(OnInfoListener l);
    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l);

    void setDisplay(SurfaceHolder holder);
    void setDataSource(Context context, Uri uri, Map<String, String> headers) throws java.io.IOException;
    void setAudioStreamType(int streamType);
    void setVolume(float left, float right);
    void setPlayRate(float rate);
    void openStream();
    void closeStream();
    void prepareAsync();
    void start();
    void pause();
    void stop();
    void release();
    void seekTo(long msec);
    boolean isPlaying();
    long getCurrentPosition();
    long getDuration();
    long getPlayableDuration();
    long getNativeMediaPlayer();
}
