/*
 * Plays a single video, whose address comes from the "video_url" intent extra, in an embedded
 * BDCloudVideoView and layers a title bar, media controller, lock button, gesture overlays and tip
 * and completion panels over it. initView builds the player and orientation switcher and starts
 * playback through tryToPlayOther, and initListener makes the activity itself the target for
 * player, click and gesture callbacks. Shared flags isFullScreen, isScreenLocked, isVideoCompleted
 * and isPlayStarted steer most handlers, and both the fullscreen and the portrait transitions turn
 * the orientation sensor back on through delayed uiHandler messages. Auto-hide timers and EventBus
 * network events adjust the overlays during playback, and destroyVideo plus onDestroy stop the
 * timers, the pending messages and the player.
 */
package com.dalrotia.tikulib.view.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.baidu.cloud.media.player.IMediaPlayer;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.learningpackage.widget.video.BDCloudVideoView;
import com.dalrotia.tikulib.view.widget.pellemex.AdvancedMediaController;
import com.dalrotia.tikulib.view.widget.pellemex.MenuCourseListView;
import com.dalrotia.tikulib.view.widget.pellemex.MenuNoteListView;
import com.dalrotia.tikulib.view.widget.pellemex.ScreenOrientationSwitcher;
import com.dalrotia.tikulib.view.widget.pellemex.VideoCompletionLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoLightLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoPlayTipLayout;
import com.dalrotia.tikulib.view.widget.pellemex.VideoPlayTitle;
import com.dalrotia.tikulib.view.widget.pellemex.VideoVolumeLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import androidx.annotation.NonNull;

import com.dalrotia.tikulib.base.BaseActivity;
import app.shared.tiku.device.rom.RomUtils;
import event.NetworkStateEvent;
import ui.fullscreen.FullScreenUtils;
import app.shared.tiku.util.DownloadUtil;
import com.dalrotia.tikulib.utils.ToastUtils2;
import app.util.NetworkUtils;
import app.study.RxTimerManager;
import app.util.DateUtils;
import app.util.FileUtil;
import app.util2.AnimationEndListener;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own listener for player events, clicks and both GestureDetector callback
 * sets, so every handler below reads and writes the same instance fields instead of passing state
 * between objects.
 */
public class SimpleVideoPlayActivity extends BaseActivity implements View.OnClickListener,
        IMediaPlayer.OnPreparedListener,IMediaPlayer.OnCompletionListener,IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener,IMediaPlayer.OnBufferingUpdateListener,
        BDCloudVideoView.OnPlayerStateListener, GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener {

    /**
     * 标识进度手势
     */
    public static final int SCROLL_MODE_PROGRESS = 1;
    /**
     * 标识音量手势
     */
    public static final int SCROLL_MODE_VOLUME = 2;
    /**
     * 标识亮度手势
     */
    public static final int SCROLL_MODE_LIGHT = 3;
    /**
     * 手势滑动步长
     */
    public static final float SCROLL_STEP = 2.0f;
    /**
     * 尚未记录的屏幕方向
     */
    public static final int ORIENTATION_UNSET = -2;
    /**
     * 开启方向感应器
     */
    public static final int MSG_ENABLE_ORIENTATION = 101;

    /**
     * 关闭方向感应器
     */
    public static final int MSG_DISABLE_ORIENTATION = 102;
    /**
     * 延迟开启方向感应器的时间(毫秒)
     */
    public static final long ORIENTATION_ENABLE_DELAY = 500L;

    @BindView(R.id.view_holder)
    public RelativeLayout viewHolder;
    @BindView(R.id.video_title)
    public VideoPlayTitle videoPlayTitle;
    @BindView(R.id.video_controller)
    public AdvancedMediaController videoController;
    @BindView(R.id.iv_lock_screen)
    public ImageView ivLockScreen;
    @BindView(R.id.rl_normal)
    public RelativeLayout rlNormal;
    @BindView(R.id.menu_list_view)
    public MenuCourseListView menuCourseListView;
    @BindView(R.id.menu_note_list_view)
    public MenuNoteListView menuNoteListView;

    /**
     * 视频声音调节控件
     */
    @BindView(R.id.video_volume_layout)
    public VideoVolumeLayout videoVolumeLayout;
    /**
     * 视频亮度调节控件
     */
    @BindView(R.id.video_light_layout)
    public VideoLightLayout videoLightLayout;
    /**
     * 视频当前进度
     */
    @BindView(R.id.video_progress_layout)
    public ConstraintLayout videoProgressLayout;
    @BindView(R.id.pb_video_progress)
    public ProgressBar pbVideoProgress;
    @BindView(R.id.video_complete_layout)
    public VideoCompletionLayout videoCompletionLayout;
    /**
     * 视频播放进度
     */
    @BindView(R.id.tv_video_progress)
    public TextView tvVideoProgress;
    /**
     * 上次播放位置标识
     */
    @BindView(R.id.tv_last_time_play)
    public TextView tvLastTimePlay;
    @BindView(R.id.video_tip_layout)
    public VideoPlayTipLayout videoPlayTipLayout;

    /**
     * Created in code in initView rather than bound from the layout, and set to null in onDestroy,
     * which is why many handlers check it for null first.
     */
    public BDCloudVideoView bdVideoView;
    /**
     * Receives events from onTouchEvent after the ACTION_UP seek handling there, and routes taps,
     * double taps and scrolls back to this activity.
     */
    public GestureDetector gestureDetector;
    /**
     * Reports sensor orientation changes. Its listener in initView maps them to the fullscreen or
     * portrait layout, and uiHandler turns it on and off around each requested rotation.
     */
    public ScreenOrientationSwitcher orientationSwitcher;

    public Animation titleInAnim;
    public Animation titleOutAnim;
    public Animation lockInAnim;
    public Animation lockOutAnim;
    public Animation menuInAnim;
    public Animation menuOutAnim;

    /**
     * Holds the one pending auto-hide for the title, controller and lock button.
     * hideOuterAfterFiveSeconds disposes the previous timer before it starts a new one, and the
     * title-out animation also disposes it.
     */
    public RxTimerManager hideOuterTimer;
    //当前视频播放位置
    public int videoIndex = -1;
    //是否全屏
    public boolean isFullScreen = false;
    //是否锁屏
    public boolean isScreenLocked = false;
    //是否播放完成
    public boolean isVideoCompleted;
    //是否播放开始
    public boolean isPlayStarted;
    //播放视频地址
    public String videoUrl;

    //触摸模式，0为无触摸状态，1为前后滑动模式，2为上下模式，3为亮度模式
    public int scrollMode = 0;
    /**
     * Milliseconds of video per pixel of horizontal drag, set by calculateStepPosition. For a
     * 600000 ms video on a view whose right edge is at 1080 px, it is 600000 / 1080 = 555.
     */
    public int stepPosition;

    //锁屏滑动计时器
    public RxTimerManager lockScreenTimer;

    /**
     * The last orientation the switcher listener acted on. Starting at -2 keeps it apart from the
     * portrait and landscape constants, so the first of those that is reported counts as a change.
     */
    public int lastOrientation = ORIENTATION_UNSET;
    /**
     * 用作横竖屏切换时重置竖屏手机方向感应器
     */
    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new Handler()
    {
        // Runs on the looper of the thread that built the activity. ENABLE and DISABLE are the
        // only handled codes, and any other code is ignored.
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case MSG_ENABLE_ORIENTATION:
                    orientationSwitcher.enable();
                    break;
                case MSG_DISABLE_ORIENTATION:
                    orientationSwitcher.disable();
                    break;
            }
        }
    };

    /**
     * Set only by restartVideo, from DownloadUtil's check of the file at videoUrl.
     */
    public boolean isLocalVideo;

    public boolean wasPlayingOnPause = false;

    /**
     * Returned by getMainThreadHandler, so NetWorkChange can post UI work onto the main looper
     * whatever thread delivers the event.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * On notch screens with API 28 and up, the window is told never to lay out into the cutout.
     * Older notch screens get a black status bar that fits system windows, and screens without a
     * notch get a transparent status bar.
     */
    @Override
    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        if (ImmersionBar.hasNotchScreen(this)) {
            mImmersionBar.init();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                getWindow().setAttributes(lp);
            } else {
                mImmersionBar.fitsSystemWindows(true).
                        statusBarDarkFont(true, 0.2f).statusBarColor(R.color.black).
                        autoStatusBarDarkModeEnable(true, 0.2f).init();
            }
        } else {
            mImmersionBar.transparentStatusBar().init();
        }
    }


    @Override
    public int getLayout() {
        // Sets a translucent window pixel format as a side effect of supplying the layout
        // resource.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        return R.layout.activity_simple_video_play;
    }
    @Override
    public void initData() {}
    @Override
    public void initListener() {
        // Registers this activity for every player callback. It dereferences bdVideoView, so the
        // view created in initView must already exist when this runs.
        bdVideoView.setOnPreparedListener(this);
        bdVideoView.setOnCompletionListener(this);
        bdVideoView.setOnErrorListener(this);
        bdVideoView.setOnInfoListener(this);
        bdVideoView.setOnBufferingUpdateListener(this);
        bdVideoView.setOnPlayerStateListener(this);
        ivLockScreen.setOnClickListener(this);
        videoCompletionLayout.setOnClickListener(this);
        tvLastTimePlay.setOnClickListener(this);
        videoPlayTipLayout.setOnClickListener(this);

        // The controller's screen button toggles fullscreen. Before it forces landscape, the
        // sensor is switched off at once, and setFullScreen turns it back on after
        // ORIENTATION_ENABLE_DELAY unless the screen is locked.
        videoController.setScreenListener(() -> {
            if (isFullScreen) {
                setIsNotFullScreen();
            } else {
                uiHandler.sendEmptyMessage(MSG_DISABLE_ORIENTATION);
                setFullScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        //返回按钮点击
        videoPlayTitle.setOnTitleClickListener(new VideoPlayTitle.TitleClickListener() {
            @Override
            public void onDownloadClick() {
            }

            @Override
            public void onMenuClick() {
            }

            @Override
            public void onBackClick() {
                // Back from the title first leaves fullscreen. Only in portrait does it release
                // the player and close the activity.
                if (isFullScreen) {
                    setIsNotFullScreen();
                } else {
                    destroyVideo();
                    finish();
                }
            }

            @Override
            public void onSpeedTap() {
            }

            @Override
            public void onSpeedChanged(float speed) {
                // Speed changes go straight to the player. The first-play callback below resets
                // both the label and the player to 1.0.
                bdVideoView.setSpeed(speed);
            }
        });
        //下一播放提示
        videoCompletionLayout.setVideoCompletionListener(new VideoCompletionLayout.CompletionListener() {
            @Override
            public void onPlayNext() {
            }

            @Override
            public void onCancelNext() {
                cancelPlanNextVideo();
            }

            @Override
            public void onRestart() {
                restartVideo();
            }
        });
        // The error-tip click and a click on video_tip_layout in onClick both end in
        // videoTipClick.
        videoPlayTipLayout.setErrorTipClickListener(() -> videoTipClick());
        //videoController播放或者暂停回调
        videoController.setVideoPlayListener(() -> {
            // One-shot callback. On its first call it clears the default background, shows the
            // controller, schedules the auto-hide, removes itself by passing null and resets the
            // speed to 1.0X, so later presses skip all of this.
            if(bdVideoView == null){
                return;
            }
            bdVideoView.setBackgroundResource(0);
            videoController.show();
            hideOuterAfterFiveSeconds();
            videoController.setVideoPlayListener(null);
            videoPlayTitle.setTvPlaySpeedText("1.0X");
            bdVideoView.setSpeed(1.0f);
        });
    }

    /**
     * 重新加载播放
     */
    private void videoTipClick() {
        //重新加载
        if (com.dalrotia.tikulib.utils.NetworkUtils.getNetworkType(mActivity) != 0) {
            // Reached only when getNetworkType returns something other than 0. In the 0 case the
            // tip stays visible and a no-network toast is shown instead.
            bdVideoView.start();
            videoPlayTipLayout.setVisibility(View.GONE);
        } else {
            ToastUtils2.showToast(getString(R.string.have_not_net));
        }
    }

    @Override
    public void initView() {
        // Keeps the screen on for the activity's whole life, not only while a video plays.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The animations are loaded first because normalVideo and the title animation below start
        // them. Their end listeners decide when the title, lock button and course menu become
        // visible or gone.
        initAnimation();
        // getExtras() is dereferenced directly, so the activity requires an intent with extras. A
        // missing "video_url" key leaves videoUrl null.
        videoUrl = getIntent().getExtras().getString("video_url");

        // The check matters because EventBus throws when the same subscriber registers twice.
        // destroyVideo unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This default background stays until the first-play callback in initListener clears it.
        // tryToPlayOther sets it again on each start.
        bdVideoView = new BDCloudVideoView(this);
        bdVideoView.setBackgroundResource(R.mipmap.video_error_default_back);

        // All gesture overlays and panels start hidden. onScroll and the player callbacks show
        // them as needed.
        videoVolumeLayout.setVisibility(View.GONE);
        videoLightLayout.setVisibility(View.GONE);
        videoProgressLayout.setVisibility(View.GONE);
        videoCompletionLayout.setVisibility(View.GONE);
        videoPlayTipLayout.setVisibility(View.GONE);

        // Long press is enabled, but onLongPress does nothing. Because the activity is also the
        // double-tap listener, single taps arrive through onSingleTapConfirmed.
        gestureDetector = new GestureDetector(this, this);
        gestureDetector.setIsLongpressEnabled(true);
        gestureDetector.setOnDoubleTapListener(this);


        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The player fills viewHolder, centred in it, and the controller is then given this player
        // as its media control.
        viewHolder.addView(bdVideoView, params);

        videoController.setMediaPlayerControl(bdVideoView);
        bdVideoView.setVideoScalingMode(1);
        bdVideoView.setMaxProbeTime(0);

        // normalVideo starts the screen in the compact portrait layout.
        videoPlayTitle.startAnimation(titleInAnim);
        normalVideo();

        BDCloudVideoView.setAK("YOUR_BAIDU_CLOUD_ACCESS_KEY");

        //手机横竖屏方向传感器控制
        orientationSwitcher = new ScreenOrientationSwitcher(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Readings are ignored when they match the last one or while the screen is locked. A
        // locked screen leaves lastOrientation unchanged: if the user locks in landscape and turns
        // the phone upright, the next portrait reading after unlocking still differs and exits
        // fullscreen. Only the portrait and landscape constants change the layout; any other value
        // just updates lastOrientation.
        orientationSwitcher.setChangeListener(orientation -> {
            if (orientation != lastOrientation) {
                if (isScreenLocked) {
                    return;
                }
                lastOrientation = orientation;
                if (lastOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    setIsNotFullScreen();
                } else if (lastOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setFullScreen(lastOrientation);
                }
            }
        });
        orientationSwitcher.enable();

        // Playback starts last, once the player is attached and the controller holds it.
        tryToPlayOther(videoUrl);

    }

    @Override
    public void onBackPressedSupport() {
        // In fullscreen, a locked screen swallows back entirely. Otherwise each press closes one
        // layer in order: the note list, then the course menu, then fullscreen itself. Outside
        // fullscreen, back pauses and releases the player and finishes.
        if (isFullScreen) {
            if (isScreenLocked) {
                return;
            }
            isScreenLocked = false;
            if (ivLockScreen.getVisibility() == View.VISIBLE) {
                ivLockScreen.startAnimation(lockOutAnim);
            }
            ivLockScreen.setBackgroundResource(R.mipmap.pellemex_video_have_not_lock_screen);
            if (menuNoteListView != null && menuNoteListView.getVisibility() == View.VISIBLE) {
                menuNoteListView.setVisibility(View.GONE);
            } else if (menuCourseListView != null && menuCourseListView.getVisibility() == View.VISIBLE) {
                menuCourseListView.startAnimation(menuOutAnim);
            } else {
                setIsNotFullScreen();
            }
        } else {
            destroyVideo();
            finish();
        }
    }

    /**
     * 设置全屏
     *
     * @param orientation 屏幕方向
     */
    private void setFullScreen(@NonNull int orientation) {
        isFullScreen = true;
        setRequestedOrientation(orientation);
        // While the screen is locked, the sensor is switched off immediately. Otherwise it comes
        // back ORIENTATION_ENABLE_DELAY after the new orientation has been requested.
        if (!isScreenLocked) {
            uiHandler.sendEmptyMessageDelayed(MSG_ENABLE_ORIENTATION, ORIENTATION_ENABLE_DELAY);
        } else {
            uiHandler.sendEmptyMessage(MSG_DISABLE_ORIENTATION);
        }
        FullScreenUtils.toggleHideyBar(this);
        videoController.setIsFullScreen(isFullScreen);

        if (ImmersionBar.hasNotchScreen(this)) {
            RelativeLayout.LayoutParams viewHolderParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // On notch screens whose ROM reports neither cutout nor notch adaptation, the content
            // is shifted 50 px from the left edge. Adapted devices get a plain match-parent
            // layout.
            if (!RomUtils.isCutoutAdapted() && !RomUtils.isNotchAdapted()) {
                viewHolderParams.setMargins(50, 0, 0, 0);
            }
            rlNormal.setLayoutParams(viewHolderParams);

            fullScreenVideo();

            // The status bar is hidden only when the controller is not showing, consistent with
            // setStatusBarVisible hiding the bar whenever the controller hides.
            if (videoController.getVisibility() == View.GONE || videoController.getVisibility() == View.INVISIBLE) {
                mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            }
            // API 28 and up keeps the bar settings just made. Older notch devices reset to a
            // transparent status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return;
            }
            mImmersionBar.reset().transparentStatusBar().init();
        } else {
            RelativeLayout.LayoutParams viewHolderParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            rlNormal.setLayoutParams(viewHolderParams);
            fullScreenVideo();
        }
    }

    /**
     * 退出全屏
     */
    private void setIsNotFullScreen() {
        // Always returns to portrait and re-enables the sensor after the delay, even when the
        // screen was locked. Leaving fullscreen also hides the note list and animates the course
        // menu out.
        isFullScreen = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        uiHandler.sendEmptyMessageDelayed(MSG_ENABLE_ORIENTATION, ORIENTATION_ENABLE_DELAY);
        FullScreenUtils.toggleHideyBar(this);
        normalVideo();
        videoController.setIsFullScreen(isFullScreen);

        if (menuNoteListView.getVisibility() == View.VISIBLE) {
            menuNoteListView.setVisibility(View.GONE);
        }
        if (menuCourseListView.getVisibility() == View.VISIBLE) {
            menuCourseListView.startAnimation(menuOutAnim);
        }
        // On notch screens, API 28 and up shows the bars as transparent. Older versions get the
        // same black, system-window-fitting status bar that initImmersionBar sets up.
        if (ImmersionBar.hasNotchScreen(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).transparentStatusBar().init();
                return;
            }
            mImmersionBar.fitsSystemWindows(true).
                    statusBarDarkFont(true, 0.2f).statusBarColor(R.color.black).
                    autoStatusBarDarkModeEnable(true, 0.2f).init();
        }
    }

    /**
     * 设置全屏播放视频
     */
    private void fullScreenVideo() {
        // The lock button slides in only if the controller is already showing. Otherwise it
        // appears on a later tap.
        if (videoController.getVisibility() == View.VISIBLE) {
            ivLockScreen.startAnimation(lockInAnim);
        }

    }

    /**
     * 设置返回非全屏播放视频
     */
    private void normalVideo() {
        // The lock button is animated out whatever its visibility, and its end listener then sets
        // it GONE.
        videoPlayTitle.setCompactLayout();
        ivLockScreen.startAnimation(lockOutAnim);
    }

    /**
     * 初始化动画
     */
    private void initAnimation() {
        titleInAnim = AnimationUtils.loadAnimation(mActivity, R.anim.video_title_top_in);
        titleOutAnim = AnimationUtils.loadAnimation(mActivity, R.anim.video_title_top_out);
        lockInAnim = AnimationUtils.loadAnimation(mActivity, R.anim.lock_screen_left_in);
        lockOutAnim = AnimationUtils.loadAnimation(mActivity, R.anim.lock_screen_left_out);
        menuInAnim = AnimationUtils.loadAnimation(mActivity, R.anim.menu_left_in);
        menuOutAnim = AnimationUtils.loadAnimation(mActivity, R.anim.menu_left_out);

        // Visibility changes only in these end listeners. Until an animation finishes, visibility
        // checks elsewhere still see the view's old state.
        AnimationEndListener titleInListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                videoPlayTitle.setVisibility(View.VISIBLE);
            }
        };

        AnimationEndListener titleOutListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                videoPlayTitle.setVisibility(View.GONE);
                // Hiding the title cancels any pending auto-hide, because the overlay it would
                // hide is already going away. The field is not cleared, so
                // hideOuterAfterFiveSeconds still finds it and disposes it.
                if (hideOuterTimer != null) {
                    hideOuterTimer.dispose();
                }
            }
        };

        AnimationEndListener lockInListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ivLockScreen.setVisibility(View.VISIBLE);
            }
        };

        AnimationEndListener lockOutListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ivLockScreen.setVisibility(View.GONE);
            }
        };

        AnimationEndListener menuInListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                menuCourseListView.setVisibility(View.VISIBLE);
            }
        };

        AnimationEndListener menuOutListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                menuCourseListView.setVisibility(View.GONE);
            }
        };

        titleInAnim.setAnimationListener(titleInListener);
        titleOutAnim.setAnimationListener(titleOutListener);
        lockInAnim.setAnimationListener(lockInListener);
        lockOutAnim.setAnimationListener(lockOutListener);
        menuInAnim.setAnimationListener(menuInListener);
        menuOutAnim.setAnimationListener(menuOutListener);
    }

    /**
     * 单击空白区域
     */
    public void onClickEmptyArea(View v) {
        // Two forms of the same toggle, chosen by whether videoIndex has moved from its starting
        // -1. In this first form, a locked screen only toggles the lock button. Unlocked, a tap
        // first closes an open note list or course menu. With neither open, it toggles the
        // controller, title, status bar and, in fullscreen, the lock button.
        if (videoIndex != -1) {
            if (isScreenLocked) {
                if (ivLockScreen.getVisibility() == View.GONE) {
                    ivLockScreen.startAnimation(lockInAnim);
                    hideOuterAfterFiveSeconds();
                } else if (ivLockScreen.getVisibility() == View.VISIBLE && isFullScreen) {
                    ivLockScreen.startAnimation(lockOutAnim);
                }
                return;
            }
            if (menuNoteListView != null && menuNoteListView.getVisibility() == View.VISIBLE) {
                menuNoteListView.setVisibility(View.GONE);
            } else if (menuCourseListView != null && menuCourseListView.getVisibility() == View.VISIBLE) {
                menuCourseListView.startAnimation(menuOutAnim);
            } else if (videoController != null) {
                if (videoController.getVisibility() == View.VISIBLE) {
                    videoController.hide();
                    setStatusBarVisible(false);
                    videoPlayTitle.startAnimation(titleOutAnim);
                    if (isFullScreen) {
                        ivLockScreen.startAnimation(lockOutAnim);
                    }
                } else if (videoController != null) {
                    videoController.show();
                    setStatusBarVisible(true);
                    videoPlayTitle.startAnimation(titleInAnim);
                    hideOuterAfterFiveSeconds();
                    if (isFullScreen) {
                        ivLockScreen.startAnimation(lockInAnim);
                    }
                }

            }
        } else {
            // In the -1 form, fullscreen taps toggle the lock button first, and a locked screen
            // stops there. Unlocked taps then show or hide the title and controller together,
            // based on the title's visibility. A title that is INVISIBLE matches neither case.
            if (isFullScreen) {
                if (ivLockScreen.getVisibility() == View.GONE) {
                    ivLockScreen.startAnimation(lockInAnim);
                    hideOuterAfterFiveSeconds();
                } else if (ivLockScreen.getVisibility() == View.VISIBLE) {
                    ivLockScreen.startAnimation(lockOutAnim);
                }
                if (isScreenLocked) {
                    return;
                }
            }

            if (videoPlayTitle.getVisibility() == View.VISIBLE) {
                videoPlayTitle.startAnimation(titleOutAnim);
                videoController.hide();
            } else if (videoPlayTitle.getVisibility() == View.GONE) {
                videoPlayTitle.startAnimation(titleInAnim);
                videoController.show();
                hideOuterAfterFiveSeconds();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_lock_screen) {
            // Unlocking restores the controller, title and status bar, restarts the auto-hide and
            // turns the sensor back on. Locking hides them and turns the sensor off, and in
            // fullscreen it also hides the lock button after five seconds.
            if (isScreenLocked) {
                ivLockScreen.setBackgroundResource(R.mipmap.pellemex_video_have_not_lock_screen);
                stopLockScreenTimer();
                isScreenLocked = false;
                videoController.show();
                setStatusBarVisible(true);
                videoPlayTitle.startAnimation(titleInAnim);
                hideOuterAfterFiveSeconds();
                uiHandler.sendEmptyMessage(MSG_ENABLE_ORIENTATION);
            } else {
                ivLockScreen.setBackgroundResource(R.mipmap.pellemex_video_have_lock_screen);
                isScreenLocked = true;
                videoController.hide();
                setStatusBarVisible(false);
                videoPlayTitle.startAnimation(titleOutAnim);
                uiHandler.sendEmptyMessage(MSG_DISABLE_ORIENTATION);
                if (isFullScreen) {
                    hideLockScreenAfterFiveSeconds();
                }
            }
        } else if (id == R.id.video_tip_layout) {
            videoTipClick();
        }
    }

    /**
     * 一段时间后隐藏外层控件
     */
    private void hideOuterAfterFiveSeconds() {
        // Disposing the previous timer keeps only the latest five-second countdown, so each tap
        // restarts it instead of stacking several hides.
        if (hideOuterTimer != null) {
            hideOuterTimer.dispose();
            hideOuterTimer = null;
        }
        hideOuterTimer = new RxTimerManager();
        hideOuterTimer.startTimer(5L, TimeUnit.SECONDS, integer -> {
            // If the countdown ends while the screen is locked, only the lock button is hidden,
            // and only when in fullscreen and visible. When unlocked, the controller, status bar
            // and title are hidden, plus the lock button in fullscreen.
            if (isScreenLocked) {
                if (!isFullScreen || ivLockScreen.getVisibility() != View.VISIBLE) {
                    return;
                }
                ivLockScreen.startAnimation(lockOutAnim);
            } else {
                videoController.hide();
                setStatusBarVisible(false);
                videoPlayTitle.startAnimation(titleOutAnim);
                if (isFullScreen && ivLockScreen.getVisibility() == View.VISIBLE) {
                    ivLockScreen.startAnimation(lockOutAnim);
                }
            }
        });
    }

    /**
     * 五秒后隐藏锁屏按钮控件
     */
    private void hideLockScreenAfterFiveSeconds() {
        stopNextVideoTimer();
        // Starts a new lockScreenTimer that animates the lock button out after five seconds.
        // Unlocking disposes it through stopLockScreenTimer.
        lockScreenTimer = new RxTimerManager();
        lockScreenTimer.startTimer(5L, TimeUnit.SECONDS, aLong -> {
            ivLockScreen.startAnimation(lockOutAnim);
        });
    }

    /**
     * 停止锁屏按钮计时器
     */
    private void stopLockScreenTimer() {
        // Disposes the timer and nulls the field, so a repeated stop does nothing.
        if (lockScreenTimer != null) {
            lockScreenTimer.dispose();
            lockScreenTimer = null;
        }
    }

    /**
     * 设置状态栏
     *
     * @param isVisible 是否可见
     */
    private void setStatusBarVisible(boolean isVisible) {
        // On notch screens, the status bar is left alone outside fullscreen, where
        // initImmersionBar and setIsNotFullScreen manage it.
        if (ImmersionBar.hasNotchScreen(this) && !isFullScreen) {
            return;
        }
        if (isVisible) {
            mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).transparentStatusBar().init();
        } else {
            mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        }
    }

    /**
     * Pending seek target in ms, built up by onScroll. 0 means no seek is pending and -1 marks a
     * drag past the start. onTouchEvent applies and clears it on ACTION_UP.
     */
    public int seekPosition;
    public int playedCount = 0;
    //是否计划播放下一个视频
    public boolean planNextVideo;
    /**
     * Disposed and nulled by stopNextVideoTimer.
     */
    public RxTimerManager nextVideoTimer;

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {

    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        // Completion hides the title and controller and shows the completion panel in its
        // no-more-videos state with a cancel label. It also sets isVideoCompleted, which
        // restartVideo and tryToPlayOther read.
        if (videoPlayTitle.getVisibility() == View.VISIBLE) {
            videoPlayTitle.startAnimation(titleOutAnim);
        }
        if (videoController.getVisibility() == View.VISIBLE) {
            videoController.hide();
        }

        videoCompletionLayout.setTvCancelPlayNextVideo(getString(R.string.str_cancel));
        playedCount = 0;
        videoCompletionLayout.setVisibility(View.VISIBLE);
        videoCompletionLayout.showNoMoreVideos();
        isVideoCompleted = true;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        // Both branches pause the player and show the tip panel; only the text and status passed
        // to the panel depend on whether a connection exists. The method returns false.
        if (NetworkUtils.isNetworkConnected(mActivity)) {
            videoPlayTipLayout.setVisibility(View.VISIBLE);
            videoPlayTipLayout.setTvTipString(getString(R.string.network_poor_hint));
            bdVideoView.pause();
            videoPlayTipLayout.setStPlayStatus(0);
        } else {
            videoPlayTipLayout.setTvTipString(getString(R.string.network_not_connect_hint));
            bdVideoView.pause();
            videoPlayTipLayout.setVisibility(View.VISIBLE);
            videoPlayTipLayout.setStPlayStatus(8);
        }
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        return false;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        if (null != videoController && null != bdVideoView) {
            // percent is a share of the duration from 0 to 100. For example, 40 % of a 300000 ms
            // video gives 40 * 300000 / 100 = 120000 ms. Multiplying before dividing keeps the
            // integer result exact.
            int currentPosition = percent * bdVideoView.getDuration() / 100;
            videoController.setBufferPosition(currentPosition);
        }
    }

    @Override
    public void onPlayerStateChanged(BDCloudVideoView.PlayerState playerState) {
        if (null != videoController) {
            // Any player state change only asks the controller to refresh its play state.
            videoController.updatePlayState();
        }
    }

    /**
     * 取消播放下一个视频
     */
    private void cancelPlanNextVideo() {
        // If a next video is planned, cancelling clears the plan, stops its timer and relabels the
        // button. Otherwise it steps videoIndex back and hides the completion panel.
        if (planNextVideo) {
            planNextVideo = false;
            stopNextVideoTimer();
            videoCompletionLayout.setTvCancelPlayNextVideo("下一个");
        } else {
            videoIndex--;
            videoCompletionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 停止下一个视频计时器
     */
    private void stopNextVideoTimer() {
        if (nextVideoTimer != null) {
            nextVideoTimer.dispose();
            nextVideoTimer = null;
        }
    }

    /**
     * 播放完成后重新播放
     */
    private void restartVideo() {
        stopNextVideoTimer();
        videoCompletionLayout.setVisibility(View.GONE);

        // videoIndex is stepped back only when the video has not completed.
        if (!isVideoCompleted) {
            videoIndex--;
        }
        // A videoUrl that names an existing file is first checked with DownloadUtil, and an
        // invalid file shows a re-download toast without playing. Remote addresses skip the check.
        if (FileUtil.fileExists(videoUrl)) {
            isLocalVideo = DownloadUtil.isVideoFileValid(videoUrl);
            if (!isLocalVideo) {
                ToastUtils2.showToast(getString(R.string.video_error_please_download_again));
                return;
            }
        }
        tryToPlayOther(videoUrl);
    }

    private void tryToPlayOther(String playUrl) {
        // Every call stops the current playback and resets the renderer before loading the path,
        // so the same routine serves both the first play and restarts. Any tip panel left over is
        // hidden.
        if (bdVideoView != null) {
            bdVideoView.stopPlayback();
            bdVideoView.reSetRender();

            bdVideoView.setVideoPath(playUrl);
            if (videoPlayTipLayout.getVisibility() == View.VISIBLE) {
                videoPlayTipLayout.setVisibility(View.GONE);
            }
            // A remote address while getNetworkType returns 2 is loaded but paused, with the tip
            // panel shown and the controller hidden, until videoTipClick starts it. Otherwise
            // playback starts, and isPlayStarted is set only in that branch.
            if (!FileUtil.fileExists(playUrl) && com.dalrotia.tikulib.utils.NetworkUtils.getNetworkType(this) == 2) {
                videoPlayTipLayout.setVisibility(View.VISIBLE);
                bdVideoView.pause();
                videoController.hide();
            } else {
                bdVideoView.start();
                bdVideoView.setBackgroundResource(R.mipmap.video_error_default_back);
                videoController.setNextButton(isVideoCompleted);
                isPlayStarted = true;
            }
            videoUrl = playUrl;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape, or portrait while the screen is locked, leads to setFullScreen with
        // landscape; only an unlocked portrait configuration leaves fullscreen. For example, if a
        // portrait configuration arrives while locked in landscape, landscape is requested again.
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && !isScreenLocked) {
            setIsNotFullScreen();
        } else {
            setFullScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // The detector calls this only after it rules out a double tap, so a double tap toggles
        // playback without also toggling the overlays.
        onClickEmptyArea(null);
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // A locked screen ignores every drag.
        if (isScreenLocked) {
            return false;
        }
        if (e1 == null || e2 == null || bdVideoView == null) {
            return false;
        }

        //判断是上下滑动还是左右滑动
        int mode;
        // Mostly horizontal movement seeks, but only once the duration is known to be above 0;
        // otherwise mode 0 leaves every overlay alone. Vertical movement on the right half of the
        // video view changes the volume, and on the left half the brightness.
        if (Math.abs(distanceX) >= Math.abs(distanceY)) {
            if (bdVideoView != null && bdVideoView.getDuration() > 0) {
                mode = SCROLL_MODE_PROGRESS;
                calculateStepPosition();
            } else {
                mode = 0;
            }
        } else {
            if ((int) e1.getX() > bdVideoView.getWidth() / 2) {
                mode = SCROLL_MODE_VOLUME;
            } else {
                mode = SCROLL_MODE_LIGHT;
            }
        }
        // The first mode chosen in a drag holds until ACTION_UP resets scrollMode to 0, so a seek
        // that drifts vertically does not start changing the volume.
        if (scrollMode != 0 && scrollMode != mode) {
            return false;
        }
        scrollMode = mode;
        if (scrollMode == SCROLL_MODE_PROGRESS) {
            videoVolumeLayout.setVisibility(View.GONE);
            videoLightLayout.setVisibility(View.GONE);
            videoProgressLayout.setVisibility(View.VISIBLE);
            try {
                if (bdVideoView == null) {
                    return false;
                }
                pbVideoProgress.setMax(bdVideoView.getDuration());
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    // GestureDetector reports distance as the previous minus the current position,
                    // so a positive distanceX is a leftward move and rewinds. Each callback needs
                    // at least SCROLL_STEP px to count. Example: from 120000 ms with stepPosition
                    // 555 and distanceX 10, the target becomes 120000 - 5550 = 114450.
                    if (distanceX >= SCROLL_STEP) {
                        //后退
                        pbVideoProgress.setProgress(bdVideoView.getCurrentPosition());
                        if (bdVideoView.getCurrentPosition() >= 0) {
                            if (seekPosition == 0) {
                                seekPosition = bdVideoView.getCurrentPosition();
                            }

                            // A step that would go below 0 stores -1 instead of 0, because 0
                            // already means no pending seek. onTouchEvent turns -1 back into 0.
                            if ((seekPosition - (int) Math.abs(stepPosition * distanceX)) >= 0) {
                                seekPosition = seekPosition - (int) Math.abs(stepPosition * distanceX);
                            } else {
                                //滑动到最前
                                seekPosition = -1;
                            }
                        }
                    } else if (distanceX <= -SCROLL_STEP) {
                        //前进
                        pbVideoProgress.setProgress(bdVideoView.getCurrentPosition());
                        // Forward seeking is refused when the current position is within the last
                        // 5000 ms. Otherwise the target advances and is clamped to the duration,
                        // which onTouchEvent later pulls back by 1000 ms.
                        if (bdVideoView.getCurrentPosition() < (bdVideoView.getDuration() - 5 * 1000)) {
                            if (seekPosition == 0) {
                                seekPosition = bdVideoView.getCurrentPosition();
                            }
                            if (bdVideoView.getDuration() >= (seekPosition + (int) Math.abs(stepPosition * distanceX))) {
                                seekPosition = seekPosition + (int) Math.abs(stepPosition * distanceX);
                            } else {
                                //滑动到最后
                                seekPosition = bdVideoView.getDuration();
                            }
                        }

                    }
                }
                String videoText;
                // The bar and label show 0 for the -1 marker and the target itself otherwise, so
                // the user sees where the release will seek.
                if (seekPosition == -1) {
                    videoText = DateUtils.formatDurationMillis(0L);
                    tvVideoProgress.setText(videoText);
                    pbVideoProgress.setProgress(0);
                } else {
                    videoText = DateUtils.formatDurationMillis(seekPosition);
                    tvVideoProgress.setText(videoText);
                    pbVideoProgress.setProgress(seekPosition);
                }

            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else if (scrollMode == SCROLL_MODE_VOLUME) {
            videoVolumeLayout.setVisibility(View.VISIBLE);
            videoLightLayout.setVisibility(View.GONE);
            videoProgressLayout.setVisibility(View.GONE);
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                // The raw distanceY goes to the volume control, which decides the direction and
                // scale of the change.
                videoVolumeLayout.setVolume(distanceY);
            }
        } else if (scrollMode == SCROLL_MODE_LIGHT) {
            videoVolumeLayout.setVisibility(View.GONE);
            videoLightLayout.setVisibility(View.VISIBLE);
            videoProgressLayout.setVisibility(View.GONE);
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                // The brightness control gets the raw distanceY and this window, whose brightness
                // it adjusts.
                videoLightLayout.adjustBrightness(distanceY, getWindow());
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_UP is handled before the event reaches the detector. It ends the gesture:
        // overlays hide, the scroll mode resets and any pending seek is applied. For example, -1
        // seeks to 0, a target equal to a 300000 ms duration seeks to 299000, and 0 seeks nowhere.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            scrollMode = 0;
            videoVolumeLayout.setVisibility(View.GONE);
            videoProgressLayout.setVisibility(View.GONE);
            videoLightLayout.setVisibility(View.GONE);
            if (seekPosition != 0) {
                if (seekPosition == -1) {
                    seekPosition = 0;
                }
                if (bdVideoView.getDuration() == seekPosition) {
                    seekPosition = seekPosition - 1000;
                }

                bdVideoView.seekTo(seekPosition);
                videoController.setProgress(seekPosition);
                seekPosition = 0;
            }
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // A locked screen consumes the double tap with no effect. Otherwise a playing video pauses
        // and a paused one resumes, and every other player state is left as it is.
        if (isScreenLocked) {
            return true;
        }

        if (bdVideoView != null && bdVideoView.isPlaying()) {
            bdVideoView.pause();
        } else if (bdVideoView != null
                && bdVideoView.getCurrentPlayerState() == BDCloudVideoView.PlayerState.STATE_PAUSED) {
            bdVideoView.start();
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    private void calculateStepPosition() {
        if (bdVideoView != null && bdVideoView.getDuration() > 0) {
            // Integer division of the duration by the view's right edge, so any fraction of a
            // millisecond per pixel is dropped.
            stepPosition = bdVideoView.getDuration() / bdVideoView.getRight();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bdVideoView != null) {
            // onStop moves the player to the background, and onRestart brings it back to the
            // foreground.
            bdVideoView.enterBackground();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (bdVideoView != null) {
            bdVideoView.enterForeground();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: destroyVideo pauses the player and clears EventBus and uiHandler
        // messages. Then the sensor and both auto-hide timers stop, and finally the player is
        // stopped, released and dropped.
        destroyVideo();
        if (orientationSwitcher != null) {
            orientationSwitcher.disable();
        }
        if (hideOuterTimer != null) {
            hideOuterTimer.dispose();
            hideOuterTimer = null;
        }
        stopLockScreenTimer();
        if (bdVideoView != null) {
            bdVideoView.stopPlayback();
            bdVideoView.release();
        }
        bdVideoView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a playing player is backgrounded and paused here, and wasPlayingOnPause records
        // that this happened.
        if (bdVideoView != null && bdVideoView.isPlaying()) {
            bdVideoView.enterBackground();
            wasPlayingOnPause = true;
            bdVideoView.pause();
        }
    }

    /**
     * 播放器销毁,释放资源
     */
    private void destroyVideo() {
        if (bdVideoView != null) {
            bdVideoView.enterBackground();
            bdVideoView.pause();
        }
        if (videoController != null) {
            videoController.release();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (uiHandler != null) {
            // Clearing all uiHandler messages stops a delayed ENABLE from turning the orientation
            // sensor back on after the activity has begun closing.
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe
    public void NetWorkChange(NetworkStateEvent event) {
        // EventBus delivers on the posting thread by default. Case 2 posts its UI work to the main
        // looper, while cases 1 and 0 touch views directly on the delivering thread.
        switch (event.getNetworkType()) {
            case 2:
                getMainThreadHandler().post(() -> {
                    // For type 2, a remote video that has never started is paused behind the tip
                    // panel. A local file, or a video that has already started, resumes if it is
                    // not playing.
                    if (!FileUtil.fileExists(videoUrl) && !isPlayStarted) {
                        if (bdVideoView != null) {
                            //显示播放提醒
                            bdVideoView.pause();
                            videoPlayTipLayout.setVisibility(View.VISIBLE);
                            videoController.hide();
                        }
                    } else {
                        if (bdVideoView != null && !bdVideoView.isPlaying()) {
                            bdVideoView.start();
                            videoPlayTipLayout.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case 1:
                // Type 1 resumes playback and hides the tip panel.
                bdVideoView.start();
                videoPlayTipLayout.setVisibility(View.GONE);
                break;
            case 0:
                // Type 0 is ignored while NetworkUtils still reports a connection. Otherwise, for
                // remote videos, playback pauses, other panels close and the disconnected tip is
                // shown, and the title, its auto-hide and the controller are put away.
                if(NetworkUtils.isNetworkConnected(mActivity)){
                    return;
                }
                if (!FileUtil.fileExists(videoUrl)) {
                    if (bdVideoView != null && bdVideoView.isPlaying()) {
                        bdVideoView.pause();
                    }
                }

                if (!FileUtil.fileExists(videoUrl)) {
                    if (videoPlayTipLayout.getVisibility() == View.VISIBLE) {
                        videoPlayTipLayout.setVisibility(View.GONE);
                    }
                    if (videoCompletionLayout.getVisibility() == View.VISIBLE) {
                        videoCompletionLayout.setVisibility(View.GONE);
                    }
                    if (videoPlayTipLayout.getVisibility() == View.GONE) {
                        videoPlayTipLayout.setTvTipString(getString(R.string.network_not_connect_hint));
                        videoPlayTipLayout.setVisibility(View.VISIBLE);
                        videoPlayTipLayout.setStPlayStatus(8);
                    }
                    if (videoPlayTitle.getVisibility() == View.VISIBLE) {
                        videoPlayTitle.setVisibility(View.GONE);
                        if (hideOuterTimer != null) {
                            hideOuterTimer.dispose();
                        }
                    }
                    if (videoController.getVisibility() == View.VISIBLE) {
                        videoController.hide();
                    }
                }
                break;
            default:
                break;
        }
    }
    @Override
    public Handler getMainThreadHandler() {
        return mainHandler;
    }
}
