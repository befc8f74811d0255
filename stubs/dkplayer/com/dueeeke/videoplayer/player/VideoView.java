// Stand-in for DKPlayer's VideoView (com.dueeeke): lays out an empty surface and its controller and runs the
// play states (-1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed, 6 buffering,
// 7 buffered) and player states (10 normal, 11 full screen, 12 tiny) through the registered listeners.
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoView<P extends AbstractPlayer> extends FrameLayout implements AbstractPlayer.PlayerEventListener {
    protected P mMediaPlayer;
    protected String mUrl;
    protected Map<String, String> mHeaders;
    public int mCurrentPlayState = 0;
    protected int mCurrentPlayerState = 10;
    protected RenderView mRenderView;
    protected List<OnVideoViewStateChangeListener> mOnVideoViewStateChangeListeners;
    protected StandardVideoController mVideoController;
    protected FrameLayout mPlayerContainer;
    protected Activity mActivity;
    protected int mCurrentScreenScaleType;
    protected long mCurrentPosition;
    protected float mSpeed = 1f;
    private boolean mFullScreen;
    private boolean mTinyScreen;

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayerContainer = new FrameLayout(context);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    /** Where the next play starts (ms). */
    public void skipPositionWhenPlay(int position) {
        mCurrentPosition = position;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void start() {
        if (mCurrentPlayState == 0 || mCurrentPlayState == -1 || mCurrentPlayState == 5) {
            VideoViewManager.instance().addVideoView(this);
            if (mMediaPlayer == null) {
                initPlayer();
                addDisplay();
            }
            startPrepare(false);
        } else if (isInPlaybackState()) {
            mMediaPlayer.start();
            setPlayState(3);
        }
        VideoViewManager.instance().onStart(this);
    }

    public void startPrepare(boolean reset) {
        if (mMediaPlayer == null) {
            initPlayer();
            addDisplay();
        }
        if (reset) mMediaPlayer.reset();
        if (prepareDataSource()) {
            mMediaPlayer.prepareAsync();
            setPlayState(1);
            setPlayerState(isFullScreen() ? 11 : isTinyScreen() ? 12 : 10);
        }
    }

    @SuppressWarnings("unchecked")
    protected void initPlayer() {
        PlayerFactory<?> factory = VideoViewManager.getConfig().mPlayerFactory;
        mMediaPlayer = (P) (factory != null ? factory.createPlayer(getContext()) : new AbstractPlayer());
        mMediaPlayer.setPlayerEventListener(this);
        mMediaPlayer.setSpeed(mSpeed);
    }

    protected void addDisplay() {
        if (mRenderView != null) mPlayerContainer.removeView(mRenderView);
        mRenderView = new RenderView(getContext());
        mPlayerContainer.addView(mRenderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected boolean prepareDataSource() {
        if (mUrl == null || mUrl.isEmpty()) {
            setPlayState(-1);
            return false;
        }
        mMediaPlayer.setDataSource(mUrl);
        return true;
    }

    @Override
    public void onPrepared() {
        setPlayState(2);
        if (mCurrentPosition > 0) seekTo(mCurrentPosition);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == 701) setPlayState(6);
        else if (what == 702) setPlayState(7);
        else if (what == 3) setPlayState(3);
        else if (what == 10001 && mRenderView != null) mRenderView.setVideoRotation(extra);
    }

    @Override
    public void onError() {
        setPlayState(-1);
    }

    @Override
    public void onCompletion() {
        mCurrentPosition = 0;
        setPlayState(5);
    }

    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(4);
        }
    }

    public void resume() {
        if (isInPlaybackState() && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            setPlayState(3);
        }
    }

    public void replay(boolean resetPosition) {
        if (resetPosition) mCurrentPosition = 0;
        addDisplay();
        startPrepare(true);
    }

    public void release() {
        if (mCurrentPlayState == 0) return;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView);
            mRenderView = null;
        }
        mCurrentPosition = 0;
        VideoViewManager.instance().removeVideoView(this);
        setPlayState(0);
    }

    public void seekTo(long pos) {
        if (isInPlaybackState()) mMediaPlayer.seekTo(pos);
    }

    public long getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    protected boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentPlayState != -1 && mCurrentPlayState != 0
                && mCurrentPlayState != 1 && mCurrentPlayState != 5;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (mMediaPlayer != null) mMediaPlayer.setSpeed(speed);
    }

    public void setScreenScaleType(int screenScaleType) {
        mCurrentScreenScaleType = screenScaleType;
    }

    protected void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) mVideoController.setPlayState(playState);
        if (mOnVideoViewStateChangeListeners != null) {
            for (OnVideoViewStateChangeListener l : new ArrayList<>(mOnVideoViewStateChangeListeners)) {
                l.onPlayStateChanged(playState);
            }
        }
    }

    protected void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
        if (mVideoController != null) mVideoController.setPlayerState(playerState);
        if (mOnVideoViewStateChangeListeners != null) {
            for (OnVideoViewStateChangeListener l : new ArrayList<>(mOnVideoViewStateChangeListeners)) {
                l.onPlayerStateChanged(playerState);
            }
        }
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public void setOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        mOnVideoViewStateChangeListeners = new ArrayList<>();
        mOnVideoViewStateChangeListeners.add(listener);
    }

    public void setVideoController(StandardVideoController controller) {
        if (mVideoController != null) mPlayerContainer.removeView(mVideoController);
        mVideoController = controller;
        if (controller != null) {
            if (controller.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) controller.getParent()).removeView(controller);
            }
            controller.setMediaPlayer(this);
            mPlayerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    public boolean isTinyScreen() {
        return mTinyScreen;
    }

    public void startFullScreen() {
        if (mFullScreen) return;
        mFullScreen = true;
        setPlayerState(11);
    }

    public void stopFullScreen() {
        if (!mFullScreen) return;
        mFullScreen = false;
        setPlayerState(10);
    }

    public void startOrStopFullScreen() {
        if (mFullScreen) stopFullScreen();
        else startFullScreen();
    }

    public boolean onBackPressed() {
        if (mFullScreen) {
            stopFullScreen();
            return true;
        }
        return false;
    }
}
