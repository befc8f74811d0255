// Stand-in for the Baidu cloud player's video view (BDCloudVideoView, the view that wraps its player): nothing is
// decoded; a path set is reported prepared, start/pause/stop move the state and tell the state listener.
package com.dalrotia.tikulib.learningpackage.widget.video;

import android.content.Context;
import android.widget.FrameLayout;

import com.baidu.cloud.media.player.IMediaPlayer;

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
    private int position;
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
        path = videoPath;
        position = 0;
        setState(PlayerState.STATE_PREPARING);
        post(() -> {
            if (state != PlayerState.STATE_PREPARING) return;
            setState(PlayerState.STATE_PREPARED);
            if (preparedListener != null) preparedListener.onPrepared(player);
        });
    }

    public void start() {
        if (path != null && state != PlayerState.STATE_ERROR) setState(PlayerState.STATE_PLAYING);
    }

    public void pause() {
        if (state == PlayerState.STATE_PLAYING) setState(PlayerState.STATE_PAUSED);
    }

    public boolean isPlaying() {
        return state == PlayerState.STATE_PLAYING;
    }

    public void seekTo(int msec) {
        position = Math.max(0, msec);
    }

    public int getCurrentPosition() {
        return position;
    }

    /** Nothing is decoded, so the length is unknown: 0. */
    public int getDuration() {
        return 0;
    }

    public void stopPlayback() {
        path = null;
        position = 0;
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
        this.speed = speed;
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
