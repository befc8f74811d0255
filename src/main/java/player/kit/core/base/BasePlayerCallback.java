package player.kit.core.base;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

/** The player callbacks with nothing to do; a screen's callback overrides those it needs. */
public class BasePlayerCallback implements StandardVideoAllCallBack {
    @Override public void onPrepared(String url, Object... objects) { }
    @Override public void onAutoComplete(String url, Object... objects) { }
    @Override public void onPlayError(String url, Object... objects) { }
    @Override public void onClickStartError(String url, Object... objects) { }
    @Override public void onClickStop(String url, Object... objects) { }
    @Override public void onClickStopFullscreen(String url, Object... objects) { }
    @Override public void onClickResume(String url, Object... objects) { }
    @Override public void onClickResumeFullscreen(String url, Object... objects) { }
    @Override public void onClickSeekbar(String url, Object... objects) { }
    @Override public void onClickSeekbarFullscreen(String url, Object... objects) { }
    @Override public void onEnterFullscreen(String url, Object... objects) { }
    @Override public void onQuitFullscreen(String url, Object... objects) { }
}
