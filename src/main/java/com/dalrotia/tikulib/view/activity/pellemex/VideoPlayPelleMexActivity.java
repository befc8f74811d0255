/*
 * Plays the videos of one course in a BDCloudVideoView held in a 16:9 area, using the item list
 * held by CourseVideoActivityFragment. An EventBus IntBean event picks the starting item,
 * setUrlPlayVideo chooses a finished local download or the stream URL, and tryToPlayOther starts
 * playback. On completion, currentIndex moves forward and a five-second countdown plays the next
 * video. Touch goes through a GestureDetector for seeking, volume, brightness, taps and double
 * taps, while screenLocked, fullScreen and currentIndex are shared by the click, orientation and
 * back handlers. Study records are saved when switching items, on completion, on pause and on
 * exit, and RxTimerManager timers hide overlays after five seconds.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.annotation.SuppressLint;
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
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.beans.pellemex.SavePelleMexRecordBean;
import com.dalrotia.tikulib.learningpackage.widget.video.BDCloudVideoView;
import com.dalrotia.tikulib.view.fragment.pellemex.CourseVideoActivityFragment;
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
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import androidx.annotation.NonNull;

import app.util.DateUtils;
import app.util.FileUtil;
import app.pellemex.PelleMexRecordSaver;
import com.dalrotia.tikulib.base.BaseActivity;
import app.shared.tiku.device.rom.RomUtils;
import event.NetworkStateEvent;
import app.model.IntBean;
import ui.fullscreen.FullScreenUtils;
import app.util2.ScreenUtils2;
import app.util.NetworkUtils;
import app.shared.tiku.util.DownloadUtil;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import app.shared.tiku.util.download.DownloadHelper;
import app.study.RxTimerManager;
import app.study.PelleMexRecordMapper;
import app.util2.AnimationEndListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own listener for player callbacks, clicks and gestures, so initView and
 * initListener register it with this.
 */
public class VideoPlayPelleMexActivity extends BaseActivity implements View.OnClickListener,
        IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnBufferingUpdateListener,
        BDCloudVideoView.OnPlayerStateListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    private final String logTag = VideoPlayPelleMexActivity.class.getSimpleName();

    //垂直方向
    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int TYPE_CHAPTER = 2;
    /**
     * Item type treated as playable video by setUrlPlayVideo, onCompletion, playNextVideo and
     * isLastPosition; the menu handler compares against the same value as the literal 3.
     */
    public static final int TYPE_VIDEO = 3;

    /**
     * 计算滑动进度步进
     */
    private void  calculateStepPosition(){
        // Gives the milliseconds of video per pixel of the player's right edge, by integer
        // division. A 600000 ms video with getRight() of 1080 gives 555 ms per pixel. A video
        // shorter than getRight() milliseconds gives 0, and a horizontal drag then does not move
        // seekPosition.
        if (videoView!=null&&videoView.getDuration()>0){
            stepPosition=videoView.getDuration()/videoView.getRight();
        }
    }
    /**
     *   课程列表 Fragment
     *   */
    private CourseVideoActivityFragment courseFragment;
    /**
     * 是否需要第一次加载数据
     */
    private boolean firstLoad = true;
    /**
     * 监听手势方向的阈值，达到这个值才判定为进度改变
     */
    public static final float SCROLL_THRESHOLD = 2;
    /**
     * 滑动的进度条位置
     */
    private int seekPosition;
    // 滑动的进度条步进
    private int stepPosition;

    /**
     * Width in pixels, read once in initView. It sets the 16:9 portrait height, and a value of 0
     * falls back to 200 dp.
     */
    private int screenWidth;
    /**
     * Fed from onTouchEvent; the activity supplies both the gesture and the double-tap callbacks.
     */
    GestureDetector gestureDetector;
    /**
     * 视频当前播放
     */
    private int currentIndex = -1;
    /**
     * 全屏播放 Title 动画
     */
    private Animation titleInAnim;

    /**
     * Its end listener hides the title and disposes outerTimer.
     */
    private Animation titleOutAnim;

    /**
     * 全屏播放 外面的 锁屏 动画
     */
    private Animation lockScreenInAnim;

    /**
     * Ending this animation sets ivLockScreen to GONE, and onClickEmptyArea reads that to decide
     * whether to slide the icon in or out.
     */
    private Animation lockScreenOutAnim;

    /**
     * 目录左移 目录和笔记
     */
    private Animation menuLeftInAnim;

    /**
     * Ending this animation hides menuCourseListView; onClickEmptyArea, setIsNotFullScreen and the
     * back handler start it.
     */
    private Animation menuLeftOutAnim;

    /**
     * 是否是最后一个视频
     */
    private boolean isLastVideo;
    /**
     * 锁屏按钮隐藏计时器
     */
    private RxTimerManager lockScreenTimer;

    /**
     * Container whose LayoutParams switch between the 16:9 portrait height and MATCH_PARENT in
     * full screen.
     */
    @BindView(R.id.rl_normal)
    RelativeLayout rlNormal;

    @BindView(R.id.iv_lock_screen)
    ImageView ivLockScreen;

    /**
     * initView creates the BDCloudVideoView in code and adds it here, centred and filling the
     * holder.
     */
    @BindView(R.id.video_view_holder)
    RelativeLayout viewHolder;

    @BindView(R.id.video_volume_layout)
    VideoVolumeLayout videoVolumeLayout;

    @BindView(R.id.video_light_layout)
    VideoLightLayout videoLightLayout;

    @BindView(R.id.video_progress_layout)
    ConstraintLayout videoProgressLayout;

    @BindView(R.id.pb_video_progress)
    ProgressBar pbVideoProgress;

    @BindView(R.id.tv_video_progress)
    TextView tvVideoProgress;

    @BindView(R.id.video_completion_layout)
    VideoCompletionLayout videoCompletionLayout;

    @BindView(R.id.video_play_tip_layout)
    VideoPlayTipLayout videoPlayTipLayout;

    @BindView(R.id.menu_course_list_view)
    MenuCourseListView menuCourseListView;

    @BindView(R.id.menu_note_list_view)
    MenuNoteListView menuNoteListView;
    /**
     * 倒计时计时器,5 秒后隐藏
     */
    private RxTimerManager outerTimer; //计时器
    /**
     * 上次播放时间布局 5 秒隐藏计时器
     */
    private RxTimerManager lastTimePlayTimer;

    @BindView(R.id.rl_video_play_title)
    VideoPlayTitle videoPlayTitle;
    /**
     * 上次播放时间开始位置
     */
    private int lastPlayPosition;

    /**
     * setLastPlayPosition shows this layout; a five-second timer, taps, seek gestures, locking and
     * completion hide it.
     */
    @BindView(R.id.last_time_play_layout)
    RelativeLayout lastTimePlayLayout;

    @BindView(R.id.tv_last_time_play)
    TextView tvLastTimePlay;

    @BindView(R.id.tv_jump_last_time_play)
    TextView tvJumpLastTimePlay;
    /**
     * 判断是否 本地存在视频
     */
    private boolean localVideoExists;
    /**
     * 视频控制器 自定义控制器
     */
    @BindView(R.id.video_controller)
    AdvancedMediaController videoController;
    /**
     * 是否 锁屏
     */
    private boolean screenLocked = false;
    /**
     * 是否全屏播放
     */
    private boolean fullScreen = false;
    /**
     * 当前滑动手势类型
     */
    private int scrollMode = 0;
    /**
     * 屏幕方向切换监听
     */
    private ScreenOrientationSwitcher orientationSwitcher;
    /**
     * 记录上次的屏幕方向
     */
    private int lastOrientation = UNSET_ORIENTATION;
    /**
     * 未设置
     */
    public static final int UNSET_ORIENTATION = -2;
    /**
     * 启用自动横屏
     */
    public static final int MSG_ENABLE_ORIENTATION = 101;
    /**
     * 禁用自动横屏
     */
    public static final int MSG_DISABLE_ORIENTATION = 102;
    /**
     * 延时500ms
     */
    public static final long DELAY_MILLIS = 500;
    /***
     * 自动横屏监听handler
     */
    @SuppressLint("HandlerLeak")
    private Handler orientationHandler = new Handler() {
        // Switches the sensor-based orientation listener on or off on the looper of the thread
        // that created the activity. setFullScreen and setIsNotFullScreen post the enable message
        // 500 ms late, and destroyVideo removes every pending message.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ENABLE_ORIENTATION:
                    orientationSwitcher.enable();
                    break;
                case MSG_DISABLE_ORIENTATION:
                    orientationSwitcher.disable();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 视频当前播放url
     */
    private String videoPath;
    /**
     * 视频播放view
     */
    private BDCloudVideoView videoView;
    /**
     * 课程的id
     */
    private String sourceId;

    private boolean wasPlayingOnPause = false;
    /**
     * 开始播放的课件id
     */
    private String startCourseId;

    /**
     * Returns a Handler bound to the main looper, so the mobile-network branch of NetWorkChange
     * makes its player and view calls on the UI thread.
     */
    @Override
    public Handler getMainThreadHandler()
    {
        return mainHandler;
    }

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * tryToPlayOther resets this to false whenever playback starts. When it is true, NetWorkChange
     * lets playback go on over a mobile network.
     */
    private boolean userPaused;

    /**
     * Interval timer behind the five-second auto-play countdown; stopNextVideoTimer disposes it
     * and clears the field.
     */
    private RxTimerManager nextVideoTimer;
    /**
     * 是否有计划播放下一个视频
     */
    private boolean nextVideoPlanned;

    /**
     * Counts 50 ms ticks of nextVideoTimer. 100 ticks make the five seconds, and the same value
     * fills the countdown progress bar.
     */
    private int nextVideoTicks = 0;

    @Override
    public int getLayout() {
        //避免当 MediaPlayer在 Surface上播放视频时 的多余图片背景显示
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        return R.layout.activity_video_play_you_ke;
    }

    @Override
    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // On notched screens from Android P onward, content is kept out of the cutout. Older
        // notched devices get a black status bar with dark-font switching, and other devices get a
        // transparent status bar.
        if (ImmersionBar.hasNotchScreen(this)) {
            mImmersionBar.init();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 刘海屏下内容不延伸到缺口区域
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                getWindow().setAttributes(attributes);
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
    public void initData() {
    }

    @Override
    public void initView() {
        // Keeps the screen on for as long as the activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The animations and their end listeners must exist before normalVideo and the title
        // animation below start them.
        initAnimation();

        // The extras carry the course id under "cid" and the starting item id under "id". Without
        // extras the activity finishes at once, and initListener then sees a null courseFragment
        // and finishes too.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            sourceId = bundle.getString("cid");
            startCourseId = bundle.getString("id");
        } else {
            finish();
            return;
        }

        // The same bundle goes to the course list fragment, whose dataList is the list that every
        // playback method indexes with currentIndex.
        courseFragment = new CourseVideoActivityFragment();
        courseFragment.setArguments(bundle);
        loadRootFragment(R.id.fl_fragment, courseFragment);

        // Registration is checked first because EventBus rejects registering the same subscriber
        // twice; destroyVideo unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();

        // The player starts with a default error background, which the first-play listener set in
        // setUrlPlayVideo clears.
        videoView = new BDCloudVideoView(this);
        videoView.setBackgroundResource(R.mipmap.video_error_default_back);
        videoVolumeLayout.setVisibility(View.GONE);
        videoLightLayout.setVisibility(View.GONE);
        videoProgressLayout.setVisibility(View.GONE);
        videoCompletionLayout.setVisibility(View.GONE);
        videoPlayTipLayout.setVisibility(View.GONE);

        // The activity receives both single gestures and double taps from this detector.
        gestureDetector = new GestureDetector(this, this);
        gestureDetector.setIsLongpressEnabled(true);
        gestureDetector.setOnDoubleTapListener(this);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        viewHolder.addView(videoView, params);
        videoController.setMediaPlayerControl(videoView);

        /**
         * 设置缩放模式
         */
        videoView.setVideoScalingMode(1);

        /**
         * 设置最大探测时长
         */
        videoView.setMaxProbeTime(0);

        // Portrait height is 9/16 of the screen width, so 1080 px wide gives 607 px. If the width
        // was read as 0, the height falls back to 200 dp.
        if (screenWidth > 0) {
            rlNormal.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, screenWidth * 9 / 16));
        } else {
            rlNormal.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils2.dp2px(200)));
        }
        videoPlayTitle.startAnimation(titleInAnim);
        normalVideo();

        BDCloudVideoView.setAK("");

        /**
         *  初始化屏幕朝向切换监听器实例
         */
        orientationSwitcher = new ScreenOrientationSwitcher(this, 1);
        // lastOrientation starts at UNSET_ORIENTATION, so the first callback always passes the
        // repeat check. Changes are ignored while locked. A value of 1 leaves full screen and 0
        // enters landscape full screen, while any other value only updates lastOrientation.
        orientationSwitcher.setChangeListener(orientation -> {
            if (orientation == lastOrientation) {
                return;
            }
            if (screenLocked) {
                return;
            }
            lastOrientation = orientation;
            if (ORIENTATION_PORTRAIT == lastOrientation) {
                setIsNotFullScreen();
            } else if (0 == lastOrientation) {
                setFullScreen(orientation);
            }
        });

        orientationSwitcher.enable();
    }

    /**
     * 根据列表位置设置播放地址并播放
     * @param index 列表index
     */
    private void setUrlPlayVideo(int index) {
        // The menu highlight and the fragment position are updated before any check. An index of
        // -1 or one out of range still refreshes them, then returns without playing.
        List<CourseListBean> list = courseFragment.dataList;
        if (menuCourseListView != null) {
            menuCourseListView.setCourseData(courseFragment.dataList, index);
        }
        // 更新position
        courseFragment.update(index);
        if (index < 0) {
            return;
        }
        if (null == list || list.size() <= index) {
            return;
        }
        // Only TYPE_VIDEO items are played; chapters and other types stop here.
        if (TYPE_VIDEO != list.get(index).getlType()) {
            return;
        }
        CourseListBean courseListBean = list.get(index);
        DownloadTask task = null;
        if (!TextUtils.isEmpty(courseListBean.getDownloadUrl())) {
            task = OkDownload.getInstance().getTask(courseListBean.getDownloadUrl());
        }
        // A download task that is finished and has a file path selects the local file. Otherwise
        // the stream URL is used, and an empty URL leaves the current playback untouched.
        if (task == null || TextUtils.isEmpty(task.progress.filePath) || Progress.FINISH != task.progress.status) {

            if (!TextUtils.isEmpty(courseListBean.getVideoUrl())) {
                videoPath = courseListBean.getVideoUrl();
                tryToPlayOther(videoPath);
                videoController.reset();
            }
        } else {
            videoPath = task.progress.filePath;
            // If the finished download's file is missing on disk, nothing is played, but the title
            // and the play listener below are still set. If the file exists but fails validation,
            // a toast is shown and the method returns before the title changes.
            if (FileUtil.fileExists(videoPath)) {
                localVideoExists = DownloadUtil.isVideoFileValid(videoPath);
                if (!localVideoExists) {
                    ToastUtils2.showToast(getString(R.string.video_error_please_download_again));
                    return;
                } else {
                    if (videoPlayTipLayout.getVisibility() == View.VISIBLE){
                        videoPlayTipLayout.setVisibility(View.GONE);
                    }
                    // 本地视频
                   tryToPlayOther(videoPath);
                    videoController.reset();
                }
            }
        }
        videoPlayTitle.setTvVideoNameText(courseListBean.getName());
        // One-shot listener for the first play of this item. It shows the last-position hint,
        // clears the background, and shows the controller with its five-second hide. It then
        // resets the speed to 1 and the speed label, and removes itself.
        videoController.setVideoPlayListener(() -> {
            setLastPlayPosition(list, currentIndex);
            if (videoView == null) {
                return;
            }
            //播放的时候清除默认背景
            videoView.setBackgroundResource(0);
            videoController.show();
            hideOuterAfterFiveSeconds();
            videoController.setVideoPlayListener(null);
            videoPlayTitle.setTvPlaySpeedText("");
            videoView.setSpeed(1);
        });
    }
    /**
     * 设置上一次播放点
     *
     * @param list
     * @param index
     */
    private void setLastPlayPosition(List<CourseListBean> list, int index) {
        // Acts only while the player is playing. The item's currentPosition string is parsed as
        // whole seconds, shown formatted, and multiplied by 1000 when the user jumps to it. A
        // non-numeric string makes Integer.parseInt throw NumberFormatException.
        if (videoView != null && videoView.isPlaying()) {
            // 视频 && 有位置信息时候展示
            if (!CollectionUtils.isEmpty(list) && list.size() >= index ) {
                if (!TextUtils.isEmpty(list.get(index).getCurrentPosition()))
                {
                    lastPlayPosition = Integer.parseInt(list.get(index).getCurrentPosition());
                    lastTimePlayLayout.setVisibility(View.VISIBLE);
                    tvLastTimePlay.setText(getString(R.string.last_time_hint) + DateUtils.formatDurationSeconds(lastPlayPosition));
                    hideLasTimeLayoutAfterFiveSecond();
                }
            }
        }
    }
    /**
     * EventBus subscriber that does not read its payload; it picks the item to play from the
     * fragment's current list.
     */
    @Subscribe
    public void update(IntBean event) {
        List<CourseListBean> list = courseFragment.dataList;
        //从课程列表跳转
        if (!TextUtils.isEmpty(startCourseId)) {
            // With a start id, the first item whose id matches becomes current. If none matches,
            // currentIndex keeps its previous value (-1 at start), and setUrlPlayVideo then
            // returns without playing.
            for (int i = 0; i < list.size(); i++) {
                if (startCourseId.equals(list.get(i).getId())) {
                    currentIndex = i;
                    break;
                }
            }
            // 列表接口更新播放url
            setUrlPlayVideo(currentIndex);
        } else {
            //初次进入,当加载课列表时候,取播放开始位置
            if (!CollectionUtils.isEmpty(list)) {
                // Without a start id, the first TYPE_VIDEO item with a non-empty URL is chosen; a
                // list of chapter, chapter, video gives index 2.
                for (int i = 0; i < list.size(); i++) {
                    if (TYPE_VIDEO == list.get(i).getlType() && !TextUtils.isEmpty(list.get(i).getVideoUrl())) {
                        currentIndex = i;
                        break;
                    }
                }
                // 当列表接口更新的时候,隐藏
                lastTimePlayLayout.setVisibility(View.GONE);
            }
            // 列表接口更新播放url
            if (currentIndex > -1) {
                setUrlPlayVideo(currentIndex);
                firstLoad = false;
            }
        }

    }
    /**
     * Runs after initView. A null courseFragment means initView finished early, so this finishes
     * again and registers nothing.
     */
    @Override
    public void initListener() {
        if (courseFragment == null) {
            finish();
            return;
        }
        // 注册listener
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnInfoListener(this);
        videoView.setOnBufferingUpdateListener(this);
        videoView.setOnPlayerStateListener(this);
        ivLockScreen.setOnClickListener(this);
        videoCompletionLayout.setOnClickListener(this);
        tvJumpLastTimePlay.setOnClickListener(this);
        tvLastTimePlay.setOnClickListener(this);
        videoPlayTipLayout.setOnClickListener(this);
        lastTimePlayLayout.setOnClickListener(this);

        // 控制器上的全屏播放 && 全屏播放下的全屏 && 取消全屏
        videoController.setScreenListener(() -> {

            // The controller's screen button toggles full screen. Entering it first disables the
            // orientation listener, and setFullScreen turns it back on 500 ms later unless the
            // screen is locked.
            if (fullScreen) {
                setIsNotFullScreen();
            } else {
                // 禁用自动横屏
                orientationHandler.sendEmptyMessage(MSG_DISABLE_ORIENTATION);
                setFullScreen(0);
            }
        });
        // video title 上响应
        videoPlayTitle.setOnTitleClickListener(new VideoPlayTitle.TitleClickListener() {

            @Override
            public void onBackClick() {
                if (fullScreen) {
                    setIsNotFullScreen();
                } else {
                    destroyVideo();
                    finish();
                }
            }

            /**
             * 设置播放倍速
             * @param cb 倍速
             */
            @Override
            public void onSpeedChanged(float cb) {
                // Sets the playback speed; the first-play listener in setUrlPlayVideo puts it back
                // to 1 for each new item.
                videoView.setSpeed(cb);
            }

            @Override
            public void onSpeedTap() {
            }

            @Override
            public void onDownloadClick() {
                // Starts a download only when the current item has a URL and no download task
                // exists for that URL, passing the URL twice with the item. The download button is
                // disabled afterwards.
                CourseListBean item = courseFragment.dataList.get(currentIndex);
                String url = item.getDownloadUrl();
                if (!TextUtils.isEmpty(url) && OkDownload.getInstance().getTask(url) == null) {
                    DownloadHelper.startDownload(url, url, item);
                    videoPlayTitle.disableDownload();
                }
            }
            /**
             * 目录
             */
            @Override
            public void onMenuClick() {
                // 设置为视频宽度的2/5
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(videoView.getWidth() * 2 / 5, RelativeLayout.LayoutParams.MATCH_PARENT);
                // 放在右侧
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // 目录和笔记都放在右侧
                menuCourseListView.setLayoutParams(params);
                // The note list shares the course menu's params: 2/5 of the player width on the
                // right, so a 1920 px player gives 768 px.
                menuNoteListView.setLayoutParams(params);
                // The course menu slides in and becomes visible when the animation ends. Opening
                // it also hides the controller, the status bar, the title and, in full screen, the
                // lock icon.
                menuCourseListView.startAnimation(menuLeftInAnim);
                videoController.hide();
                setStatusBarVisible(false);
                videoPlayTitle.startAnimation(titleOutAnim);
                if (fullScreen) {
                    ivLockScreen.startAnimation(lockScreenOutAnim);
                }
                if (lastTimePlayLayout.getVisibility() == View.VISIBLE) {
                    lastTimePlayLayout.setVisibility(View.GONE);
                }
            }
        });

        // Handles items tapped in the fragment list. indexOf finds the item's position, tapping
        // the current item does nothing, and an empty video URL shows a toast instead of playing.
        courseFragment.setOnVideoItemClickListener(courseListBean -> {
            // 列表接口更新播放url
            int currentPosition = courseFragment.dataList.indexOf(courseListBean);
            //防止重复点击
            if (currentPosition == currentIndex) {
                return;
            }
            //地址为空
            if (TextUtils.isEmpty(courseListBean.getVideoUrl())) {
                ToastUtils2.showToast("播放地址为空");
                return;
            }
            playClickPositionVideo(currentPosition);
        });
        videoCompletionLayout.setVideoCompletionListener(new VideoCompletionLayout.CompletionListener() {
            @Override
            public void onRestart() {
                restartVideo();
            }

            @Override
            public void onPlayNext() {
                // onCompletion already moved currentIndex to the next video. Stepping back one
                // lets playNextVideo add one again, so an adjacent next video (3 after finishing
                // 2) plays now instead of waiting for the countdown.
                currentIndex--;
                stopNextVideoTimer();
                playNextVideo();
                videoCompletionLayout.setVisibility(View.GONE);
            }

            @Override
            public void onCancelNext() {
                cancelPlanNextVideo();
            }
        });

        // The controller's next button calls playNextVideo, which plays only the item right after
        // currentIndex, and only if it is a video.
        videoController.setNextListener(v -> playNextVideo());

        // Handles menu items. Type 3 plays the video. Type 5 opens its notes, or shows a toast
        // when it has none. Other types go to the fragment's handleItemClick.
        menuCourseListView.setOnMenuItemClick((courseListBean, position) -> {
            if (position == currentIndex) {
                return;
            }
            int lType=courseListBean.getlType();
            //视频
            if (lType==3){
                playClickPositionVideo(position);
            }else if (lType==5){
                //笔记内容
                if (CollectionUtils.isEmpty(courseFragment.dataList.get(position).getAllList())) {
                    ToastUtils2.showToast(getString(R.string.have_not_note));
                } else {
                    menuNoteListView.setVisibility(View.VISIBLE);
                    menuNoteListView.setData(courseFragment.dataList.get(position).getAllList(),courseFragment.dataList.get(position).getName());
                }
            } else {
                //章 和 节
                courseFragment.handleItemClick(courseListBean);
            }
        });

        videoPlayTipLayout.setErrorTipClickListener(this::videoTipClick);
    }

    /**
     * Resumes playback and hides the tip only when the network type is not 0; otherwise a
     * no-network toast is shown.
     */
    private void videoTipClick() {
        if (com.dalrotia.tikulib.utils.NetworkUtils.getNetworkType(mActivity) != 0) {
            videoView.start();
            videoPlayTipLayout.setVisibility(View.GONE);
        } else {
            ToastUtils2.showToast(getString(R.string.have_not_net));
        }
    }

    /**
     * 点击其他列表
     *
     * @param currentPosition index
     */
    private void playClickPositionVideo(int currentPosition) {
        // Hides the overlays and cancels any countdown before switching to the chosen index.
        lastTimePlayLayout.setVisibility(View.GONE);
        videoPlayTipLayout.setVisibility(View.GONE);
        if (videoCompletionLayout.getVisibility() != View.VISIBLE) {
            // The record for the video being left must be built before currentIndex changes,
            // because buildStudyRecord reads the current item and the player position. It is
            // skipped while the completion layout shows, since onCompletion already saved one.
            studyRecord(getIsOnline(courseFragment.dataList));
        }
        stopNextVideoTimer();
        videoCompletionLayout.setVisibility(View.GONE);
        currentIndex = currentPosition;
        setUrlPlayVideo(currentPosition);
        setLastPlayPosition(courseFragment.dataList, currentPosition);
    }

    /**
     *  获取学习记录的在线播放标识
     */
    @NonNull
    private String getIsOnline(List<CourseListBean> list) {
        String isOnline = "";
        if (!CollectionUtils.isEmpty(list)) {
            if (currentIndex > -1 && list.size() > currentIndex) {
                CourseListBean courseListBean = list.get(currentIndex);
                DownloadTask task = OkDownload.getInstance().getTask(courseListBean.getDownloadUrl());
                if (task != null && FileUtil.fileExists(task.progress.filePath) && Progress.FINISH == task.progress.status) {
                    // 本地播放
                    isOnline = "";
                }
            }
        }

        return isOnline;
    }

    // 倒计时取消计划播放下一个视频
    private void cancelPlanNextVideo() {
        // 停止循环下一个视频
        if (nextVideoPlanned) {
            // While a countdown is planned, cancelling stops it and blanks the cancel label.
            nextVideoPlanned = false;
            stopNextVideoTimer();
            videoCompletionLayout.setTvCancelPlayNextVideo("");
        } else {
            // 直接播放下一个视频
            currentIndex--;
            // Once the countdown has been cancelled, the same action plays the next video,
            // stepping currentIndex back first as onPlayNext does.
            playNextVideo();
            videoCompletionLayout.setVisibility(View.GONE);
        }
    }

    /**
     *  上传学习记录
     *
     * */
    private void studyRecord(String isOnline) {
        // buildStudyRecord returns null when no valid item is current, and nothing is saved then.
        SavePelleMexRecordBean bean = buildStudyRecord(isOnline);
        PelleMexRecordSaver studyRecordHelper = new PelleMexRecordSaver();
        if (bean != null) {
            studyRecordHelper.saveRecordFromActivity(this, bean);
        }
    }

    private SavePelleMexRecordBean buildStudyRecord(String isOnline) {
        SavePelleMexRecordBean resposeBean = null;
        // Needs a player and a currentIndex inside the list; otherwise the result stays null.
        if (videoView != null && courseFragment.dataList != null && currentIndex != -1 && courseFragment.dataList.size() > 0 && courseFragment.dataList.size() > currentIndex) {
            CourseListBean item = courseFragment.dataList.get(currentIndex);
            // Marks the item finished only when the position equals the duration exactly. The
            // saved position is in whole seconds, so 125400 ms gives "125".
            String finished = videoView.getCurrentPosition() == videoView.getDuration() ? "1" : "0";
            resposeBean = PelleMexRecordMapper.toCompleteRecord(item, sourceId, finished, isOnline);
            resposeBean.setCurrent_position(String.valueOf(videoView.getCurrentPosition() / 1000));
        }
        return resposeBean;
    }

    /**
     * 播放器完成 5 秒计时,隐藏
     */
    private void hideOuterAfterFiveSeconds() {

        // 五秒计时,如果有 就先停止
        if (outerTimer != null) {
            // Disposing the previous timer makes each call restart the full five seconds, so only
            // the latest show of the controls is counted.
            outerTimer.dispose();
            outerTimer = null;
        }
        outerTimer = new RxTimerManager();
        // 五秒后关闭
        outerTimer.startTimer(5, TimeUnit.SECONDS, l -> {

            // When locked, only the lock icon is hidden, and only in full screen. Otherwise the
            // controller, status bar, title and lock icon are hidden together.
            if (screenLocked) {
                if (fullScreen && ivLockScreen.getVisibility() == View.VISIBLE) {
                    ivLockScreen.startAnimation(lockScreenOutAnim);
                }
            } else {
                videoController.hide();
                setStatusBarVisible(false);
                videoPlayTitle.startAnimation(titleOutAnim);
                if (fullScreen && ivLockScreen.getVisibility() == View.VISIBLE) {
                    ivLockScreen.startAnimation(lockScreenOutAnim);
                }
            }
        });
    }

    /**
     * 锁屏 5秒计时
     */
    private void hideLockScreenAfterFiveSeconds() {
        // Restarting the timer keeps a single pending hide of the lock icon.
        stopLockScreenTimer();
        lockScreenTimer = new RxTimerManager();
        lockScreenTimer.startTimer(5, TimeUnit.SECONDS, l -> {
            ivLockScreen.startAnimation(lockScreenOutAnim);
        });
    }

    /**
     * 隐藏设置上次播放时长布局
     */
    private void hideLasTimeLayoutAfterFiveSecond() {

        if (lastTimePlayTimer != null) {
            lastTimePlayTimer.dispose();
            lastTimePlayTimer = null;
        }
        lastTimePlayTimer = new RxTimerManager();
        // Each call restarts the five-second countdown that hides the last-position layout.
        lastTimePlayTimer.startTimer(5, TimeUnit.SECONDS, l -> {
            lastTimePlayLayout.setVisibility(View.GONE);
        });
    }

    private void initAnimation() {

        // Visibility is set only when each animation ends. Code that checks getVisibility sees the
        // old state until then.
        titleInAnim = AnimationUtils.loadAnimation(mActivity, R.anim.video_title_top_in);

        titleOutAnim = AnimationUtils.loadAnimation(mActivity, R.anim.video_title_top_out);

        lockScreenInAnim = AnimationUtils.loadAnimation(mActivity, R.anim.lock_screen_left_in);

        lockScreenOutAnim = AnimationUtils.loadAnimation(mActivity, R.anim.lock_screen_left_out);

        menuLeftInAnim = AnimationUtils.loadAnimation(mActivity, R.anim.menu_left_in);

        menuLeftOutAnim = AnimationUtils.loadAnimation(mActivity, R.anim.menu_left_out);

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
                // The title is gone, so the pending five-second hide has nothing left to do.
                if (outerTimer != null) {
                    outerTimer.dispose();
                }
            }
        };

        AnimationEndListener lockScreenInListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ivLockScreen.setVisibility(View.VISIBLE);
            }
        };

        AnimationEndListener lockScreenOutListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ivLockScreen.setVisibility(View.GONE);
            }
        };

        AnimationEndListener menuLeftInListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                menuCourseListView.setVisibility(View.VISIBLE);
            }
        };

        AnimationEndListener menuLeftOutListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                menuCourseListView.setVisibility(View.GONE);
            }
        };

        titleInAnim.setAnimationListener(titleInListener);
        titleOutAnim.setAnimationListener(titleOutListener);
        lockScreenInAnim.setAnimationListener(lockScreenInListener);
        lockScreenOutAnim.setAnimationListener(lockScreenOutListener);
        menuLeftInAnim.setAnimationListener(menuLeftInListener);
        menuLeftOutAnim.setAnimationListener(menuLeftOutListener);

    }

    /**
     * 普通 播放显示
     */
    private void normalVideo() {
        // Portrait mode uses the compact title and slides the lock icon out; the lock icon is
        // offered only in full screen.
        videoPlayTitle.setCompactLayout();
        ivLockScreen.startAnimation(lockScreenOutAnim);
    }

    /**
     * 全屏播放
     */
    private void fullScreenVideo() {
        // The title switches to its full-screen layout and shows the download state of the current
        // item. The lock icon slides in only if the controller is visible.
        videoPlayTitle.setupPellemexLayout(courseFragment.dataList, currentIndex);
        videoPlayTitle.updateCourseDownloadState(courseFragment.dataList, currentIndex);
        if (videoController.getVisibility() == View.VISIBLE) {
            ivLockScreen.startAnimation(lockScreenInAnim);
        }
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {

    }

    @Override
    public void onClick(View v) {

        // The lock button toggles screenLocked. Unlocking shows the controls, restarts the
        // five-second hide and re-enables auto-rotation. Locking hides the controls, disables
        // auto-rotation and, in full screen, hides the icon after five seconds.
        int id = v.getId();
        if (id == R.id.iv_lock_screen) {
            if (screenLocked) {
                ivLockScreen.setBackgroundResource(R.mipmap.pellemex_video_have_not_lock_screen);
                stopLockScreenTimer();
                screenLocked = false;
                videoController.show();
                setStatusBarVisible(true);
                videoPlayTitle.startAnimation(titleInAnim);
                //五秒后隐藏
                hideOuterAfterFiveSeconds();
                orientationHandler.sendEmptyMessage(MSG_ENABLE_ORIENTATION);
            } else {
                ivLockScreen.setBackgroundResource(R.mipmap.pellemex_video_have_lock_screen);
                screenLocked = true;
                videoController.hide();
                setStatusBarVisible(false);
                videoPlayTitle.startAnimation(titleOutAnim);
                if (lastTimePlayLayout.getVisibility() == View.VISIBLE) {
                    lastTimePlayLayout.setVisibility(View.GONE);
                }
                orientationHandler.sendEmptyMessage(MSG_DISABLE_ORIENTATION);
                if (fullScreen) {
                    hideLockScreenAfterFiveSeconds();
                }
            }
        } else if (id == R.id.video_tip_layout) {
            videoTipClick();
        } else if (id == R.id.last_time_play_layout) {
            lastTimePlayLayout.setVisibility(View.GONE);
        } else if (id == R.id.tv_jump_last_time_play) {
            // 上次播放
            if (lastPlayPosition != 0) {
                // lastPlayPosition is in seconds and seekTo takes milliseconds, so 90 becomes
                // 90000.
                videoView.seekTo(lastPlayPosition * 1000);
            }
            lastTimePlayLayout.setVisibility(View.GONE);
        } else if (id == R.id.tv_last_time_play) {
            // 移除上次播放
            if (lastTimePlayLayout.getVisibility() == View.VISIBLE) {
                lastTimePlayLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles a confirmed single tap on the player area, where v may be null. With a current item,
     * the first matching rule wins: when locked only the lock icon toggles, then an open note list
     * closes, then an open course menu slides out. Otherwise the controller, status bar, title and
     * lock icon toggle together.
     */
    public void onClickEmptyArea(View v) {
        if (currentIndex != -1) {

            // 锁屏
            if (screenLocked) {
                if (ivLockScreen.getVisibility() == View.GONE) {
                    ivLockScreen.startAnimation(lockScreenInAnim);
                    hideOuterAfterFiveSeconds();
                } else if (ivLockScreen.getVisibility() == View.VISIBLE && fullScreen) {
                    ivLockScreen.startAnimation(lockScreenOutAnim);
                }
                return;
            }
            // 笔记点空白消失
            if (menuNoteListView != null && menuNoteListView.getVisibility() == View.VISIBLE) {
                menuNoteListView.setVisibility(View.GONE);
                return;
            }
            //1.目录优先
            if (menuCourseListView != null && menuCourseListView.getVisibility() == View.VISIBLE) {
                menuCourseListView.startAnimation(menuLeftOutAnim);
                return;
            }
            //2.控制器都在，同时消失或者出现
            if (videoController != null) {
                if (videoController.getVisibility() == View.VISIBLE) {
                    // 显示的 点击全部 消失了
                    videoController.hide();
                    setStatusBarVisible(false);
                    videoPlayTitle.startAnimation(titleOutAnim);
                    if (fullScreen) {
                        ivLockScreen.startAnimation(lockScreenOutAnim);
                    }
                } else {

                    videoController.show();
                    setStatusBarVisible(true);
                    videoPlayTitle.startAnimation(titleInAnim);
                    hideOuterAfterFiveSeconds();
                    if (fullScreen) {
                        ivLockScreen.startAnimation(lockScreenInAnim);
                    }
                }
            }
            return;
        }
        // With no current item, only the full-screen lock icon and the title with the controller
        // are toggled, and a locked screen stops after the icon.
        if (fullScreen) {

            if (ivLockScreen.getVisibility() == View.GONE) {
                ivLockScreen.startAnimation(lockScreenInAnim);
                hideOuterAfterFiveSeconds();
            } else if (ivLockScreen.getVisibility() == View.VISIBLE) {
                ivLockScreen.startAnimation(lockScreenOutAnim);
            }
            if (screenLocked) {
                return;
            }
        }

        if (videoPlayTitle.getVisibility() == View.VISIBLE) {

            videoPlayTitle.startAnimation(titleOutAnim);
            this.videoController.hide();
        } else if (videoPlayTitle.getVisibility() == View.GONE) {
            videoPlayTitle.startAnimation(titleInAnim);
            this.videoController.show();
            hideOuterAfterFiveSeconds();
        }
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        return false;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int progress) {
        if (videoController != null && videoView != null) {
            // progress is a percentage, so 40 on a 600000 ms video marks 240000 ms as buffered.
            videoController.setBufferPosition(progress * videoView.getDuration() / 100);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 播放器进入后台
        if (videoView != null) {
            // Paired with enterForeground in onRestart when the activity comes back.
            videoView.enterBackground();
        }
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        // Hides the overlays and saves the record for the finished item before currentIndex moves.
        if (videoPlayTitle.getVisibility() == View.VISIBLE) {
            videoPlayTitle.startAnimation(titleOutAnim);
        }
        if (lastTimePlayLayout.getVisibility() == View.VISIBLE) {
            lastTimePlayLayout.setVisibility(View.GONE);
        }
        if (videoController.getVisibility() == View.VISIBLE) {
            videoController.hide();
        }
        List<CourseListBean> list = courseFragment.dataList;
        // 记录学习记录
        studyRecord(getIsOnline(list));
        videoCompletionLayout.setTvCancelPlayNextVideo(getString(R.string.str_cancel));
        // The countdown starts again from zero ticks, with the button labelled as cancel.
        nextVideoTicks = 0;

        // index keeps the finished item, so the check after the loop can tell whether a later
        // video was found.
        int index = currentIndex;
        // 显示视频播放完成布局
        videoCompletionLayout.setVisibility(View.VISIBLE);
        if (!CollectionUtils.isEmpty(list)) {
            // 播放完成后自动播放下一个课程章节
            if (list.size() - 1 > currentIndex) {
                // The first later TYPE_VIDEO item becomes currentIndex at once, before it plays,
                // and starts the five-second countdown. After item 2, with a chapter at 3 and a
                // video at 4, currentIndex becomes 4.
                for (int i = currentIndex + 1; i < list.size(); i++) {
                    if (TYPE_VIDEO == list.get(i).getlType()) {
                        nextVideoPlanned = true;
                        currentIndex = i;
                        String nextVideoName = list.get(currentIndex).getName();
                        videoCompletionLayout.showNextVideo(nextVideoName, currentIndex);
                        nextVideoTiming(list);
                        isLastVideo = false;
                        break;
                    }
                }

                // An unchanged currentIndex means no later video, so the no-more view is shown.
                if (index == currentIndex) {
                    // 最后一个了
                    videoCompletionLayout.showNoMoreVideos();
                    isLastVideo = true;
                }

                return;
            }
            // The finished item was the last entry of the list.
            if (list.size() - 1 == currentIndex) {
                // 最后一个了
                videoCompletionLayout.showNoMoreVideos();
                isLastVideo = true;
            }
        }
    }

    /**
     * Plays only the item directly after currentIndex, and only if it is a video; a chapter there
     * leaves playback unchanged.
     */
    private void playNextVideo() {
        List<CourseListBean> list = courseFragment.dataList;
        if (!CollectionUtils.isEmpty(list) && (list.size() - 1 > currentIndex)) {
            // 只播放紧邻的下一个视频
            int next = currentIndex + 1;
            if (next < list.size() && TYPE_VIDEO == list.get(next).getlType()) {
                currentIndex = next;
                setUrlPlayVideo(currentIndex);
            }
        }
    }

    /**
     * 重新播放视频
     */
    private void restartVideo() {
        // Stops the countdown and, unless this was the last video, steps currentIndex back one.
        // That restores the finished item when the next video was adjacent, so 3 goes back to 2.
        stopNextVideoTimer();
        videoCompletionLayout.setVisibility(View.GONE);
        if (!isLastVideo) {
            currentIndex--;
        }
        // videoPath still holds the finished item's path, because the countdown never reached
        // setUrlPlayVideo. A local file is validated again before replay.
        if (FileUtil.fileExists(videoPath)) {
            // 本地视频,判断路径 是否正确
            localVideoExists = DownloadUtil.isVideoFileValid(videoPath);
            if (!localVideoExists) {
                ToastUtils2.showToast(getString(R.string.video_error_please_download_again));
                return;
            }
        }
        tryToPlayOther(videoPath);
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra)
    {
        // Both branches pause and show the tip layout. When connected they use the poor-network
        // text and status 0; when not connected they use the no-connection text and status 8.
        if (NetworkUtils.isNetworkConnected(mActivity)) {
            videoPlayTipLayout.setVisibility(View.VISIBLE);
            videoPlayTipLayout.setTvTipString(getString(R.string.network_poor_hint));
            videoView.pause();
            videoPlayTipLayout.setStPlayStatus(0);
        } else {
            videoPlayTipLayout.setTvTipString(getString(R.string.network_not_connect_hint));
            videoView.pause();
            videoPlayTipLayout.setVisibility(View.VISIBLE);
            videoPlayTipLayout.setStPlayStatus(8);
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true makes onTouchEvent report the touch sequence as consumed.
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
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        // Scrolls are ignored while locked, when either event is missing, or when there is no
        // player.
        if (screenLocked || null == e1 || null == e2 || null == videoView) {
            return false;
        }
        int gestureMode = 0;

        // Horizontal-dominant scrolls seek when the duration is known. Vertical scrolls on the
        // right half of the player set the volume, and on the left half the brightness. A
        // horizontal scroll with no known duration keeps mode 0.
        if (Math.abs(distanceX) >= Math.abs(distanceY)) {
            // 快进或者快退
            if (null != videoView && videoView.getDuration() > 0) {
                gestureMode = 1;
                calculateStepPosition();
            }
        } else if ((int) e1.getX() > videoView.getWidth() / 2) {
            // 调节声音
            gestureMode = 2;
        } else {
            // 调节亮度
            gestureMode = 3;
        }

        // Once a gesture has picked a mode, scrolls of another mode are dropped until ACTION_UP in
        // onTouchEvent resets scrollMode to 0.
        if (0 != scrollMode && scrollMode != gestureMode) {
            return false;
        }

        scrollMode = gestureMode;
        if (gestureMode == 1) {
            videoVolumeLayout.setVisibility(View.GONE);
            videoLightLayout.setVisibility(View.GONE);
            videoProgressLayout.setVisibility(View.VISIBLE);

            lastTimePlayLayout.setVisibility(View.GONE);
            try {
                if (videoView != null) {
                    pbVideoProgress.setMax(videoView.getDuration());

                    // distanceX is the previous x minus the current x. A positive value means the
                    // finger moved left, which rewinds; a negative value moves forward. Moves
                    // smaller than SCROLL_THRESHOLD pixels change nothing.
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        if (distanceX >= SCROLL_THRESHOLD) {
                            pbVideoProgress.setProgress(videoView.getCurrentPosition());
                            int currentPosition=videoView.getCurrentPosition();
                            if (currentPosition>=0){
                                //第一次滑动
                                if (seekPosition==0){
                                    // seekPosition of 0 means no seek is in progress, so the first
                                    // step starts from the current playback position.
                                    seekPosition=videoView.getCurrentPosition();
                                }
                                //可以滑动
                                if (seekPosition-(int) Math.abs(stepPosition * distanceX)>=0){
                                    // Each step moves stepPosition times the pixel distance, so
                                    // 555 ms per pixel over 10 px rewinds 5550 ms.
                                    seekPosition-=(int) Math.abs(stepPosition * distanceX);
                                }else {
                                    // -1 marks a rewind past the start.
                                    seekPosition=-1;
                                }
                            }
                        } else if (distanceX <= -SCROLL_THRESHOLD) {
                            pbVideoProgress.setProgress(videoView.getCurrentPosition());
                            //判断播放位置是不是快要完成
                            if (videoView.getCurrentPosition()<videoView.getDuration()-5000){
                                // Forward seeking only happens while playback is more than five
                                // seconds before the end.
                                if (seekPosition==0){
                                    seekPosition=videoView.getCurrentPosition();
                                }
                                //可以滑动
                                if (videoView.getDuration()>=seekPosition+(int) Math.abs(stepPosition * distanceX)){
                                    // A step past the end clamps to the duration; onTouchEvent
                                    // later moves that position one second back.
                                    seekPosition+=(int) Math.abs(stepPosition * distanceX);
                                }else {
                                    //完成的
                                    seekPosition=videoView.getDuration();
                                }
                            }
                        }
                    }
                    String text;
                    // A -1 rewind is first shown as zero, and the lines after this block then show
                    // seekPosition.
                    if (seekPosition==-1){
                        text = DateUtils.formatDurationMillis(0L);
                        tvVideoProgress.setText(text);
                        pbVideoProgress.setProgress(0);
                    }
                    text = DateUtils.formatDurationMillis(seekPosition);
                    tvVideoProgress.setText(text);
                    pbVideoProgress.setProgress(seekPosition);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else if (gestureMode == 2) {
            videoVolumeLayout.setVisibility(View.VISIBLE);
            videoLightLayout.setVisibility(View.GONE);
            videoProgressLayout.setVisibility(View.GONE);

            // Volume and brightness receive distanceY only when the move is mainly vertical.
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                videoVolumeLayout.setVolume(distanceY);
            }
        } else if (gestureMode == 3) {
            videoVolumeLayout.setVisibility(View.GONE);
            videoLightLayout.setVisibility(View.VISIBLE);
            videoProgressLayout.setVisibility(View.GONE);
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                videoLightLayout.adjustBrightness(distanceY, getWindow());
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 手指抬起时结束滑动手势,按滑动位置跳转
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Touches that child views do not consume reach this method. Lifting the finger ends
            // the gesture mode, hides the three indicators and applies any pending seek.
            scrollMode = 0;
            videoVolumeLayout.setVisibility(View.GONE);
            videoProgressLayout.setVisibility(View.GONE);
            videoLightLayout.setVisibility(View.GONE);
            if (seekPosition != 0) {
                // A seek to the exact duration is moved one second earlier, so 600000 becomes
                // 599000. seekPosition then returns to 0, and the next drag starts from the
                // playback position.
                if (videoView.getDuration() == seekPosition) {
                    seekPosition -= 1000;
                }
                videoView.seekTo(seekPosition);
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
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // Used instead of onSingleTapUp so that the first tap of a double tap does not also toggle
        // the overlays.
        onClickEmptyArea(null);
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // A double tap pauses while playing and resumes from the paused state; it is ignored while
        // locked.
        if (!screenLocked) {
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
            } else if (videoView != null && videoView.getCurrentPlayerState() == BDCloudVideoView.PlayerState.STATE_PAUSED) {
                videoView.start();
            }
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }
    /**
     * 全面横屏时候的统一处理
     *
     * @param orientation 屏幕方向
     */
    private void setFullScreen(@NonNull int orientation) {
        // Orientation 0 requests landscape. When unlocked, auto-rotation comes back 500 ms later;
        // when locked, it is switched off.
        fullScreen = true;
        setRequestedOrientation(orientation);
        if (!screenLocked) {
            orientationHandler.sendEmptyMessageDelayed(MSG_ENABLE_ORIENTATION, DELAY_MILLIS);
        } else {
            orientationHandler.sendEmptyMessage(MSG_DISABLE_ORIENTATION);
        }
        FullScreenUtils.toggleHideyBar(this);
        videoController.setIsFullScreen(fullScreen);
        // On notched screens the player fills the window, with a 50 px left margin when the ROM
        // reports neither notch nor cutout adaptation. The status bar is hidden while the
        // controller is hidden. From Android P the method returns before the bar is reset to
        // transparent.
        if (ImmersionBar.hasNotchScreen(this)) {
            // 更新播放器全屏
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            if (!RomUtils.isNotchAdapted() && !RomUtils.isCutoutAdapted()) {
                layoutParams.setMargins(50, 0, 0, 0);
            }
            rlNormal.setLayoutParams(layoutParams);
            fullScreenVideo();
            if (videoController.getVisibility() == View.GONE || videoController.getVisibility() == View.INVISIBLE) {
                mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return;
            }
            mImmersionBar.reset().transparentStatusBar().init();
        } else {
            rlNormal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            fullScreenVideo();
        }
    }

    /**
     * 更改屏幕为非全屏幕
     */
    private void setIsNotFullScreen() {
        // Requests portrait and re-enables auto-rotation after 500 ms. It restores the 16:9 height
        // with the same 200 dp fallback as initView, and closes the note list and the course menu.
        fullScreen = false;
        setRequestedOrientation(ORIENTATION_PORTRAIT);
        orientationHandler.sendEmptyMessageDelayed(MSG_ENABLE_ORIENTATION, DELAY_MILLIS);
        FullScreenUtils.toggleHideyBar(this);
        if (screenWidth > 0) {
            rlNormal.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, screenWidth * 9 / 16));
        } else {
            rlNormal.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils2.dp2px(200)));
        }
        normalVideo();
        videoController.setIsFullScreen(fullScreen);
        if (menuNoteListView.getVisibility() == View.VISIBLE) {
            menuNoteListView.setVisibility(View.GONE);
        }
        if (menuCourseListView.getVisibility() == View.VISIBLE) {
            menuCourseListView.startAnimation(menuLeftOutAnim);
        }
        // Notched screens get the status bar back: transparent from Android P, and black with
        // dark-font switching before it, as in initImmersionBar.
        if (ImmersionBar.hasNotchScreen(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).transparentStatusBar().init();
            } else {
                mImmersionBar.fitsSystemWindows(true)
                        .statusBarDarkFont(true, 0.2f)
                        .statusBarColor(R.color.black)
                        .autoStatusBarDarkModeEnable(true, 0.2f)
                        .init();
            }
        }

    }

    @Override
    public void onBackPressedSupport() {
        // In full screen, back is ignored while locked. Otherwise it first closes the note list,
        // then the course menu, and only then leaves full screen. Outside full screen it saves the
        // record, pauses playback and finishes.
        if (fullScreen) {
            //如果锁屏状态,无法返回
            if (screenLocked) {
                return;
            }
            screenLocked = false;
            if (ivLockScreen.getVisibility() == View.VISIBLE) {
                ivLockScreen.startAnimation(lockScreenOutAnim);
            }
            ivLockScreen.setBackgroundResource(R.mipmap.pellemex_video_have_not_lock_screen);
            if (menuNoteListView != null && menuNoteListView.getVisibility() == View.VISIBLE) {
                menuNoteListView.setVisibility(View.GONE);
                return;
            }
            if (menuCourseListView != null && menuCourseListView.getVisibility() == View.VISIBLE) {
                menuCourseListView.startAnimation(menuLeftOutAnim);
                return;
            } else {
                setIsNotFullScreen();
            }

        } else {
            destroyVideo();
            finish();
        }
    }

    @Override
    public void onPlayerStateChanged(BDCloudVideoView.PlayerState playState) {
        // 更新控制器的播放状态
        if (this.videoController != null) {
            this.videoController.updatePlayState();
        }
    }

    /**
     * Saves the study record before pausing, so the saved position is the one at exit. It is
     * called on back and again from onDestroy, and each step checks for null or registration
     * first.
     */
    private void destroyVideo() {
        if (courseFragment != null) {
            studyRecord(getIsOnline(courseFragment.dataList));//播放页面退出关闭视频才计入
        }
        if (videoView != null) {
            videoView.enterBackground();
            videoView.pause();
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

    @Override
    public void onPause() {
        super.onPause();
        // Saves a record on every pause. The player is sent to the background and paused only if
        // it was playing, which is noted in wasPlayingOnPause.
        studyRecord(getIsOnline(courseFragment.dataList));
        if (videoView != null && videoView.isPlaying()) {
            videoView.enterBackground();
            wasPlayingOnPause = true;
            videoView.pause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // 回到播放器前台
        if (videoView != null) {
            videoView.enterForeground();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyVideo runs first, while videoView still exists for the record. The player is then
        // stopped and released, and the field is cleared so later callbacks see null.
        destroyVideo();
        if (videoView != null)
        {
            videoView.stopPlayback();
            videoView.release();
        }
        videoView = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //竖屏且未锁屏时取消全屏,其余横屏
        if (newConfig.orientation == ORIENTATION_PORTRAIT && !screenLocked) {
            // Portrait while unlocked leaves full screen. Landscape, or portrait while locked,
            // calls setFullScreen(0) and so requests landscape.
            setIsNotFullScreen();
        } else {
            setFullScreen(0);
        }
    }

    private void stopLockScreenTimer() {
        if (lockScreenTimer != null) {
            lockScreenTimer.dispose();
            lockScreenTimer = null;
        }
    }

    /**
     * Type 0 with no connection pauses streaming and shows the no-connection tip, hiding the
     * title, controller, completion and last-position views; local files keep playing. Type 1
     * resumes playback. Type 2 is handled on the main looper: it plays when the list is empty,
     * userPaused is set or the file is local, and otherwise pauses with the tip shown.
     */
    @Subscribe
    public void NetWorkChange(NetworkStateEvent event) {
        switch (event.getNetworkType()) {
            case 0:
                if (!NetworkUtils.isNetworkConnected(mActivity)) {
                    if (!FileUtil.fileExists(videoPath)) {
                        if (videoView != null && videoView.isPlaying()) {
                            videoView.pause();
                        }
                    }
                    if (!FileUtil.fileExists(videoPath)) {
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
                            if (outerTimer != null) {
                                outerTimer.dispose();
                            }
                        }
                        if (videoController.getVisibility() == View.VISIBLE) {
                            videoController.dismiss();
                        }
                        if (lastTimePlayLayout.getVisibility() == View.VISIBLE) {
                            lastTimePlayLayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 1:
                // wifi
                videoView.start();
                videoPlayTipLayout.setVisibility(View.GONE);
                break;
            case 2:
                // 移动网络
                getMainThreadHandler().post(() -> {
                    if (CollectionUtils.isEmpty(courseFragment.dataList) || userPaused || FileUtil.fileExists(videoPath)) {
                        if (videoView != null && !videoView.isPlaying()) {
                            videoView.start();
                            videoPlayTipLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (videoView != null) {
                            videoView.pause();
                            videoPlayTipLayout.setVisibility(View.VISIBLE);
                            videoController.hide();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 尝试播放指定地址的视频
     *
     * @param uri url
     */
    private void tryToPlayOther(String uri) {
        // Stops the current playback and resets rendering before setting the new path. Streaming
        // on network type 2 is paused with the tip shown. Otherwise playback starts, isLastVideo
        // is recomputed for the next button, and userPaused is cleared.
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.reSetRender();
            videoView.setVideoPath(uri);
            if (videoPlayTipLayout.getVisibility() == View.VISIBLE) {
                videoPlayTipLayout.setVisibility(View.GONE);
            }
            if (!FileUtil.fileExists(uri) && com.dalrotia.tikulib.utils.NetworkUtils.getNetworkType(this) == 2) {
                videoPlayTipLayout.setVisibility(View.VISIBLE);
                videoView.pause();
                videoController.hide();
            } else {
                videoView.start();
                // The default background is set again here; the first-play listener from
                // setUrlPlayVideo clears it.
                videoView.setBackgroundResource(R.mipmap.video_error_default_back);
                isLastPosition();
                videoController.setNextButton(isLastVideo);
                userPaused = false;
            }
            this.videoPath = uri;
        }
    }

    /**
     * Sets isLastVideo to whether no TYPE_VIDEO item follows currentIndex, without changing
     * currentIndex. A list ending in chapter, video gives true with the video current and false
     * with the chapter current. An empty list leaves the flag as it was.
     */
    private void isLastPosition() {
        int index = currentIndex;
        List<CourseListBean> list = courseFragment.dataList;
        if (!CollectionUtils.isEmpty(list)) {
            if (list.size() - 1 > index) {
                for (int i = index + 1; i < list.size(); i++) {
                    if (TYPE_VIDEO == list.get(i).getlType()) {
                        isLastVideo = false;
                        index = i;
                        break;
                    }
                }

                if (currentIndex == index) {
                    isLastVideo = true;
                }

                return;
            }
            if (list.size() - 1 == currentIndex) {
                isLastVideo = true;
            }
        }

    }
    /**
     * 设置状态栏是否显示
     */
    private void setStatusBarVisible(boolean visible) {
        // On notched screens outside full screen, the status bar is left as initImmersionBar set
        // it.
        if (ImmersionBar.hasNotchScreen(this) && !fullScreen) {
            return;
        }
        if (visible) {
            mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).transparentStatusBar().init();
        } else {
            mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        }
    }
    /**
     * Ticks every 50 ms with no initial delay. On the 100th tick, five seconds in, it disposes
     * itself and plays currentIndex, which onCompletion already set to the next video. The tick
     * count also fills the countdown bar and is back to 0 after the last tick.
     */
    private void nextVideoTiming(List<CourseListBean> list) {
        stopNextVideoTimer();
        nextVideoTimer = new RxTimerManager();
        // 5 秒后播放下一个
        nextVideoTimer.startInterval(0, 50, TimeUnit.MILLISECONDS, l -> {
            nextVideoTicks++;
            if (nextVideoTicks == 100) {
                nextVideoTicks = 0;
                if (nextVideoTimer != null) {
                    nextVideoTimer.dispose();
                    nextVideoTimer = null;
                }
                // 播放下一课程章节
                nextVideoPlanned = false;
                setUrlPlayVideo(currentIndex);
                stopNextVideoTimer();
                videoCompletionLayout.setVisibility(View.GONE);
                if ((!list.isEmpty() && list.size() > currentIndex)) //防止出现概率性的index越界
                {
                    videoPlayTitle.setTvVideoNameText(list.get(currentIndex).getName());
                }

            }
            videoCompletionLayout.setPbNextVideoProgress(nextVideoTicks);
        });
    }
    private void stopNextVideoTimer() {
        if (nextVideoTimer != null) {
            nextVideoTimer.dispose();
            nextVideoTimer = null;
        }
    }
}
