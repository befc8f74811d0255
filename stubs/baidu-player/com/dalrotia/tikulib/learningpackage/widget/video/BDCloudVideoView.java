// Stand-in for the Baidu cloud player's video view (BDCloudVideoView, the view that wraps its player): nothing is
// decoded; a path set is reported prepared once its length is read (an HLS playlist's, stubplayer.PlaylistLength; other
// sources' is not known), start/pause/stop move the state and tell the state listener, a clock runs while playing at the
// set speed, and completion is reported when a known length is reached.
package com.dalrotia.tikulib.learningpackage.widget.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.baidu.cloud.media.player.IMediaPlayer;

import stubplayer.PlaylistLength;

public class BDCloudVideoView extends FrameLayout {

    public enum PlayerState {
        STATE_ERROR, STATE_IDLE, STATE_PREPARING, STATE_PREPARED, STATE_PLAYING, STATE_PAUSED, STATE_PLAYBACK_COMPLETED
    }

    public interface OnPlayerStateListener {
        void onPlayerStateChanged(PlayerState state);
    }

    private static String accessKey;

    private final IMediaPlayer player = new IMediaPlayer() {
    };
    private PlayerState state = PlayerState.STATE_IDLE;
    private String path;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int position;
    private int duration;
    private long startedAt;
    private boolean playWhenPrepared;
    private int preparing;
    private float speed = 1.0f;
    private OnPlayerStateListener stateListener;
    private IMediaPlayer.OnPreparedListener preparedListener;
    private IMediaPlayer.OnCompletionListener completionListener;
    private IMediaPlayer.OnErrorListener errorListener;
    private IMediaPlayer.OnInfoListener infoListener;
    private IMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;

    public BDCloudVideoView(Context context) {
        super(context);
    }

    public static void setAK(String ak) {
        accessKey = ak;
    }

    public void setVideoPath(String videoPath) {
        int preparing = ++this.preparing;
        path = videoPath;
        position = 0;
        duration = 0;
        playWhenPrepared = false;
        handler.removeCallbacks(complete);
        setState(PlayerState.STATE_PREPARING);
        PlaylistLength.measure(videoPath, length -> {
            if (preparing != this.preparing || state != PlayerState.STATE_PREPARING) return;
            duration = (int) length;
            setState(PlayerState.STATE_PREPARED);
            if (preparedListener != null) preparedListener.onPrepared(player);
            if (playWhenPrepared) start();
        });
    }

    public void start() {
        if (path == null || state == PlayerState.STATE_ERROR || state == PlayerState.STATE_PLAYING) return;
        if (state == PlayerState.STATE_PREPARING) {
            playWhenPrepared = true;
            return;
        }
        if (state == PlayerState.STATE_PLAYBACK_COMPLETED) position = 0;
        startedAt = SystemClock.uptimeMillis();
        setState(PlayerState.STATE_PLAYING);
        if (duration > 0) handler.postDelayed(complete, (long) ((duration - position) / speed));
    }

    private final Runnable complete = () -> {
        position = duration;
        setState(PlayerState.STATE_PLAYBACK_COMPLETED);
        if (completionListener != null) completionListener.onCompletion(player);
    };

    public void pause() {
        playWhenPrepared = false;
        if (state != PlayerState.STATE_PLAYING) return;
        position = getCurrentPosition();
        handler.removeCallbacks(complete);
        setState(PlayerState.STATE_PAUSED);
    }

    public boolean isPlaying() {
        return state == PlayerState.STATE_PLAYING;
    }

    public void seekTo(int msec) {
        boolean playing = isPlaying();
        if (playing) pause();
        position = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        if (playing) start();
    }

    public int getCurrentPosition() {
        if (!isPlaying()) return position;
        int now = position + (int) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return duration > 0 ? Math.min(now, duration) : now;
    }

    /** An HLS playlist's length (the sum of its #EXTINF); other sources' is not known: 0. */
    public int getDuration() {
        return duration;
    }

    public void stopPlayback() {
        path = null;
        position = 0;
        duration = 0;
        playWhenPrepared = false;
        handler.removeCallbacks(complete);
        setState(PlayerState.STATE_IDLE);
    }

    public void release() {
        stopPlayback();
    }

    public void enterBackground() {
    }

    public void enterForeground() {
    }

    public void reSetRender() {
    }

    public void setSpeed(float speed) {
        boolean playing = isPlaying();
        if (playing) pause();
        this.speed = speed;
        if (playing) start();
    }

    public void setVideoScalingMode(int mode) {
    }

    public void setMaxProbeTime(int time) {
    }

    public PlayerState getCurrentPlayerState() {
        return state;
    }

    public void setOnPlayerStateListener(OnPlayerStateListener listener) {
        stateListener = listener;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        bufferingUpdateListener = listener;
    }

    private void setState(PlayerState newState) {
        if (state == newState) return;
        state = newState;
        if (stateListener != null) stateListener.onPlayerStateChanged(newState);
    }
}
