package com.pelvavex.live.biz.live.ui;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLEnumScrollType;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLPlayerManager;
import com.pelvavex.live.util.ZGLScreenOrientationSwitcher;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLFloatView;
import com.pelvavex.live.view.ZGLPlayerBackChatView;
import com.pelvavex.live.view.ZGLPlayerCoverMiniView;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.live.view.ZGLScrollUIView;
import com.pelvavex.live.view.ZGLVideoContainer;
import com.pelvavex.offcnwhiteboard.WhiteBoardCommon;
import com.pelvavex.offcnwhiteboard.WhiteBoardView;
import com.pelvavex.videocache.VideoProxyCacheManager;

import tv.brisazo.ZGMediaPlayer;
import tv.brisazo.ZGUtil;
import tv.brisazo.ZGVideoView;

import app.util7.CommonUtils;
import app.util7.Result;
import app.util7.EventBusUtils;

public class ZGLPlayerPortraitFragment extends BaseFragment implements ZGLLiveContract.View,
        ZGLAnswerContract.View, ZGLAnnounceContract.View, ZGLFileContract.View {

    /**
     * Static, so the full-screen state is shared by all instances.
     */
    public static boolean mIsFullScreen = false;
    private ZGVideoView mZgVideoView;
    private ZGLPlayerManager mZGLPlayerManager;
    private ZGLPlayerCoverView mCoverView;
    static final String TAG = ZGLPlayerPortraitFragment.class.getSimpleName();
    /*画中画*/
    private ZGLPlayerCoverMiniView mCoverMiniView;
    private ZGLPlayerLandView mPlayerLandView;
    private ZGLFloatView mFloatView;
    private ZGLPlayerBackChatView mPlayerBackChatView;

    WhiteBoardView mWbView;
    private ImageView mIvDrag;
    private ZGLVideoContainer mVideoViewContainer;
    private RelativeLayout mWbViewContainer;
    private View mIvCameraDisabled;
    private boolean mCurRoomModeWb;
    private int mWbScreenState;
    private int mWbCameraState;

    /*回放白板*/
    private int mWbPlaybackCurIndex;
    private boolean mIsPlayBackLocal;
    private int mPlayerState;
    private ScaleGestureDetector mGestureDetectorWb;


    private void initVideoView() {

        if (mScreenOrientationSwitcher != null) {
            mScreenOrientationSwitcher.enable();
        }

        mZgVideoView.init();
        mZgVideoView.setAspectRatio(0);
        mZGLPlayerManager = new ZGLPlayerManager();
        mZGLPlayerManager.init(mZgVideoView);
        mZGLPlayerManager.init();
        mZGLPlayerManager.getVideoView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventBusUtils.post(new Result<>(41));
                //隐藏键盘和相关面板
                hidePanelAndKeyboard();
                // A tap toggles the info cover of whichever player view is showing, plus the float
                // view when present.
                if (!mIsFullScreen) {

                    mCoverView.toggleInfoCover();
                } else {
                    mPlayerLandView.getCoverView().toggleInfoCover();
                }
                if (mFloatView != null) {
                    mFloatView.getCoverView().toggleInfoCover();
                }
            }
        });
        mGestureDetector = new GestureDetector(getActivity(), new GestureDetector.OnGestureListener() {
            //按下
            @Override
            public boolean onDown(MotionEvent e) {
                mGestureFirstScroll = true;
                return true;
            }

            //手指抬起
            @Override
            public boolean onSingleTapUp(MotionEvent e) {

                long nowTime = System.currentTimeMillis();

                if (mLiveType == ZGLEnumVideoType.PLAYBACK || mLiveType == ZGLEnumVideoType.SC_PLAYBACK) {
                    //如果渲染
                    if (mIsPlayerRender && nowTime - mDownLastTime < 200) {
                        if (mZGLPlayerManager.getMediaPlayer() != null) {
                            if (mZGLPlayerManager.getMediaPlayer().isPlaying()) {
                                mZGLPlayerManager.onPause();

                                if (mCoverMiniView != null) {
                                    mCoverMiniView.setPlayEnabled(false);
                                }
                                mCoverView.setPlayEnabled(false, true);
                                mPlayerLandView.getCoverView().setPlayEnabled(false, true);

                            } else {
                                mZGLPlayerManager.onResume();
                                if (mCoverMiniView != null) {
                                    mCoverMiniView.setPlayEnabled(true);
                                }
                                mCoverView.setPlayEnabled(true, true);
                                mPlayerLandView.getCoverView().setPlayEnabled(true, true);
                            }

                        }
                        mCoverView.setHideInfoCoverDelayed(false);
                        mPlayerLandView.getCoverView().setHideInfoCoverDelayed(false);
                        mCoverView.showScrollUI(false);
                        mPlayerLandView.getCoverView().showScrollUI(false);
                    } else {
                        mCoverView.setHideInfoCoverDelayed(false);
                        mPlayerLandView.getCoverView().setHideInfoCoverDelayed(false);
                        mCoverView.showScrollUI(false);
                        mPlayerLandView.getCoverView().showScrollUI(false);
                        if (!mIsFullScreen) {
                            mCoverView.toggleInfoCover();
                        } else {
                            mPlayerLandView.getCoverView().toggleInfoCover();
                        }
                    }


                } else {
                    mCoverView.setHideInfoCoverDelayed(false);
                    mPlayerLandView.getCoverView().setHideInfoCoverDelayed(false);
                    mCoverView.showScrollUI(false);
                    mPlayerLandView.getCoverView().showScrollUI(false);
                    if (!mIsFullScreen) {
                        mCoverView.toggleInfoCover();
                    } else {
                        mPlayerLandView.getCoverView().toggleInfoCover();
                    }

                }
                // Immersive mode is reapplied after every tap in full screen.
                if (mIsFullScreen) {
                    ZGLUtils.immerse(getActivity());
                }
                mDownLastTime = nowTime;


                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                //1、identify direction  2、start function
//0 1 2 3  0无状态  1滑动屏幕  2音量  3亮度  4：白板内容拖动
                float oldX = e1.getX();
                float oldY = e1.getY();
                // The direction is chosen only on the first scroll after onDown. Later scroll
                // events in the same drag keep that GESTURE_FLAG even if the finger changes
                // direction, until the next press.
                if (mGestureFirstScroll) {
                    if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                        if (wbCanScrollHorizontally()) {
                            GESTURE_FLAG = 4;
                        } else if (ZGLEnumVideoType.PLAYBACK == mLiveType || ZGLEnumVideoType.SC_PLAYBACK == mLiveType) {
                            GESTURE_FLAG = 1;
                            // Playback is paused as soon as a horizontal seek drag is recognised.
                            mZGLPlayerManager.onPause();
                        }
                    } else {
                        if (wbCanScrollVertically()) {
                            GESTURE_FLAG = 4;
                        } else {
                            // A vertical drag starting right of the middle adjusts volume, left of
                            // it brightness. Example: width 1080 splits at 540. A start exactly on
                            // 540, or a horizontal drag outside playback with no whiteboard
                            // scroll, sets no flag, so the previous value stays.
                            if (oldX > mPlayerWidth * 2.5 / 5) {
                                GESTURE_FLAG = 2;
                            } else if (oldX < mPlayerWidth * 2.5 / 5) {
                                GESTURE_FLAG = 3;
                            }
                        }
                    }
                }
                //如果每次触摸屏幕后第一次scroll是调节进度
                if (GESTURE_FLAG == 1) {
                    if (getActivity() != null && Math.abs(distanceX) > Math.abs(distanceY)) {
                        if (distanceX >= CommonUtils.dpToPx(getActivity(), 1)) {//左滑
                            // Each seek event beyond 1 dp moves a fixed 1000 ms, however long the
                            // movement. Left stops at 0. Right adds 1000 while below total minus
                            // 10 ms, otherwise pins there.
                            if (mVideoPlayingTime > 1000) {
                                mVideoPlayingTime -= 1000;
                            } else {
                                mVideoPlayingTime = 0;
                            }
                        } else if (distanceX <= -CommonUtils.dpToPx(getActivity(), 1)) {//右滑
                            if (mVideoPlayingTime < mVideoTotalTime - 10) {
                                mVideoPlayingTime += 1000;
                            } else {
                                mVideoPlayingTime = mVideoTotalTime - 10;
                            }
                        }
                        if (mVideoPlayingTime < 0) mVideoPlayingTime = 0;

                        //控制影藏
                        mCoverView.showInfoCover(true);
                        mPlayerLandView.getCoverView().showInfoCover(true);
                        mCoverView.setHideInfoCoverDelayed(true);
                        mPlayerLandView.getCoverView().setHideInfoCoverDelayed(true);

                        // Percent of total. Example: 30000 of 120000 ms gives 25.
                        int progress = (int) (mVideoPlayingTime * 100f / mVideoTotalTime);
                        ZGLScrollUIView scrollUIView = mCoverView.getScrollUIView();
                        ZGLScrollUIView scrollUIView1 = mPlayerLandView.getCoverView().getScrollUIView();
                        mCoverView.showScrollUI(true);
                        mCoverView.setSeekBarTime(mVideoPlayingTime, mVideoPlayingTime, mVideoTotalTime);
                        scrollUIView.setType(ZGLEnumScrollType.SEEKBAR);
                        scrollUIView.setProgress(progress, ZGLUtils.formatFromMills(mVideoPlayingTime));
                        mPlayerLandView.getCoverView().showScrollUI(true);
                        mPlayerLandView.getCoverView().setSeekBarTime(mVideoPlayingTime, mVideoPlayingTime, mVideoTotalTime);
                        scrollUIView1.setType(ZGLEnumScrollType.SEEKBAR);
                        scrollUIView1.setProgress(progress, ZGLUtils.formatFromMills(mVideoPlayingTime));
                    }

                    //如果每次触摸屏幕后第一次scroll是调节音量
                } else if (GESTURE_FLAG == 2) {
                    if (getActivity() != null) {
                        AudioManager audioManager = (AudioManager) getActivity()
                                .getSystemService(Context.AUDIO_SERVICE);
                        int volume = audioManager
                                .getStreamVolume(mCallStatusIsSelf ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);
                        int volumemax = audioManager
                                .getStreamMaxVolume(mCallStatusIsSelf ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);
                        if (Math.abs(distanceY) > Math.abs(distanceX)) {
                            // GestureDetector reports distance as previous minus current position,
                            // so a positive distanceY means the finger moved up. Each qualifying
                            // event changes volume by one step, within 0 and the stream maximum.
                            if (distanceY >= CommonUtils.dpToPx(getActivity(), 1)) {
                                if (volume < volumemax) {
                                    volume += 1;
                                }
                            } else if (distanceY <= -CommonUtils.dpToPx(getActivity(), 1)) {
                                if (volume > 0) {
                                    volume -= 1;
                                }
                            }
                            audioManager
                                    .setStreamVolume(mCallStatusIsSelf ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC
                                            , volume, 0);
                            // Example: volume 7 of 15 shows 46.
                            int progress = (int) (volume * 100f / volumemax);
                            ZGLScrollUIView scrollUIView = mCoverView.getScrollUIView();
                            ZGLScrollUIView scrollUIView1 = mPlayerLandView.getCoverView().getScrollUIView();
                            mCoverView.showScrollUI(true);
                            scrollUIView.setType(ZGLEnumScrollType.VOLUME);
                            scrollUIView.setProgress(progress, "");
                            mPlayerLandView.getCoverView().showScrollUI(true);
                            scrollUIView1.setType(ZGLEnumScrollType.VOLUME);
                            scrollUIView1.setProgress(progress, "");
                        }
                    }
                    //如果每次触摸屏幕后第一次scroll是调节亮度
                } else if (GESTURE_FLAG == 3) {
                    if (getActivity() != null) {
                        // A negative screenBrightness means the window follows the system setting.
                        // It is treated, like 0, as 0.5 so there is a value to move from.
                        mBrightness = getActivity().getWindow().getAttributes().screenBrightness;
                        if (mBrightness <= 0.00f) {
                            mBrightness = 0.5f;
                        }
                        if (mBrightness < 0.01f) {
                            mBrightness = 0.01f;
                        }
                        WindowManager.LayoutParams lpa = getActivity().getWindow().getAttributes();
                        // A drag over the full player height changes brightness by 2.0. Example:
                        // height 607.5 and distanceY 30 adds about 0.099. The result is kept
                        // within 0.01 to 1.0.
                        float distance = 2f * distanceY / mPlayerHeight;
                        lpa.screenBrightness = mBrightness + distance;
                        if (lpa.screenBrightness > 1.0f) {
                            lpa.screenBrightness = 1.0f;
                        } else if (lpa.screenBrightness < 0.01f) {
                            lpa.screenBrightness = 0.01f;
                        }
                        getActivity().getWindow().setAttributes(lpa);
                        // The progress shows mBrightness, the value read before this event's
                        // change was applied.
                        int progress = (int) (mBrightness * 100);
                        ZGLScrollUIView scrollUIView = mCoverView.getScrollUIView();
                        ZGLScrollUIView scrollUIView1 = mPlayerLandView.getCoverView().getScrollUIView();
                        mCoverView.showScrollUI(true);
                        scrollUIView.setType(ZGLEnumScrollType.BRIGHT);
                        scrollUIView.setProgress(progress, "");
                        mPlayerLandView.getCoverView().showScrollUI(true);
                        scrollUIView1.setType(ZGLEnumScrollType.BRIGHT);
                        scrollUIView1.setProgress(progress, "");
                    }
                } else if (GESTURE_FLAG == 4 && getActivity() != null && mWbView != null) {
                    WhiteBoardCommon.WBPoint curPoint = mWbView.getViewScrollPoint();
                    if (curPoint != null) {
                        // Distances are previous minus current, so subtracting them makes the
                        // whiteboard content follow the finger.
                        mWbView.setViewScrollPoint(new WhiteBoardCommon.WBPoint((int) (curPoint.x - distanceX), (int) (curPoint.y - distanceY)), true);
                    }
                }
                mGestureFirstScroll = false;
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        mGestureDetectorWb = new ScaleGestureDetector(getActivity(), new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                ZGLLogUtils.e(TAG, "onScale: " + detector.getScaleFactor() + "," + detector.getFocusX() + "," + detector.getFocusY());
                float scaleFactor = detector.getScaleFactor();
                float curScale = mWbView.getViewScale();
                // Zooming in uses 0.04 of the factor's excess over 1, zooming out 0.2 of its
                // shortfall. Example: factor 1.1 adds 0.004, factor 0.9 subtracts 0.02, so
                // shrinking is five times as sensitive.
                if (scaleFactor - 1 > 0) {
                    curScale += (float) ((scaleFactor - 1) * 0.04);
                } else {
                    curScale += (float) ((scaleFactor - 1) * 0.2);
                }
                mWbView.setViewScaleCenterPoint(new WhiteBoardCommon.WBPoint((int) detector.getFocusX(), (int) detector.getFocusY()));
                mWbView.setViewScale(curScale, true);

                // Returning false means the detector keeps measuring the scale factor from the
                // gesture start, not from the last event. So each call adds that whole running
                // factor to the whiteboard scale again.
                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {

                // Returning true lets the detector go on to report onScale for this gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (mWbView != null) {
                    mWbView.draw();
                }
            }
        });

        mGestureDetector.setIsLongpressEnabled(true);
        mZgVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 白板模式下小窗视频可拖动
                if (mCurRoomModeWb && !isWbModeScreenStateIsFull()) {
                    mVideoViewContainer.setContainerHeight((int) mPlayerHeight);
                    mVideoViewContainer.setContainerWidth((int) mPlayerWidth);
                    mVideoViewContainer.setCanMove(!isWbModeScreenStateIsFull());
                    return mVideoViewContainer.onTouchEvent(event);
                }
                return processOnTouch(event, false);
            }
        });
        // mWbView must already be bound here, because it is not null-checked.
        mWbView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return processOnTouch(event, true);
            }
        });

        mZGLPlayerManager.getMediaPlayer().setTimeoutSeconds(30000000);
        // The buffer limit is 1024 × 1024 × 10 = 10485760.
        mZGLPlayerManager.getMediaPlayer().setMaxBufferSize(1024 * 1024 * 10);
        mZGLPlayerManager.getMediaPlayer().setPlayerListener(new ZGMediaPlayer.PlayerListener() {


            @Override
            public void onPlayStateChanged(int mPlayerState) {
                // The parameter shadows the field, so the field is set through the outer instance.
                ZGLPlayerPortraitFragment.this.mPlayerState = mPlayerState;
                mZGLPlayerManager.setPlayerState(mPlayerState);

                // Play controls are re-enabled only on state 3, and only for playback types once
                // rendered.
                if (mPlayerState == 3) {
                    if ((mLiveType == ZGLEnumVideoType.PLAYBACK || mLiveType == ZGLEnumVideoType.SC_PLAYBACK) && mIsPlayerRender) {
                        mCoverView.setPlayEnabled(true);
                        mPlayerLandView.getCoverView().setPlayEnabled(true);
                        if (mCoverMiniView != null) mCoverMiniView.setPlayEnabled(true);
                    }
                }
            }

            @Override
            public void onPrepared() {

                ZGLLogUtils.eas("PlayerState", "onPrepared === ");

                mIsPlayerPrepared = true;
                mCurRetryCount = 0;

                // During a call where mCallStatusIsSelf is set, nothing else here runs: no resume
                // seek, no mobile prompt, no loading cover. The prepared flag and retry count are
                // still reset first.
                if (mCallStatusIsOn && mCallStatusIsSelf) {
                    return;
                }
                if ((mLiveType == ZGLEnumVideoType.PLAYBACK || mLiveType == ZGLEnumVideoType.SC_PLAYBACK) && mIntentLastTime > 0) {
                    // mIntentLastTime is in seconds and seekTo takes milliseconds. Example: 95
                    // becomes 95000.
                    mZGLPlayerManager.getMediaPlayer().seekTo(mIntentLastTime * 1000);
                    if (isCacheEnabled()) {
                        long duration = mZGLPlayerManager.getMediaPlayer().getDuration2();
                        if (duration > 0) {
                            // The cache task is moved to the same relative position. Example:
                            // 95000 ms of a 1900000 ms video gives 0.05. It is skipped when the
                            // duration is not yet positive, avoiding division by zero.
                            float percent = mIntentLastTime * 1000 * 1.0f / duration;
                            VideoProxyCacheManager.getInstance().seekToCacheTaskFromClient(mVideoNoProxyUrl, percent);
                        }
                    }
                }

                // Streamed playback on a mobile network pauses and shows the MOBILE cover until
                // mHasMobilePrompted is set. Local playback never asks.
                if (!mIsPlayBackLocal && CommonUtils.isMobileNetwork(getActivity()) && !mHasMobilePrompted) {
                    mZGLPlayerManager.onPause();
                    ZGLLogUtils.eas(TAG, "2440-mZGLPlayerManager.onPause();");
                    mCoverView.showErrorCover(true, ZGLEnumCoverError.MOBILE);
                    mPlayerLandView.getCoverView().showErrorCover(true, ZGLEnumCoverError.MOBILE);
                    if (mFloatView != null) {
                        mFloatView.getCoverView().showErrorCover(true, ZGLEnumCoverError.MOBILE);
                    }

                } else {
                    mCoverView.showLoading(true, mIsPlayBackLocal);
                    mPlayerLandView.getCoverView().showLoading(true, mIsPlayBackLocal);

                }
            }

            @Override
            public void onBlockStart() {

                ZGLLogUtils.eas("PlayerState", "onBlockStart === ");

                /*记录拉流卡顿上报时间*/
                mBlockStart = System.currentTimeMillis();

                // Loading is shown unless the self call is active. On a mobile network it is shown
                // only after the prompt, so it never covers the MOBILE prompt.
                if (!mCallStatusIsOn || !mCallStatusIsSelf) {

                    if (!CommonUtils.isMobileNetwork(getActivity()) || mHasMobilePrompted) {

                        mCoverView.showLoading(true, mIsPlayBackLocal);
                        mPlayerLandView.getCoverView().showLoading(true, mIsPlayBackLocal);
                        if (mFloatView != null) {
                            mFloatView.getCoverView().showLoading(true, mIsPlayBackLocal);
                        }
                    }
                }
            }

            @Override
            public void onBlockEnd() {

                ZGLLogUtils.eas("PlayerState", "onBlockEnd === ");

                /*统计拉流卡顿时间*/
                mBlockEnd = System.currentTimeMillis();

                postEventPullBlock();

                mCoverView.showLoading(false);
                mPlayerLandView.getCoverView().showLoading(false);
                if (mFloatView != null) {
                    mFloatView.getCoverView().showLoading(false);
                }
            }

            @Override
            public void onError(int what, int extra) {

                ZGLLogUtils.eas("PlayerState", "onError === " + what + "," + extra);

                //流链接异常
                mUrlIsException = 1;
                if (mLiveType == ZGLEnumVideoType.LIVE) {
                    mUrlIsException = 1;
                    // Live errors retry while the count is at most 3, so the fourth error shows
                    // the pull error and stops. onPrepared resets the count, so the limit covers
                    // consecutive failures only.
                    mCurRetryCount++;
                    if (mCurRetryCount <= 3) {
                        retryPull();
                        mCoverView.showLoading(true, mIsPlayBackLocal);
                        mPlayerLandView.getCoverView().showLoading(true, mIsPlayBackLocal);
                        if (mFloatView != null) {
                            mFloatView.getCoverView().showLoading(true, mIsPlayBackLocal);
                        }
                    } else {
                        ZGLConstants.sPlayerErrorDesc = String.valueOf(extra);
                        mCoverView.showErrorCover(true, ZGLEnumCoverError.PULL);
                        mPlayerLandView.getCoverView().showErrorCover(true, ZGLEnumCoverError.PULL);
                        if (mFloatView != null) {
                            mFloatView.getCoverView().showErrorCover(true, ZGLEnumCoverError.PULL);
                        }
                        mZGLPlayerManager.onStop();
                    }
                    postEventPullStart();
                } else {
                    ZGLConstants.sPlayerErrorDesc = String.valueOf(extra);
                    mCoverView.showErrorCover(true, ZGLEnumCoverError.PULL);
                    mPlayerLandView.getCoverView().showErrorCover(true, ZGLEnumCoverError.PULL);
                    if (mFloatView != null) {
                        mFloatView.getCoverView().showErrorCover(true, ZGLEnumCoverError.PULL);
                    }
                    mZGLPlayerManager.onStop();
                }
            }

            @Override
            public void onTimeout() {

                ZGLLogUtils.eas("PlayerState", "onTimeout === ");

                // Live timeouts retry without touching mCurRetryCount, so they are not limited to
                // three like onError.
                if (mLiveType == ZGLEnumVideoType.LIVE) {
                    mUrlIsException = 1;
                    retryPull();
                    mCoverView.showLoading(true, mIsPlayBackLocal);
                    mPlayerLandView.getCoverView().showLoading(true, mIsPlayBackLocal);
                    if (mFloatView != null) {
                        mFloatView.getCoverView().showLoading(true, mIsPlayBackLocal);
                    }
                    postEventPullStart();

                } else {
                    // Non-live timeouts are reported with the fixed description "-14".
                    ZGLConstants.sPlayerErrorDesc = "-14";
                    mCoverView.showErrorCover(true, ZGLEnumCoverError.PULL);
                    mPlayerLandView.getCoverView().showErrorCover(true, ZGLEnumCoverError.PULL);
                    if (mFloatView != null) {
                        mFloatView.getCoverView().showErrorCover(true, ZGLEnumCoverError.PULL);
                    }
                    mZGLPlayerManager.onStop();
                }
            }

            @Override
            public void onRenderStart() {

                ZGLLogUtils.eas("PlayerState", "onRenderStart === ");

                mIsPlayerRender = true;
                mCoverView.setPlayerRendered();
                mPlayerLandView.getCoverView().setPlayerRendered();

                if (mLiveType == ZGLEnumVideoType.PLAYBACK) {
                    mCoverView.setPlayEnabled(true);
                    mPlayerLandView.getCoverView().setPlayEnabled(true);
                    if (mCoverMiniView != null) mCoverMiniView.setPlayEnabled(true);
                    if (mZGLPlayerManager.getVideoView() != null) {
                        mZGLPlayerManager.getVideoView().enterNormalScreen();
                    }
                }
                if (mLiveType == ZGLEnumVideoType.SC_PLAYBACK) {
                    // SC_PLAYBACK always switches content as in full screen. Other types follow
                    // the current mode.
                    switchContent(true);
                } else {
                    switchContent(mIsFullScreen);
                }

                mCoverView.showLoading(false);
                mPlayerLandView.getCoverView().showLoading(false);
                if (mFloatView != null) {
                    mFloatView.getCoverView().showLoading(false);
                }
                if (mZGLPlayerManager.getVideoView() != null) {
                    mZGLPlayerManager.getVideoView().showMediaPlayer();
                }
                mCoverView.showInfoCover(true);
                mPlayerLandView.getCoverView().showInfoCover(true);
                if (mFloatView != null) {
                    mFloatView.getCoverView().showInfoCover(true);
                }

                // A successful render resets the cache error count.
                if (isCacheEnabled()) {
                    mCacheErrorCount = 0;
                }

            }

            @Override
            public void onKeyFrame() {
            }

            @Override
            public void onComplete() {

                ZGLLogUtils.eas("PlayerState", "onComplete === ");

                // On completion the position is set to the total, so the furthest watched position
                // reaches the end as well.
                mVideoPlayingTime = mVideoTotalTime;
                mPlayBackWatchRecordLongest = mVideoTotalTime;
                mCoverView.setIsFinished(true);
                mPlayerLandView.getCoverView().setIsFinished(true);
                if (mFloatView != null) {
                    mFloatView.getCoverView().setIsFinished(true);
                }
                if (mCoverMiniView != null) {
                    mCoverMiniView.setIsFinished(true);
                }
            }

            @Override
            public void onVideoSizeChange(int videoWidth, int videoHeight, int sar_num, int sar_den) {
                ZGLLogUtils.e(TAG, "onVideoSizeChange:" + videoWidth + "," + videoHeight + "," + sar_num + "," + sar_den);
                if (mZgVideoView != null) {
                    mZgVideoView.onVideoSizeChanged(videoWidth, videoHeight, sar_num, sar_den);
                }
            }

            @Override
            public void onNetBandWidth(long arg1) {

                ZGLLogUtils.e(TAG, "onNetBandWidth " + arg1);
            }

            @Override
            public void onTimeUpdate(long currentTime, long cachedTime, long totalTime) {

                //currentTime  目标时间
                //mLastPlayTime 上次播放时间
                if (Math.abs(mLastPlayTime - currentTime) > 5000) {
                    mIsSeek = true;
                } else {
                    mIsSeek = false;
                }
                mLastPlayTime = currentTime;

                // The first time update after onPrepared is skipped for non-live video, only
                // clearing the flag. This keeps mIntentLastTime, which onPrepared just sought to,
                // from being overwritten by that first report.
                if (mIsPlayerPrepared && mLiveType != ZGLEnumVideoType.LIVE) {
                    mIsPlayerPrepared = false;
                } else {
                    mCoverView.setSeekBarTime(currentTime, cachedTime, totalTime);
                    mPlayerLandView.getCoverView().setSeekBarTime(currentTime, cachedTime, totalTime);
                    if (mFloatView != null) {
                        mFloatView.getCoverView().getMiniView().setProgressTime(currentTime, totalTime);
                    }
                    // Kept in seconds. Example: 95400 ms stores 95.
                    mIntentLastTime = currentTime / 1000;
                }

                if (ZGLEnumVideoType.PLAYBACK == mLiveType) {
                    if (mPlayerBackChatView != null) {
                        mPlayerBackChatView.getPlayBackChatFragment().setTime(currentTime, mIsSeek);
                        // Failures from the public chat fragment are printed and ignored, so the
                        // announce fragment still gets the time.
                        try {
                            mPlayerBackChatView.getPlayBackChatPublicFragment().setTime(currentTime, mIsSeek);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mPlayerBackChatView.getPlayBackAnnounceFragment().setTime(currentTime);
                    }
                } else if (ZGLEnumVideoType.SC_PLAYBACK == mLiveType) {
                    mPlayerLandView.getmScChatFragment().setTime(currentTime, mIsSeek);
                }

                mVideoPlayingTime = currentTime;
                mVideoTotalTime = totalTime;

                // This is the furthest position reached, not time watched. Seeking back never
                // lowers it.
                if (currentTime > mPlayBackWatchRecordLongest) {
                    mPlayBackWatchRecordLongest = currentTime;
                }

                // Static, so these seconds are shared by every instance of this fragment.
                PLAYBACK_UPDATE_CUR_SECOND = currentTime / 1000;
                PLAYBACK_UPDATE_TOTAL_SECOND = totalTime / 1000;

            }

            @Override
            public void onNotifyScreenState(int mode) {
                try {
                    if (mCurRoomModeWb) {
                        // Only a change of screen state in whiteboard mode is applied. Repeats and
                        // non-whiteboard mode are ignored.
                        if (mWbScreenState == mode) {
                            return;
                        }
                        mWbScreenState = mode;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoViewContainer.getLayoutParams();
                        // State 0 puts the video in a 119 by 67 dp window 5 dp from the
                        // bottom-right, with the drag handle and whiteboard shown. Any other state
                        // fills the container and hides them.
                        if (mWbScreenState == 0) {
                            layoutParams.width = CommonUtils.dpToPx(getActivity(), 119);
                            layoutParams.height = CommonUtils.dpToPx(getActivity(), 67);
                            layoutParams.bottomMargin = CommonUtils.dpToPx(getActivity(), 5);
                            layoutParams.rightMargin = CommonUtils.dpToPx(getActivity(), 5);
                            mIvDrag.setVisibility(View.VISIBLE);
                            mWbViewContainer.setVisibility(View.VISIBLE);
                        } else {
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.bottomMargin = 0;
                            layoutParams.rightMargin = 0;
                            mIvDrag.setVisibility(View.GONE);
                            mWbViewContainer.setVisibility(View.GONE);
                        }
                        mVideoViewContainer.setLayoutParams(layoutParams);
                        mVideoViewContainer.invalidate();
                        // The moved small window is put back to its origin after every resize.
                        mVideoViewContainer.resetXY();
                        mVideoViewContainer.setCanMove(!isWbModeScreenStateIsFull());
                        mPlayerLandView.toggleRoomMode(mCurRoomModeWb, mWbScreenState == 1);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNotifyCurrentPlayerMode(ZGUtil.CurPlayerMode currentMode) {
                toggleRoomMode(currentMode == ZGUtil.CurPlayerMode.CURRENT_PLAYER_MODE_WHITEBOARD ? 1 : 0);
            }

            //  有值 || 无值
            @Override
            public void onNotifyPlayerCurrentOpenType(ZGUtil.CurPlayerOpenType mode) {
                wbOpen(mode != ZGUtil.CurPlayerOpenType.CURRENT_PLAYER_OPEN_NONE);
            }

            //  相机状态 0 || 1
            @Override
            public void onWhiteboardCameraState(int state) {
                if (mCurRoomModeWb) {
                    if (mWbCameraState == state) {
                        return;
                    }
                    mWbCameraState = state;
                    // Camera state 0 shows the camera-disabled indicator.
                    mIvCameraDisabled.setVisibility(mWbCameraState == 0 ? View.VISIBLE : View.GONE);
                }
            }

            // 白板数据
            @Override
            public void onWhiteboardData(byte[] data, int size) {
                ZGLLogUtils.e(TAG, "onWhiteboardData " + size);
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Whiteboard data is inserted on the main thread through mMainHandler. Nothing is
                // posted once the activity is gone or finishing.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mWbView.insertWhiteboardDataFromPlayer(data, size);
                    }
                });
            }

            //  白板回放
            @Override
            public void onWhiteboardOperationIndex(int pageIndex) {
                ZGLLogUtils.eas(TAG, "onWhiteboardOperationIndex: " + pageIndex + ", curIndex: " + mWbPlaybackCurIndex);
                // Negative indices and the page already shown are ignored. A new page clears the
                // board before loading it.
                if (pageIndex < 0 || mWbPlaybackCurIndex == pageIndex) {
                    return;
                }
                mWbPlaybackCurIndex = pageIndex;
                if (mWbView != null) {
                    mWbView.clearWhiteboardData();
                }
                wbInsertFileByIndex(0L, pageIndex);
            }

        });

        mScreenWidth = CommonUtils.getScreenWidth(getActivity());
        mScreenHeight = CommonUtils.getScreenHeight(getActivity());
        // The player area is 16:9 from the screen width. Example: width 1080 gives 607 px for the
        // layout, while mPlayerHeight keeps 607.5.
        mContainerPlayer.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) (mScreenWidth * 9.0 / 16)));
        mPlayerWidth = mScreenWidth;
        mPlayerHeight = (float) (mScreenWidth * 9.0 / 16);
    }

    //视频总时长
    private long mVideoTotalTime;
    //视频播放时长、
    private long mVideoPlayingTime;
    //通话状态
    private boolean mCallStatusIsOn;
    private boolean mCallStatusIsSelf;

    private boolean mHasMobilePrompted;
    private ZGLScreenOrientationSwitcher mScreenOrientationSwitcher;
    private GestureDetector mGestureDetector;
    private boolean mIsSeek = false;
    private long mLastPlayTime = 0L;

    public long mIntentLastTime;
    private long mDownLastTime;
    private int mScreenWidth;
    private int mScreenHeight;
    //播放器的宽高。
    private float mPlayerWidth;
    private float mPlayerHeight;
    private boolean mIsPlayerPrepared;
    private boolean mIsPlayerRender;

    private RelativeLayout mContainerPlayer;

    private ZGLEnumVideoType mLiveType;
    private boolean mGestureFirstScroll;
    /**
     * Value 4 drags whiteboard content, and 0 means no gesture chosen yet.
     */
    private int GESTURE_FLAG = 0;// 1,调节进度，2，调节音量,3.调节亮度
    private float mBrightness;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mCurRetryCount = 0;
    private int mUrlIsException = 0;
    private int mCacheErrorCount;
    private String mVideoNoProxyUrl;
    //拉流卡顿起止时间
    private long mBlockStart;
    private long mBlockEnd;

    public static long PLAYBACK_UPDATE_CUR_SECOND;
    public static long PLAYBACK_UPDATE_TOTAL_SECOND;
    //观看回放最长时间
    private long mPlayBackWatchRecordLongest;


}
