// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, the app's fork): the player callbacks; each gets the URL and the title.
package com.shuyu.gsyvideoplayer.listener;

public interface StandardVideoAllCallBack {
    void onPrepared(String url, Object... objects);
    void onAutoComplete(String url, Object... objects);
    void onPlayError(String url, Object... objects);
    void onClickStartError(String url, Object... objects);
    void onClickStop(String url, Object... objects);
    void onClickStopFullscreen(String url, Object... objects);
    void onClickResume(String url, Object... objects);
    void onClickResumeFullscreen(String url, Object... objects);
    void onClickSeekbar(String url, Object... objects);
    void onClickSeekbarFullscreen(String url, Object... objects);
    void onEnterFullscreen(String url, Object... objects);
    void onQuitFullscreen(String url, Object... objects);
}
