// Stand-in for DKPlayer's StandardVideoController (com.dueeeke): inflates the subclass's layout, finds its
// "top_container", "back", "title" and "fullscreen" views by id name, and follows the VideoView's states.
package com.dueeeke.videocontroller;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;

public abstract class StandardVideoController extends FrameLayout implements View.OnClickListener {
    protected View mControllerView;
    protected VideoView<?> mMediaPlayer;
    protected Activity mActivity;
    protected View mTopContainer;
    protected View mBackButton;
    protected View mTitle;
    protected View mFullScreenButton;
    protected boolean mShowing;
    protected int mCurrentPlayState;
    protected int mCurrentPlayerState;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
        mControllerView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mTopContainer = find("top_container");
        mBackButton = find("back");
        mTitle = find("title");
        mFullScreenButton = find("fullscreen");
        mBackButton.setOnClickListener(this);
        mFullScreenButton.setOnClickListener(this);
    }

    private View find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View v = id != 0 ? mControllerView.findViewById(id) : null;
        return v != null ? v : new View(getContext());
    }

    public void setMediaPlayer(VideoView<?> player) {
        mMediaPlayer = player;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setTitle(String title) {
        if (mTitle instanceof TextView) ((TextView) mTitle).setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v == mFullScreenButton) {
            doStartStopFullScreen();
        } else if (v == mBackButton && mMediaPlayer != null && mMediaPlayer.isFullScreen()) {
            stopFullScreenFromUser();
        }
    }

    protected void doStartStopFullScreen() {
        if (mMediaPlayer != null) mMediaPlayer.startOrStopFullScreen();
    }

    public void stopFullScreenFromUser() {
        if (mMediaPlayer != null) mMediaPlayer.stopFullScreen();
    }

    public void setPlayState(int playState) {
        mCurrentPlayState = playState;
    }

    public void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
    }

    public void show() {
        mShowing = true;
    }

    public void hide() {
        mShowing = false;
    }
}
