/*
 * Hosts a video render view inside an inflated layout and ties it to a media player manager, a
 * cover view of on-screen controls, swipe gestures, network-change broadcasts and the host
 * activity's lifecycle. play() wires everything through attachPlayer() and then loads the address
 * one second later, so the player, cover, gesture and network callbacks exist only after
 * attachPlayer() has run. Player time updates write seekPosition, duration and maxPosition, which
 * the swipe-to-seek gesture and the cover's progress bar then read and move. Remote playback on a
 * mobile network is gated by mobilePlayAllowed, and addresses without an http or https prefix skip
 * every network check through isLocal. Fullscreen moves the render container between this view's
 * root layout and the activity's content root.
 */
package com.media.cp.view.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.TintContextWrapper;

import com.media.cp.R;
import com.media.cp.util.MediaFactory;
import com.media.cp.util.MediaStates;
import com.media.cp.util.MediaUtils;
import com.media.cp.util.MediaPlayerManager;
import com.pelvavex.live.player.ZGLVideoPlayerLifeListener;
import app.util7.CommonUtils;
import com.pelvavex.live.util.ZGLNetworkChangeReceiver;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.bean.ZGLEnumCoverError;

import me.yokeyword.fragmentation.SupportActivity;

import tv.brisazo.ZGMediaPlayer;
import tv.brisazo.ZGUtil;
import tv.brisazo.ZGVideoView;

/**
 * 描述:播放器核心View
 */
public class ZGLVideoPlayerView extends RelativeLayout {
    public RelativeLayout rootLayout;//根布局
    public ZGLVideoPlayerCoverView coverView;//覆层控制UI
    public String videoUrl;//视频播放地址
    public boolean fullScreen;//是否全屏状态
    public MediaPlayerManager mediaPlayer;//播放管理类
    public RelativeLayout container;//视频渲染容器
    public ZGVideoView videoView;//视频渲染控件
    /**
     * Created in setupGesture(); handleTouch() calls it directly, so touches must not be routed
     * there before setupGesture() has run.
     */
    public GestureDetector gestureDetector;
    /**
     * Set by onDown only when the cover is unlocked and cleared after the first scroll event, so
     * the gesture mode is picked once per touch and then kept until the finger lifts.
     */
    public boolean gestureActive;
    /**
     * 0 means no gesture; handleTouch() resets it to 0 on ACTION_UP so the next touch chooses its
     * mode afresh.
     */
    public int gestureMode;
    public static final int GESTURE_PROGRESS = 1;
    public static final int GESTURE_VOLUME = 2;
    public static final int GESTURE_BRIGHTNESS = 3;
    /**
     * Upper clamp for the window brightness; the lower clamp in onScroll is 0.01.
     */
    public static final float MAX_BRIGHTNESS = 1.0f;
    public float brightness;//屏幕亮度
    /**
     * In milliseconds. onTimeUpdate keeps it at the playback position, swipes move it in 5 s
     * steps, and the seek is only sent to the player on ACTION_UP.
     */
    public long seekPosition;//快退、快进的跳转点
    /**
     * duration comes from onTimeUpdate and is 0 until the first update; maxPosition only ever
     * grows, from time updates or progress-bar seeks.
     */
    public long duration, maxPosition;//视频总时长、播放到的最大位置
    public PlayStateListener playStateListener;//播放状态回调
    /**
     * Read by onBlockStart, onPrepared, the network callback and resumePlayer();
     * allowMobileResume() sets it back to true.
     */
    public boolean mobilePlayAllowed = true;//网络切换时是否允许使用移动网络播放
    public static final int MODE_DEFAULT = 1;//默认模式
    public boolean autoPlay;
    public boolean isLocal;//本地播放状态
    public ZGLNetworkChangeReceiver networkReceiver;//网络变化监听
    /**
     * Tracks whether networkReceiver is registered right now, so the attach, detach and destroy
     * paths neither register it twice nor unregister it when it is not registered, which makes
     * Context.unregisterReceiver throw IllegalArgumentException.
     */
    private boolean receiverRegistered;
    /**
     * Set by onStop; onResume resumes playback only when it is true, so a pause without a stop is
     * not followed by an automatic resume.
     */
    public boolean wasStopped = false;
    /**
     * Lets onRenderStart pause a non-autoplay video only on the first render, not on every later
     * one.
     */
    public boolean firstRender = true;
    /**
     * Time of the last receiver registration; network-connected callbacks within 5 s of it are
     * ignored.
     */
    public long lastNetCheckTime;//网络回调 5秒去抖
    public boolean seekEnabled = true;//快进、快退开关（默认开启）
    public long lastTick;

    /**
     * Each constructor takes the render view and player manager from MediaFactory before
     * initViews(), so both fields are set before any setup method touches them.
     */
    public ZGLVideoPlayerView(Context context) {
        super(context);
        videoView = MediaFactory.INSTANCE.getVideoView();
        mediaPlayer = MediaFactory.INSTANCE.getMediaPlayer();
        initViews();
    }

    public ZGLVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = MediaFactory.INSTANCE.getVideoView();
        mediaPlayer = MediaFactory.INSTANCE.getMediaPlayer();
        initViews();
    }

    public ZGLVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = MediaFactory.INSTANCE.getVideoView();
        mediaPlayer = MediaFactory.INSTANCE.getMediaPlayer();
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        videoView = MediaFactory.INSTANCE.getVideoView();
        mediaPlayer = MediaFactory.INSTANCE.getMediaPlayer();
        initViews();
    }

    public final void initViews() {
        // With a null parent the inflated root's layout_width and layout_height are dropped, and
        // addView gives it this RelativeLayout's default layout params instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.video_player_view, null);
        addView(view);
        coverView = view.findViewById(R.id.cover_view);
        container = view.findViewById(R.id.container);
        rootLayout = view.findViewById(R.id.root);
    }

    /**
     * 初始化手势控制
     **/
    public final void setupGesture() {
        // Builds the detector that turns swipes on the render view into seek, volume and
        // brightness changes; attachPlayer() calls this after the view is added to the container.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A locked cover leaves gestureActive false, so onScroll picks no mode and the
                // touch only reaches the detector.
                if (!coverView.isLocked()) {
                    gestureActive = true;
                    coverView.stopTimer();
                }
                return true;
            }

            /**
             * 滑动处理函数
             * @param e1 手指按下位置
             * @param e2 当前手指所处位置
             * @param distanceX X轴滑动距离
             * @param distanceY Y轴滑动距离
             */
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float mOldX = e1.getX(), mOldY = e1.getY();
                float curPaintY = e2.getRawY();
                // Only the first scroll of a touch chooses the mode, because gestureActive is
                // cleared at the end of this method.
                if (gestureActive) {
                    // A mostly horizontal first move selects seeking only when seekEnabled is
                    // true; otherwise gestureMode stays as it was, normally 0.
                    if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                        if (seekEnabled) {
                            /**触摸屏幕左右滑动时调整视频进度**/
                            gestureMode = GESTURE_PROGRESS;
                        }
                    } else {
                        // 2.5 / 5 is half the width, so a touch starting exactly on the centre
                        // line picks neither volume nor brightness.
                        if (mOldX > getWidth() * 2.5 / 5) {
                            /**触摸右侧屏幕，上下滑动时调整音量**/
                            gestureMode = GESTURE_VOLUME;
                        } else if (mOldX < getWidth() * 2.5 / 5) {
                            /**触摸左侧屏幕，上下滑动时调整亮度**/
                            gestureMode = GESTURE_BRIGHTNESS;
                        }
                    }
                }
                // Example with duration 60000 ms: a left swipe from 12000 moves the target to
                // 7000, and a left swipe from 3000 clamps it to 0.
                if (gestureMode == GESTURE_PROGRESS) {
                    if (getContext() != null && Math.abs(distanceX) > Math.abs(distanceY)) {
                        // distanceX is the previous x minus the current x, so a finger moving left
                        // by at least 1 dp in one event rewinds 5 s, and one moving right
                        // fast-forwards.
                        if (distanceX >= CommonUtils.dpToPx(getContext(), 1)) {
                            //快退时间
                            if (seekPosition > 5 * 1000) {
                                seekPosition -= 5 * 1000;
                            } else {
                                seekPosition = 0L;
                            }
                        } else if (distanceX <= -CommonUtils.dpToPx(getContext(), 1)) {
                            //快进时间
                            if (seekPosition < duration - 10) {
                                // Below duration - 10 ms each step adds 5 s, capped at
                                // duration - 10 ms; at or past it the target is set to duration - 10 ms.
                                seekPosition = Math.min(seekPosition + 5 * 1000, duration - 10);
                            } else {
                                seekPosition = duration - 10;
                            }
                        }
                        // Covers a very short or unknown duration: with duration 0 the forward
                        // branch sets duration - 10 = -10, which is clamped here to 0.
                        if (seekPosition < 0) {
                            seekPosition = 0;
                        }
                        // Only the preview is updated here; the player itself seeks when the
                        // finger lifts, in handleTouch().
                        coverView.showController(true);
                        coverView.updateProgress(seekPosition, seekPosition, duration);//更新快进显示
                    }
                } else if (gestureMode == GESTURE_VOLUME) {
                    //调节声音
                    if (getContext() != null) {
                        // Volume changes by one step of STREAM_MUSIC per scroll event that moves
                        // at least 1 dp vertically, clamped between 0 and the stream maximum.
                        AudioManager am = (AudioManager) (getContext().getSystemService(Context.AUDIO_SERVICE));
                        int streamVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);//当前音量
                        int streamMaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//最大音量
                        if (Math.abs(distanceY) > Math.abs(distanceX)) {
                            // distanceY is previous y minus current y, so a finger moving up
                            // raises the volume and one moving down lowers it.
                            if (distanceY >= CommonUtils.dpToPx(getContext(), 1)) {
                                //增大音量
                                if (streamVolume < streamMaxVolume) {
                                    streamVolume += 1;
                                }
                            } else if (distanceY <= -CommonUtils.dpToPx(getContext(), 1)) {
                                //减小音量
                                if (streamVolume > 0) {
                                    streamVolume -= 1;
                                }
                            }
                            // Flags 0 sets the volume without showing the system volume panel.
                            am.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0);//设置为当前音量
                        }
                    }
                } else if (gestureMode == GESTURE_BRIGHTNESS && getContext() != null) {
                    //亮度
                    WindowManager.LayoutParams lp;
                    // The cast requires the view's context to be the Activity itself. A negative
                    // value, such as BRIGHTNESS_OVERRIDE_NONE (-1) meaning the system default, is
                    // treated as 0.5 so the swipe starts from mid-brightness.
                    brightness = ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
                    if (brightness <= 0.00f) {
                        brightness = 0.50f;
                    }
                    // After the previous step this only catches values between 0 and 0.01.
                    if (brightness < 0.01f) {
                        brightness = 0.01f;
                    }
                    lp = ((Activity) getContext()).getWindow().getAttributes();
                    // The change is scaled to the view height: with height 600 px and distanceY 30
                    // px, brightness 0.5 becomes 0.5 + 60 / 600 = 0.6, then clamped to 0.01–1.0.
                    lp.screenBrightness = brightness + 2 * distanceY / getHeight();
                    if (lp.screenBrightness > MAX_BRIGHTNESS) {
                        lp.screenBrightness = MAX_BRIGHTNESS;
                    } else if (lp.screenBrightness < 0.01f) {
                        lp.screenBrightness = 0.01f;
                    }
                    ((Activity) getContext()).getWindow().setAttributes(lp);
                }
                // Clearing this freezes the chosen mode for the rest of the touch.
                gestureActive = false;
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }
        });
        gestureDetector.setIsLongpressEnabled(true);
        // The listener sits on the render view, so gestures work only inside the video area.
        videoView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handleTouch(event);
            }
        });
    }

    /**
     * 手势触摸监听处理
     **/
    public final boolean handleTouch(MotionEvent event) {
        // On finger lift a pending seek gesture is committed, and play() is called after it, so
        // seeking by swipe restarts playback even from a paused state.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                //手指离开屏幕时，若之前调节进度，则进行进度的实际调节
                if (gestureMode == GESTURE_PROGRESS) {
                    if (mediaPlayer.getPlayer() != null) {
                        mediaPlayer.getPlayer().seekTo(seekPosition);
                        mediaPlayer.getPlayer().play();
                        coverView.showController(true);
                    }
                }
                // Runs for every ACTION_UP, including touches that never chose a mode.
                gestureMode = 0;
                break;
        }
        // Every event, including ACTION_UP, still goes to the detector so it keeps its own touch
        // state consistent.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * 设置标题并在1秒后加载播放地址
     *
     * @param videoTitle 标题
     * @param videoUrl   播放地址
     * @param extraText  附加参数
     */
    public void play(final String videoTitle, final String videoUrl, String extraText) {
        // Order matters: attachPlayer() sets up the listeners and render view before the delayed
        // load, and autoPlay is set to true so onRenderStart does not pause.
        MediaFactory.INSTANCE.dispatchState(MediaStates.MediaToggle);
        attachPlayer();//初始化监听
        setAutoPlay(true);//设置自动播放
        setVideoTitle(videoTitle);//设置标题
        // The no-argument Handler binds to the calling thread's Looper, so play() must be called
        // on a thread that has one, such as the main thread; loading starts about 1000 ms later.
        new Handler().postDelayed(() -> loadVideo(videoUrl, extraText), 1000);//播放
    }

    private void loadVideo(String videoUrl, String extraText) {
        // A null or empty address shows the PULL error and marks the cover as never played,
        // without touching the player.
        if (!TextUtils.isEmpty(videoUrl)) {//确认是否传递了播放地址
            mediaPlayer.load(getContext(), videoUrl, extraText);
            isLocal = !(videoUrl.startsWith("http:") || videoUrl.startsWith("https:"));
            coverView.setLocal(isLocal);
            coverView.setHasPlaying(true);//设置已经播放过
            this.videoUrl = videoUrl;
        } else {
            coverView.showError(true, ZGLEnumCoverError.PULL);
            coverView.setHasPlaying(false);//无效的播放地址
        }
    }

    /**
     * 状态回调接口
     **/
    public interface PlayStateListener {
        void onPlayStateChanged(Boolean isPlay);//播放控制回调
    }

    /**
     * 渲染场景播放状态回调
     **/
    public final void setupPlayerListener() {
        // Calls getPlayer() without a null check, so the manager must already hold a player when
        // attachPlayer() runs.
        mediaPlayer.getPlayer().setPlayerListener(new ZGMediaPlayer.PlayerListener() {
            @Override
            public void onRenderStart() {
                coverView.setLoadingVisible(false);//隐藏loading视图
                mediaPlayer.getRenderView().showMediaPlayer();//开始渲染时调用，展示渲染视图
                coverView.showController(true);
                // Only when autoPlay is false: the first rendered frame is shown and then paused,
                // with the cover's play button set to the paused state.
                if (!autoPlay && firstRender) {
                    firstRender = false;
                    coverView.setPlayEnabled(false);//未声明自动播放 自动渲染视图后不进行播放动作
                    mediaPlayer.pause();
                }
            }

            @Override
            public void onBlockStart() {
                coverView.setIsFinished(false);
                // Loading is shown unless this is remote playback on a mobile network without
                // permission; in that case onPrepared has paused the player and shown the MOBILE
                // error instead.
                if (isLocal || !CommonUtils.isMobileNetwork(getContext()) || mobilePlayAllowed) {
                    coverView.showLoading(true, true);//缓冲时展示loading视图
                }
            }

            @Override
            public void onBlockEnd() {
                coverView.setLoadingVisible(false);//缓冲结束时隐藏loading视图
            }

            @Override
            public void onTimeUpdate(long current, long buffer, long duration) {
                //播放进度回调
                coverView.updateProgress(current, buffer, duration);
                // Keeping seekPosition at the current time makes the next swipe seek relative to
                // where playback is now.
                seekPosition = current;
                ZGLVideoPlayerView.this.duration = duration;
                if (current > maxPosition) maxPosition = current;
            }

            @Override
            public void onPrepared() {
                //媒体资源已准备好可以进行播放
                if (!isLocal && CommonUtils.isMobileNetwork(getContext()) && !mobilePlayAllowed) {
                    mediaPlayer.pause();
                    coverView.showError(true, ZGLEnumCoverError.MOBILE);
                } else {
                    coverView.showLoading(true, true);
                }
            }

            @Override
            public void onTimeout() {
                //请求超时
                coverView.showError(true, ZGLEnumCoverError.PULL);
                // Timeout and playback error both stop the player and show the PULL error; the
                // cover's reload action then calls restart().
                if (mediaPlayer.getPlayer() != null) mediaPlayer.getPlayer().stop();
            }

            @Override
            public void onError(int error, int solveType) {
                //播放错误回调
                coverView.showError(true, ZGLEnumCoverError.PULL);
                if (mediaPlayer.getPlayer() != null) mediaPlayer.getPlayer().stop();
            }

            @Override
            public void onComplete() {
                //播放完成
                coverView.setIsFinished(true);
            }

            @Override
            public void onNetBandWidth(long bandWidth) {
            }

            @Override
            public void onKeyFrame() {
            }

            @Override
            public void onPlayStateChanged(int status) {
            }

            @Override
            public void onNotifyCurrentPlayerMode(ZGUtil.CurPlayerMode currentPlayerMode) {
            }

            @Override
            public void onNotifyPlayerCurrentOpenType(ZGUtil.CurPlayerOpenType curPlayerOpenType) {
            }

            @Override
            public void onNotifyScreenState(int iScreenState) {
            }

            @Override
            public void onVideoSizeChange(int width, int height, int sarWidth, int sarHeight) {
                // Forwards the decoded size and sample aspect ratio to the render view so it can
                // lay out the picture.
                if (videoView != null) videoView.onVideoSizeChanged(width, height, sarWidth, sarHeight);
            }

            @Override
            public void onWhiteboardOperationIndex(int iOperationIndex) {
            }

            @Override
            public void onWhiteboardData(byte[] cData, int iDataLen) {
            }

            @Override
            public void onWhiteboardCameraState(int iState) {
            }
        });
        //系统标准控制层回调
        coverView.setOnPlaybackListener(new ZGLVideoPlayerCoverView.PlaybackListener() {
            @Override
            public void onSpeedRate(float speed, String speedDesc) {
                //倍速播放回调
                if (mediaPlayer.getPlayer() != null) mediaPlayer.getPlayer().setPlaySpeed(speed);
            }

            @Override
            public void onRePlay() {
                //重新播放状态回调
                mediaPlayer.replay();
                coverView.setIsFinished(false);
                playStateListener.onPlayStateChanged(true);
            }

            @Override
            public void onProgress(boolean isSeek, int seekBarProgress, long progressTime) {
                //进度条回调
                if (mediaPlayer.getPlayer() != null) mediaPlayer.getPlayer().seekTo(progressTime);
                // Progress-bar seeks are not gated by seekEnabled, so disableSeek() affects only
                // the swipe gesture.
                if (progressTime > maxPosition) maxPosition = progressTime;
            }

            @Override
            public void onPause() {
                //暂停回调
                mediaPlayer.pause();
                playStateListener.onPlayStateChanged(false);
            }

            @Override
            public void onPlay() {
                //播放回调
                mediaPlayer.resume();//播放器继续播放
                playStateListener.onPlayStateChanged(true);
            }
        });
    }

    /**
     * 初始化播放器监听并绑定控制界面回调
     **/
    public void attachPlayer() {
        //添加渲染窗口
        if (videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        // A View can have only one parent, so it is detached first, and index 0 places it under
        // the container's other children.
        videoView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        container.addView(videoView, 0);
        // The render view is in the container before the listeners are set, because setupGesture()
        // attaches its touch listener to it.
        setupPlayerListener();//播放监听
        setupCoverListener();//覆层监听
        setupGesture();//手势监听
        setupNetworkReceiver();//网络监听
    }

    /**
     * 绑定网络变化监听
     **/
    public final void setupNetworkReceiver() {
        // Resetting the debounce clock here makes connected callbacks within 5 s of this
        // registration be ignored.
        lastNetCheckTime = System.currentTimeMillis();
        if (networkReceiver == null) {
            networkReceiver = new ZGLNetworkChangeReceiver();
        }
        networkReceiver.setOnNetChangeListener(new ZGLNetworkChangeReceiver.OnNetChangeListener() {
            @Override
            public void onConnected(boolean isWifi) {
                // The window is measured from registration only, since lastNetCheckTime is not
                // updated here, so later callbacks are never debounced.
                if ((System.currentTimeMillis() - lastNetCheckTime) < 5 * 1000) return;//5秒去抖
                if (isLocal) return;//本地播放不需要网络处理直接返回
                if (isWifi) {
                    //连接WIFI
                    coverView.hideError();
                    coverView.showLoading(true, true);
                    // While the app is in the background the player is left alone, though the WiFi
                    // branch still hides the error and shows loading.
                    if (!CommonUtils.isAppInBackground(getContext())) {
                        // seekPosition 0 means playback never advanced, so the player is started;
                        // otherwise it resumes from where it stopped.
                        if (seekPosition == 0) {
                            mediaPlayer.start();//播放器开始播放
                        } else {
                            mediaPlayer.resume();//播放器继续播放
                        }
                    }
                } else {
                    //连接移动网络
                    if (mobilePlayAllowed) {
                        if (!CommonUtils.isAppInBackground(getContext())) {
                            if (seekPosition == 0) {
                                mediaPlayer.start();//播放器开始播放
                            } else {
                                mediaPlayer.resume();//播放器继续播放
                            }
                        }
                    } else {
                        //暂停播放器
                        mediaPlayer.pause();
                        coverView.showError(true, ZGLEnumCoverError.MOBILE);
                    }
                }
            }

            @Override
            public void onDisconnected() {
                //网络断开连接
                if (isLocal) return;//本地播放不需要网络处理直接返回
                // Not debounced: a disconnect always pauses remote playback and shows the NET
                // error.
                mediaPlayer.pause();
                coverView.showError(true, ZGLEnumCoverError.NET);
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Every call registers the receiver and marks it registered; onDetachedFromWindow() and
        // onDestroy unregister it.
        getContext().registerReceiver(networkReceiver, intentFilter);
        receiverRegistered = true;
    }

    /**
     * 全屏切换处理
     *
     * @param fullscreen 是否全屏
     */
    public final void setFullScreen(boolean fullscreen) {
        // Returns early without a context or activity; any exception while moving views is printed
        // and the fullScreen flag is not flipped.
        if (getContext() == null) return;
        try {
            Activity activity = ZGLUtils.getActivity(getContext());
            if (activity == null) return;
            if (fullscreen) {
                //切换为横屏
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // The container holds the render view, so moving it to the activity's content root
                // lets the video cover the whole screen; leaving fullscreen moves it back into
                // rootLayout.
                rootLayout.removeView(container);
                ViewGroup decorView = ZGLUtils.getAndroidRoot(activity);//get content
                decorView.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            } else {
                //切换为竖屏
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ViewGroup viewGroup = ZGLUtils.getAndroidRoot(activity);
                viewGroup.removeView(container);
                rootLayout.addView(container);
            }
            if (coverView.isPopupShowing()) {
                coverView.hidePopup();
            }
            // The flag is toggled, not set to the argument, so callers must alternate true and
            // false to keep it matching the real layout.
            fullScreen = !fullScreen;
            coverView.setIsFull(fullScreen);
            coverView.setOrientationLand(fullScreen);
        } catch (Exception ez) {
            ez.printStackTrace();
        }
    }

    /**
     * 全屏时退出全屏
     */
    public boolean exitFullScreen() {
        // Returns true when fullscreen was active and has been exited, so a back-press handler can
        // treat the press as consumed.
        if (fullScreen) {
            setFullScreen(false);
            return true;
        }
        return false;
    }

    public ZGLVideoPlayerCoverView getCoverView() {
        return coverView;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * 设置视频播放器回调
     **/
    public void setOnPlayerListener(PlayStateListener listener) {
        this.playStateListener = listener;
    }

    /**
     * 设置覆层回调监听
     **/
    public final void setupCoverListener() {
        coverView.setClickListener(new ZGLVideoPlayerCoverView.CoverClickListener() {
            @Override
            public void onReload() {
                //重试
                restart();
            }

            @Override
            public void onResume() {
                //继续播放
                allowMobileResume();
            }

            @Override
            public void onFull(boolean isFull) {
                //切换全屏
                setFullScreen(isFull);
            }

            @Override
            public void onMini() {
                //切换小窗口
            }

            @Override
            public void onBack() {
                //返回
                exitFullScreen();
            }
        });
    }

    /**
     * 暂停播放
     **/
    public void pausePlayer() {
        // Sets the cover's play button to the paused state so it matches the player.
        if(mediaPlayer!=null) {
            mediaPlayer.pause();
            coverView.setPlayEnabled(false);//播放按钮反映真实状态
        }
    }

    /**
     * 播放器继续播放
     **/
    public final void resumePlayer() {
        // Remote playback is not resumed without a network, or on a mobile network unless
        // mobilePlayAllowed is true; local files skip both checks.
        if (!isLocal && !CommonUtils.isNetworkConnected(getContext())) return;
        if (!isLocal && CommonUtils.isMobileNetwork(getContext()) && !mobilePlayAllowed) return;
        if(mediaPlayer!=null) {
            mediaPlayer.resume();//播放器继续播放
            coverView.setPlayEnabled(true);//播放按钮反映真实状态
        }
    }

    /**
     * 重试
     **/
    public final void restart() {
        mediaPlayer.start();
    }

    /**
     * 允许使用移动网络控制
     **/
    public final void allowMobileResume() {
        // Permission stays on for this view, so later mobile-network callbacks and resumes no
        // longer stop remote playback.
        mobilePlayAllowed = true;
        mediaPlayer.resume();
    }

    /**
     * 设置视频标题
     *
     * @param title 标题
     */
    public void setVideoTitle(String title) {
        coverView.setTitle(title);
    }

    /**
     * 隐藏返回按钮
     **/
    public void hideBackIcon() {
        coverView.getIvBack().setVisibility(GONE);
    }

    /**
     * 隐藏全屏按钮
     **/
    public void hideFullIcon() {
        coverView.getIvInfoFull().setVisibility(GONE);
    }

    /**
     * 禁用视频拖动进度功能
     **/
    public void disableSeek() {
        // Only swipe seeking checks this flag; the cover's progress bar can still seek.
        seekEnabled = false;
    }

    /**
     * Fragment生命周期处理  【onStop/onPause（暂停）/onResume（恢复）/onDestroy（释放）】
     **/
    public final void bindLifecycle(SupportActivity activity) {
        // Runs on every attach to a window, giving the lifecycle fragment a listener that pauses
        // on onPause and onStop and resumes only after a stop.
        MediaUtils.INSTANCE.getLifeCycleFragment(activity).setLifeListener(new ZGLVideoPlayerLifeListener() {
            @Override
            public void onCreate(Bundle savedInstanceState) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                // Recorded so onResume knows the host was stopped and can resume; a plain pause
                // does not set it.
                wasStopped = true;
                pausePlayer();
            }

            @Override
            public void onResume() {
                if (wasStopped) {
                    resumePlayer();
                }
            }

            @Override
            public void onPause() {
                pausePlayer();//暂停播放
            }

            @Override
            public void onDestroy() {
                // Unregisters on destroy and clears the flag so the detach path does not
                // unregister again.
                if (networkReceiver != null) {//注销网络监听
                    try {
                        getContext().unregisterReceiver(networkReceiver);
                        receiverRegistered = false;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters only when registered, and clears the flag even if unregistering throws, so
        // onAttachedToWindow() can register again.
        if (networkReceiver != null && receiverRegistered) {
            try {
                getContext().unregisterReceiver(networkReceiver);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            receiverRegistered = false;
        }
    }

    /**
     * 获取Activity
     *
     * @param context 上下文
     * @return SupportActivity
     */
    public final SupportActivity findSupportActivity(Context context) {
        // Unwraps ContextWrapper layers until a SupportActivity is found; returns null for null or
        // any other context, and then no lifecycle is bound.
        if (context == null) return null;
        if (context instanceof SupportActivity) {
            return (SupportActivity) context;
        } else if (context instanceof TintContextWrapper) {
            return findSupportActivity(((TintContextWrapper) context).getBaseContext());
        } else if (context instanceof ContextWrapper) {
            return findSupportActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Lifecycle binding happens only when the context chain reaches a SupportActivity.
        SupportActivity activity = findSupportActivity(getContext());
        if (activity != null) bindLifecycle(activity);//绑定生命周期事件
        // Re-registers a receiver that a detach or destroy unregistered, resetting the 5 s
        // debounce so a connected callback right after re-registration is ignored.
        if (networkReceiver != null && !receiverRegistered) {
            lastNetCheckTime = System.currentTimeMillis();
            getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            receiverRegistered = true;
        }
    }
}
