// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, the app's fork): the shared player state: the decoder-less IjkMediaPlayer in
// use, the speed label, local-play flag, route-switch listener and player options.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class GSYVideoManager {
    public interface OnSwitchRouteListener {
        void onSwitchRoute();
    }

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private IjkMediaPlayer mMediaPlayer = new IjkMediaPlayer();
    private String mSpeedStr = "1.0X";
    private boolean mPlayLocal;
    private OnSwitchRouteListener mOnSwitchRoute;
    private List<VideoOptionModel> mOptionModelList;
    private String mVideoSize;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public IMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public IjkMediaPlayer newPlayer() {
        mMediaPlayer.release();
        mMediaPlayer = new IjkMediaPlayer();
        return mMediaPlayer;
    }

    public String getSpeedStr() { return mSpeedStr; }
    public void setSpeedStr(String speedStr) { mSpeedStr = speedStr; }
    public boolean isPlayLocal() { return mPlayLocal; }
    public void setPlayLocal(boolean playLocal) { mPlayLocal = playLocal; }
    public OnSwitchRouteListener getOnSwitchRoute() { return mOnSwitchRoute; }
    public void setOnSwitchRoute(OnSwitchRouteListener listener) { mOnSwitchRoute = listener; }
    public void setOptionModelList(List<VideoOptionModel> list) { mOptionModelList = list; }
    public void setVideoSize(String size) { mVideoSize = size; }
}
