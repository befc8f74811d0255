// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, the app's fork): the play states, the player callbacks and the audio manager. Nothing is decoded:
// startPlayLogic prepares the decoder-less IjkMediaPlayer, which reports prepared (or an error without a
// URL); while playing, a ProgressTimeEvent with the position is posted every second.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.event.ProgressTimeEvent;
import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected Map<String, String> mMapHeadData;
    protected StandardVideoAllCallBack mVideoAllCallBack;
    protected boolean mIfCurrentIsFullscreen;
    protected float mSpeed = 1f;
    public AudioManager mAudioManager;
    protected IjkMediaPlayer mPlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public GSYVideoView(Context context) {
        super(context);
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void setUp(String url, Map<String, String> headers, String title) {
        mUrl = url;
        mMapHeadData = headers;
        mTitle = title;
    }

    public void setmUrl(String url) {
        mUrl = url;
    }

    public void setStandardVideoAllCallBack(StandardVideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void startPlayLogic() {
        mPlayer = GSYVideoManager.instance().newPlayer();
        mPlayer.setOnPreparedListener(mp -> onPrepared());
        mPlayer.setOnCompletionListener(mp -> onAutoCompletion());
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            onError(what, extra);
            return true;
        });
        mPlayer.setSpeed(mSpeed);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mPlayer.setDataSource(mUrl);
        mPlayer.prepareAsync();
    }

    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        mPlayer.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mPlayer.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mPlayer.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        if (mPlayer != null) mPlayer.release();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void seekTo(long position) {
        if (mPlayer != null) mPlayer.seekTo(position);
    }

    public int getDuration() {
        return mPlayer == null ? 0 : (int) mPlayer.getDuration();
    }

    public int getCurrentPositionWhenPlaying() {
        return mPlayer == null ? 0 : (int) mPlayer.getCurrentPosition();
    }

    public void setSpeed(float speed, boolean soundTouch) {
        mSpeed = speed;
        if (mPlayer != null) mPlayer.setSpeed(speed);
    }

    public void setSpeedPlaying(float speed, boolean soundTouch) {
        setSpeed(speed, soundTouch);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mHandler.removeCallbacks(mProgressTick);
        if (state == CURRENT_STATE_PLAYING) mHandler.post(mProgressTick);
    }

    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new ProgressTimeEvent(getCurrentPositionWhenPlaying()));
            mHandler.postDelayed(this, 1000);
        }
    };
}
