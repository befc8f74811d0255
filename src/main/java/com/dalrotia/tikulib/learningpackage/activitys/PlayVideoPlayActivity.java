/*
 * Runs a learning-package video player screen: PackageVideoFragment supplies the list of
 * ComponentModel items, and the activity picks one by index (playPosition), resolves a finished
 * local download or a stream URL for it, and plays it in a BDCloudVideoView placed inside
 * viewHolder. The list arrives through an EventBus IntBean event, after which update picks the
 * first item to play. Later video choices from list clicks, the side menu, the next button and the
 * completion countdown all end in setUrlPlayVideo and then tryToPlayOther. Shared flags
 * isFullScreen, isLockScreen and GESTURE_FLAG steer taps, swipes, back presses and rotation, and a
 * ScreenOrientationSwitcher is turned on and off through orientationHandler messages.
 * RxTimerManager timers auto-hide overlays after five seconds or drive the next-video countdown,
 * and study progress is reported when switching items, on completion, on pause and on destroy.
 */
package com.dalrotia.tikulib.learningpackage.activitys;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.baidu.cloud.media.player.IMediaPlayer;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordReportModel;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.learningpackage.fragments.PackageVideoFragment;
import com.dalrotia.tikulib.learningpackage.widget.video.BDCloudVideoView;
import com.dalrotia.tikulib.view.widget.pellemex.AdvancedMediaController;
import com.dalrotia.tikulib.view.widget.pellemex.MenuNoteListView;
import com.dalrotia.tikulib.view.widget.pellemex.ScreenOrientationSwitcher;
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

import app.util.DateUtils;
import app.util.FileUtil;
import app.util2.AnimationEndListener;
import com.dalrotia.tikulib.utils.NetworkUtils;
import app.shared.tiku.device.rom.RomUtils;
import com.dalrotia.tikulib.base.BaseActivity;
import event.NetworkStateEvent;
import app.model.IntBean;
import ui.fullscreen.FullScreenUtils;
import app.report2.ReportHelper;
import app.shared.tiku.util.DownloadUtil;
import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util6.UserInfoUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import app.util2.ScreenUtils2;
import app.download.DownloadUtils;
import app.study.RxTimerManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 视频播放页
 */
@Deprecated
public class PlayVideoPlayActivity extends BaseActivity implements
        View.OnClickListener, IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener
        , IMediaPlayer.OnInfoListener, IMediaPlayer.OnBufferingUpdateListener,
        BDCloudVideoView.OnPlayerStateListener,
        GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    /**
     * The three GESTURE_MODIFY values are the gestures onScroll can pick; they are stored in
     * GESTURE_FLAG, where 0 means no gesture has been chosen yet in the current touch.
     */
    public static final int GESTURE_MODIFY_PROGRESS = 1;
    public static final int GESTURE_MODIFY_VOLUME = 2;
    public static final int GESTURE_MODIFY_BRIGHTNESS = 3;
    /**
     * Set by the first scroll event of a drag; onScroll drops any later event that would pick a
     * different gesture until onTouchEvent puts it back to 0 on ACTION_UP, so one drag cannot
     * switch from seeking to volume or brightness halfway through.
     */
    public int GESTURE_FLAG = 0;
    /**
     * A horizontal scroll event has to move at least 2 px to the left or right before onScroll
     * changes scrollProgress; smaller distances leave the pending seek as it is.
     */
    public static final float STEP_PROGRESS = 2f;// 设定进度滑动时的步长，避免每次滑动都改变，导致改变过快
    /**
     * ENABLE and CLOSE are the message codes orientationHandler understands: ENABLE turns the
     * orientation switcher on, CLOSE turns it off.
     */
    public static final int ENABLE = 101;
    public static final int CLOSE = 102;
    public static final long DELAY_TIME_OPEN_CLOSE_LISTENER = 500;// 开启横竖屏监听延时
    public static final int INIT_ROTATION = -2;//初始默认赋值
    /**
     * Compared with each reading from the switcher; the starting value -2 matches no real
     * rotation, so the first reading always passes the comparison and is acted on unless the
     * screen is locked.
     */
    public int currentRotation = INIT_ROTATION;//记录当前屏幕方向，避免重复进入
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
     * Set only by onPause, and only when it paused a video that was playing at that moment.
     */
    public boolean isPausedByOnPause = false;
    @BindView(R.id.rl_normal)
    public RelativeLayout rlNormal;

    @BindView(R.id.course_list_view)
    public PellemexCourseListView courseListView;
    @BindView(R.id.menu_note_list_view)
    public MenuNoteListView menuNoteListView;

    /**
     * Index into videoFragment.getComponentList() of the current item; -1 means nothing has been
     * chosen yet. onCompletion moves it forward to the next video before that video plays, so
     * during the countdown it already points at the upcoming item.
     */
    public int playPosition = -1;
    /**
     * Built in initView rather than bound from the layout, and set to null in onDestroy, which is
     * why many methods check it before use.
     */
    public BDCloudVideoView mvv;
    @BindView(R.id.view_holder)
    public RelativeLayout viewHolder;
    @BindView(R.id.videoController)
    public AdvancedMediaController videoController; // 【必须】媒体播放控制器
    @BindView(R.id.last_time_play_layout)
    public RelativeLayout lastTimePlayLayout;
    @BindView(R.id.tv_jump_last_time_play)
    public TextView tvJumpLastTimePlay;// 跳转
    @BindView(R.id.tv_last_time_play)
    public TextView tvLastTimePlay;// 已上次播放至

    @BindView(R.id.iv_lock_screen)
    public ImageView ivLockScreen;// 锁屏
    public boolean isFullScreen = false;// 全屏
    public boolean isLockScreen = false;// 锁屏
    public Animation titleTopInAnimation;// 标题从上出来的动画
    public Animation titleTopOutAnimation;// 标题从上滑倒的动画
    public Animation lockScreenLeftInAnimation;//锁屏从左划入的动画
    public Animation lockScreenLeftOutAnimation;//锁屏从左划出的动画
    public Animation menuRightInAnimation;//菜单从右划入的动画
    public Animation menuRightOutAnimation;//菜单到右滑倒的动画
    @BindView(R.id.videoPlayTitle)
    public VideoPlayTitle videoPlayTitle;// 标题
    @BindView(R.id.videoCompletionLayout)
    public VideoCompletionLayout videoCompletionLayout;// 播放完成之后的布局
    @BindView(R.id.video_tip_layout)
    public VideoPlayTipLayout videoPlayTipLayout;// 播放过程中的提示信息布局(网络提示)
    /**
     * barTimer, nextVideoTimer and lastTimePlayTimer are disposed before being replaced, so each
     * keeps at most one pending task.
     */
    public RxTimerManager barTimer;// 统一管理全屏控件消失定时器
    public RxTimerManager nextVideoTimer;// 播放完成后倒计时接收器
    public RxTimerManager lockScreenTimer;// 锁屏
    public RxTimerManager lastTimePlayTimer;// 上次播放至
    public GestureDetector gestureDetector;// 滑动布局
    public ScreenOrientationSwitcher switcher;// 横竖屏监听
    @BindView(R.id.videoVolumeLayout)
    public VideoVolumeLayout videoVolumeLayout;// 音量改变
    @BindView(R.id.videoLightLayout)
    public VideoLightLayout videoLightLayout;// 亮度改变
    @BindView(R.id.videoProgressLayout)
    public ConstraintLayout videoProgressLayout;// 播放进度改变
    @BindView(R.id.pb_video_progress)
    public ProgressBar pbVideoProgress;// 视频进度的ProgressBar
    @BindView(R.id.tv_video_progress)
    public TextView tvVideoProgress;// 滑动后的时长

    public PackageVideoFragment videoFragment;
    /**
     * url holds the path or stream address last handed to tryToPlayOther; restartVideo replays it,
     * and FileUtil.fileExists(url) is how the network handlers tell a local file from a stream.
     */
    public String url, videoId;
    /**
     * Screen width in pixels read in initView; the half-screen player height is derived from it at
     * a 16:9 ratio.
     */
    public int windowWidth;

    public boolean isDecode;//视频是否可解码

    /**
     * Seek target in milliseconds built up during a horizontal drag and applied on ACTION_UP; 0
     * means no pending seek, and -1 marks a drag that went before the start.
     */
    public int scrollProgress;// 滑动进度
    /**
     * Milliseconds of video per pixel of drag, computed by calculateStepPosition.
     */
    public int stepPosition;

    /**
     * True while the completion screen counts down to the next video; cancelPlanNextVideo uses it
     * to decide between stopping the countdown and starting the next video.
     */
    public boolean isCountdown;// 标志取消倒计时模式
    /**
     * Resume point in seconds parsed from the item's current position; the jump button multiplies
     * it by 1000 before seeking.
     */
    public int thisVideoLastTimePosition;// 记录上次播放位置
    /**
     * Countdown tick counter: nextVideoTiming adds one every 50 ms and acts when it reaches 100,
     * so the countdown lasts about 5 seconds.
     */
    public int progress = 0;

    @Override
    public int getLayout() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        return R.layout.activity_video_play_pellemex_new;
    }

    @Override
    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        if (ImmersionBar.hasNotchScreen(this)) {
            mImmersionBar.init();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //android 9.0上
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

    @Override
    public void initListener() {
        // videoFragment is set only in initView and only when the intent carries extras; if it is
        // still null the screen closes here before any listener is attached.
        if (videoFragment == null) {
            finish();
            return;
        }
        // All player callbacks come back to this activity: preparation, completion, errors, info,
        // buffering and state changes.
        mvv.setOnPreparedListener(this);
        mvv.setOnCompletionListener(this);
        mvv.setOnErrorListener(this);
        mvv.setOnInfoListener(this);
        mvv.setOnBufferingUpdateListener(this);
        mvv.setOnPlayerStateListener(this);
        ivLockScreen.setOnClickListener(this);
        videoCompletionLayout.setOnClickListener(this);
        tvJumpLastTimePlay.setOnClickListener(this);
        tvLastTimePlay.setOnClickListener(this);
        videoPlayTipLayout.setOnClickListener(this);
        lastTimePlayLayout.setOnClickListener(this);

        // 横竖屏切换
        videoController.setScreenListener(() -> {
            // The screen button toggles modes; before forcing landscape the orientation switcher
            // is closed so a sensor reading cannot undo the change, and setFullScreen schedules
            // ENABLE again unless the screen is locked.
            if (isFullScreen) {
                setIsNotFullScreen();
            } else {
                orientationHandler.sendEmptyMessage(CLOSE);
                setFullScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });

        videoPlayTitle.setOnTitleClickListener(new VideoPlayTitle.TitleClickListener() {
            @Override
            public void onSpeedChanged(float speed) {
                mvv.setSpeed(speed);
            }

            @Override
            public void onSpeedTap() {

            }

            @Override
            public void onBackClick() {
                if (isFullScreen) {
                    setIsNotFullScreen();
                } else {
                    finish();
                }
            }

            @Override
            public void onDownloadClick() {
                // Uses the item at playPosition, so this expects a video to have been chosen
                // already.
                ComponentModel componentModel = videoFragment.getComponentList().get(playPosition);
                String downloadURL = componentModel.getDownload_url();
                // Saves a download only when the item has a download URL and OkDownload has no
                // task for it yet, so tapping again does not add a second task; the button is then
                // disabled.
                if (!TextUtils.isEmpty(downloadURL)
                        && OkDownload.getInstance().getTask(downloadURL) == null) {
                    DownloadUtils.saveComponentDownload(componentModel);
                    videoPlayTitle.disableDownload();
                }
            }

            @Override
            public void onMenuClick() {
                // The side panel is two fifths of the player width and fills its height, e.g. 1920
                // px wide gives 768 px; both menu lists share the same params so they overlap
                // exactly.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        mvv.getWidth() * 2 / 5, RelativeLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                //两个List一起适配
                courseListView.setLayoutParams(params);
                menuNoteListView.setLayoutParams(params);
                courseListView.startAnimation(menuRightInAnimation);
                videoController.hide();
                setStatusBarVisible(false);
                videoPlayTitle.startAnimation(titleTopOutAnimation);
                if (isFullScreen) {
                    ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
                }
                if (lastTimePlayLayout.getVisibility() == View.VISIBLE) {
                    lastTimePlayLayout.setVisibility(View.GONE);
                }
            }
        });

        videoFragment.setOnVideoItemClickListener(componentModel -> {
            // The clicked model's position comes from indexOf on the fragment's list; clicking the
            // item that is already playing, or one with no video id, does not restart playback.
            int position = videoFragment.getComponentList().indexOf(componentModel);
            if (position == playPosition) {
                return;
            }
            if (TextUtils.isEmpty(componentModel.getVideo_id())) {
                ToastUtils2.showToast("播放地址为空");
                return;
            }
            playClickPositionVideo(position);
        });

        videoCompletionLayout.setVideoCompletionListener(new VideoCompletionLayout.CompletionListener() {

            @Override
            public void onPlayNext() {
                // onCompletion already moved playPosition to the next video, so it is stepped back
                // by one and playNextVideo adds one again: with the next video at index 4, 4
                // becomes 3, then 3 + 1 = 4 is played because that item is a video.
                playPosition--;
                stopNextVideoTimer();
                playNextVideo();
                videoCompletionLayout.setVisibility(View.GONE);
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

        // The controller's next button only advances when the item right after playPosition is a
        // video; see playNextVideo.
        videoController.setNextListener(v -> playNextVideo());

        courseListView.setOnMenuItemClick((model, position) -> {
            // 如果position未变就不用继续操作了
            if (position == playPosition) {
                return;
            }
            // Module type 2 plays a video, type 7 opens the handout list if the item has PDF
            // entries (a toast is shown otherwise), and any other type is handed to the fragment's
            // initItemSkip.
            if (model.getModule_type() == 2) {// 播放视频
                playClickPositionVideo(position);
            } else if (model.getModule_type() == 7) {// 显示讲义
                if (!CollectionUtils.isEmpty(videoFragment.getComponentList().get(position).getPdf_info())) {
                    menuNoteListView.setVisibility(View.VISIBLE);
                    menuNoteListView.setFromNewPellemex(videoFragment.getComponentList().get(position));
                    menuNoteListView.setData(
                            videoFragment.getComponentList().get(position).getPdf_info(),
                            videoFragment.getComponentList().get(position).getName());
                } else {
                    ToastUtils2.showToast(getString(R.string.have_not_note));
                }
            } else {// 播放其它资料
                videoFragment.initItemSkip(model, position);
            }
        });

        videoPlayTipLayout.setErrorTipClickListener(() -> videoTipClick());

    }

    @Override
    public void initView() {

        // Keeps the screen from turning off while this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initAnimation();
        // Every setup step depends on the intent extras, which are also passed to the fragment as
        // its arguments; without extras the activity finishes at once.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoId = getIntent().getStringExtra("video_id");// 由其他页面跳过来的视频物理ID
            videoFragment = new PackageVideoFragment();
            videoFragment.setArguments(bundle);
            loadRootFragment(R.id.fl_fragment, videoFragment);
            // Registration lets update and NetWorkChange receive events; destroyVideo unregisters
            // again, and the isRegistered checks keep either step from running twice.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);

            // 屏幕宽度
            windowWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
            // The player view is made in code with a default background image; setUrlPlayVideo's
            // ready callback clears that background once playback starts.
            mvv = new BDCloudVideoView(this);
            mvv.setBackgroundResource(R.mipmap.video_error_default_back);

            videoVolumeLayout.setVisibility(View.GONE);
            videoLightLayout.setVisibility(View.GONE);
            videoProgressLayout.setVisibility(View.GONE);
            videoCompletionLayout.setVisibility(View.GONE);
            videoPlayTipLayout.setVisibility(View.GONE);

            // 1.创建手势识别器，GestureDetector；2.创建手势监听器，OnGestureListener；3.绑定手势监听器
            gestureDetector = new GestureDetector(this, this);
            //设置能触发长按事件
            gestureDetector.setIsLongpressEnabled(true);
            // The activity itself is the gesture and double-tap listener, and onTouchEvent feeds
            // every touch into this detector.
            gestureDetector.setOnDoubleTapListener(this);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // The video view fills viewHolder and is centred, so the player size follows
            // rlNormal's layout params set in setFullScreen and setIsNotFullScreen.
            viewHolder.addView(mvv, layoutParams);

            // The controller drives this same player, so its play, pause, seek and progress
            // actions act on mvv directly.
            videoController.setMediaPlayerControl(mvv); // 设置控制器

            mvv.setVideoScalingMode(1); // 设置画面缩放模式
            mvv.setMaxProbeTime(0);// 设置最大探测时长

            // Half-screen height is 9/16 of the screen width, e.g. 1080 px wide gives 607 px; when
            // the width reads as 0 or less a fixed 200 dp is used instead.
            if (windowWidth > 0)
                rlNormal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, windowWidth * 9 / 16));
            else
                rlNormal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils2.dp2px(200)));

            videoPlayTitle.startAnimation(titleTopInAnimation);
            // The activity starts in half-screen mode, so the compact title layout is applied and
            // the lock button slides out.
            normalVideo();

            BDCloudVideoView.setAK("");

            switcher = new ScreenOrientationSwitcher(this, 1);
            // Android's ActivityInfo uses 1 for portrait and 0 for landscape, so a reading of 1
            // leaves full screen and 0 is passed straight on as the landscape request; any other
            // rotation is only recorded. While locked the reading is ignored and currentRotation
            // is left unchanged.
            switcher.setChangeListener(rotation -> {
                if (rotation != currentRotation) {
                    if (isLockScreen) {
                        return;
                    }
                    currentRotation = rotation;
                    if (currentRotation == 1) {
                        setIsNotFullScreen();
                    } else if (currentRotation == 0) {
                        setFullScreen(currentRotation);
                    }
                }
            });
            switcher.enable();
        } else finish();
    }

    /**
     * 全屏播放状态
     */
    private void fullScreenVideo() {
        // 设置标题栏
        videoPlayTitle.setupComponentLayout(videoFragment.getComponentList(), playPosition);
        videoPlayTitle.updateComponentDownloadState(videoFragment.getComponentList(), playPosition);
        // The lock button slides in only together with a visible controller, so entering full
        // screen with hidden controls leaves it hidden.
        if (videoController.getVisibility() == View.VISIBLE) {// 控制器显示时同时显示锁屏按钮
            ivLockScreen.startAnimation(lockScreenLeftInAnimation);
        }
    }

    /**
     * 半屏播放状态
     */
    private void normalVideo() {
        // Half-screen mode never shows the lock button, so it is always animated out here.
        videoPlayTitle.setCompactLayout();
        ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
    }

    /**
     * The animations only move views; each listener switches visibility when its animation ends,
     * so other code that checks getVisibility sees the new state only after the animation has
     * finished.
     */
    private void initAnimation() {
        titleTopInAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.video_title_top_in);
        titleTopOutAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.video_title_top_out);
        lockScreenLeftInAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.lock_screen_left_in);
        lockScreenLeftOutAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.lock_screen_left_out);
        menuRightInAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.menu_left_in);
        menuRightOutAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.menu_left_out);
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
                // Once the title has gone, any pending auto-hide from hideOuterAfterFiveSeconds is
                // dropped.
                if (barTimer != null)
                    barTimer.dispose();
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
                courseListView.setVisibility(View.VISIBLE);
            }
        };
        AnimationEndListener menuOutListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                courseListView.setVisibility(View.GONE);
            }
        };
        titleTopInAnimation.setAnimationListener(titleInListener);
        titleTopOutAnimation.setAnimationListener(titleOutListener);
        lockScreenLeftInAnimation.setAnimationListener(lockInListener);
        lockScreenLeftOutAnimation.setAnimationListener(lockOutListener);
        menuRightInAnimation.setAnimationListener(menuInListener);
        menuRightOutAnimation.setAnimationListener(menuOutListener);
    }

    /**
     * 重新播放当前视频
     */
    private void restartVideo() {
        // Clears the completion screen and its countdown first; when a next video was found,
        // onCompletion had already moved playPosition forward, so it is stepped back by one while
        // url still holds the finished video.
        stopNextVideoTimer();
        videoCompletionLayout.setVisibility(View.GONE);
        if (!isLastPosition) {
            playPosition--;
        }
        // A downloaded file is checked with isVideoFileValid before replay; an invalid file shows
        // the re-download toast and nothing is played.
        if (FileUtil.fileExists(url)) {
            isDecode = DownloadUtil.isVideoFileValid(url);
            if (!isDecode) {
                ToastUtils2.showToast(getString(R.string.video_error_please_download_again));
                return;
            }
        }
        tryToPlayOther(url);
    }

    /**
     * 显示上次播放位置提示
     */
    private void setLastPlayPosition(List<ComponentModel> componentModels, int position) {
        // The resume hint appears only while mvv is playing and the item has a non-empty stored
        // position, which is parsed as whole seconds, e.g. "95" shows the hint for 95 s and the
        // jump button seeks to 95000 ms.
        if (mvv == null) {
            return;
        }
        if (mvv.isPlaying()) {
            if (!CollectionUtils.isEmpty(componentModels)
                    && componentModels.size() >= position
                    && !TextUtils.isEmpty(componentModels.get(position).getCurrentPosition())) {
                thisVideoLastTimePosition = Integer.parseInt(componentModels.get(position).getCurrentPosition());

                lastTimePlayLayout.setVisibility(View.VISIBLE);
                tvLastTimePlay.setText(getString(R.string.last_time_hint) + DateUtils.formatDurationSeconds(thisVideoLastTimePosition));
                hideLasTimeLayoutAfterFiveSecond();
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // The lock button toggles isLockScreen: unlocking restores the controls, title and status
        // bar, starts the five-second auto-hide and re-enables rotation; locking hides them,
        // closes the orientation switcher and, in full screen, schedules the lock button to slide
        // away after five seconds.
        int id = v.getId();
        if (id == R.id.iv_lock_screen) {// 锁屏事件
            if (isLockScreen) {
                ivLockScreen.setBackgroundResource(
                        R.mipmap.pellemex_video_have_not_lock_screen);
                stopLockScreenTimer();
                isLockScreen = false;
                videoController.show();
                setStatusBarVisible(true);
                videoPlayTitle.startAnimation(titleTopInAnimation);
                hideOuterAfterFiveSeconds();
                orientationHandler.sendEmptyMessage(ENABLE);//解锁后自动转屏
            } else {
                ivLockScreen.setBackgroundResource(
                        R.mipmap.pellemex_video_have_lock_screen);
                isLockScreen = true;
                videoController.hide();
                setStatusBarVisible(false);
                videoPlayTitle.startAnimation(titleTopOutAnimation);
                if (lastTimePlayLayout.getVisibility() == View.VISIBLE) {
                    lastTimePlayLayout.setVisibility(View.GONE);
                }
                // 锁住当前屏幕方向
                orientationHandler.sendEmptyMessage(CLOSE);
                if (isFullScreen) {//全屏且锁定时显示，5秒后自动关闭
                    hideLockScreenAfterFiveSeconds();
                }
            }
        } else if (id == R.id.video_tip_layout) {
            videoTipClick();
        } else if (id == R.id.last_time_play_layout) {
            lastTimePlayLayout.setVisibility(View.GONE);
        } else if (id == R.id.tv_jump_last_time_play) {// 跳转
            // A stored position of 0 skips the seek; in both cases the hint is closed.
            if (thisVideoLastTimePosition != 0) {
                mvv.seekTo(thisVideoLastTimePosition * 1000);
            }
            lastTimePlayLayout.setVisibility(View.GONE);
        } else if (id == R.id.tv_last_time_play) {// 关闭上次播放
            if (lastTimePlayLayout.getVisibility() == View.VISIBLE) {
                lastTimePlayLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 1.全屏。显示锁屏按钮、隐藏标题栏，标题左上角显示返回（当前Activity返回）
     * 2.半屏。隐藏锁屏、显示标题栏，标题左上角显示返回（当前Activity关闭）
     */
    private void setFullScreen(@NonNull int orientation) {
        // isFullScreen is set before anything else because setStatusBarVisible and the tap
        // handlers read it; the orientation switcher is re-enabled after a delay unless locked, in
        // which case it stays closed.
        isFullScreen = true;
        setRequestedOrientation(orientation);
        if (!isLockScreen) {
            orientationHandler.sendEmptyMessageDelayed(ENABLE, DELAY_TIME_OPEN_CLOSE_LISTENER);
        } else {//锁屏时关闭方向监听
            orientationHandler.sendEmptyMessage(CLOSE);
        }

        // 刘海屏等全面屏适配
        FullScreenUtils.toggleHideyBar(this);

        // The controller is told the new mode so its own full-screen button and layout match.
        videoController.setIsFullScreen(isFullScreen);
        if (ImmersionBar.hasNotchScreen(this)) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // On notch devices whose ROM reports neither notch nor cutout adaptation, the player
            // is inset 50 px from the left so video does not sit under the notch.
            if (!RomUtils.isNotchAdapted() && !RomUtils.isCutoutAdapted()) {
                mParams.setMargins(50, 0, 0, 0);
            }
            rlNormal.setLayoutParams(mParams);
            fullScreenVideo();
            if (videoController.getVisibility() == View.GONE || videoController.getVisibility() == View.INVISIBLE) {
                mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            }
            // From Android 9 the cutout is already handled by the window mode set in
            // initImmersionBar, so the transparent status bar reset below is only applied to older
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//9.0以上
                return;
            }
            // 透明状态栏
            mImmersionBar.reset().transparentStatusBar().init();
        } else {
            rlNormal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            fullScreenVideo();
        }
    }

    /**
     * 1.半屏。隐藏锁屏、显示标题栏，标题左上角显示返回（当前Activity关闭）
     */
    private void setIsNotFullScreen() {
        // Requests portrait, schedules ENABLE after the delay, restores the 16:9 height and closes
        // any open handout or course menu, because those panels are only laid out for full screen.
        isFullScreen = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        orientationHandler.sendEmptyMessageDelayed(ENABLE, DELAY_TIME_OPEN_CLOSE_LISTENER);
        FullScreenUtils.toggleHideyBar(mActivity);
        if (windowWidth > 0) {
            rlNormal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, windowWidth * 9 / 16));
        } else {
            rlNormal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils2.dp2px(200)));
        }
        normalVideo();
        videoController.setIsFullScreen(isFullScreen);
        if (menuNoteListView.getVisibility() == View.VISIBLE) {
            menuNoteListView.setVisibility(View.GONE);
        }
        if (courseListView.getVisibility() == View.VISIBLE) {
            courseListView.startAnimation(menuRightOutAnimation);
        }
        // Notch devices on Android 9 or later show the bars again over a transparent status bar;
        // older notch devices go back to the black, fitted status bar used in initImmersionBar.
        if (ImmersionBar.hasNotchScreen(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//9.0以上
                mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR)
                        .transparentStatusBar().init();
                return;
            }
            // 只包含状态栏，并在根布局添加fitsSystemWindows
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.black)
                    .autoStatusBarDarkModeEnable(true, 0.2f)
                    .init();
        }
    }

    /**
     * 状态栏显隐，刘海屏非全屏时不处理
     */
    private void setStatusBarVisible(boolean visible) {
        // In half screen on a notch device the status bar is left alone, so only full screen or a
        // device without a notch shows or hides it here.
        if (isFullScreen || !ImmersionBar.hasNotchScreen(this)) {
            if (visible) {
                mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).transparentStatusBar().init();
            } else {
                mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            }
        }
    }

    /**
     * 5秒后自动关闭视频控制器界面
     */
    private void hideOuterAfterFiveSeconds() {
        // Any earlier auto-hide is disposed first, so each show restarts the full five seconds;
        // when the timer fires while locked only the lock button (in full screen) slides out,
        // otherwise the controller, status bar, title and lock button are hidden.
        if (barTimer != null) {
            barTimer.dispose();
            barTimer = null;
        }
        barTimer = new RxTimerManager();
        barTimer.startTimer(5, TimeUnit.SECONDS, aLong -> {
            if (isLockScreen) {
                if (isFullScreen) {
                    if (ivLockScreen.getVisibility() == View.VISIBLE) {
                        ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
                    }
                }
            } else {
                videoController.hide();
                setStatusBarVisible(false);
                videoPlayTitle.startAnimation(titleTopOutAnimation);
                if (isFullScreen) {
                    if (ivLockScreen.getVisibility() == View.VISIBLE) {
                        ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
                    }
                }
            }
        });
    }

    /**
     * 取消下个视频的倒计时，未在倒计时则播放下一个视频
     */
    private void cancelPlanNextVideo() {
        // The cancel button does two jobs: during a countdown it stops the timer and clears the
        // button text; after that it works as a play-next button, stepping playPosition back by
        // one so playNextVideo lands on the video onCompletion had picked.
        if (isCountdown) {
            isCountdown = false;
            stopNextVideoTimer();
            videoCompletionLayout.setTvCancelPlayNextVideo("");
        } else {
            playPosition--;
            playNextVideo();
            videoCompletionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 上报学习记录
     */
    private void studyRecord(String isOnline) {
        // Reports only for a logged-in user and a playPosition inside the list; progress and time
        // are sent as whole seconds, e.g. 125400 ms played of 600000 ms gives "125" and "600".
        if (UserInfoUtils.isLoggedIn()) {
            List<ComponentModel> componentModels = videoFragment.getComponentList();
            if (!CollectionUtils.isEmpty(componentModels)
                    && componentModels.size() > playPosition
                    && playPosition >= 0) {//数组存在，且当前位置不小于0
                String orderId = videoFragment.getOrderId();
                String cid = videoFragment.getCId();
                int packageId = videoFragment.getPackageId();
                ComponentModel componentModel = componentModels.get(playPosition);

                StudyRecordReportModel studyRecordReportModel = new StudyRecordReportModel(orderId, cid
                        , String.valueOf(packageId), componentModel.getMenu_id(), "1"/*play_type*/
                        , isOnline/*result*/
                        , "2"/*model_type*/
                        , "0"/*component_type*/
                        , String.valueOf(mvv.getCurrentPosition() / 1000)/*progress*/
                        , String.valueOf(mvv.getDuration() / 1000)/*time*/
                        , null);
                ReportHelper.submitRecord(studyRecordReportModel);
            }
        }
    }

    @NonNull
    private String getIsOnline(List<ComponentModel> componentModels) {
        // Looks up the download task for the item at playPosition and checks that its file exists
        // and its status is FINISH; the returned string is what studyRecord sends as the report's
        // result field.
        String isOnline = "";
        if (!CollectionUtils.isEmpty(componentModels)
                && componentModels.size() > playPosition
                && playPosition >= 0) {
            DownloadTask task = OkDownload.getInstance().getTask(componentModels.get(playPosition).getDownload_url());
            if (task != null
                    && FileUtil.fileExists(task.progress.filePath)) {
                if (Progress.FINISH == task.progress.status) {
                    isOnline = "";
                }
            }
        }
        return isOnline;
    }

    /**
     * 播放指定item位置的视频
     */
    private void playClickPositionVideo(int position) {
        // Hides the resume and network hints first so they don't carry over to the new item.
        lastTimePlayLayout.setVisibility(View.GONE);
        videoPlayTipLayout.setVisibility(View.GONE);
        // While the completion screen is showing, the finished video was already reported by
        // onCompletion, so no second report is sent.
        if (videoCompletionLayout.getVisibility() != View.VISIBLE) {
            studyRecord(getIsOnline(videoFragment.getComponentList()));
        }
        // 初始化播放完成之后的信息
        stopNextVideoTimer();
        videoCompletionLayout.setVisibility(View.GONE);

        // playPosition must be set before setUrlPlayVideo and setLastPlayPosition, which both read
        // it.
        playPosition = position;
        setUrlPlayVideo(playPosition);
        setLastPlayPosition(videoFragment.getComponentList(), playPosition);
    }

    /**
     * 播放下一个视频
     */
    private void playNextVideo() {
        // Advances only when the item right after playPosition is a video; if it is a handout or
        // other item, nothing happens and no later item is searched.
        List<ComponentModel> componentModelList = videoFragment.getComponentList();
        if (CollectionUtils.isEmpty(componentModelList)) {
            return;
        }
        if ((componentModelList.size() - 1) > playPosition) {
            int nextPosition = playPosition + 1;
            boolean isNext = nextPosition < componentModelList.size()
                    && 2 == componentModelList.get(nextPosition).getModule_type();
            if (isNext) {
                playPosition = nextPosition;
                setUrlPlayVideo(playPosition);
            }
        }
    }

    /**
     * 记录最后一个视频
     */
    public boolean isLastPosition;

    /**
     * Works on a local copy of playPosition and searches forward for the next video: if none is
     * found, or the current item is the last, isLastPosition becomes true; a playPosition past the
     * end of the list leaves the flag unchanged.
     */
    private void isLastPosition() {
        int playPosition = this.playPosition;
        List<ComponentModel> componentModelList = videoFragment.getComponentList();
        if (CollectionUtils.isEmpty(componentModelList)) {
            return;
        }
        if ((componentModelList.size() - 1) > playPosition) {
            int nextPosition = playPosition;
            for (int i = playPosition + 1; i < componentModelList.size(); i++) {
                if (2 == componentModelList.get(i).getModule_type()) {
                    nextPosition = i;
                    break;
                }
            }
            if (playPosition == nextPosition) {
                isLastPosition = true;
            } else {
                isLastPosition = false;
            }
        } else if ((componentModelList.size() - 1) == playPosition) {
            /*当前为最后一个item时，不做倒数，右下角显示最后一课*/
            isLastPosition = true;
        }
    }

    /**
     * 网络提示布局点击
     */
    private void videoTipClick() {
        // With any network connection the tip click resumes playback and marks mobile data as
        // accepted, so tryToPlayOther stops pausing on mobile networks; offline it only shows a
        // toast.
        if (NetworkUtils.getNetworkType(mActivity) != NetworkUtils.NETWORK_NONE) {
            mvv.start();
            videoPlayTipLayout.setIgnoreMobileNet(true);
            videoPlayTipLayout.setVisibility(View.GONE);
        } else {
            ToastUtils2.showToast(getString(R.string.have_not_net));
        }
    }

    /**
     * 重新播放另一个视频(界面需要更改)
     */
    private void setUrlPlayVideo(int position) {
        // The menu list and the fragment are updated to the new position even when the item cannot
        // be played, e.g. update calls this with -1 when the requested video id is not found.
        List<ComponentModel> componentModels = videoFragment.getComponentList();
        if (courseListView != null) {
            courseListView.updateList(videoFragment.getComponentList(), position);
        }

        //置为初始状态
        videoFragment.update(position);

        // Only a video item inside the list goes on to play; other positions stop after the list
        // update.
        if (position >= 0
                && componentModels != null
                && componentModels.size() > position
                && 2 == componentModels.get(position).getModule_type()) {
            final ComponentModel componentModel = componentModels.get(position);

            DownloadTask task = null;
            if (!TextUtils.isEmpty(componentModel.getDownload_url())) {
                task = OkDownload.getInstance().getTask(componentModel.getDownload_url());
            }
            // A download task with a file path and FINISH status plays the local file, after
            // isVideoFileValid accepts it; an unfinished task falls back to the item's stream URL,
            // and a missing finished file plays nothing.
            if (task != null
                    && !TextUtils.isEmpty(task.progress.filePath)) {
                if (Progress.FINISH == task.progress.status) {
                    url = task.progress.filePath;// 已下载完成，播放本地视频
                    if (FileUtil.fileExists(url)) {
                        isDecode = DownloadUtil.isVideoFileValid(url);
                        if (!isDecode) {
                            ToastUtils2.showToast(getString(R.string.video_error_please_download_again));
                            return;
                        }
                        if (videoPlayTipLayout.getVisibility() == View.VISIBLE) {
                            videoPlayTipLayout.setVisibility(View.GONE);
                        }
                        tryToPlayOther(url);
                        videoController.reset();
                    }
                } else {
                    if (!TextUtils.isEmpty(componentModel.getUrl())) {
                        url = componentModel.getUrl();
                        tryToPlayOther(url);
                        videoController.reset();
                    }
                }
            } else {
                if (!TextUtils.isEmpty(componentModel.getUrl())) {
                    url = componentModel.getUrl();
                    tryToPlayOther(url);
                    videoController.reset();
                }
            }

            videoPlayTitle.setTvVideoNameText(componentModel.getName());
            // The play listener fires once per item: it shows the resume hint, clears the
            // placeholder background, shows the controls with a five-second auto-hide, removes
            // itself, and resets the speed label and player speed to 1.0.
            videoController.setVideoPlayListener(() -> {
                // 视频准备就绪后，显示上次播放位置并重置控制器和倍速
                setLastPlayPosition(componentModels, playPosition);
                if (mvv == null) {
                    return;
                }
                mvv.setBackgroundResource(0);
                videoController.show();
                hideOuterAfterFiveSeconds();

                videoController.setVideoPlayListener(null);
                videoPlayTitle.setTvPlaySpeedText("");
                mvv.setSpeed(1.0f);
            });
        }
    }

    /**
     * 自动播放下一个视频的倒计时
     */
    private void nextVideoTiming(List<ComponentModel> componentModels) {
        // Ticks every 50 ms from a 0 ms start; each tick moves the completion progress bar, and on
        // tick 100, about 5 seconds in, the timer is disposed and the video at playPosition,
        // already moved forward by onCompletion, starts.
        stopNextVideoTimer();
        nextVideoTimer = new RxTimerManager();
        nextVideoTimer.startInterval(0, 50, TimeUnit.MILLISECONDS, aLong -> {
            progress++;
            if (progress == 100) {
                progress = 0;
                if (nextVideoTimer != null) {
                    nextVideoTimer.dispose();
                    nextVideoTimer = null;
                }
                isCountdown = false;
                setUrlPlayVideo(playPosition);
                stopNextVideoTimer();
                videoCompletionLayout.setVisibility(View.GONE);
                // The completion screen is hidden and the title renamed only when playPosition is
                // still inside the captured list.
                if (!componentModels.isEmpty() && componentModels.size() > playPosition) {
                    videoPlayTitle.setTvVideoNameText(componentModels.get(playPosition).getName());
                }
            }

            videoCompletionLayout.setPbNextVideoProgress(progress);
        });
    }

    /**
     * 取消下个视频倒计时
     */
    private void stopNextVideoTimer() {
        if (nextVideoTimer != null) {
            nextVideoTimer.dispose();
            nextVideoTimer = null;
        }
    }

    /**
     * 取消关闭锁屏倒计时
     */
    private void stopLockScreenTimer() {
        if (lockScreenTimer != null) {
            lockScreenTimer.dispose();
            lockScreenTimer = null;
        }
    }

    /**
     * 5秒后隐藏上次播放至
     */
    private void hideLasTimeLayoutAfterFiveSecond() {
        // 取消上一次的，如果上一次还没有执行完成
        if (lastTimePlayTimer != null) {
            // A previous hide that has not fired yet is dropped, so a new hint always stays for
            // the full five seconds.
            lastTimePlayTimer.dispose();
            lastTimePlayTimer = null;
        }
        lastTimePlayTimer = new RxTimerManager();
        lastTimePlayTimer.startTimer(5, TimeUnit.SECONDS, aLong -> lastTimePlayLayout.setVisibility(View.GONE));
    }

    /**
     * 5秒后隐藏锁屏按钮
     */
    private void hideLockScreenAfterFiveSeconds() {
        stopNextVideoTimer();

        // After five seconds the lock button slides out; the visibility change happens in the
        // animation's end listener.
        lockScreenTimer = new RxTimerManager();
        lockScreenTimer.startTimer(5, TimeUnit.SECONDS, aLong -> ivLockScreen.startAnimation(lockScreenLeftOutAnimation));
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        if (videoController != null
                && mvv != null) {
            // The buffered percentage is turned into milliseconds for the controller, e.g. 40 % of
            // a 300000 ms video gives 120000 ms.
            videoController.setBufferPosition(percent * mvv.getDuration() / 100);
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Any player error pauses playback and shows the tip layout: with a connection it shows
        // the poor-network text and play status 0, without one the not-connected text and status
        // 8.
        if (NetworkUtils.isNetworkAvailable(mActivity)) {
            videoPlayTipLayout.setVisibility(View.VISIBLE);
            videoPlayTipLayout.setTvTipString(getString(R.string.network_poor_hint));
            mvv.pause();
            videoPlayTipLayout.setStPlayStatus(0);
        } else {
            videoPlayTipLayout.setTvTipString(getString(R.string.network_not_connect_hint));
            mvv.pause();
            videoPlayTipLayout.setVisibility(View.VISIBLE);
            videoPlayTipLayout.setStPlayStatus(8);
        }

        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Title, resume hint and controller are taken down before the completion screen appears so
        // they don't cover it.
        if (videoPlayTitle.getVisibility() == View.VISIBLE) {
            videoPlayTitle.startAnimation(titleTopOutAnimation);
        }
        if (lastTimePlayLayout.getVisibility() == View.VISIBLE) {
            lastTimePlayLayout.setVisibility(View.GONE);
        }
        if (videoController.getVisibility() == View.VISIBLE) {
            videoController.hide();
        }

        List<ComponentModel> componentModels = videoFragment.getComponentList();
        // Reports the finished item before playPosition is moved to the next video below.
        studyRecord(getIsOnline(componentModels));

        videoCompletionLayout.setTvCancelPlayNextVideo(getString(R.string.str_cancel));

        progress = 0;
        int lastPosition = playPosition;// 播放完成的视频位置
        videoCompletionLayout.setVisibility(View.VISIBLE);
        if (CollectionUtils.isEmpty(componentModels)) {
            return;
        }
        // Searches forward for the next video, skipping other item types: with a list of video,
        // handout, video and playPosition 0, index 1 is skipped and index 2 becomes playPosition,
        // its name is shown and the countdown starts.
        if ((componentModels.size() - 1) > playPosition) {
            for (int i = playPosition + 1; i < componentModels.size(); i++) {
                if (2 == componentModels.get(i).getModule_type()) {
                    playPosition = i;
                    String name = componentModels.get(playPosition).getName();
                    videoCompletionLayout.showNextVideo(name, playPosition);
                    isCountdown = true;
                    nextVideoTiming(componentModels);
                    isLastPosition = false;
                    break;/*跳过其他Item类型，只查找视频*/
                }
            }
            // No later video was found, so playPosition is unchanged and the no-more-videos view
            // is shown instead of a countdown.
            if (lastPosition == playPosition) {
                videoCompletionLayout.showNoMoreVideos();
                isLastPosition = true;
            }
        } else if ((componentModels.size() - 1) == playPosition) {
            /*当前为最后一个item时，不做倒数，右下角显示最后一课*/
            videoCompletionLayout.showNoMoreVideos();
            isLastPosition = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // On finger lift the drag ends: the overlay layouts are hidden and a non-zero
        // scrollProgress is sought to and pushed to the controller; a target equal to the full
        // duration is moved one second back.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {// 手指抬起，隐藏调节布局
            GESTURE_FLAG = 0;// 手指离开屏幕后，重置调节音量或进度的标志
            videoVolumeLayout.setVisibility(View.GONE);
            videoProgressLayout.setVisibility(View.GONE);
            videoLightLayout.setVisibility(View.GONE);
            if (scrollProgress != 0) {
                if (mvv.getDuration() == scrollProgress) {
                    scrollProgress -= 1000;
                }
                mvv.seekTo(scrollProgress);
                videoController.setProgress(scrollProgress);
                scrollProgress = 0;
            }
        }

        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * 上报学习记录，正在播放时暂停
     */
    @Override
    public void onPause() {
        // A study record is sent on every pause; a playing video is moved to the background and
        // paused, and isPausedByOnPause records that this happened.
        super.onPause();
        studyRecord(getIsOnline(videoFragment.getComponentList()));

        if (mvv != null) {
            if (mvv.isPlaying()) {
                mvv.enterBackground();
                isPausedByOnPause = true;
                mvv.pause();
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (mvv != null) {
            // Brings the player back to the foreground state on restart; playback is not resumed
            // here.
            mvv.enterForeground();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mvv != null) {
            mvv.enterBackground();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyVideo runs first because it reports progress from mvv and pauses it; only then is
        // the player stopped, released and nulled.
        destroyVideo();
        if (mvv != null) {
            mvv.stopPlayback();
            mvv.release();
        }
        mvv = null;
    }

    @Override
    public void onBackPressedSupport() {
        // In full screen with the lock on, back does nothing; otherwise the handout list, then the
        // course menu, then full screen are closed one per press, and only half screen finishes
        // the activity.
        if (isFullScreen) {
            if (isLockScreen) {
                return;/*完全锁定*/
            } else {
                isLockScreen = false;
                if (ivLockScreen.getVisibility() == View.VISIBLE) {
                    ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
                }
                ivLockScreen.setBackgroundResource(
                        R.mipmap.pellemex_video_have_not_lock_screen);
                if (menuNoteListView != null
                        && menuNoteListView.getVisibility() == View.VISIBLE) {
                    menuNoteListView.setVisibility(View.GONE);
                } else if (courseListView != null
                        && courseListView.getVisibility() == View.VISIBLE) {
                    courseListView.startAnimation(menuRightOutAnimation);
                } else {
                    setIsNotFullScreen();
                }
            }
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait leaves full screen only while unlocked; any other configuration change,
        // including portrait while locked, forces landscape full screen.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && !isLockScreen) {
            setIsNotFullScreen();
        } else {
            setFullScreen(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Only a confirmed single tap toggles the overlays, so the first tap of a double tap
        // doesn't flash them.
        onClickEmptyArea(null);
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Double tap toggles playback when unlocked: a playing video pauses and a paused one
        // resumes; other player states are left alone.
        if (!isLockScreen) {
            if (mvv != null && mvv.isPlaying()) {
                mvv.pause();
            } else if (mvv != null
                    && mvv.getCurrentPlayerState()
                    == BDCloudVideoView.PlayerState.STATE_PAUSED) {
                mvv.start();
            }
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true makes the detector report ACTION_DOWN as handled, which onTouchEvent then
        // returns.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    /**
     * 滑动调节：横向调节进度，右半边纵向调节音量，左半边纵向调节亮度
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Scrolling does nothing while locked, without both events, or without a player.
        if (isLockScreen
                || e1 == null
                || e2 == null
                || null == mvv) {
            return false;
        }
        int gestureFlag = 0;
        // A mostly horizontal move seeks, and only when the duration is known; a mostly vertical
        // move adjusts volume on the right half of the player and brightness on the left.
        if (Math.abs(distanceX) >= Math.abs(distanceY)) {// 判断当前是滑动时进行进度还是声音控制
            if (mvv != null
                    && 0 < mvv.getDuration()) {
                gestureFlag = GESTURE_MODIFY_PROGRESS;
                calculateStepPosition();
            }
        } else {
            // 判断滑动后的位置是左还是右
            if ((int) e1.getX() > mvv.getWidth() / 2) {
                gestureFlag = GESTURE_MODIFY_VOLUME;
            } else {
                gestureFlag = GESTURE_MODIFY_BRIGHTNESS;
            }
        }
        // A drag that started as one gesture ignores events that would pick another; GESTURE_FLAG
        // is cleared on ACTION_UP.
        if (GESTURE_FLAG != 0 && GESTURE_FLAG != gestureFlag) {
            return false;
        }
        GESTURE_FLAG = gestureFlag;
        switch (gestureFlag) {
            case GESTURE_MODIFY_PROGRESS:

                videoVolumeLayout.setVisibility(View.GONE);
                videoLightLayout.setVisibility(View.GONE);
                videoProgressLayout.setVisibility(View.VISIBLE);
                lastTimePlayLayout.setVisibility(View.GONE);
                try {
                    if (mvv != null) {
                        pbVideoProgress.setMax(mvv.getDuration());
                        if (Math.abs(distanceX) > Math.abs(distanceY)) {// 左右
                            // distanceX is the previous x minus the current x, so a positive value
                            // means the finger moved left and the target goes back: with
                            // stepPosition 500 and distanceX 10, 5000 ms is taken off; a result
                            // below 0 becomes -1.
                            if (distanceX >= STEP_PROGRESS) {// 后退
                                pbVideoProgress.setProgress(mvv.getCurrentPosition());
                                if (mvv.getCurrentPosition() >= 0) {
                                    if (scrollProgress == 0) {
                                        scrollProgress = mvv.getCurrentPosition();
                                    }
                                    if ((scrollProgress - (int) Math.abs(stepPosition * distanceX)) >= 0) {
                                        scrollProgress -= (int) Math.abs(stepPosition * distanceX);
                                    } else {
                                        scrollProgress = -1;
                                    }
                                }
                            } else if (distanceX <= -STEP_PROGRESS) {// 快进
                                pbVideoProgress.setProgress(mvv.getCurrentPosition());
                                // Forward seeking starts only when the current position is more
                                // than 5 seconds before the end; the target is then capped at the
                                // duration.
                                if (mvv.getCurrentPosition() < mvv.getDuration() - 5 * 1000) {
                                    if (scrollProgress == 0) {
                                        scrollProgress = mvv.getCurrentPosition();
                                    }
                                    if (mvv.getDuration() >= (scrollProgress + (int) Math.abs(stepPosition * distanceX))) {
                                        scrollProgress += (int) Math.abs(stepPosition * distanceX);
                                    } else {
                                        scrollProgress = mvv.getDuration();
                                    }
                                }
                            }
                        }
                        // A target of -1 first shows 0; the lines below then display whatever
                        // scrollProgress holds.
                        if (scrollProgress == -1) {
                            String progress = DateUtils.formatDurationMillis(0);
                            tvVideoProgress.setText(progress);
                            pbVideoProgress.setProgress(0);
                        }
                        String progress = DateUtils.formatDurationMillis(scrollProgress);
                        tvVideoProgress.setText(progress);
                        pbVideoProgress.setProgress(scrollProgress);
                    }
                } catch (IllegalStateException e) {

                    e.printStackTrace();
                }

                break;
            case GESTURE_MODIFY_VOLUME:

                videoVolumeLayout.setVisibility(View.VISIBLE);
                videoLightLayout.setVisibility(View.GONE);
                videoProgressLayout.setVisibility(View.GONE);

                if (Math.abs(distanceY) > Math.abs(distanceX)) {// 上下
                    // Volume and brightness change only while the move is more vertical than
                    // horizontal, using the raw vertical distance.
                    videoVolumeLayout.setVolume(distanceY);
                }

                break;
            case GESTURE_MODIFY_BRIGHTNESS:

                videoVolumeLayout.setVisibility(View.GONE);
                videoLightLayout.setVisibility(View.VISIBLE);
                videoProgressLayout.setVisibility(View.GONE);

                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                    // 上下
                    videoLightLayout.adjustBrightness(distanceY, getWindow());
                }

                break;
        }

        return false;
    }

    /**
     * 根据时长计算步长
     */
    private void calculateStepPosition() {
        // Integer division of duration by the view's right edge gives milliseconds per pixel, e.g.
        // 600000 ms over 1200 px is 500; a video shorter in milliseconds than that edge gives 0,
        // so horizontal drags then leave the target where it is.
        if (mvv != null
                && mvv.getDuration() > 0) {
            /*滑动步长：每个像素对应的播放时长*/
            stepPosition = mvv.getDuration() / mvv.getRight();
        }
    }

    /**
     * 点击视频区域，切换控制器、标题和锁屏按钮的显隐
     *
     * @param v
     */
    public void onClickEmptyArea(View v) {
        // With no item chosen yet, the tap toggles the lock button (full screen only) and then the
        // title with the controller, stopping after the lock button when the screen is locked.
        if (playPosition == -1) {
            if (isFullScreen) {
                if (ivLockScreen.getVisibility() == View.GONE) {
                    ivLockScreen.startAnimation(lockScreenLeftInAnimation);
                    hideOuterAfterFiveSeconds();
                } else if (ivLockScreen.getVisibility() == View.VISIBLE) {
                    ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
                }
                if (isLockScreen) {
                    return;/*完全锁定*/
                }
            }
            if (videoPlayTitle.getVisibility() == View.VISIBLE) {
                videoPlayTitle.startAnimation(titleTopOutAnimation);
                videoController.hide();
            } else if (videoPlayTitle.getVisibility() == View.GONE) {
                videoPlayTitle.startAnimation(titleTopInAnimation);
                videoController.show();
                hideOuterAfterFiveSeconds();
            }
        } else {
            // While locked, only the lock button reacts: it slides in with a new auto-hide, or
            // slides out in full screen.
            if (isLockScreen) {
                if (ivLockScreen.getVisibility() == View.GONE) {
                    ivLockScreen.startAnimation(lockScreenLeftInAnimation);
                    hideOuterAfterFiveSeconds();
                } else if (ivLockScreen.getVisibility() == View.VISIBLE) {
                    if (isFullScreen) {
                        ivLockScreen.startAnimation(lockScreenLeftOutAnimation);
                    }
                }
            } else {
                // When unlocked, a tap closes the handout list first, then the course menu; only
                // when neither is open does it toggle the controller, status bar, title and, in
                // full screen, the lock button.
                if (menuNoteListView != null
                        && menuNoteListView.getVisibility() == View.VISIBLE) {
                    menuNoteListView.setVisibility(View.GONE);
                } else if (courseListView != null
                        && courseListView.getVisibility() == View.VISIBLE) {
                    courseListView.startAnimation(menuRightOutAnimation);
                } else if (videoController != null) {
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
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
    }

    @Override
    public void onPlayerStateChanged(BDCloudVideoView.PlayerState what) {
        if (videoController != null) {
            // Every player state change refreshes the controller's play and pause display.
            videoController.updatePlayState();
        }
    }

    /**
     * 播放指定地址的视频
     *
     * @param url
     */
    private void tryToPlayOther(String url) {
        // The old stream is stopped and the renderer reset before the new path is set.
        if (mvv != null) {
            mvv.stopPlayback();
            mvv.reSetRender();
            mvv.setVideoPath(url);
            if (videoPlayTipLayout.getVisibility() == View.VISIBLE) {
                videoPlayTipLayout.setVisibility(View.GONE);
            }

            // Playback starts at once for a local file, any network other than mobile, or after
            // the user accepted mobile data; otherwise the player is paused behind the mobile-data
            // tip and the controller hidden.
            if (FileUtil.fileExists(url)
                    || NetworkUtils.getNetworkType(this) != NetworkUtils.NETWORK_MOBILE
                    || videoPlayTipLayout.isIgnoreMobileNet()) {
                mvv.start();/*本地视频与wifi状态播放*/
                mvv.setBackgroundResource(R.mipmap.video_error_default_back);
                isLastPosition();
                videoController.setNextButton(isLastPosition);
                // Clearing isChangeMobileNet lets a later switch to mobile data pause playback
                // again.
                isChangeMobileNet = false;
            } else {
                videoPlayTipLayout.setVisibility(View.VISIBLE);
                mvv.pause();/*移动网络下暂停并提示*/
                videoController.hide();
            }
            // url is stored for every path given, including one that was paused on mobile data, so
            // a later restart replays this item.
            this.url = url;
        }
    }

    /**
     * While true, a switch to mobile data does not pause playback; tryToPlayOther clears it each
     * time playback starts.
     */
    public boolean isChangeMobileNet;

    /**
     * 监听网络变化
     *
     * @param event
     */
    @Subscribe
    public void NetWorkChange(NetworkStateEvent event) {
        int status = event.getNetworkType();
        switch (status) {
            case NetworkUtils.NETWORK_NONE:
                // A network-loss event acts only when the network is really unavailable and url is
                // not a local file: it pauses the stream, swaps any tip or completion screen for
                // the not-connected tip with status 8, and hides the title, controller and resume
                // hint.
                if (!NetworkUtils.isNetworkAvailable(mActivity)) {
                    if (!FileUtil.fileExists(url)) {
                        if (mvv != null && mvv.isPlaying()) {
                            mvv.pause();
                        }
                    }
                    if (!FileUtil.fileExists(url)) {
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
                            if (barTimer != null) {
                                barTimer.dispose();
                            }
                        }
                        if (videoController.getVisibility() == View.VISIBLE) {
                            videoController.hide();
                        }
                        if (lastTimePlayLayout.getVisibility() == View.VISIBLE) {
                            lastTimePlayLayout.setVisibility(View.GONE);
                        }
                    }
                }

                break;
            case NetworkUtils.NETWORK_WIFI:// wifi --> play
                // Wi-Fi resumes playback and hides the tip without checking the player state.
                mvv.start();
                videoPlayTipLayout.setVisibility(View.GONE);
                break;

            case NetworkUtils.NETWORK_MOBILE:// 移动网络
                // Posted to the main thread handler: on mobile data a streamed video with a loaded
                // list is paused behind the tip, while a local file, an empty list or an accepted
                // switch lets a stopped player start again.
                getMainThreadHandler().post(() -> {
                    if (!CollectionUtils.isEmpty(videoFragment.getComponentList())
                            && !isChangeMobileNet
                            && !FileUtil.fileExists(url)) {
                        if (mvv != null) {
                            mvv.pause();
                            videoPlayTipLayout.setVisibility(View.VISIBLE);
                            videoController.hide();
                        }
                    } else {
                        if (mvv != null
                                && !mvv.isPlaying()) {
                            mvv.start();
                            videoPlayTipLayout.setVisibility(View.GONE);
                        }
                    }
                });

                break;
        }
    }

    // 列表数据更新后确定播放位置
    @Subscribe
    public void update(IntBean event) {
        List<ComponentModel> componentModels = videoFragment.getComponentList();

        /*传入视频id时，优先定位该视频*/
        if (!TextUtils.isEmpty(videoId)) {
            // When the intent named a video id, the first item with that id is played; if none
            // matches, playPosition stays as it was and setUrlPlayVideo is still called with it.
            for (int i = 0; i < componentModels.size(); i++) {
                //取视频物理ID对应模块
                if (videoId.equals(componentModels.get(i).getVideo_id())) {
                    playPosition = i;
                    break;
                }
            }
            setUrlPlayVideo(playPosition);
            return;
        }

        // Without a video id the first video item that has a stream URL is chosen, so an item with
        // only a download is never picked here.
        if (!CollectionUtils.isEmpty(componentModels)) {
            for (int i = 0; i < componentModels.size(); i++) {
                //找到第一个有播放地址的视频
                if (2 == componentModels.get(i).getModule_type()
                        && !TextUtils.isEmpty(componentModels.get(i).getUrl())) {
                    playPosition = i;
                    break;
                }
            }
            lastTimePlayLayout.setVisibility(View.GONE);
        }

        // Nothing plays when no video with a URL was found and playPosition is still -1.
        if (playPosition > -1) {
            setUrlPlayVideo(playPosition);
        }
    }

    /**
     * 上报学习记录并释放播放相关资源
     */
    private void destroyVideo() {
        // Reports progress while mvv still exists, then pauses it and releases the controller;
        // onDestroy releases the player afterwards.
        if (videoFragment != null) {
            studyRecord(getIsOnline(videoFragment.getComponentList()));
        }
        if (mvv != null) {
            mvv.enterBackground();

            mvv.pause();
        }

        if (videoController != null) {
            videoController.release();
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        if (orientationHandler != null) {
            // Pending ENABLE or CLOSE messages are removed so the switcher is not touched after
            // the activity is gone.
            orientationHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public Handler getMainThreadHandler() {
        return mainThreadHandler;
    }

    /**
     * Bound to the main looper, so work posted from NetWorkChange's mobile-network case runs on
     * the UI thread whatever thread delivered the event.
     */
    public Handler mainThreadHandler = new Handler(Looper.getMainLooper());
}
