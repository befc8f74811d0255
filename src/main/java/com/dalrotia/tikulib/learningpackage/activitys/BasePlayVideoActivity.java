/*
 * Abstract base screen that plays a list of course videos through one of two players: a
 * BDCloudVideoView with AdvancedMediaController, or a ZGVideoView and ZGMediaPlayer with
 * AdvancedZGMediaController, picked per item in setUrlPlayVideo by whether the item carries
 * download info. Subclasses supply the list, index updates, progress recording and next-item logic
 * through abstract hooks. tryToPlayOther swaps the visible controller, loads the path, and either
 * plays or holds behind the tip layout on a mobile network the user has not accepted. Overlays
 * slide in and out with animations whose end listeners set visibility, CountdownTimers hide them
 * after five seconds, and the lock flag blocks rotation, back, double tap and scrolling.
 */
package com.dalrotia.tikulib.learningpackage.activitys;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.baidu.cloud.media.player.IMediaPlayer;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.learningpackage.widget.video.BDCloudVideoView;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.dalrotia.tikulib.view.widget.pellemex.AdvancedMediaController;
import com.dalrotia.tikulib.view.widget.pellemex.AdvancedZGMediaController;
import com.dalrotia.tikulib.view.widget.pellemex.ChangeVideoSpeedListView;
import com.dalrotia.tikulib.view.widget.pellemex.MenuNoteListView;
import com.dalrotia.tikulib.view.widget.pellemex.ScreenOrientationSwitcher;
import com.dalrotia.tikulib.view.widget.pellemex.VideoChangeSpeedDialog;
import com.dalrotia.tikulib.view.widget.pellemex.VideoCompletionLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoLightLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoPlayTipLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoPlayTitle;
import com.dalrotia.tikulib.view.widget.pellemex.VideoVolumeLayout;
import com.dalrotia.tikulib.view.widget.pellemex.PellemexCourseListView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import androidx.annotation.NonNull;

import core.lib.helper.util.DateUtils;
import core.lib.helper.util.ScoreFormatter;
import app.util2.AnimationEndListener;
import core.lib.net.util.NetworkUtils;
import core.lib.tiku.device.rom.DeviceUtils;
import core.lib.tiku.base.BaseActivity;
import core.lib.tiku.event.NetworkChangeEvent;
import core.lib.tiku.bar.immersive.ImmersiveUtils;
import core.lib.tiku.utils.AppContextHolder;
import core.lib.tiku.utils.ComponentChecker;
import core.lib.tiku.utils.DownloadUtil;
import core.lib.tiku.utils.MessageToast;
import core.lib.tiku.utils.NetworkStateUtil;
import core.lib.tiku.utils.download.DownloadManagerProxy;
import core.lib.tiku.utils.timer.CountdownTimer;
import core.lib.tiku.utils.cache.FileCacheHelper;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tv.brisazo.ZGMediaPlayer;
import tv.brisazo.ZGVideoView;

/**
 * Implements the listener interfaces of both players and of the gesture detector, so this activity
 * itself receives every callback. initListener registers it on the Baidu view, initMediaPlayer
 * hands it to the ZG player, and initView makes it both the gesture and the double-tap listener.
 */
public abstract class BasePlayVideoActivity extends BaseActivity
        implements View.OnClickListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnBufferingUpdateListener,
        BDCloudVideoView.OnPlayerStateListener, GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener,ZGMediaPlayer.j_2{
    public final String TAG = BasePlayVideoActivity.class.getSimpleName();
    /*播放当前视频*/
    public static final int PLAY_VIDEO_CURRENT_CODE = 10011;
    public static final String PLAY_VIDEO_CURRENT_POSITION = "current_position";
    public static final String PLAY_VIDEO_PERCENTAGE = "percentage";
    public static final String PLAY_VIDEO_MENU_ID = "menu_id";
    public static final String PLAY_VIDEO_PLAY_POSITION = "play_position";
    /**
     * Milliseconds that setFullScreen and setIsNotFullScreen wait before posting ENABLE to
     * orientationHandler, so the sensor listener resumes 500 ms after the requested orientation is
     * set rather than at once.
     */
    public static final long DELAY_TIME_OPEN_CLOSE_LISTENER = 500;
    //每一手势移动的基本单位
    public static final float STEP_PROGRESS = 2F;
    //判断视频是否是全屏播放
    public boolean isFullScreen = false;
    //初始化旋转角度
    public static final int INIT_ROTATION = -2;
    /**
     * Message codes for orientationHandler: ENABLE turns the orientation switcher on and CLOSE
     * turns it off. They are sent from the full-screen toggles, the lock button and both
     * screen-mode methods.
     */
    public static final int ENABLE = 101;
    public static final int CLOSE = 102;

    //百度云播放器
    public BDCloudVideoView mvv;
    /**
     * Container that setPlayerView empties and refills with whichever player view is active,
     * centred and filling it.
     */
    @BindView(2131428859)
    public RelativeLayout viewHolder;
    /**
     * Outer video area whose height is set in code: width × 9 / 16 in portrait (a 1080-pixel
     * window gives 9720 / 16 = 607, the fraction dropped by integer division), 200dp when the
     * width reads as 0, and match_parent in full screen.
     */
    @BindView(2131428801)
    public RelativeLayout rlNormal;
    /**
     * Controller bound to mvv in initBaidu; tryToPlayOther makes it visible only while isZGPlayer
     * is false.
     */
    @BindView(2131428484)
    public AdvancedMediaController videoController;
    /**
     * Controller bound to the ZG player in initMediaPlayer; tryToPlayOther keeps exactly one of
     * the two controllers visible at a time.
     */
    @BindView(2131429996)
    public AdvancedZGMediaController zgMediaController;
    /**
     * Time label and bar inside videoProgressLayout that onScroll fills with the pending seek
     * target scrollProgress, in the player's millisecond units.
     */
    @BindView(2131429765)
    public TextView tvVideoProgress;
    @BindView(2131428620)
    public ProgressBar pbVideoProgress;
    /**
     * Side speed list used only in full screen; in portrait showSpeedDialog uses speedDialog
     * instead.
     */
    @BindView(2131427590)
    public ChangeVideoSpeedListView changeSpeedListView;
    /**
     * Right-side course list, sized to 2/5 of the player width in onMenuClick and given the list
     * and the playing index by setUrlPlayVideo.
     */
    @BindView(2131428487)
    public PellemexCourseListView courseListView;
    /**
     * Title bar whose visibility is set by the end listeners of titleTopInAnimation and
     * titleTopOutAnimation, so getVisibility checks on it see the state left by the last finished
     * animation, not one still running.
     */
    @BindView(2131428843)
    public VideoPlayTitle videoPlayTitle;
    /**
     * Lock toggle; its background image shows the lock state, and it is slid in only when the
     * screen is in full screen.
     */
    @BindView(2131428160)
    public ImageView ivLockScreen;
    /*右边弹出的菜单列表*/
    @BindView(2131428493)
    public MenuNoteListView menuNoteListView;
    /**
     * The six slide animations are loaded once in initAnimation and reused; each carries an end
     * listener that sets the final visibility of its view, so starting one leaves visibility
     * unchanged until it ends.
     */
    public Animation titleTopInAnimation; // 标题顶部滑入动画
    public Animation titleTopOutAnimation; // 标题顶部滑出动画
    public Animation lockScreenLeftInAnimation;//锁屏图标动画
    public Animation lockScreenLeftOutAnimation;//锁屏图标动画
    public Animation menuRightInAnimation;//右侧菜单出现动画
    public Animation menuRightOutAnimation; // 右侧菜单消失动画
    /**
     * Overlay for the seek gesture. It, videoVolumeLayout and videoLightLayout start hidden in
     * initView, onScroll shows one of them and hides the other two, and onTouchEvent hides all
     * three when the finger lifts.
     */
    @BindView(2131429812)
    public ConstraintLayout videoProgressLayout;
    @BindView(2131429819)
    public VideoVolumeLayout videoVolumeLayout;
    @BindView(2131429810)
    public VideoLightLayout videoLightLayout;
    /**
     * End-of-video panel with cancel, next and restart actions; its countdown bar is fed by
     * nextVideoTiming.
     */
    @BindView(2131429804)
    public VideoCompletionLayout videoCompletionLayout;
    /**
     * Tip overlay for network problems and for the mobile-data prompt. Its ignore-mobile-net flag,
     * set in videoTipClick, is what ignoreMobileNet reads.
     */
    @BindView(2131429814)
    public VideoPlayTipLayout videoPlayTipLayout;
    /**
     * When true, rotation, back in full screen, double tap, scrolling and the controller toggle on
     * empty-area taps are blocked; onClick is the only place that flips it.
     */
    public boolean isLockScreen = false;
    /**
     * barTimer hides the overlays five seconds after they appear (hideOuterAfterFiveSeconds);
     * nextVideoTimer ticks every 50 ms for the next-video countdown. Each is cancelled and nulled
     * before a replacement is created, so at most one of each runs.
     */
    public CountdownTimer barTimer,nextVideoTimer;
    /**
     * Created on the first portrait speed request and reused afterwards; onDestroy dismisses it if
     * it is still showing.
     */
    public VideoChangeSpeedDialog speedDialog;

    /**
     * Set by the subclass in setLastPosition; tryToPlayOther passes it to the controller's next
     * button, and restartVideo leaves playPosition unchanged when it is true.
     */
    public boolean isLastPosition;//是否是最后一个视频
    /**
     * cancelPlanNextVideo stops the countdown when this is true and otherwise starts the next item
     * at once; this class only ever clears it.
     */
    public boolean isCountdown;
    /**
     * Created in initView and enabled there once; after that it is switched only through ENABLE
     * and CLOSE messages on orientationHandler.
     */
    public ScreenOrientationSwitcher switcher;//屏幕横竖屏切换工具
    /**
     * Fed every touch event from onTouchEvent; long press is enabled but onLongPress does nothing.
     */
    public GestureDetector gestureDetector;
    /**
     * Values for GESTURE_FLAG; 0 means no gesture kind has been chosen for the current touch.
     */
    public static final int GESTURE_MODIFY_PROGRESS = 1;//更改进度
    public static final int GESTURE_MODIFY_VOLUME = 2;//更改音量
    public static final int GESTURE_MODIFY_BRIGHTNESS = 3;//更改亮度
    /**
     * Gesture kind chosen by the first onScroll of a touch. Scrolls of another kind are ignored
     * until ACTION_UP resets it to 0, so one drag cannot switch from seeking to volume midway.
     */
    public int GESTURE_FLAG = 0;//一次手势的标记
    /**
     * Pending seek target in milliseconds built up by horizontal scrolls: 0 means none, -1 means
     * the drag went below the start (shown as 0:00). onTouchEvent applies it on ACTION_UP and
     * resets it to 0.
     */
    public int scrollProgress;
    /**
     * Display width read once in initView; the portrait video height is derived from it.
     */
    public int windowWidth;
    /**
     * Milliseconds of video per pixel of drag, recomputed by calculateStepPosition before each
     * horizontal progress scroll.
     */
    public int stepPosition;//根据视频总时长分配的每一档steos
    /**
     * Last orientation taken from the sensor listener, starting at INIT_ROTATION; the listener
     * ignores a reading equal to it and otherwise stores the reading before switching screen mode.
     */
    public int currentRotation = INIT_ROTATION;//当前横竖屏
    /**
     * Index into getComponentList of the current item; -1 until one is chosen, and
     * onClickEmptyArea handles -1 as its own case.
     */
    public int playPosition = -1;//播放到第几个视频
    /**
     * When not -1, the completion actions use it as the new playPosition instead of stepping back
     * one, then reset it to -1.
     */
    public int temporaryPlayPosition = -1;//临时存储输入的节
    /**
     * Lets a type-2 network event resume playback; tryToPlayOther clears it every time it lets
     * playback start.
     */
    public boolean isChangeMobileNet;  //记录是否同意过以流量播放
    /**
     * Countdown step, advanced once per 50 ms tick in nextVideoTiming and reset to 0 when a video
     * completes and when the countdown reaches 100.
     */
    public int progress = 0;
    /**
     * Result of DownloadUtil.decode for the last local file; false stops playback with a
     * re-download message.
     */
    public boolean isDecode;//视频是否解密
    /**
     * Path or URL chosen by setUrlPlayVideo; ScoreFormatter.isLocalPath on it decides whether
     * network events pause playback and whether the mobile-data gate applies.
     */
    public String localVideoPath;//当前播放的视频地址

    //youke新的播放器
    public ZGMediaPlayer zgMediaPlayer;
    /**
     * View for the ZG player, created in initZG and placed in viewHolder by setPlayerView when
     * isZGPlayer is true.
     */
    public ZGVideoView mZGVideo;
    /** 如果是zg播放源，其联网播放的key */
    public String key;
    /** 是否是zg播放源 */
    public boolean isZGPlayer ;
    /**
     * Static description of onClick's execution, built once in the static block and passed with
     * each click to ViewOnClickAspect in onClick's finally block.
     */
    public static final JoinPoint.StaticPart CLICK_JOIN_POINT;
    static {
        // The AspectJ runtime Factory builds a method-execution join point for onClick on this
        // class, taking a View parameter named v and returning void.
        Factory factory = new Factory("BasePlayVideoActivity.java", BasePlayVideoActivity.class);
        CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dalrotia.tikulib.learningpackage.activitys.BasePlayVideoActivity", "android.view.View", "v", "", "void"), 1496);
    }

    /**
     * Handler bound to the looper of the thread constructing the activity; it lets callers post
     * ENABLE with a delay, and destroyVideo removes its pending messages so none arrives after
     * destruction.
     */
    @SuppressLint("HandlerLeak")
    public Handler orientationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ENABLE:
                    switcher.enable();
                    break;
                case CLOSE:
                    switcher.disable();
                    break;
            }
        }
    };

    /**
     * Sets the window to a translucent pixel format as a side effect of returning the layout id.
     */
    @Override
    public int getLayout() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);//半透明窗口格式
        return R.layout.activity_video_play_pellemex_new;
    }

    /**
     * Bound to the main looper, so the network event handler can post player calls onto the UI
     * thread whatever thread the event arrives on.
     */
    public Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    @Override
    public Handler getMainThreadHandler() {
        return mainThreadHandler;
    }

    /**
     * Notched screens: the bar is initialised and, from Android P, the window is kept out of the
     * cutout area; older notched devices instead get a black status bar with dark text that fits
     * system windows. Other screens get a transparent status bar.
     */
    @Override
    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        if (ImmersionBar.hasNotchScreen(this)) {
            //liuhaideng
            mImmersionBar.init();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                getWindow().setAttributes(lp);
            } else {
                mImmersionBar.fitsSystemWindows(true)
                        .statusBarDarkFont(true, 0.2f)
                        .statusBarColor(R.color.black)
                        .autoStatusBarDarkModeEnable(true, 0.2f)
                        .init();
            }
        } else {
            mImmersionBar.transparentStatusBar().init();
        }

    }

    /**
     * Registers this activity on the Baidu view and wires the controllers, title bar, speed list,
     * completion panel, tip layout and course list. It dereferences mvv, which initView creates
     * through initBaidu, so initView must have run first.
     */
    @Override
    public void initListener() {
        initLayoutListener();
        mvv.setOnPreparedListener(this);
        mvv.setOnCompletionListener(this);
        mvv.setOnErrorListener(this);
        mvv.setOnInfoListener(this);
        mvv.setOnBufferingUpdateListener(this);
        mvv.setOnPlayerStateListener(this);
        ivLockScreen.setOnClickListener(this);
        videoCompletionLayout.setOnClickListener(this);
        videoPlayTipLayout.setOnClickListener(this);
        // The same full-screen toggle is installed on both controllers. Going to full screen first
        // sends CLOSE so the orientation switcher is off while landscape is forced; setFullScreen
        // then re-enables it 500 ms later unless the screen is locked.
        videoController.setScreenListener(() -> {
            if (isFullScreen) {
                setIsNotFullScreen();
            } else {
                /*屏蔽横竖屏切换*/
                orientationHandler.sendEmptyMessage(CLOSE);
                setFullScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        zgMediaController.setScreenListener(new AdvancedZGMediaController.OnScreenListener() {
            @Override
            public void onScreen() {
                if (isFullScreen) {
                    setIsNotFullScreen();
                } else {
                    /*屏蔽横竖屏切换*/
                    orientationHandler.sendEmptyMessage(CLOSE);
                    setFullScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });
        //标题回调
        videoPlayTitle.setOnTitleClickListener(new VideoPlayTitle.TitleClickListener() {
            @Override
            public void onClickIvBack() {
                if (isFullScreen) {
                    setIsNotFullScreen();
                } else {
                    setResult();
                    finish();
                }
            }

            @Override
            public void showVideoSpeedDialog() {
                BasePlayVideoActivity.this.showSpeedDialog();
            }
            @Override
            public void onSetVideoSpeed(float videoSpeedF) {
                if (isZGPlayer) {
                    zgMediaPlayer.a(videoSpeedF);
                } else {
                    mvv.setSpeed(videoSpeedF);
                }
            }
            @Override
            public void onDownLoad() {
                onDownloadClick();
            }

            @Override
            public void onMenuClick() {
                if (isZGPlayer) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mZGVideo.getWidth() * 2 / 5, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    courseListView.setLayoutParams(params);
                    menuNoteListView.setLayoutParams(params);
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mvv.getWidth() * 2 / 5, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    courseListView.setLayoutParams(params);
                    menuNoteListView.setLayoutParams(params);
                }
                courseListView.startAnimation(menuRightInAnimation);
                //防止滑动的隐藏
                if (isZGPlayer) {
                    zgMediaController.hide();
                } else {
                    videoController.hide();
                }
                setStatusBarVisible(false);
                videoPlayTitle.startAnimation(titleTopOutAnimation);
                if (isFullScreen) {
                    ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
                }
            }
        });
        // Picking a speed in the side list updates the title text, applies the speed to the active
        // player and hides the list at once.
        changeSpeedListView.setChangeSpeed(videoSpeedBean -> {
            videoPlayTitle.setPlaySpeedString(videoSpeedBean.getVideoSpeed());
            if (isZGPlayer) {
                zgMediaPlayer.a(videoSpeedBean.getVideoSpeedF());
            } else {
                mvv.setSpeed(videoSpeedBean.getVideoSpeedF());
            }
            changeSpeedListView.setVisibility(View.GONE);
        });
        videoCompletionLayout.setVideoCompletionListener(new VideoCompletionLayout.VideoCompletionListener() {
            @Override
            public void onCancelPlayNextVideo() {
                BasePlayVideoActivity.this.cancelPlanNextVideo();
            }

            // Moves playPosition to the pending temporary index, or back by one, before calling
            // the subclass's playNextVideo. The countdown is stopped first so its final tick
            // cannot also start an item.
            @Override
            public void onPbNextVideo() {
                if (temporaryPlayPosition != -1) {
                    playPosition = temporaryPlayPosition;
                    temporaryPlayPosition = -1;
                } else {
                    playPosition--;
                }
                BasePlayVideoActivity.this.stopNextVideoTimer();
                playNextVideo();
                videoCompletionLayout.setVisibility(View.GONE);
            }

            @Override
            public void onRestart() {
                // Replays the current item; see restartVideo for how the index is adjusted.
                restartVideo();
            }
        });

        // Both controllers' next buttons go straight to playNextVideo without adjusting
        // playPosition here.
        videoController.setNextListener(v -> playNextVideo());
        zgMediaController.setNextListener(v -> playNextVideo());

        // Course list taps go to the abstract onMenuItemClick; error taps on the tip layout go to
        // videoTipClick, as does a plain click on it through onClick.
        courseListView.setOnMenuItemClick(this::onMenuItemClick);
        videoPlayTipLayout.setErrorTipClickListener(this::videoTipClick);
    }

    @Override
    public void initView() {
        // Order matters in this setup: animations are loaded before normalVideo and the title
        // animation use them, and both players exist before setPlayerView adds one, which is the
        // Baidu view while isZGPlayer is still false.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮
        initAnimation();
        // Read once at creation, so windowWidth is the width in the orientation the activity
        // starts in and is reused for later portrait heights.
        windowWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        videoVolumeLayout.setVisibility(View.GONE);
        videoLightLayout.setVisibility(View.GONE);
        videoProgressLayout.setVisibility(View.GONE);
        videoCompletionLayout.setVisibility(View.GONE);
        videoPlayTipLayout.setVisibility(View.GONE);
        gestureDetector = new GestureDetector(this, this);
        gestureDetector.setIsLongpressEnabled(true);
        gestureDetector.setOnDoubleTapListener(this);
        initBaidu();
        initZG();
        setPlayerView();
        // Portrait height is 16:9 of the window width, falling back to 200dp when the width reads
        // as 0.
        if (windowWidth > 0) {
            rlNormal.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, windowWidth * 9 / 16));
        } else {
            rlNormal.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, AppContextHolder.dp2px(200.0F)));
        }
        videoPlayTitle.startAnimation(titleTopInAnimation);
        normalVideo();
        /*初始化横竖屏切换*/
        switcher = new ScreenOrientationSwitcher(this, SensorManager.SENSOR_DELAY_GAME);
        switcher.setChangeListener(rotation -> {
            if (rotation == currentRotation) { //判断上次切换完成的角度
                return;
            }
            if (isLockScreen) {
                return;
            }
            currentRotation = rotation;
            if (currentRotation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setIsNotFullScreen();
            } else if (currentRotation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setFullScreen(currentRotation);
            }
        });
        switcher.enable();
        // Subclass setup runs last, after both players, the animations and the switcher exist.
        initLayout();
    }

    /**
     * 播放倒计时
     *
     * @param nextVideoName 下一个视频名称
     */
    public void nextVideoTiming(String nextVideoName) {
        // Any countdown already running is stopped first, so only one timer advances progress;
        // progress itself carries on from its current value, which completion resets to 0.
        BasePlayVideoActivity.this.stopNextVideoTimer();
        nextVideoTimer = new CountdownTimer();
        // Ticks every 50 ms starting at once; the hundredth tick (about five seconds) resets
        // progress, stops the timer, plays the item at playPosition, hides the panel and sets the
        // new title if one was given. The bar receives progress on every tick, including the 0 set
        // at the end.
        nextVideoTimer.interval( 0L, 50L, TimeUnit.MILLISECONDS,
                tick -> {
                    progress++;
                    if (progress == 100) {
                        progress = 0;
                        if (nextVideoTimer != null) {
                            nextVideoTimer.cancel();
                            nextVideoTimer = null;
                        }
                        isCountdown = false;
                        setUrlPlayVideo(playPosition);
                        BasePlayVideoActivity.this.stopNextVideoTimer();
                        videoCompletionLayout.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(nextVideoName)) {
                            videoPlayTitle.setTvVideoNameText(nextVideoName);
                        }
                    }
                    videoCompletionLayout.setPbNextVideoProgress(progress);
                });
    }

    /*取消播放下一个*/
    private void cancelPlanNextVideo() {
        // During a countdown this button stops it and relabels itself as next, so a second press
        // takes the other branch and plays the next item at once, using the same index adjustment
        // as onPbNextVideo.
        if (isCountdown) {
            isCountdown = false;
            stopNextVideoTimer();
            videoCompletionLayout.setTvCancelPlayNextVideo("下一个");
        } else {
            if (temporaryPlayPosition != -1) {
                playPosition = temporaryPlayPosition;
                temporaryPlayPosition = -1;
            } else {
                playPosition--;
            }
            playNextVideo();
            videoCompletionLayout.setVisibility(View.GONE);
        }
    }

    /*重新播放*/
    private void restartVideo() {
        // Unless the current item is the last one, playPosition is moved to the temporary index or
        // back by one, as in the other completion actions; the path in localVideoPath is then
        // replayed.
        stopNextVideoTimer();
        videoCompletionLayout.setVisibility(View.GONE);
        if (!isLastPosition) {
            if (temporaryPlayPosition != -1) {
                playPosition = temporaryPlayPosition;
                temporaryPlayPosition = -1;
            } else {
                playPosition--;
            }
        }
        // A local file must decode again before replay; on failure a message is shown and nothing
        // plays.
        if (ScoreFormatter.isLocalPath(localVideoPath)) {
            isDecode = DownloadUtil.decode(localVideoPath);
            if (!isDecode) {
                MessageToast.show(getString(R.string.video_error_please_download_again));
                return;
            }
        }
        tryToPlayOther(localVideoPath);
    }

    /*停止倒计时*/
    private void stopNextVideoTimer() {
        // Nulling the field after cancel lets later calls and the countdown tick treat the
        // countdown as gone.
        if (nextVideoTimer != null) {
            nextVideoTimer.cancel();
            nextVideoTimer = null;
        }
    }

    /**
     * Loads each animation once and attaches an end listener that sets the final visibility of its
     * view. The title-out listener also cancels barTimer, so hiding the title by any path drops a
     * pending auto-hide.
     */
    private void initAnimation() {
        titleTopInAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.video_title_top_in);
        titleTopOutAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.video_title_top_out);
        lockScreenLeftInAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.lock_screen_left_in);
        lockScreenLeftOutAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.lock_screen_left_out);
        menuRightInAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.menu_left_in);
        menuRightOutAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.menu_left_out);
        AnimationEndListener showTopTitleLayoutListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                videoPlayTitle.setVisibility(View.VISIBLE);
            }
        };

        AnimationEndListener hideTopTitleLayoutListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                videoPlayTitle.setVisibility(View.GONE);
                if (barTimer != null) {
                    barTimer.cancel();
                }
            }
        };
        AnimationEndListener showLockScreenListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ivLockScreen.setVisibility(View.VISIBLE);
            }
        };
        AnimationEndListener hideLockScreenListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ivLockScreen.setVisibility(View.GONE);
            }
        };

        AnimationEndListener showCourseAutListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                courseListView.setVisibility(View.VISIBLE);
            }
        };
        AnimationEndListener hideCourserListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                courseListView.setVisibility(View.GONE);
            }
        };

        titleTopInAnimation.setAnimationListener(showTopTitleLayoutListener);
        titleTopOutAnimation.setAnimationListener(hideTopTitleLayoutListener);
        lockScreenLeftInAnimation.setAnimationListener(showLockScreenListener);
        lockScreenLeftOutAnimation.setAnimationListener(hideLockScreenListener);
        menuRightInAnimation.setAnimationListener(showCourseAutListener);
        menuRightOutAnimation.setAnimationListener(hideCourserListener);
    }

    /**
     * 设置百度云播放器
     */
    private void initBaidu() {
        // The Baidu view starts with the error placeholder as background; the one-shot play
        // listener in setUrlPlayVideo clears it once playback begins.
        mvv = new BDCloudVideoView(this);
        mvv.setBackgroundResource(R.mipmap.video_error_default_back);
        videoController.setMediaPlayerControl(mvv);
        mvv.setVideoScalingMode(1);
        //设置探查时间为0
        mvv.setMaxProbeTime(0);
        //youke授权
        BDCloudVideoView.setAK("YOUR_BAIDU_CLOUD_AK");
    }


    /**
     * The ZG view gets the same placeholder background, then its player is built and attached; c()
     * and e() are called here as tryToPlayOther calls them before each load.
     */
    private void initZG() {
        mZGVideo = new ZGVideoView(this);
        mZGVideo.c();

        // 暂存封面
        mZGVideo.setBackgroundResource(R.mipmap.video_error_default_back);
        // 初始化播放器并设置已初始化好的视图
        initMediaPlayer();
    }

    /**
     * Registers this activity with the new player and attaches the same instance to both mZGVideo
     * and zgMediaController, so view and controller drive one player.
     */
    private void initMediaPlayer() {
        zgMediaPlayer = new ZGMediaPlayer();
        zgMediaPlayer.a(this);
        mZGVideo.setMediaPlayer(zgMediaPlayer);
        mZGVideo.e();
        zgMediaController.setMediaPlayerControl(zgMediaPlayer);
    }

    //返回键
    @Override
    public void onBackPressedSupport() {
        // In full screen, back does nothing while locked. Otherwise the lock icon slides out, its
        // image resets to unlocked, and an open side menu is closed; full screen is left only when
        // no menu was open.
        if (isFullScreen) {
            if (isLockScreen) {
                return;
            }
            if (ivLockScreen.getVisibility() == View.VISIBLE) {
                ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
            }
            ivLockScreen.setBackgroundResource(R.mipmap.pellemex_video_have_not_lock_screen);
            if (needCloseRightMenu()) {
                closeRightMenu();
            } else {
                setIsNotFullScreen();
            }
        } else {
            setResult();
            finish();
        }
    }

    /**
     * True when the note list, the course list or the speed list is visible; shared by back
     * handling and empty-area taps.
     */
    private boolean needCloseRightMenu() {
        if ((menuNoteListView != null && menuNoteListView.getVisibility() == View.VISIBLE) ||
                (courseListView != null && courseListView.getVisibility() == View.VISIBLE) ||
                (changeSpeedListView != null && changeSpeedListView.getVisibility() == View.VISIBLE)) {
            return true;
        }
        return false;
    }

    /**
     * The note and speed lists hide at once, while the course list slides out and becomes gone
     * only when its animation ends.
     */
    private void closeRightMenu() {
        if (menuNoteListView != null && menuNoteListView.getVisibility() == View.VISIBLE) {
            menuNoteListView.setVisibility(View.GONE);
        }
        if (changeSpeedListView != null && changeSpeedListView.getVisibility() == View.VISIBLE) {
            changeSpeedListView.setVisibility(View.GONE);
        }
        if (courseListView != null && courseListView.getVisibility() == View.VISIBLE) {
            courseListView.startAnimation(menuRightOutAnimation);
        }
    }

    /**
     * 是否是最后一个视频
     */
    public abstract void setLastPosition();

    /**
     * 设置返回结果
     */
    public abstract void setResult();

    //网络监听
    @Subscribe
    public void NetWorkChange(NetworkChangeEvent event) {
        // Type 0 re-checks connectivity and, when disconnected during an online video, stops the
        // active player and shows the not-connected tip; type 2 is handled on the main thread and
        // either resumes or holds behind the tip; type 1 resumes unconditionally.
        int type = event.getType();
        switch (type) {
            case 0:
                //无网时暂停在线视频
                if (!NetworkStateUtil.isConnected(mActivity)) {
                    if (isZGPlayer) {
                        if (!ScoreFormatter.isLocalPath(localVideoPath)
                                && zgMediaPlayer!=null
                                && zgMediaPlayer.s()) {
                            zgMediaPlayer.v();
                        }
                    } else {
                        if (!ScoreFormatter.isLocalPath(localVideoPath)
                                && mvv != null
                                && mvv.isPlaying()) {
                            mvv.pause();
                        }
                    }
                    // Only online videos get the tip: it replaces the completion panel, and the
                    // title and controller are hidden at once so the tip is the only overlay;
                    // barTimer is cancelled because there is nothing left for it to hide.
                    if (!ScoreFormatter.isLocalPath(localVideoPath)) {
                        if (videoPlayTipLayout.getVisibility() == View.VISIBLE) {
                            videoPlayTipLayout.setVisibility(View.GONE);
                        }
                        if (videoCompletionLayout.getVisibility() == View.VISIBLE) {
                            videoCompletionLayout.setVisibility(View.GONE);
                        }
                        if (videoPlayTipLayout.getVisibility() == View.GONE) {
                            videoPlayTipLayout.setTvTipString(getString(R.string.network_not_connect_hint));
                            videoPlayTipLayout.setVisibility(View.VISIBLE);
                            videoPlayTipLayout.setStPlayStatus(View.GONE);
                        }
                        if (videoPlayTitle.getVisibility() == View.VISIBLE) {
                            videoPlayTitle.setVisibility(View.GONE);
                            if (barTimer != null) {
                                barTimer.cancel();
                            }
                        }
                        if (isZGPlayer) {
                            if (zgMediaController.getVisibility() == View.VISIBLE) {
                                zgMediaController.hideImmediately();
                            }
                        } else {
                            if (videoController.getVisibility() == View.VISIBLE) {
                                videoController.hideImmediately();
                            }
                        }
                    }
                }
                break;
            case 2:
                // Posted to the main looper because the subscriber runs on the thread that posted
                // the event. Playback resumes when ComponentChecker reports the list empty, the
                // user accepted mobile data, or the file is local; otherwise the player is held
                // and the tip shown.
                getMainThreadHandler().post(() -> {
                    if (ComponentChecker.isEmpty(getComponentList())
                            || isChangeMobileNet || ScoreFormatter.isLocalPath(localVideoPath)) {
                        if (isZGPlayer) {
                            if (zgMediaPlayer!=null && !zgMediaPlayer.s()) {
                                zgMediaPlayer.B();
                                videoPlayTipLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (mvv != null && !mvv.isPlaying()) {
                                mvv.start();
                                videoPlayTipLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (isZGPlayer) {
                            if (zgMediaPlayer!=null) {
                                zgMediaPlayer.v();
                                videoPlayTipLayout.setVisibility(View.VISIBLE);
                                zgMediaController.hide();
                            }
                        } else {
                            if (mvv != null) {
                                mvv.pause();
                                videoPlayTipLayout.setVisibility(View.VISIBLE);
                                videoController.hide();
                            }
                        }
                    }
                });
                break;
            case 1:
                // Type 1 restarts whichever player is active and hides the tip without looking at
                // the path or at mobile-data consent.
                if (isZGPlayer) {
                    zgMediaPlayer.B();
                } else {
                    mvv.start();
                }
                videoPlayTipLayout.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 刷新列表
     */
    public abstract void refreshItemVideo();


    /**
     * 记录播放进度
     */
    public abstract void studyRecord();


    /**
     * 播放结束
     */
    public abstract void playCompletion();

    /**
     * 初始化layout的一些数据
     */
    public abstract void initLayout();

    /**
     * 初始化layout的监听
     */
    public abstract void initLayoutListener();

    /**
     * 指向下一个视频
     */
    public abstract void playNextVideo();

    /**
     * 下载功能
     */
    public abstract void onDownloadClick();

    /**
     * 课程列表条目点击
     */
    public abstract void onMenuItemClick(ComponentModel model, int position);

    /**
     * 是否可以直接播放（已同意流量播放或当前不是移动网络）
     */
    private boolean ignoreMobileNet() {
        // True when the tip layout has recorded consent or the network type is anything other than
        // 2, the mobile-network value named in the comment below.
        boolean isMobileHaveUserd = false;
        //2: 移动网络
        if (videoPlayTipLayout.isIgnoreMobileNet() || NetworkUtils.getNetworkType(mActivity) != 2) {
            isMobileHaveUserd = true;
        }
        return isMobileHaveUserd;
    }

    /**
     * 获取当前的视频播放时间
     */
    public int getCurrentPlayPosition() {
        // Both players report through int; the ZG value is a long narrowed by the cast, and the
        // same holds for getPlayDuration.
        if (isZGPlayer) {
            return (int)zgMediaPlayer.e();
        } else {
            return mvv.getCurrentPosition();
        }
    }
    /**
     * 获取视频时间
     */
    public int getPlayDuration() {
        if (isZGPlayer) {
            return (int)zgMediaPlayer.g();
        } else {
            return mvv.getDuration();
        }
    }
    /**
     * Records progress while mvv still exists, then backgrounds and pauses it, releases its
     * controller, unregisters from EventBus if registered, and clears pending orientation messages
     * so no ENABLE runs after destruction.
     */
    private void destroyVideo() {
        //记录播放进度
        studyRecord();
        if (mvv != null) {
            mvv.enterBackground();
            mvv.pause();
        }
        if (videoController != null) {
            videoController.release();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (orientationHandler != null) {
            orientationHandler.removeCallbacksAndMessages(null);
        }
    }
    /**
     * Nulls zgMediaPlayer after c() so the null checks in onPause, onDoubleTap and the network
     * handler skip it afterwards.
     */
    private void destroyZgPlayer() {
        if (mZGVideo != null) {
            mZGVideo.d();
        }
        if (zgMediaPlayer!=null) {
            zgMediaPlayer.c();
            zgMediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; then the Baidu teardown, both countdowns, the bar timer, the
        // ZG player and its controller go, and mvv is stopped, released and nulled last, after
        // destroyVideo has paused it.
        super.onDestroy();
        destroyVideo();
        stopNextVideoTimer();
        stopLockScreenTimer();
        if (barTimer != null) {
            barTimer.cancel();
            barTimer = null;
        }
        destroyZgPlayer();
        if (zgMediaController != null) {
            zgMediaController.release();
        }
        if (mvv != null) {
            mvv.stopPlayback();
            mvv.release();
        }
        mvv = null;
        if (speedDialog != null && speedDialog.isShowing()) {
            speedDialog.dismiss();
        }
    }

    /**
     * Empty callback, as are onBlockStart, onBlockEnd, onRenderStart, onTimeUpdate,
     * onNetBandWidth, both onPrepared variants, onVideoSizeChange and onShowPress below.
     */
    @Override
    public void onKeyFrame() {

    }

    @Override
    public void onBlockStart() {

    }

    @Override
    public void onBlockEnd() {

    }

    @Override
    public void onRenderStart() {

    }

    /**
     * 播放完成
     */
    @Override
    public void onComplete() {
        // Completion for the ZG player, in the same order as onCompletion: hide the title and
        // controller, refresh the list, record progress, reset the countdown to 0 with a cancel
        // label, show the panel, then call the subclass's playCompletion.
        if (videoPlayTitle.getVisibility() == View.VISIBLE) {
            videoPlayTitle.startAnimation(titleTopOutAnimation);
        }
        refreshItemVideo();//刷新列表
        if (zgMediaController.getVisibility() == View.VISIBLE) {
            zgMediaController.hide();
        }
        //记录播放进度
        studyRecord();
        videoCompletionLayout.setTvCancelPlayNextVideo(getString(R.string.str_cancel));//点击的是取消倒计时
        progress = 0;
        videoCompletionLayout.setVisibility(View.VISIBLE);
        playCompletion();
    }

    /**
     * mediaPlayer报错
     */
    @Override
    public void onError(int errorCode, int param) {
        // The error codes are not inspected: when still connected the poor-network tip is shown
        // with its play-status control, otherwise the not-connected tip without it; the ZG player
        // is told v() in both cases.
        if (NetworkStateUtil.isConnected(mActivity)) {
            videoPlayTipLayout.setVisibility(View.VISIBLE);
            videoPlayTipLayout.setTvTipString(getString(R.string.network_poor_hint));
            zgMediaPlayer.v();
            videoPlayTipLayout.setStPlayStatus(View.VISIBLE);
        } else {
            videoPlayTipLayout.setTvTipString(getString(R.string.network_not_connect_hint));
            zgMediaPlayer.v();
            videoPlayTipLayout.setVisibility(View.VISIBLE);
            videoPlayTipLayout.setStPlayStatus(View.GONE);
        }
    }

    @Override
    public void onTimeUpdate(long ptsInSecond, long durationInSecond, long bufferDurationInSecond) {

    }

    @Override
    public void onNetBandWidth(long cachepercent) {

    }

    /**
     * Returns false, reporting every info event as not handled.
     */
    @Override
    public boolean onInfo(IMediaPlayer mp, int arg1, int arg2) {
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {

    }

    @Override
    public void onVideoSizeChange(int videoWidth, int videoHeight, int pixelWidthHeightRatio, int pixelWidthHeightRatioWidth) {

    }

    @Override
    public void onPrepared() {

    }

    /**
     * 播放生命周期发生变化回调
     */
    @Override
    public void onPlayStateChanged(int playerState) {
        // Copies the field into a local before the null check, then refreshes the ZG controller's
        // play/pause button for the new state.
        AdvancedZGMediaController mediaController = zgMediaController;
        if (mediaController == null) {
            return;
        }
        mediaController.updatePausePlay();
    }

    @Override
    public void onPlayerStateChanged(BDCloudVideoView.PlayerState playerState) {//播放状态更新回调
        // Same refresh for the Baidu controller on each state change.
        AdvancedMediaController controller = videoController;
        if (controller == null) {
            return;
        }
        controller.updatePausePlay();
    }

    @Override
    public void onPause() {
        // Acts only on the active player and only after its null and playing checks, so a video
        // already stopped is left alone.
        super.onPause();
        if (isZGPlayer) {
            if (zgMediaPlayer!=null && zgMediaPlayer.s()) {
                zgMediaPlayer.v();
            }
        } else {
            if (mvv != null && mvv.isPlaying()) {
                mvv.pause();
            }
        }
    }

    @Override
    public void onResume() {
        // Resumes through the active controller, and only when ignoreMobileNet allows it;
        // otherwise the video stays paused behind the tip until the user taps it.
        super.onResume();
        if (isZGPlayer) {
            if (zgMediaPlayer != null && ignoreMobileNet()) {
                zgMediaController.resumePlay();
            }
        } else if (mvv != null && ignoreMobileNet()) {
            videoController.resumePlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void setFullScreen(@NonNull int orientation) {
        // Marks full screen and forces the given orientation, then re-enables the sensor switcher
        // after 500 ms unless locked, in which case it is closed at once.
        isFullScreen = true;
        setRequestedOrientation(orientation);
        //设置可以切换横竖屏
        if (!isLockScreen) {
            orientationHandler.sendEmptyMessageDelayed(ENABLE, DELAY_TIME_OPEN_CLOSE_LISTENER);
        } else {
            orientationHandler.sendEmptyMessage(CLOSE);
        }
        // Toggles the immersive bars and tells only the active controller about full screen; the
        // inactive one keeps its old flag.
        ImmersiveUtils.toggleHideyBar(this);
        if (isZGPlayer) {
            zgMediaController.setIsFullScreen(isFullScreen);
        } else {
            videoController.setIsFullScreen(isFullScreen);
        }
        // Notched screens get full-size params with a 50-pixel left margin, except on the two
        // device brands DeviceUtils checks. The status bar is hidden only while the active
        // controller is not visible; from Android P nothing more is done, below it the bar is
        // reset to a transparent status bar.
        if (ImmersionBar.hasNotchScreen(this)) {
            LinearLayout.LayoutParams layoutParamsOne = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            if (DeviceUtils.isHuawei() || DeviceUtils.isXiaomi()) {
            } else {
                layoutParamsOne.setMargins(50,0,0,0);
            }
            rlNormal.setLayoutParams(layoutParamsOne);
            fullScreenVideo();
            if (isZGPlayer) {
                if (zgMediaController.getVisibility() == View.GONE
                        || zgMediaController.getVisibility() == View.INVISIBLE) {
                    mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                            .init();
                }
            } else {
                if (videoController.getVisibility() == View.GONE
                        || videoController.getVisibility() == View.INVISIBLE) {
                    mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                            .init();
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return;
            }
            mImmersionBar.reset()
                    .transparentStatusBar()
                    .init();
        } else {
            // Screens without a notch just fill the parent before the full-screen title set-up.
            rlNormal.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            fullScreenVideo();
        }
    }

    /*全屏视频*/
    private void fullScreenVideo() {
        // Gives the title the list and index so it can set up its full-screen menu and download
        // buttons, then slides the lock icon in only when the active controller is visible, so the
        // icon appears together with the controls.
        videoPlayTitle.setFullScreenMenu(getComponentList(), playPosition);
        videoPlayTitle.setFullScreenDownload(getComponentList(), playPosition);
        if (isZGPlayer) {
            if (zgMediaController.getVisibility() == View.VISIBLE) {
                ivLockScreen.startAnimation(lockScreenLeftInAnimation);
            }
        } else {
            if (videoController.getVisibility() == View.VISIBLE) {
                ivLockScreen.startAnimation(lockScreenLeftInAnimation);
            }
        }
    }

    private void hideLockScreenAfterFiveSeconds() {
        // Replaces any pending lock-icon timer with a five-second one that slides the icon out;
        // used when locking in full screen.
        stopLockScreenTimer();
        lockScreenTimer = new CountdownTimer();
        lockScreenTimer.delay(5L, TimeUnit.SECONDS,tick -> {
            ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
        });


    }
    /**
     * Owned by hideLockScreenAfterFiveSeconds and cancelled by stopLockScreenTimer on unlock and
     * in onDestroy.
     */
    public CountdownTimer lockScreenTimer;

    /*播放时，做个倒计时5秒种，钟做隐藏处理*/
    private void hideOuterAfterFiveSeconds() {
        // Restarts the five-second auto-hide, so only the most recent show counts. When it fires
        // while locked only the lock icon slides out, and only in full screen; otherwise the
        // controller, status bar, title and, in full screen, the lock icon are hidden.
        if (barTimer != null) {
            barTimer.cancel();
            barTimer = null;
        }
        barTimer = new CountdownTimer();
        barTimer.delay(5L,TimeUnit.SECONDS,
                tick -> {
                    if (isLockScreen) {
                        if (isFullScreen && ivLockScreen.getVisibility() == View.VISIBLE) {
                            ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
                        }
                    } else {
                        if (isZGPlayer) {
                            zgMediaController.hide();
                        } else {
                            videoController.hide();
                        }
                        setStatusBarVisible(false);
                        videoPlayTitle.startAnimation(titleTopOutAnimation);
                        if (isFullScreen && ivLockScreen.getVisibility() == View.VISIBLE) {
                            ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
                        }
                    }

                });
    }

    /*锁屏*/
    @Override
    public void onClick(View v) {
        // The join point is built before the body and handed to the click aspect in finally, so
        // the aspect runs even when the handler throws.
        JoinPoint joinPoint = Factory.makeJP(CLICK_JOIN_POINT, this, this, v);

        try {
            int id = v.getId();
            if (id == R.id.iv_lock_screen) {
                // Unlocking restores the unlocked image, cancels the lock-icon timer, shows the
                // controls and title, restarts the auto-hide and re-enables rotation. Locking does
                // the reverse and, in full screen, hides the lock icon after five seconds.
                if (isLockScreen) {
                    ivLockScreen.setBackgroundResource(R.mipmap.pellemex_video_have_not_lock_screen);
                    stopLockScreenTimer();
                    isLockScreen = false;
                    if (isZGPlayer) {
                        zgMediaController.show();
                    } else {
                        videoController.show();
                    }
                    setStatusBarVisible(true);
                    videoPlayTitle.startAnimation(titleTopInAnimation);
                    hideOuterAfterFiveSeconds();//防止滑动的隐藏
                    orientationHandler.sendEmptyMessage(ENABLE);//开启横竖屏切换
                } else {
                    ivLockScreen.setBackgroundResource(R.mipmap.pellemex_video_have_lock_screen);
                    isLockScreen = true;
                    if (isZGPlayer) {
                        zgMediaController.hide();
                    } else {
                        videoController.hide();
                    }
                    setStatusBarVisible(false);
                    videoPlayTitle.startAnimation(titleTopOutAnimation);
                    orientationHandler.sendEmptyMessage(CLOSE);
                    if (isFullScreen) {
                        hideLockScreenAfterFiveSeconds();
                    }
                }
            } else if (id == R.id.video_tip_layout) {
                videoTipClick();
            }
        } finally {
            ViewOnClickAspect.aspectOf().onViewClickAOP(joinPoint);
        }

    }

    /**
     * 警告框点击
     */
    public void videoTipClick() {
        // Network type 0 only shows the no-network message. Any other type starts the active
        // player, records mobile-data consent on the tip layout (read later by ignoreMobileNet)
        // and hides the tip.
        if (NetworkUtils.getNetworkType(mActivity) == 0) {
            MessageToast.show(getString(R.string.have_not_net));
        } else {
            if (isZGPlayer) {
                zgMediaPlayer.B();
            } else {
                mvv.start();
            }
            videoPlayTipLayout.setIgnoreMobileNet(true);
            videoPlayTipLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A portrait configuration leaves full screen unless locked, in which case landscape is
        // forced again; every other configuration enters landscape full screen.
        super.onConfigurationChanged(newConfig);
        //转屏事件
        if (newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (isLockScreen) {
                setFullScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setIsNotFullScreen();
            }
        } else {
            setFullScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 设置为非全屏状态
     */
    private void setIsNotFullScreen() {
        // Releases the forced orientation, re-enables the sensor after 500 ms, restores the 16:9
        // portrait height, updates the active controller and closes any side menu.
        isFullScreen = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        orientationHandler.sendEmptyMessageDelayed(ENABLE, DELAY_TIME_OPEN_CLOSE_LISTENER);
        ImmersiveUtils.toggleHideyBar(mActivity);
        if (windowWidth > 0) {
            rlNormal.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    windowWidth * 9 / 16));
        } else {
            rlNormal.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    AppContextHolder.dp2px(200.0F)));
        }
        normalVideo();
        if (isZGPlayer) {
            zgMediaController.setIsFullScreen(isFullScreen);
        } else {
            videoController.setIsFullScreen(isFullScreen);
        }
        closeRightMenu();
        // On notched screens from Android P the bars are shown with a transparent status bar;
        // earlier versions return to the black status bar set in initImmersionBar.
        if (ImmersionBar.hasNotchScreen(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR)
                        .transparentStatusBar().init();
                return;
            }
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.black)
                    .autoStatusBarDarkModeEnable(true, 0.2f)
                    .init();
        }
    }

    /*semi Portrait Video*/
    private void normalVideo() {
        // Puts the title in normal mode and slides the lock icon out, as the icon is offered only
        // in full screen.
        videoPlayTitle.setNormalScreen();
        ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
    }

    /*按列表位置设置播放地址并播放*/
    public void setUrlPlayVideo(int playPosition) {

        // The course list and the subclass receive the new index before any check, so a negative
        // or out-of-range index still updates them and then returns without playing.
        List<ComponentModel> list = getComponentList();
        if (courseListView != null) {
            courseListView.setData(list,playPosition);
        }

        updatePlayPosition(playPosition);

        if (playPosition <0 || list==null || list.size()<=playPosition) {
            return;
        }
        //视频可播放性判断

        if (list.get(playPosition).getModule_type() != 2) {
            // Only items whose module type is 2 go on to play; others stop here after the list
            // update.
            return;
        }
        ComponentModel data = list.get(playPosition);
        boolean isDownLoaded = false;
        // Items with download info play through the ZG player with the item's key. The packageId +
        // menu id string names both the download entity and the cached file; the local file is
        // used only when the entity exists and the file is on disk, otherwise the info URL.
        if (data.getDownload_info()!=null) {
            isZGPlayer = true;
            key = data.getDownload_info().getKey();
            DownLoadEntity downLoadEntity = DownloadManagerProxy.getInstance().getEntity(data.getPackageId() + data.getMenu_id());
            String downloadLocalPath = FileCacheHelper.getInstance(TikuSdkUtil.getApplication()).getFilePath(data.getPackageId()+data.getMenu_id());
            if (downLoadEntity!=null && new File(downloadLocalPath).exists()){
                isDownLoaded = true;
                localVideoPath = downloadLocalPath;
                if (videoPlayTipLayout.getVisibility() == View.VISIBLE) {
                    videoPlayTipLayout.setVisibility(View.GONE);
                }
            }
            if (!isDownLoaded) {
                localVideoPath = data.getDownload_info().getUrl();
            }
        } else {
            // Other items play through the Baidu player: a finished OkDownload task (non-empty
            // file path and status 5) supplies a local file that must decode first. Failing that
            // the item URL is used, and when it is empty localVideoPath keeps its previous value.
            isZGPlayer = false;
            DownloadTask task = null;
            if (!TextUtils.isEmpty(data.getDownload_url())) {
                task = OkDownload.getInstance().getTask(data.getDownload_url());
            }
            if (null != task) {
                Progress progress = task.progress;
                //判断是否有下载
                if (!TextUtils.isEmpty(progress.filePath) && 5 == progress.status) {
                    isDownLoaded = true;
                    localVideoPath = progress.filePath;
                    if (ScoreFormatter.isLocalPath(localVideoPath)) {
                        isDecode = DownloadUtil.decode(localVideoPath);
                        if (!isDecode) {
                            MessageToast.show(getString(R.string.video_error_please_download_again));
                            return;
                        }
                        if (videoPlayTipLayout.getVisibility() == View.VISIBLE) {
                            videoPlayTipLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            if (!isDownLoaded && !TextUtils.isEmpty(data.getUrl())) {
                localVideoPath = data.getUrl();
            }
        }
        // The view is swapped before loading so the matching player sits in viewHolder when
        // tryToPlayOther starts it.
        setPlayerView();
        tryToPlayOther(localVideoPath);
        if (isZGPlayer) {
            zgMediaController.resetView();
        } else {
            videoController.resetView();
        }
        videoPlayTitle.setTvVideoNameText(data.getName());//更新视频标题
        // One-shot listener: on first play it seeks to the saved position, clears the placeholder
        // background, shows the controls, starts the auto-hide and resets the speed to 1.0, then
        // removes itself so later plays skip all of this.
        videoController.setVideoPlayListener(() -> {
            if (mvv == null) {
                return;
            }
            if (!TextUtils.isEmpty(getComponentList().get(this.playPosition).getCurrentPosition())) {
                // The saved string is parsed, rounded, treated as seconds and multiplied by 1000;
                // a target less than 3000 ms from the end is moved back 3000 ms. For example
                // "599.6" on a 600000 ms video gives 600, then 600000, then 597000.
                int pos = (int) Math.round(Double.valueOf(getComponentList().get(this.playPosition).getCurrentPosition()));
                //如果大于视频长度或者是0就不设置
                if (pos != 0 && pos < getPlayDuration()) {
                    pos = pos * 1000;
                    if ((getPlayDuration() - pos) < 3000) {
                        pos -= 3000;
                    }
                    mvv.seekTo(pos);
                }
            }
            mvv.setBackgroundResource(0);//播放之前置空setBackgroundResource(0)
            videoController.show();
            hideOuterAfterFiveSeconds();//防止滑动的隐藏
            videoController.setVideoPlayListener(null);
            videoPlayTitle.setTvPlaySpeedText(getString(R.string.you_ke_speed));
            mvv.setSpeed(1.0f);
        });
        // The same one-shot sequence for the ZG view, player and controller.
        zgMediaController.setVideoPlayListener(new AdvancedZGMediaController.VideoPlayListener() {
            @Override
            public void onVideoPlay() {
                if (mZGVideo == null) {
                    return;
                }
                if (!TextUtils.isEmpty(getComponentList().get(BasePlayVideoActivity.this.playPosition).getCurrentPosition())) {
                    int pos = (int) Math.round(Double.valueOf(getComponentList().get(BasePlayVideoActivity.this.playPosition).getCurrentPosition()));
                    //如果大于视频长度或者是0就不设置
                    if (pos != 0 && pos < getPlayDuration()) {
                        pos = pos * 1000;
                        if ((getPlayDuration() - pos) < 3000) {
                            pos -= 3000;
                        }
                        zgMediaPlayer.a((long) pos);
                    }
                }
                mZGVideo.setBackgroundResource(0);//播放之前置空setBackgroundResource(0)
                zgMediaController.show();
                hideOuterAfterFiveSeconds();//防止滑动的隐藏
                zgMediaController.setVideoPlayListener(null);
                videoPlayTitle.setTvPlaySpeedText(getString(R.string.you_ke_speed));
                zgMediaPlayer.a(1.0f);
            }
        });
    }

    /**
     * 尝试播放其他视频
     */
    private void tryToPlayOther(String localPath) {
        // Only the active player's controller stays visible, so the two controllers never show
        // together.
        if (isZGPlayer) {
            zgMediaController.setVisibility(View.VISIBLE);
            videoController.setVisibility(View.GONE);
        } else {
            zgMediaController.setVisibility(View.GONE);
            videoController.setVisibility(View.VISIBLE);
        }
        if (isZGPlayer) {
            // ZG path: the view gets c() and e(), the player gets the path and key and then w(),
            // and the same mobile-data gate as the Baidu path follows.
            mZGVideo.c();
            mZGVideo.e();
            zgMediaPlayer.a(this,localPath,key);
            zgMediaPlayer.w();
            if (videoPlayTipLayout.getVisibility() == View.VISIBLE) {
                videoPlayTipLayout.setVisibility(View.GONE);
            }
            // Local files and allowed networks proceed: the subclass updates isLastPosition, the
            // next button follows it, and isChangeMobileNet is cleared. Otherwise the tip is shown
            // and the controller hidden, and a tap in videoTipClick starts playback.
            if (ScoreFormatter.isLocalPath(localPath) || ignoreMobileNet()) {
                setLastPosition();
                zgMediaController.setNextButton(isLastPosition);
                isChangeMobileNet = false;
            } else {
                videoPlayTipLayout.setVisibility(View.VISIBLE);
                zgMediaPlayer.v();
                zgMediaController.hide();
            }
        } else {
            if (mvv != null) {
                mvv.stopPlayback();//停止播放释放资源，再次播放需要重新设置路径再调用start 进行播放
                mvv.reSetRender();
                mvv.setVideoPath(localPath);
                if (videoPlayTipLayout.getVisibility() == View.VISIBLE) {
                    videoPlayTipLayout.setVisibility(View.GONE);
                }
                // Same gate for the Baidu view; it is held paused behind the tip when mobile data
                // has not been accepted.
                if (ScoreFormatter.isLocalPath(localPath) || ignoreMobileNet()) {
                    mvv.start();
                    // The placeholder background is put back after start; the one-shot play
                    // listener from setUrlPlayVideo clears it.
                    mvv.setBackgroundResource(R.mipmap.video_error_default_back);
                    setLastPosition();
                    videoController.setNextButton(isLastPosition);
                    isChangeMobileNet = false;
                } else {
                    videoPlayTipLayout.setVisibility(View.VISIBLE);
                    mvv.pause();
                    videoController.hide();
                }
                // localVideoPath is set to the path actually loaded here, which restartVideo
                // replays.
                localVideoPath = localPath;
            }
        }
    }

    /**
     * 更新当前播放位置
     */
    public abstract void updatePlayPosition(int playPosition);

    /**
     * 获取视频列表
     */
    public abstract List<ComponentModel> getComponentList();

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Pauses mvv and shows the tip chosen by connectivity, as onError(int, int) does for the
        // ZG player; returning false reports the error as not handled.
        if (NetworkStateUtil.isConnected(mActivity)) {
            videoPlayTipLayout.setVisibility(View.VISIBLE);
            videoPlayTipLayout.setTvTipString(getString(R.string.network_poor_hint));
            mvv.pause();
            videoPlayTipLayout.setStPlayStatus(View.VISIBLE);
        } else {
            videoPlayTipLayout.setTvTipString(getString(R.string.network_not_connect_hint));
            mvv.pause();
            videoPlayTipLayout.setVisibility(View.VISIBLE);
            videoPlayTipLayout.setStPlayStatus(View.GONE);
        }
        return false;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Completion for the Baidu player, in the same order as onComplete, ending with the
        // subclass's playCompletion.
        if (videoPlayTitle.getVisibility() == View.VISIBLE) {
            videoPlayTitle.startAnimation(titleTopOutAnimation);
        }
        refreshItemVideo();//刷新列表
        if (videoController.getVisibility() == View.VISIBLE) {
            videoController.hide();
        }
        //记录播放进度
        studyRecord();
        videoCompletionLayout.setTvCancelPlayNextVideo(getString(R.string.str_cancel));//点击的是取消倒计时
        progress = 0;
        videoCompletionLayout.setVisibility(View.VISIBLE);
        playCompletion();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        if (videoController != null && mvv != null) {
            // Multiplies before dividing to turn the buffered percentage into a position: 40 ×
            // 300000 / 100 = 120000 ms for a 300000 ms video. This local progress hides the
            // countdown field of the same name.
            int progress = percent * mvv.getDuration() / 100;
            videoController.setBufferProgress(progress);
        }
    }

    /**
     * 点击回调
     * <p>
     * 这里没有考虑互斥控件的显示冲突
     */
    public void onClickEmptyArea(View view) {
        //播放暂停的控制
        if (playPosition != -1) {
            // With an item chosen and the screen locked, a tap only slides the lock icon in
            // (restarting the auto-hide) or, in full screen, out.
            if (isLockScreen) {
                if (ivLockScreen.getVisibility() == View.GONE) {
                    ivLockScreen.startAnimation(lockScreenLeftInAnimation);
                    hideOuterAfterFiveSeconds();
                } else if (ivLockScreen.getVisibility() == View.VISIBLE && isFullScreen) {
                    ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
                }
            } else if (needCloseRightMenu()) {
                //关闭右边菜单
                closeRightMenu();
            } else {
                // Without a lock or an open menu, the tap toggles the active controller together
                // with the status bar, the title and, in full screen, the lock icon, and showing
                // starts the five-second auto-hide.
                if (isZGPlayer) {
                    if (zgMediaController != null) {
                        if (zgMediaController.getVisibility() == View.VISIBLE) {
                            zgMediaController.hide();
                            setStatusBarVisible(false);
                            videoPlayTitle.startAnimation(titleTopOutAnimation);
                            if (isFullScreen) {
                                ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
                            }
                        } else {
                            zgMediaController.show();
                            setStatusBarVisible(true);
                            videoPlayTitle.startAnimation(titleTopInAnimation);
                            hideOuterAfterFiveSeconds();
                            if (isFullScreen) {
                                ivLockScreen.startAnimation(lockScreenLeftInAnimation);
                            }
                        }
                    }
                } else {
                    if (videoController != null) {
                        if (videoController.getVisibility() == View.VISIBLE) {
                            videoController.hide();
                            setStatusBarVisible(false);
                            videoPlayTitle.startAnimation(titleTopOutAnimation);
                            if (isFullScreen) {
                                ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
                            }
                        } else {
                            videoController.show();
                            setStatusBarVisible(true);
                            videoPlayTitle.startAnimation(titleTopInAnimation);
                            hideOuterAfterFiveSeconds();
                            if (isFullScreen) {
                                ivLockScreen.startAnimation(lockScreenLeftInAnimation);
                            }
                        }
                    }
                }
            }
        } else {
            //设置旋转锁
            if (isFullScreen) {
                // With no item chosen, full screen first toggles the lock icon, and when locked
                // nothing else happens. The title's visibility then decides whether title and
                // controller hide or show; a title in any other state is left as it is.
                if (ivLockScreen.getVisibility() == View.GONE) {
                    ivLockScreen.startAnimation(lockScreenLeftInAnimation);
                    hideOuterAfterFiveSeconds();
                } else if (ivLockScreen.getVisibility() == View.VISIBLE) {
                    ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
                }
                if (isLockScreen) {
                    return;
                }
            }
            if (isZGPlayer) {
                if (videoPlayTitle.getVisibility() == View.VISIBLE) {
                    videoPlayTitle.startAnimation(titleTopOutAnimation);
                    zgMediaController.hide();
                } else if (videoPlayTitle.getVisibility() == View.GONE) {
                    videoPlayTitle.startAnimation(titleTopInAnimation);
                    zgMediaController.show();
                    hideOuterAfterFiveSeconds();
                }
            } else {
                if (videoPlayTitle.getVisibility() == View.VISIBLE) {
                    videoPlayTitle.startAnimation(titleTopOutAnimation);
                    videoController.hide();
                } else if (videoPlayTitle.getVisibility() == View.GONE) {
                    videoPlayTitle.startAnimation(titleTopInAnimation);
                    videoController.show();
                    hideOuterAfterFiveSeconds();
                }
            }
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returns true so the detector treats the down event as consumed.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On finger lift the gesture kind and all three overlays are reset, and a pending seek is
        // applied before the event goes to the detector. A target equal to the duration is moved
        // 1000 ms earlier; on the Baidu path -1 is clamped to 0.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GESTURE_FLAG = 0;// 手指离开屏幕后，重置调节音量或进度的标志
            videoVolumeLayout.setVisibility(View.GONE);
            videoProgressLayout.setVisibility(View.GONE);
            videoLightLayout.setVisibility(View.GONE);
            if (scrollProgress != 0) {//当手指离开屏幕时，视频跳转到该进度条进行播放
                if (isZGPlayer) {
                    //目标点等于总时长时提前1s
                    if (zgMediaPlayer.g() == scrollProgress) {
                        scrollProgress -= 1000;
                    }
                    zgMediaPlayer.a((long) scrollProgress);
                    zgMediaController.setProgress(scrollProgress);
                    scrollProgress = 0;
                } else {
                    //目标点等于总时长时提前1s
                    if (mvv.getDuration() == scrollProgress) {
                        scrollProgress -= 1000;
                    }
                    mvv.seekTo(Math.max(scrollProgress, 0));
                    videoController.setProgress(Math.max(scrollProgress, 0));
                    scrollProgress = 0;
                }
            }
        }
        // The detector result becomes this method's result, so taps and double taps reach the
        // listeners below.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Uses the confirmed single tap, which the detector sends only when no second tap follows,
        // so a double tap does not also toggle the overlays.
        onClickEmptyArea(null);
        return false;
    }

    //双击控制播放暂停
    @Override
    public boolean onDoubleTap(MotionEvent e) {//锁屏情况下,不暂停
        // Unless locked, a playing video is stopped; a stopped Baidu video resumes only from the
        // paused state, and a ZG one only when f() returns 4, so other states are left alone.
        if (!isLockScreen) {
            if (isZGPlayer) {
                if (zgMediaPlayer!=null) {
                    if(zgMediaPlayer.s()) {
                        zgMediaPlayer.v();
                    } else if(zgMediaPlayer.f() == 4) {
                        zgMediaPlayer.B();
                    }
                }
            } else {
                if (mvv != null) {
                    if (mvv.isPlaying()) {
                        mvv.pause();
                    } else if (mvv.getCurrentPlayerState() == BDCloudVideoView.PlayerState.STATE_PAUSED) {
                        mvv.start();
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Scroll gestures act only on the Baidu player and never while locked. The first scroll of
        // a touch picks the kind: mostly horizontal means seek (only when the duration is known),
        // mostly vertical on the right half means volume, on the left half brightness.
        if (isLockScreen) {
            return false;
        }
        if (e1 != null && e2 != null && mvv != null && !isZGPlayer) {
            int flag = 0;
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {//左右滑动
                if (mvv != null && mvv.getDuration() > 0) {
                    flag = GESTURE_MODIFY_PROGRESS;
                    calculateStepPosition();
                }
            } else {
                int x = (int) e1.getX();
                if (x > mvv.getWidth() / 2) {//右边上下滑动改变音量
                    flag = GESTURE_MODIFY_VOLUME;
                } else {//左边上下滑动改变亮度
                    flag = GESTURE_MODIFY_BRIGHTNESS;
                }
            }
            // A scroll of another kind within the same touch is ignored because GESTURE_FLAG keeps
            // the first kind until ACTION_UP; a scroll that yields no kind changes nothing.
            if (GESTURE_FLAG != 0 && GESTURE_FLAG != flag) {
                return false;
            }
            GESTURE_FLAG = flag;
            switch (GESTURE_FLAG) {
                case GESTURE_MODIFY_PROGRESS:
                    videoVolumeLayout.setVisibility(View.GONE);
                    videoLightLayout.setVisibility(View.GONE);
                    videoProgressLayout.setVisibility(View.VISIBLE);
                    try {
                        if (mvv != null) {
                            pbVideoProgress.setMax((int) mvv.getDuration());
                            if (Math.abs(distanceX) > Math.abs(distanceY)) {//左右滑动
                                // distanceX is the previous minus the current x, so positive
                                // values are leftward drags that rewind. scrollProgress starts
                                // from the current position and moves stepPosition ms per pixel:
                                // stepPosition 100 and distanceX 8 rewind 800 ms, and a move below
                                // 0 sets -1.
                                if (distanceX >= (STEP_PROGRESS)) {//往左拖动
                                    pbVideoProgress.setProgress((int) mvv.getCurrentPosition());
                                    //当前播放时间大于0
                                    if (mvv.getCurrentPosition() >= 0) {
                                        if (scrollProgress == 0) {
                                            scrollProgress = (int) mvv.getCurrentPosition();
                                        }
                                        if (scrollProgress - (int) Math.abs(stepPosition * distanceX) >= 0) {
                                            scrollProgress -= (int) Math.abs(stepPosition * distanceX);
                                        } else {
                                            scrollProgress = -1;
                                        }
                                    }
                                } else if (distanceX <= (-STEP_PROGRESS)) {//往右拖动
                                    // Rightward drags move forward only while the current position
                                    // is more than 5000 ms before the end, and the target is
                                    // capped at the duration.
                                    pbVideoProgress.setProgress((int) mvv.getCurrentPosition());
                                    //当前播放时间小于playerTime
                                    long playerTime = mvv.getDuration() - 5000;
                                    if (mvv.getCurrentPosition() < playerTime) {
                                        if (scrollProgress == 0) {
                                            scrollProgress = (int) mvv.getCurrentPosition();
                                        }
                                        if (mvv.getDuration() >= scrollProgress + (int) Math.abs(stepPosition * distanceX)) {
                                            scrollProgress += (int) Math.abs(stepPosition * distanceX);
                                        } else {
                                            scrollProgress = (int) mvv.getDuration();
                                        }
                                    }
                                }
                            }
                            //显示时间
                            if (scrollProgress == -1) {//当左滑时，如果进度为0了，则在显示进度的时候进行显示为0：00
                                // -1 shows as 0:00 with an empty bar; any other target is shown as
                                // it stands.
                                String s = DateUtils.formatTime(0);
                                tvVideoProgress.setText(s);
                                pbVideoProgress.setProgress(0);
                            } else {
                                String s = DateUtils.formatTime(scrollProgress);
                                tvVideoProgress.setText(s);
                                pbVideoProgress.setProgress(scrollProgress);
                            }
                        }
                    } catch (IllegalStateException ex) {
                        // An IllegalStateException from the player is printed and the gesture goes
                        // on.
                        ex.printStackTrace();
                    }
                    break;
                case GESTURE_MODIFY_VOLUME:
                    videoVolumeLayout.setVisibility(View.VISIBLE);
                    videoLightLayout.setVisibility(View.GONE);
                    videoProgressLayout.setVisibility(View.GONE);
                    if (Math.abs(distanceY) > Math.abs(distanceX)) {//上下滑动
                        // The vertical distance is passed on unchanged; a positive distanceY is an
                        // upward drag.
                        videoVolumeLayout.setVolume(distanceY);
                    }
                    break;
                case GESTURE_MODIFY_BRIGHTNESS:
                    videoVolumeLayout.setVisibility(View.GONE);
                    videoLightLayout.setVisibility(View.VISIBLE);
                    videoProgressLayout.setVisibility(View.GONE);
                    if (Math.abs(distanceY) > Math.abs(distanceX)) {//上下滑动
                        // Brightness is applied through this activity's window.
                        videoLightLayout.setBrightness(distanceY,getWindow());
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * 根据视频总时长分配的每一档steos
     */
    private void calculateStepPosition() {
        // Milliseconds per pixel of the view's right edge, by integer division: a 600000 ms video
        // in a view whose right edge is 1080 gives 555. Durations shorter than that edge value
        // give 0, and drags then leave the target where it is.
        if (!isZGPlayer && mvv!=null && mvv.getDuration() > 0) {
            stepPosition = (int) (mvv.getDuration() / (mvv.getRight()));
        }
    }

    /**
     * 播放点击位置的视频
     *
     * @param playPosition 视频在列表中的位置
     */
    public void playClickPositionVideo(int playPosition) {
        // Progress of the outgoing item is recorded only when the completion panel is hidden, as
        // completion already recorded it. Any countdown is stopped before the new index is stored
        // and played.
        videoPlayTipLayout.setVisibility(View.GONE);
        if (videoCompletionLayout.getVisibility() != View.VISIBLE) {
            studyRecord();
        }
        stopNextVideoTimer();
        videoCompletionLayout.setVisibility(View.GONE);
        this.playPosition = playPosition;
        setUrlPlayVideo(playPosition);
    }

    /*设置播放器视图*/
    private void setPlayerView() {
        // Only one player view lives in viewHolder at a time; removeAllViews runs first because a
        // view can belong to one parent only.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        viewHolder.removeAllViews();
        if (isZGPlayer) {
            viewHolder.addView(mZGVideo, params);
        } else {
            viewHolder.addView(mvv, params);
        }
    }

    /*隐藏/显示状态条*/
    private void setStatusBarVisible(boolean visible) {
        // Acts on screens without a notch always, and on notched screens only in full screen; in
        // notched portrait the status bar stays as initImmersionBar set it.
        if (!ImmersionBar.hasNotchScreen(this) || isFullScreen) {
            if (visible) {
                mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).transparentStatusBar().init();
            } else {
                mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            }
        }
    }

    /*停算锁屏*/
    private void stopLockScreenTimer() {
        // Nulling lets hideLockScreenAfterFiveSeconds and onDestroy treat the timer as gone.
        if (lockScreenTimer != null) {
            lockScreenTimer.cancel();
            lockScreenTimer = null;
        }
    }

    /*播放速度*/
    private void showSpeedDialog() {
        // Full screen uses the side list at 2/5 of the active player view's width. Portrait uses a dialog
        // that is created once and reused; its listener applies speed to whichever player is
        // active at the time.
        if (isFullScreen) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((isZGPlayer ? mZGVideo.getWidth() : mvv.getWidth()) * 2 / 5, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            changeSpeedListView.setLayoutParams(params);
            //防止滑动的隐藏
            if (isZGPlayer) {
                zgMediaController.hide();
            } else {
                videoController.hide();
            }
            setStatusBarVisible(false);
            videoPlayTitle.startAnimation(titleTopOutAnimation);
            if (isFullScreen) {
                ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
            }
            // The list and the dialog are given the title's current speed so their selection
            // matches what is playing.
            changeSpeedListView.setCurrentSpeed(videoPlayTitle.getCurrentSpeed());
            changeSpeedListView.setVisibility(View.VISIBLE);
        } else {
            if (speedDialog == null) {
                speedDialog = new VideoChangeSpeedDialog(mActivity);
                speedDialog.setOnSpeedChangeListener(videoSpeedBean -> {
                    videoPlayTitle.setPlaySpeedString(videoSpeedBean.getVideoSpeed());
                    if (isZGPlayer) {
                        zgMediaPlayer.a(videoSpeedBean.getVideoSpeedF());
                    } else {
                        mvv.setSpeed(videoSpeedBean.getVideoSpeedF());
                    }
                });
            }
            speedDialog.show();
            speedDialog.setCurrentSpeed(videoPlayTitle.getCurrentSpeed());
        }
    }
}
