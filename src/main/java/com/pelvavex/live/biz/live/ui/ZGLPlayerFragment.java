/*
 * Fragment that shows the video view from the zgl_fragment_player layout and, during init, creates
 * a ZGLPlayerManager bound to that view; other code reaches the player through getPlayerManager.
 */
package com.pelvavex.live.biz.live.ui;

import android.view.View;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLPlayerManager;

import tv.brisazo.ZGVideoView;

public class ZGLPlayerFragment extends BaseFragment{

    private boolean mIsFloating;
    private ZGLPlayerManager mPlayerManager;
    public ZGVideoView mVideoView;


    @Override
    public void init(View view) {
        mVideoView = view.findViewById(R.id.video_view);
        initPlayerFragment();
    }

    /**
     * Must run after mVideoView has been looked up, as init does; otherwise the manager receives
     * null.
     */
    public void initPlayerFragment() {
        mPlayerManager = new ZGLPlayerManager();
        mPlayerManager.init(mVideoView);
    }

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_player;
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    /**
     * Returns null until init has run.
     */
    public ZGLPlayerManager getPlayerManager(){
        return mPlayerManager;
    }

    public void setFloating(boolean mIsFloating){
        this.mIsFloating = mIsFloating;
    }
}
