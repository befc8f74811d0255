// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, the app's fork): full-window mode: a second instance of the same player
// class over the activity's content, following this one's URL and state.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends GSYVideoPlayer {
    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        backFromWindowFull(context);
        try {
            GSYBaseVideoPlayer full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
            full.setUp(mUrl, mMapHeadData, mTitle);
            full.setStandardVideoAllCallBack(mVideoAllCallBack);
            full.mPlayer = mPlayer;
            full.mCurrentState = mCurrentState;
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            sFullPlayer = full;
            if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
            return full;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static boolean backFromWindowFull(Context context) {
        if (sFullPlayer == null) return false;
        GSYVideoPlayer full = sFullPlayer;
        sFullPlayer = null;
        if (full.getParent() instanceof ViewGroup) ((ViewGroup) full.getParent()).removeView(full);
        if (full.mVideoAllCallBack != null) full.mVideoAllCallBack.onQuitFullscreen(full.mUrl, full.mTitle, full);
        return true;
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils) {
    }
}
