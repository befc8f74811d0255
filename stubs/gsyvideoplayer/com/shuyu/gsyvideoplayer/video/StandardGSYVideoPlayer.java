// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, the app's fork): the standard player view. It inflates getLayoutId() and
// finds its controls by id name ("start", "fullscreen", "back", "title", "thumb", "play_speed",
// "play_route", "surface_container"); the start button plays, pauses and resumes; the title shows the video's title.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Map;

public abstract class StandardGSYVideoPlayer extends GSYBaseVideoPlayer implements View.OnClickListener {
    protected View mStartButton;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ViewGroup mThumbImageViewLayout;
    protected TextView mPlaySpeed;
    protected TextView mPlayRoute;
    protected ViewGroup mTextureViewContainer;
    protected LockClickListener mLockClickListener;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = find("start", new View(context));
        mFullscreenButton = find("fullscreen", new ImageView(context));
        mBackButton = find("back", new ImageView(context));
        mTitleTextView = find("title", new TextView(context));
        mThumbImageViewLayout = find("thumb", new FrameLayout(context));
        mPlaySpeed = find("play_speed", new TextView(context));
        mPlayRoute = find("play_route", new TextView(context));
        initTextTureViewContainer();
        initChildLayout(context);
        mStartButton.setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name, T fallback) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View v = id != 0 ? findViewById(id) : null;
        return v != null ? (T) v : fallback;
    }

    protected void initTextTureViewContainer() {
        mTextureViewContainer = find("surface_container", new FrameLayout(getContext()));
    }

    protected void initChildLayout(Context context) {
    }

    @Override
    public void setUp(String url, Map<String, String> headers, String title) {
        super.setUp(url, headers, title);
        if (mTitleTextView != null) mTitleTextView.setText(title);
    }

    public ImageView getFullscreenButton() { return mFullscreenButton; }
    public ImageView getBackButton() { return mBackButton; }
    public View getThumbImageViewLayout() { return mThumbImageViewLayout; }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v != mStartButton) return;
        boolean full = mIfCurrentIsFullscreen;
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mUrl == null || mUrl.isEmpty()) {
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
                return;
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (full) mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                else mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
            if (mVideoAllCallBack != null) {
                if (full) mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                else mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
            }
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        updateStartImage();
    }

    public void updateStartImage() {
    }

    public void changeUiToPlayingClear() {
    }
}
