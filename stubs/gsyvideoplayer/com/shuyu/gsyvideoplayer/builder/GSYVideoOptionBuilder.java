// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, the app's fork): collects the settings and applies them to a player.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Map;

public class GSYVideoOptionBuilder {
    private String mUrl;
    private String mTitle;
    private Map<String, String> mHeaders;
    private StandardVideoAllCallBack mCallBack;
    private LockClickListener mLockClickListener;
    private float mSpeed = 1f;

    public GSYVideoOptionBuilder setUrl(String url) { mUrl = url; return this; }
    public GSYVideoOptionBuilder setVideoTitle(String title) { mTitle = title; return this; }
    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> headers) { mHeaders = headers; return this; }
    public GSYVideoOptionBuilder setStandardVideoAllCallBack(StandardVideoAllCallBack callBack) { mCallBack = callBack; return this; }
    public GSYVideoOptionBuilder setLockClickListener(LockClickListener listener) { mLockClickListener = listener; return this; }
    public GSYVideoOptionBuilder setShrinkImageRes(int res) { return this; }
    public GSYVideoOptionBuilder setEnlargeImageRes(int res) { return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean touch) { return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean auto) { return this; }
    public GSYVideoOptionBuilder setLockLand(boolean lockLand) { return this; }
    public GSYVideoOptionBuilder setSoundTouch(boolean soundTouch) { return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean show) { return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean need) { return this; }
    public GSYVideoOptionBuilder setSeekRatio(float ratio) { return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean cache) { return this; }

    public void build(StandardGSYVideoPlayer player) {
        player.setUp(mUrl, mHeaders, mTitle);
        player.setStandardVideoAllCallBack(mCallBack);
        player.setLockClickListener(mLockClickListener);
        player.setSpeed(mSpeed, true);
    }
}
