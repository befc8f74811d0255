/*
 * Wraps one ZGMediaPlayer attached to a ZGVideoView and maps the host screen's lifecycle callbacks
 * onto player calls. The expected order is init(ZGVideoView), then init() or initWithLastTime to
 * create and attach the player, then setUrl. The first setUrl opens the stream and may seek to a
 * saved position. Later setUrl calls only switch the source, posted to the main thread. Two flags
 * are shared by every lifecycle method: mHasInitedPlayer, set by the first completed setUrl, and
 * mHasStarted, which tracks whether play or start last succeeded.
 */
package com.pelvavex.live.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import tv.brisazo.ZGMediaPlayer;
import tv.brisazo.ZGVideoView;

public class ZGLPlayerManager {
    private static final String TAG = "ZGLPlayerManager";
    private Activity mActivity;
    /**
     * Bound to the main looper and used only to post source switches once the player has been
     * opened.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ZGMediaPlayer mMediaPlayer;
    /**
     * Written from outside through setPlayerState and read only by isPlayerError, which decides
     * between restarting and playing in onResume.
     */
    private int mPlayerState;
    private String mUrl;
    private ZGVideoView mVideoView;
    /**
     * Set true after play or start succeeds. Cleared by pause, stop, destroy and the first setUrl.
     */
    private boolean mHasStarted = false;
    /**
     * Set at the end of setUrl and never cleared in this class, so once true every later setUrl
     * switches the URL instead of reopening.
     */
    private boolean mHasInitedPlayer = false;
    /**
     * Used only by the first setUrl, and only when it is above zero.
     */
    private long mLastPlaybackTime = 0;

    public void init(ZGVideoView videoView) {
        this.mVideoView = videoView;
    }

    /**
     * init() dereferences mVideoView, so init(ZGVideoView) must have been called first.
     */
    public void initWithLastTime(long lastPlaybackTime) {
        init();
        this.mLastPlaybackTime = lastPlaybackTime;
    }

    /**
     * The view reference is dropped before the player check, so it is released even when no player
     * exists. After this, init() must run again before the player can be used.
     */
    public void onDestroy() {
        this.mVideoView = null;
        if (this.mMediaPlayer == null) {
            return;
        }
        try {
            ZGLLogUtils.eas(TAG, "onDestroy()");
            this.mMediaPlayer.destroy();
            this.mMediaPlayer = null;
            this.mHasStarted = false;
        } catch (Exception e) {
            ZGLLogUtils.eas(TAG, e.toString());
        }
    }

    public void onPause() {
        if (!this.mHasInitedPlayer) {
            return;
        }
        // The view's last frame is requested before pausing, and its return value is not kept.
        ZGVideoView videoView = this.mVideoView;
        if (videoView != null) {
            videoView.getLastFrame();
        }
        ZGMediaPlayer mediaPlayer = this.mMediaPlayer;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause();
                this.mHasStarted = false;
            } catch (Exception e) {
                ZGLLogUtils.eas(TAG, e.toString());
            }
        }
    }

    /**
     * Plays with no flag checks; any exception, including one from a missing player, is logged and
     * swallowed.
     */
    public void onRePlay() {
        try {
            this.mMediaPlayer.play();
            this.mHasStarted = true;
        } catch (Exception e) {
            ZGLLogUtils.eas(TAG, e.toString());
        }
    }

    public void onRestart() {
        try {
            ZGLLogUtils.eas(TAG, "onRestart()");
            this.mMediaPlayer.reset();
        } catch (Exception e) {
            ZGLLogUtils.eas(TAG, e.toString());
        }
    }

    public void onResume() {
        // Acts only after the first setUrl and while not playing. The cover is shown first. If the
        // state is -1 or 24 the player is reset through onRestart instead of played, and
        // mHasStarted stays false.
        if (this.mHasInitedPlayer && !this.mHasStarted) {
            ZGVideoView videoView = this.mVideoView;
            if (videoView != null) {
                videoView.setCoverVisible(true);
            }
            if (this.mMediaPlayer != null) {
                try {
                    if (isPlayerError()) {
                        onRestart();
                    } else {
                        ZGLLogUtils.eas(TAG, "play()");
                        this.mMediaPlayer.play();
                        this.mHasStarted = true;
                    }
                } catch (Exception e) {
                    ZGLLogUtils.eas(TAG, e.toString());
                }
            }
        }
    }

    public void onStart() {
        if (this.mHasInitedPlayer && !this.mHasStarted) {
            ZGMediaPlayer mediaPlayer = this.mMediaPlayer;
            if (mediaPlayer != null) {
                try {
                    // Uses start() where onResume uses play(); both set mHasStarted on success.
                    mediaPlayer.start();
                    this.mHasStarted = true;
                } catch (Exception e) {
                    ZGLLogUtils.eas(TAG, e.toString());
                }
            }
        }
    }

    public void onStop() {
        if (!this.mHasInitedPlayer) {
            return;
        }
        ZGVideoView videoView = this.mVideoView;
        if (videoView != null) {
            videoView.getLastFrame();
        }
        ZGMediaPlayer mediaPlayer = this.mMediaPlayer;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                this.mHasStarted = false;
            } catch (Exception e) {
                ZGLLogUtils.eas(TAG, e.toString());
            }
        }
    }

    /**
     * The activity is stored on every call, but the key is used only by the first call, when the
     * stream is opened with verbose logging and MediaCodec turned off and the aspect ratio set to
     * 0.
     */
    public void setUrl(Activity activity, final String url, final String key) {
        this.mActivity = activity;
        this.mUrl = url;
        try {
            if (!this.mHasInitedPlayer) {
                this.mMediaPlayer.setVerboseLog(false);
                ZGLLogUtils.eas(TAG, "setMediaCode -------------------up-");
                this.mMediaPlayer.setMediaCodecEnabled(false);
                ZGLLogUtils.eas(TAG, "setMediaCode -------------------down-");
                ZGLLogUtils.eas(TAG, "InitPlayer -------------------up-");
                ZGLLogUtils.eas(TAG, "url: " + url);
                this.mMediaPlayer.openWithContext(activity, url, key);
                ZGLLogUtils.eas(TAG, "InitPlayer -------------------down-");
                ZGLLogUtils.eas(TAG, "setUrl -------------------over-");
                ZGVideoView videoView = this.mVideoView;
                if (videoView != null) {
                    videoView.setAspectRatio(0);
                }
                this.mHasStarted = false;
            } else {
                // Already initialised: switch the source on the main thread
                this.mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ZGLPlayerManager.this.mMediaPlayer != null) {
                            ZGLLogUtils.e(ZGLPlayerManager.TAG, "resetUrl: " + url);
                            ZGLPlayerManager.this.mMediaPlayer.switchUrl(url);
                        }
                    }
                });
            }
            // mHasInitedPlayer is still false here only on the first call. For example, a saved
            // time of 5000 gives seekTo(5000) and then start(). If anything above throws, the flag
            // stays false and the next call tries opening again.
            if (!this.mHasInitedPlayer) {
                long lastPlaybackTime = this.mLastPlaybackTime;
                if (lastPlaybackTime > 0) {
                    this.mMediaPlayer.seekTo(lastPlaybackTime);
                    this.mMediaPlayer.start();
                }
            }
            this.mHasInitedPlayer = true;
        } catch (Exception e) {
            ZGLLogUtils.eas(TAG, e.toString());
        }
    }

    public void setLastPlaybackTime(long lastPlaybackTime) {
        this.mLastPlaybackTime = lastPlaybackTime;
    }

    /**
     * Creates a fresh player on each call and hands it to the view, so calling it twice replaces
     * the reference held here.
     */
    public void init() {
        this.mVideoView.init();
        this.mMediaPlayer = new ZGMediaPlayer();
        this.mVideoView.setMediaPlayer(this.mMediaPlayer);
    }

    public boolean isHasInitedPlayer() {
        return this.mHasInitedPlayer;
    }

    public boolean hasStart() {
        return this.mHasStarted;
    }

    public ZGVideoView getVideoView() {
        return this.mVideoView;
    }

    public ZGMediaPlayer getMediaPlayer() {
        return this.mMediaPlayer;
    }

    public void setPlayerState(int playerState) {
        this.mPlayerState = playerState;
    }

    /**
     * Only the raw state values -1 and 24 count as an error.
     */
    private boolean isPlayerError() {
        int playerState = this.mPlayerState;
        return -1 == playerState || 24 == playerState;
    }
}
