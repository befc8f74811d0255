/*
 * Runs a live lesson room: it reads lesson ids and IM credentials from the intent, starts the
 * AnswerSubmitter and IM login, plays the stream in an IjkVideoView and lays video, PPT container
 * and overlays out for portrait or landscape. Room state lives in the LivingRoomData and
 * LiveRoomManager singletons; layout code sets the RoomTypeEnum first and then reads sizes from
 * it. Room, chat, player and EventBus callbacks go to the portrait or landscape fragment by
 * current orientation. Mic queue state lives in micOn, micRequested, onMic and the mic icon's tag.
 * finish() resets timers, player and the shared singletons.
 */
package com.pelvavex.livingroom;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelvavex.coreframework.base.BaseActivity;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.live.bean.PptInfoBean;
import com.pelvavex.live.bean.RobMicroBean;
import com.pelvavex.live.bean.RoomTypeEnum;
import com.pelvavex.live.callback.ChatRoomListener;
import com.pelvavex.live.data.LivingRoomData;
import com.pelvavex.live.event.ChatStatusEvent;
import com.pelvavex.live.event.ConnectStateEvent;
import com.pelvavex.live.event.ExitRoomEvent;
import com.pelvavex.live.moduler.ChatModule;
import com.pelvavex.livingroom.fragment.LandRoomFragment;
import com.pelvavex.livingroom.fragment.PortraitRoomFragment;
import com.pelvavex.livingroom.fragment.QuestionFragment;
import com.pelvavex.livingroom.fragment.VideoChatViewFragment;
import com.pelvavex.livingroom.model.ChatRoomDataModel;
import com.pelvavex.livingroom.modular.LivingAnswerModular;
import com.pelvavex.livingroom.modular.PasswordModular;
import com.pelvavex.livingroom.view.EvaluateView;
import com.tencent.bugly.crashreport.BuglyLog;

import app.live.core.LiveEvents;
import app.live.core.api.LiveApi;
import app.live.core.callback.RoomListener;
import app.live.core.dialog.DialogUtil;
import app.live.core.manager.AnswerSubmitter;
import app.live.core.util.LiveRoomManager;
import app.live.core.util.MicUtil;
import app.live.core.util.ToastUtil;
import app.live.core.view.LiveRoomView;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.ijkPlayConfigure.media.IjkVideoView;

/**
 * Subclasses supply setupContent, which initData calls before the portrait fragment is added, and
 * onCleanup, which finish calls before the submitter, player and shared room state are released.
 */
public abstract class LivingRoomImVideoActivity extends BaseActivity implements ChatRoomListener, RoomListener, LiveRoomView {
    /**
     * Status lines shown by the portrait fragment. The list is static, so every instance of this
     * activity shares it, and finish clears it. onPasswordRequired appends a pending line and
     * later replaces the last entry with its OK line.
     */
    public static List<String> statusMessages = new ArrayList<>();
    /**
     * Request code for the camera permission. It must differ from REQUEST_RECORD_AUDIO so that
     * onRequestPermissionsResult can tell which answer arrived.
     */
    public static final int REQUEST_CAMERA = 23;
    @BindView(R2.id.videoView)
    public IjkVideoView videoView;
    @BindView(R2.id.videoFm)
    public FrameLayout videoFm;
    @BindView(R2.id.blank_private)
    public View blank_private;//遮罩
    @BindView(R2.id.framelayout)
    public FrameLayout framelayout;
    @BindView(R2.id.livingBottom)
    public FrameLayout livingBottom;
    @BindView(R2.id.blank_spark)
    public View blank_spark;//遮罩
    @BindView(R2.id.evaluate)
    public FrameLayout evaluate;
    @BindView(R2.id.robMicroPhoneImg)
    public ImageView robMicroPhoneImg;//抢麦
    @BindView(R2.id.robMicroPhoneOrder)
    public TextView robMicroPhoneOrder;//抢麦排序
    @BindView(R2.id.robMicroPhoneRL)
    public RelativeLayout robMicroPhoneRL;//抢麦布局
    /**
     * Set by onMicStateChanged; switchToPortrait reads it to decide whether the mic icon reappears
     * after landscape hid it.
     */
    public boolean micOn = false;//是否开启抢麦
    @BindView(R2.id.passwordFm)
    public FrameLayout passwordFm;
    /**
     * Both fragments are created with the activity. The portrait fragment is added in initData;
     * the landscape one is added only on the first switchToLandscape and is then shown or hidden,
     * so its state persists across switches.
     */
    public LandRoomFragment landFragment = new LandRoomFragment();
    public PortraitRoomFragment portraitFragment = new PortraitRoomFragment();
    public ChatRoomDataModel chatRoomModel;
    public LivingRoomData roomData;
    public AudioManager audioManager;
    public LiveRoomManager liveState;
    public AnswerSubmitter roomManager;
    public LivingAnswerModular answerModular;
    public ChatModule liveModule;
    /**
     * Allows one wontAutoLogin status to trigger a relogin. It is cleared on that first status or
     * on LOGINED, and after that a wontAutoLogin status is handled as being kicked out.
     */
    public boolean autoLogin = true;
    /**
     * Set only by the delayed exit in exitLivingRoom, so that finish skips the leave request and
     * leaveMic.
     */
    public boolean exiting = false;

    public String courseId, lessonId, cid, realKey, accid, token;

    /**
     * currentUri is the stream that playVideo has just chosen; playUri is the one last handed to
     * the player, and reconnectVideo replays it.
     */
    public Uri currentUri = null;
    public Uri playUri;

    public Timer retryTimer;
    public TimerTask retryTask;

    /**
     * Counts reconnect ticks since the last successful prepare; the retry task stops once it
     * reaches 10 and onPrepared resets it to 0.
     */
    public int retryCount = 0;

    public abstract void onLoginRequired();

    public abstract void onCleanup(); // finish()时调用

    public abstract void onRoomChanged(String oldMode, String newMode);

    public abstract void setupContent();

    public abstract void onRoomData(LivingRoomData data);

    /**
     * Null or empty arguments are stored as empty strings, so the receiver never reads null for
     * these three keys. The target class is passed in, so the caller picks the concrete subclass
     * to start.
     */
    public static void startLivingRoom(String startTime, String endTime, String livingRoomId, Context context, Class<?> cls) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("startTime", TextUtils.isEmpty(startTime) ? "" : startTime);
        bundle.putString("endTime", TextUtils.isEmpty(endTime) ? "" : endTime);
        bundle.putString("livingRoomId", TextUtils.isEmpty(livingRoomId) ? "" : livingRoomId);
        intent.putExtras(bundle);
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    @Override
    public void showStatusMessages() {
        portraitFragment.refreshMessages();
    }

    @Override
    public void hideStatusMessages() {
        portraitFragment.hideMessagePanel();
    }

    /**
     * 初始化
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.BLACK);
        //屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //初始化内容视图
        setupContent();
        //初始化lfv
        getSupportFragmentManager().beginTransaction().add(R.id.framelayout, portraitFragment).commitAllowingStateLoss();
        // roomData must be assigned before readIntentExtras, which writes lessonId into it. The
        // extras in turn must be read before roomManager.init, which receives courseId, lessonId,
        // cid and realKey.
        roomData = LivingRoomData.getInstance();
        //读取传递数据
        readIntentExtras();
        //实例化roommanager
        roomManager = AnswerSubmitter.create(this);
        roomManager.init(courseId, lessonId, cid, realKey);
        //实例化各种监听者
        liveState = LiveRoomManager.get();
        //实例化ijkvideo
        IjkMediaPlayer.loadLibrariesOnce(null);
        // Profiling started here is ended in releasePlayer via native_profileEnd. The error
        // listener begins it again after each release.
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        //实例化答题组件
        answerModular = new LivingAnswerModular(this);
        //实例化音频管理器
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //实例化聊天室操作类
        liveModule = ChatModule.getModule();
        //初始化视频信息监听
        bindVideoListeners();

        // Chat status and incoming messages are posted into this model's LiveData by onEvent and
        // onMessagesReceived; postValue accepts calls from any thread.
        chatRoomModel = ViewModelProviders.of(this).get(ChatRoomDataModel.class);
        //添加im监听
        ChatModule.getModule().addListener((ChatRoomListener) this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.livingroom_activity_living_room;
    }

    private void readIntentExtras() {
        // Assumes the intent carries extras; the IM account and token are handed to ChatModule
        // before any login is attempted.
        Bundle bundle = getIntent().getExtras();
        courseId = bundle.getString("courseId");
        lessonId = bundle.getString("lessonId");
        cid = bundle.getString("cid");
        realKey = bundle.getString("realKey");
        accid = bundle.getString("accid");
        token = bundle.getString("token");
        ChatModule.setAccount(accid);
        ChatModule.setToken(token);
        roomData.setLivingRoomId(lessonId);
    }
    /**
     * 初始化视频监听
     */
    private void bindVideoListeners() {
        // When the stream ends while the course is live and not muted, a Timer fires at once and
        // then every 1000 ms. Each tick releases the player and replays playUri, with both steps
        // posted to the UI thread in that order. onPrepared cancels the timer. For example, ten
        // ticks without a prepare raise retryCount from 0 to 10, and the next tick stops the task.
        videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                BuglyLog.e("setIJKviewReConcentListenner", "===setOnCompletionListener===");
                if (roomData.getCourseStatus() && !roomData.muted) {
                    // Drops any earlier retry timer, so only one retry loop runs at a time.
                    cancelTimers();
                    retryTimer = new Timer();
                    retryTask = new TimerTask() {
                        @Override
                        public void run() {
                            // Each tick counts one attempt. Ticks repeat until onPrepared cancels
                            // the timer or the cap of 10 is reached.
                            if (retryCount >= 10) {
                                cancel();
                                return;
                            }
                            retryCount++;
                            // Both the release and the replay are posted to the UI thread from the
                            // timer thread, so the release is always handled before the replay.
                            runOnUiThread(() -> releasePlayer());
                            reconnectVideo();
                        }
                    };
                    // 正在上课视频播放结束,重新拉流,最多10次
                    if (retryCount < 10) {
                        retryTimer.schedule(retryTask, 0, 1000);
                    } else {
                        cancelTimers();

                    }
                }
            }
        });
        videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                // A successful prepare ends the retry loop and restores the full budget of 10
                // attempts.
                cancelTimers();
                retryCount = 0;
            }
        });
        videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                Log.e("setOnErrorListener", "===onError===");
                // 视频播放失败,重新拉流
                if (roomData.getCourseStatus() && !roomData.muted) {
                    releasePlayer();
                    IjkMediaPlayer.loadLibrariesOnce(null);
                    IjkMediaPlayer.native_profileBegin("libijkplayer.so");
                    reconnectVideo();

                }
                return false;
            }
        });
    }
    /**
     * 设置横屏
     */
    public void switchToLandscape() {
        // Converts the portrait room type to its landscape counterpart: PORTRAIT_VIDEO_PPT becomes
        // LAND_VIDEO_PPT, PORTRAIT_PPT becomes LAND_PPT, and anything else becomes LAND_VIDEO. It
        // then restacks the views. Each bringChildToFront puts that child above the earlier ones,
        // so evaluate, raised last, stays on top. The mic icon and queue text are hidden in
        // landscape.
        BuglyLog.e("屏幕层级", "==1==" + framelayout);
        BuglyLog.e("屏幕层级", "==2==" + videoView);
        BuglyLog.e("屏幕层级", "==3==" + evaluate);
        BarUtils.setStatusBarVisibility(this, false);
        //隐藏抢麦布局
        robMicroPhoneImg.setVisibility(View.GONE);
        robMicroPhoneOrder.setVisibility(View.GONE);
        robMicroPhoneOrder.setText("");
        if (roomData.getRoomType() == RoomTypeEnum.ROOM_PORTRAIT_VIDEO_PPT) {
            //原为竖屏视频+ppt,现为横屏视频+ppt
            roomData.setRoomType(RoomTypeEnum.ROOM_LAND_VIDEO_PPT);
            //设置层级
            framelayout.bringToFront();
            // In the video-plus-PPT case the video is raised above the PPT container, and its size
            // comes only from the layoutVideoView call below.
            framelayout.getParent().bringChildToFront(videoView);
            framelayout.getParent().bringChildToFront(evaluate);
        } else {
            if (roomData.getRoomType() == RoomTypeEnum.ROOM_PORTRAIT_PPT) {
                roomData.setRoomType(RoomTypeEnum.ROOM_LAND_PPT);
            } else {
                roomData.setRoomType(RoomTypeEnum.ROOM_LAND_VIDEO);
                //设置层级
                framelayout.getParent().bringChildToFront(videoView);
            }
            //设置层级
            framelayout.bringToFront();
            framelayout.getParent().bringChildToFront(evaluate);
            //设置lfv布局
            setViewLayout(videoView, roomData.getRoomType().getVideoWidth(), roomData.getRoomType().getVideoHeight(), 0, 0, 0, 0);
        }
        //设置视频云定位
        layoutVideoView("bottom");

        // The landscape fragment is added on first use and only shown afterwards, so it is never
        // added twice.
        if (landFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(portraitFragment).show(landFragment).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().hide(portraitFragment).add(R.id.framelayout, landFragment).commitAllowingStateLoss();
        }
        //设置横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    /**
     * 动态申请权限
     */
    private void requestMediaPermissions() {
        // The video height is refreshed before the requests. Audio is asked for first. If audio is
        // already granted, the camera is requested at once; otherwise onRequestPermissionsResult
        // requests the camera once the audio answer arrives, granted or not.
        updatePortraitVideoHeight();
        // 检查麦克风权限
        if (requestPermission(Manifest.permission.RECORD_AUDIO, REQUEST_RECORD_AUDIO)) {
            // 麦克风权限已授予，检查摄像头权限
            requestPermission(Manifest.permission.CAMERA, REQUEST_CAMERA);
        }
    }
    /**
     * 权限申请回调,权限申请无论成功失败都会调用此方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only the audio answer gets a follow-up here; the camera answer (REQUEST_CAMERA) is not
        // acted on in this method.
        if (requestCode == REQUEST_RECORD_AUDIO) {
            // 麦克风权限申请回调,无论成功失败都继续申请摄像头权限
            requestPermission(Manifest.permission.CAMERA, REQUEST_CAMERA);
        }
    }
    /**
     * 动态申请权限。根据当前SDK版本来判断是否需要以及如何申请权限
     * @return 是否已授权
     */
    @TargetApi(23)
    private boolean requestPermission(String permission, int requestCode) {
        // Below API 23 permissions are granted at install time, so this returns true. From API 23
        // it returns true only when the permission is already held; otherwise it starts an
        // asynchronous request and returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }
    /**按当前屏幕方向调整布局并播放*/
    private void applyOrientation() {
        //发送模式事件，让发言模块改变
        EventBus.getDefault().post(new LiveEvents.ChatMessageEvent(roomData.getMode(),roomData.getIsJinMai()));
        // Mode "0" chooses a PPT layout and mode "1" a video layout; any other mode leaves the
        // room type as it was. In portrait, the video is resized and restarted only while
        // PortraitRoomFragment.videoExpanded is set. In landscape, the PPT is resized and the
        // video is moved to the bottom corner. The stream is then replayed at roomData's rate
        // unless a mic link is active.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            switch (roomData.getMode()) {
                case "0":
                    applyPortraitLayout(true);
                    break;
                case "1":
                    applyVideoLayout(true);
                    break;
            }
            if (!(portraitFragment == null || !PortraitRoomFragment.videoExpanded)) {
                updatePortraitVideoHeight();
                portraitFragment.setVideoEnabled(true);
                // Relayouts only when the measured width differs from the room type's width, which
                // avoids a needless layout pass.
                if (videoView.getMeasuredWidth() != (int) roomData.getRoomType().getVideoWidth()) {
                    setViewLayout(videoView, roomData.getRoomType().getVideoWidth(), roomData.getRoomType().getVideoHeight(), 0, roomData.getRoomType().getPPtHeight(), 0, 0);
                }
                portraitFragment.restartVideo();
            }
        } else {
            //横屏
            robMicroPhoneImg.setVisibility(View.GONE);
            switch (roomData.getMode()) {
                case "0":
                    applyPortraitLayout(false);
                    break;
                case "1":
                    applyVideoLayout(false);
                    break;
            }
            if (landFragment != null) {
                landFragment.adjustPptSize(true);
                layoutVideoView("bottom");
                landFragment.refreshRoom();
            }
        }
        if (!(LiveRoomManager.get().isLinkMic())){
            playVideo(roomData.getRate());
        }
    }
    private void hideRobMicro() {
        robMicroPhoneImg.setVisibility(View.GONE);
    }

    /**
     * pptVisible is 0 in portrait and 1 in landscape, as showEvaluate chooses.
     */
    private View createEvaluateView(int pptVisible) {
        EvaluateView evaluateView = new EvaluateView(this, pptVisible, new EvaluateListener(LivingRoomImVideoActivity.this));
        return evaluateView;
    }

    private void applyPortraitLayout(boolean portrait) {
        if (portrait) {
            showPortraitPpt();
        } else {
            showLandPpt();
        }
    }

    private void applyVideoLayout(boolean portrait) {
        if (portrait) {
            showPortraitVideo();
        } else {
            showLandVideo();
        }
    }

    private void showLandPpt() {
        // With video open, the video is stacked above the PPT container; without it, only the
        // container is raised. Evaluate is raised last in both cases.
        if (liveState.isVideoOpen()) {
            roomData.setRoomType(RoomTypeEnum.ROOM_LAND_VIDEO_PPT);
            framelayout.bringToFront();
            framelayout.getParent().bringChildToFront(videoView);
        } else {
            roomData.setRoomType(RoomTypeEnum.ROOM_LAND_PPT);
            framelayout.bringToFront();
        }
        framelayout.getParent().bringChildToFront(evaluate);
    }

    private void showLandVideo() {
        // Here the PPT container is raised above the video, the reverse of showLandPpt, and
        // evaluate again ends on top.
        roomData.setRoomType(RoomTypeEnum.ROOM_LAND_VIDEO);
        videoView.bringToFront();
        videoView.getParent().bringChildToFront(framelayout);
        videoView.getParent().bringChildToFront(evaluate);
    }

    private void showPortraitPpt() {
        // Portrait only records the type; heights and positions are applied by the callers' later
        // layout steps.
        if (liveState.isVideoOpen()) {
            roomData.setRoomType(RoomTypeEnum.ROOM_PORTRAIT_VIDEO_PPT);
        } else {
            roomData.setRoomType(RoomTypeEnum.ROOM_PORTRAIT_PPT);
        }
    }

    private void showPortraitVideo() {
        roomData.setRoomType(RoomTypeEnum.ROOM_PORTRAIT_VIDEO);
    }

    public void updateLandLayout() {
        // Uses the same stacking as showLandPpt, then sizes the video to the type's width and
        // height with no margins.
        if (liveState.isVideoOpen()) {
            roomData.setRoomType(RoomTypeEnum.ROOM_LAND_VIDEO_PPT);
            framelayout.bringToFront();
            framelayout.getParent().bringChildToFront(videoView);
        } else {
            roomData.setRoomType(RoomTypeEnum.ROOM_LAND_PPT);
            framelayout.bringToFront();
        }
        framelayout.getParent().bringChildToFront(evaluate);
        //设置布局
        setViewLayout(videoView, roomData.getRoomType().getVideoWidth(), roomData.getRoomType().getVideoHeight(), 0, 0, 0, 0);
    }

    /**
     * 竖屏布局
     */
    public void updatePortraitLayout() {
        // An active mic link also counts as video, which gives PORTRAIT_VIDEO_PPT with height =
        // video height + PPT height. Without video, the height is the PPT height, plus 35 dp when
        // the tip is visible and its parsed text is not empty. For example, a 600 px PPT becomes
        // 600 + dp2px(35).
        if (liveState.isVideoOpen() || liveState.isLinkMic()) {
            roomData.setRoomType(RoomTypeEnum.ROOM_PORTRAIT_VIDEO_PPT);
            int videoPPtHeight = roomData.getRoomType().getVideoHeight() + roomData.getRoomType().getPPtHeight();
            //设置播单的高度
            setPortraitHeight(videoPPtHeight);
        } else {
            roomData.setRoomType(RoomTypeEnum.ROOM_PORTRAIT_PPT);
            int videoPPtHeight;
            if (roomData.getVisible() && !TextUtils.isEmpty(parseTipHtml(roomData.getGongGao()))) {
                videoPPtHeight = roomData.getRoomType().getPPtHeight() + ConvertUtils.dp2px(35.0F);
            } else {
                videoPPtHeight = roomData.getRoomType().getPPtHeight();
            }
            //设置播单的高度
            setPortraitHeight(videoPPtHeight);
        }
        //设置布局
        setViewLayout(videoView, roomData.getRoomType().getVideoWidth(), roomData.getRoomType().getVideoHeight(), 0, roomData.getRoomType().getPPtHeight(), 0, 0);
    }

    /**
     * 设置竖屏lfv的高度
     */
    public void setPortraitHeight(int videoPPtHeigh) {
        portraitFragment.setVideoHeight(videoPPtHeigh);
    }

    /**
     * 重设lfv的布局参数
     * @param view 需要设置的控件
     */
    public void setViewLayout(View view, int width, int height, int l, int t, int r, int b) {
        // Assumes the view's parent is a RelativeLayout, otherwise the cast fails. Width and
        // height replace the current values, and the four margins are set in left, top, right,
        // bottom order.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.setMargins(l, t, r, b);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 根据横竖屏模式设置视频播放区域的高度
     */
    public void updatePortraitVideoHeight() {
        // PORTRAIT_VIDEO and PORTRAIT_PPT both take their height from computeTopHeight. Any
        // landscape type only logs and leaves the height unchanged.
        switch (roomData.getRoomType()) {
            case ROOM_PORTRAIT_VIDEO:
                portraitFragment.setVideoHeight(computeTopHeight());
                break;
            case ROOM_PORTRAIT_VIDEO_PPT:
                portraitFragment.setVideoHeight(roomData.getRoomType().getPPtHeight() + roomData.getRoomType().getVideoHeight());
                break;
            case ROOM_PORTRAIT_PPT:
                portraitFragment.setVideoHeight(computeTopHeight());
                break;
            default:
                BuglyLog.e("房间模式", "竖屏模式错误");
                break;
        }
    }

    private int computeTopHeight() {
        // The tip text is the JSON "text" field, unless that is empty or the literal "null", in
        // which case data.newtext is used. Malformed JSON leaves the text empty. The height is PPT
        // + video, plus 35 dp only when the tip is visible and text was found.
        int heigh;
        String guangGao = "";
        try {
            if (!TextUtils.isEmpty(roomData.getGongGao())) {
                JSONObject obj = new JSONObject(roomData.getGongGao());
                String text = obj.optString("text");
                if (!TextUtils.isEmpty(text) && !text.equals("null")) {
                    guangGao = text;
                } else {
                    if (obj.has("data") && !TextUtils.isEmpty(obj.getJSONObject("data").optString("newtext"))) {
                        guangGao = obj.getJSONObject("data").optString("newtext");
                    } else {
                        guangGao = "";
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!roomData.getVisible() || TextUtils.isEmpty(guangGao)) {
            heigh = roomData.getRoomType().getPPtHeight() + roomData.getRoomType().getVideoHeight();
        } else {
            heigh = roomData.getRoomType().getPPtHeight() + roomData.getRoomType().getVideoHeight() + ConvertUtils.dp2px(35.0F);
        }
        return heigh;
    }

    /**
     * 按码率播放直播流
     */
    public void playVideo(String rate) {
        // Mode "0" always uses the default stream. Mode "1" caps a requested rate at the course
        // rate: with a course rate of 800, a request of 500 plays the -500 stream and a request of
        // 1200 plays -800. An empty rate plays the default stream. Both rates are compared with
        // Integer.parseInt, so they must be numeric. Other modes keep the previous currentUri.
        switch (roomData.getMode()) {
            case "0":
                currentUri = buildPlayUri("");
                break;
            case "1":
                if (!TextUtils.isEmpty(rate)) {
                    if (Integer.parseInt(rate) < Integer.parseInt(roomData.getRate())) {
                        //视频码率小于课程码率，按该码率切换
                        currentUri = buildPlayUri(rate);
                        break;
                    } else if (Integer.parseInt(rate) >= Integer.parseInt(roomData.getRate())) {
                        if (Integer.parseInt(rate) >= Integer.parseInt(roomData.getRate())) {
                            currentUri = buildPlayUri(roomData.getRate());
                            break;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                //无码率时播放默认流
                currentUri = buildPlayUri("");
                break;
        }
        // A new URI is set and started. The same URI is left alone while it is playing and is
        // reloaded only when stopped, so repeated calls do not restart a running stream.
        try {
            if ((playUri == null) || (!playUri.equals(currentUri))) {
                playUri = currentUri;
                BuglyLog.e("播放源", "=playingUri=2=" + playUri);
                videoView.setVideoURI(playUri);
                videoView.start();
            } else {
                if (videoView.isPlaying()) {
                    return;
                }
                videoView.setVideoURI(playUri);
                if (!videoView.isPlaying()) {
                    videoView.start();
                }
                BuglyLog.e("播放源", "=playingUri=1=" + playUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 视频清晰度切换监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRateEvent(LiveEvents.RateChangeEvent event) {
        // Maps the definition label to a stream rate: 超清 1200, 高清 800, 标清 500, 流畅 250. 默认 and any
        // unknown label give an empty rate, which playVideo treats as the default stream.
        String rate;
        if (TextUtils.equals(event.getDefinition(), "超清")) {
            rate = "1200";
        } else if (TextUtils.equals(event.getDefinition(), "高清")) {
            rate = "800";
        } else if (TextUtils.equals(event.getDefinition(), "标清")) {
            rate = "500";
        } else if (TextUtils.equals(event.getDefinition(), "流畅")) {
            rate = "250";
        } else if (TextUtils.equals(event.getDefinition(), "默认")) {
            rate = "";
        } else {
            rate = "";
        }
        playVideo(rate);
    }

    /**
     * 构造视频播放源uri，若要切换码率可调用该方法
     */
    private Uri buildPlayUri(String rate) {
        // With no play host but a wsHost longer than two characters, the IP play host is used and
        // wsHost is passed without its scheme, because indexOf("//") + 2 skips past the slashes.
        // Otherwise the play host is used with only sid. A non-empty rate appends "-" plus the
        // rate to the stream name; for example, stream s with rate 500 gives /live/s-500.
        String uri = "";
        if (TextUtils.equals(rate, "")) {
            if (TextUtils.isEmpty(liveState.getPlayHost()) && liveState.getWsHost().length() > 2) {
                uri = liveState.getIpPlayHost() + "/live/" + roomData.getStream() + "?wsiphost=ipdb" + "&wsHost=" + liveState.getWsHost().substring(liveState.getWsHost().indexOf("//") + 2, liveState.getWsHost().length()) + "&sid=" + roomData.getLivingRoomSid();
            } else {
                uri = liveState.getPlayHost() + "/live/" + roomData.getStream() + "?sid=" + roomData.getLivingRoomSid();
            }
        } else {
            if (TextUtils.isEmpty(liveState.getPlayHost()) && liveState.getWsHost().length() > 2) {
                uri = liveState.getIpPlayHost() + "/live/" + roomData.getStream() + "-" + rate + "?wsiphost=ipdb" + "&wsHost=" + liveState.getWsHost().substring(liveState.getWsHost().indexOf("//") + 2, liveState.getWsHost().length()) + "&sid=" + roomData.getLivingRoomSid();
            } else {
                uri = liveState.getPlayHost() + "/live/" + roomData.getStream() + "-" + rate + "?sid=" + roomData.getLivingRoomSid();
            }
        }
        return Uri.parse(uri);
    }

    public void setVideoVisible(boolean visible) {
        videoView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void openAppSettings(boolean shouldGo) {
        if (shouldGo) {
            Intent intent = new Intent();
            // 跳转到应用详情设置页
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI points the settings screen at this app's own detail page.
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    private void exitIfConfirmed(boolean confirmed) {
        // Receives the confirm dialog's choice; only a confirmation leaves the mic.
        if (confirmed) {
            roomManager.leaveMic();
        }
    }

    @Override
    public void onMicStateChanged(String hostName, boolean micOn) {
        // The flag is stored before the UI work is posted, so switchToPortrait sees it at once.
        // The icon shows only when mic grabbing is on and roomData.getLiving() is false; turning
        // it off also clears the queue text.
        this.micOn = micOn;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (micOn) {
                    if (!roomData.getLiving()) {
                        robMicroPhoneImg.setVisibility(View.VISIBLE);
                    } else {
                        robMicroPhoneImg.setVisibility(View.GONE);
                    }
                } else {
                    robMicroPhoneOrder.setVisibility(View.GONE);
                    robMicroPhoneOrder.setText("");
                    robMicroPhoneImg.setVisibility(View.GONE);
                }
            }
        });
    }

    public void resetAnswer() {
        if (answerModular != null) {
            answerModular.dismissDialog();
        }
    }

    public boolean hasRecordAudioPermission() {
        return hasPermission(Manifest.permission.RECORD_AUDIO);
    }

    public boolean hasCameraPermission() {
        return hasPermission(Manifest.permission.CAMERA);
    }

    public boolean isMicRequested() {
        return micRequested;
    }

    public void checkDevicePermissions() {
        // Joins the mic only when both audio and camera are granted; otherwise it offers the app
        // settings page. The key listener dismisses the dialog on the first back press and returns
        // true for every key, so keys are consumed.
        if (hasRecordAudioPermission() && hasCameraPermission()) {
            roomManager.joinMic();
            return;
        }
        DialogUtil util = new DialogUtil();
        util.showSettingDialog(this, "请检查手机设置中示例学堂的\n相机和麦克风使用权限",
                "立即设置",
                shouldGo -> openAppSettings(shouldGo),
                (dialog, keyCode, event) -> {
                    if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        dialog.dismiss();
                    }
                    return true;
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatStatusEvent event) {
        // The status is pushed into the shared model's LiveData.
        chatRoomModel.getStatusLiveData().postValue(event.getStatus());
    }

    @Override
    public void onMessagesReceived(List<IMMessage> messages) {
        chatRoomModel.getMessagesLiveData().postValue(messages);
    }

    @Override
    public void onDrawRefresh() {
        // Draw callbacks go to the fragment for the current orientation; onDrawUndo and
        // onDrawClear follow the same pattern.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitFragment.pauseVideo();
        } else {
            landFragment.refreshPointViews();
        }
    }

    @Override
    public void onDrawUndo() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitFragment.releaseVideo();
        } else {
            landFragment.removeLastPoint();
        }
    }

    @Override
    public void onMediaPermissionRequired() {
        try {
            // Posted to the UI thread because requestMediaPermissions also changes the portrait
            // video height.
            runOnUiThread(() -> requestMediaPermissions());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDrawClear() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitFragment.muteVideo();
        } else {
            landFragment.onIdle();
        }
    }

    @Override
    public void onMicStopped() {
        // Skipped once the activity is finishing, because finish is already tearing down the
        // player and room state.
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VideoChatViewFragment fragment = portraitFragment.getVideoChatFragment();
                    if (fragment != null) {
                        fragment.setChatVisible(false);
                    }
                    if (landFragment != null && landFragment.isAdded()) {
                        landFragment.resetMicState();
                    }
                    robMicroPhoneImg.setImageDrawable(getResources().getDrawable(R.drawable.livingroom_live_hand_a));
                    robMicroPhoneImg.setTag(false);
                    robMicroPhoneOrder.setVisibility(View.GONE);
                    robMicroPhoneOrder.setText("");
                    // Clearing onMic makes the next onMicListChanged treat this user as waiting or
                    // absent rather than as just leaving the mic.
                    onMic = false;
                }
            });
        }
    }

    @Override
    public void onLineSwitched() {
        runOnUiThread(() -> {
            // The toast uses a custom layout on the application context and is centred on screen.
            Toast toast = new Toast(Utils.getApp());
            View view = View.inflate(Utils.getApp(), R.layout.livingroom_changline_toast, null);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    @Override
    public void onUserStreamChanged(String uc) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏界面
            portraitFragment.sendVideoMessage(uc);
        } else {
            //横屏界面
            landFragment.removeStreamView(uc);
        }
    }

    @Override
    public void onJoinMicResult(boolean isTelephoneNotOk, String info) {
        // info is shown only when isTelephoneNotOk is false. When it is true, single talk is
        // exited, the tab menu is restored, and a headset tip appears if no wired headset is
        // plugged in.
        if (!isTelephoneNotOk) {
            Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
        }
        if (isTelephoneNotOk) {
            if (portraitFragment != null && portraitFragment.isAdded()) {
                QuestionFragment questionFragment = portraitFragment.getQuestionFragment();
                if (questionFragment != null && questionFragment.isAdded()) {
                    questionFragment.exitSingleTalk();
                }
                portraitFragment.showTabMenu();
            }
            if (!audioManager.isWiredHeadsetOn()) {
                DialogUtil util = new DialogUtil();
                util.showHeadsetTip(this);
            }
        }
    }

    @Override
    public void onHandUpResult(String handupOk) {
        if (portraitFragment != null) {
            // The hand-up result is forwarded only while the portrait video is expanded.
            if (PortraitRoomFragment.videoExpanded) {
                portraitFragment.sendVideoStatus(handupOk);
            }
        }
    }

    @Override
    public void finish() {
        // exiting is false for user exits, which still notify the server and leave the mic; the
        // delayed exit after a kick sets it, so both steps are skipped. Everything after that runs
        // every time: subclass cleanup, submitter release, timers, player, then the singletons and
        // the static status list, so the next room starts empty. super.finish runs last.
        if (!exiting) {
            sendLeaveRequest();
            roomManager.leaveMic();
        }
        onCleanup();
        roomManager.release();
        cancelTimers();
        //释放播放器
        releasePlayer();
        LiveRoomManager.get().reset();
        roomData.resetAll();
        statusMessages.clear();
        ChatModule.clear();
        super.finish();
    }

    public void cancelTimers() {
        // Each field is cancelled and then nulled, so repeated calls do nothing more.
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
        if (retryTask != null) {
            retryTask.cancel();
            retryTask = null;
        }
    }

    public void releasePlayer() {
        // The player is stopped and released only when background play is off. Profiling ends in
        // either case, matching the native_profileBegin calls.
        if (videoView != null && !videoView.isBackgroundPlayEnabled()) {
            videoView.stopPlayback();
            videoView.release(true);
            videoView.stopBackgroundPlay();
        }
        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    public void onMicListChanged(List<RobMicroBean> list, String mic) {
        // Walks the queue until it reaches this user's own entry, matched by roomData.getUc().
        // Each earlier entry posts a reset runnable; the own entry posts the final state and ends
        // the loop, so its runnable runs last. If the own entry is missing, the last reset wins:
        // the icon shows hand_a when mic is "0" and hand_b1 otherwise, with the tag set to false.
        EventBus.getDefault().postSticky(new LiveEvents.MicroListEvent());
        if (list != null && list.size() != 0) {// 有人抢麦
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.equals(roomData.getUc(), list.get(i).getUc())) {
                    //不是我，按麦状态重置抢麦图标
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            robMicroPhoneOrder.setVisibility(View.GONE);
                            robMicroPhoneOrder.setText("");
                            robMicroPhoneImg.setTag(false);
                            if (TextUtils.equals("0", mic)) {
                                robMicroPhoneImg.setImageDrawable(getResources().getDrawable(R.drawable.livingroom_live_hand_a));
                            } else {
                                robMicroPhoneImg.setImageDrawable(getResources().getDrawable(R.drawable.livingroom_live_hand_b1));
                            }
                        }
                    });
                    continue;
                }
                final int index = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        robMicroPhoneImg.setTag(true);
                        // Tag true marks this user as in the queue, so a tap asks to leave. On the
                        // mic, the icon becomes hand_c, the position text is cleared, and a
                        // visible landscape fragment releases its mic control.
                        if (MicUtil.isSelfOnMic(roomData)) {
                            //此刻麦打开状态
                            //我上麦了
                            onMic = true;
                            if (landFragment != null) {
                                if (landFragment.isVisible()) {
                                    landFragment.releaseMic();
                                }
                            }
                            micRequested = false;
                            robMicroPhoneOrder.setVisibility(View.GONE);
                            robMicroPhoneOrder.setText("");
                            robMicroPhoneImg.setImageDrawable(getResources().getDrawable(R.drawable.livingroom_live_hand_c));
                        } else {
                            //不是我上麦，其他人上麦
                            if (onMic) {//之前我在麦上
                                robMicroPhoneOrder.setVisibility(View.GONE);
                                robMicroPhoneOrder.setText("");
                                onMic = false;
                                micRequested = false;
                            } else {//我在麦序队列里
                                if (roomData.getLiving()) {
                                    robMicroPhoneOrder.setVisibility(View.GONE);
                                } else {
                                    robMicroPhoneOrder.setVisibility(View.VISIBLE);
                                }
                                robMicroPhoneOrder.setText(roomData.getLiving() ? "" : "第" + (index + 1) + "名");
                                onMic = false;
                                micRequested = true;
                            }
                            robMicroPhoneImg.setImageDrawable(getResources().getDrawable(R.drawable.livingroom_live_hand_b));
                        }
                    }
                });
                break;
            }
        } else {// 抢麦队列为空，下麦
            // A null or empty list means nobody is queued, so the icon goes back to hand_a and the
            // tag to false.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    robMicroPhoneOrder.setVisibility(View.GONE);
                    robMicroPhoneOrder.setText("");
                    robMicroPhoneImg.setTag(false);
                    robMicroPhoneImg.setImageDrawable(getResources().getDrawable(R.drawable.livingroom_live_hand_a));
                }
            });
        }
    }

    @OnClick({R2.id.videoFm, R2.id.robMicroPhoneImg})
    public void onViewClicked(View view) {
        // Tapping the video frame calls setVideoEnabled(false) in portrait or adjustPptSize(false)
        // in landscape. For the mic icon, the tag is null before any queue update, true while this
        // user is queued and false otherwise. Null and false both try to join unless
        // roomData.getIndex() is 1; true asks to leave.
        int id = view.getId();
        if (id == R.id.videoFm) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                portraitFragment.setVideoEnabled(false);
            } else {
                landFragment.adjustPptSize(false);
            }
        } else if (id == R.id.robMicroPhoneImg) {
            //设置主播
            if (robMicroPhoneImg.getTag() == null) {
                //未抢麦
                if (roomData.getIndex() == 1) {
                    //麦序队列已满
                    ToastUtil t = new ToastUtil("麦序队列已满，请等待下次抢麦");
                    return;
                } else {
                    //显示抢麦
                    EventBus.getDefault().postSticky(new LiveEvents.MicroPhoneTabEvent());
                    // The sticky event stays available to subscribers that register later;
                    // actually joining waits for checkDevicePermissions.
                    checkDevicePermissions();
                }
            } else {
                if ((boolean) robMicroPhoneImg.getTag()) {
                    DialogUtil util = new DialogUtil();
                    util.showConfirmDialog(this, "确定要下麦吗？", action -> exitIfConfirmed(action), (dialog, keyCode, event) -> {
                        return false;
                    });
                } else {
                    if (roomData.getIndex() == 1) {
                        //麦序队列已满
                        ToastUtil t = new ToastUtil("麦序队列已满，请等待下次抢麦");
                        return;
                    } else {
                        //显示抢麦
                        EventBus.getDefault().postSticky(new LiveEvents.MicroPhoneTabEvent());
                        checkDevicePermissions();
                    }
                }
            }
        }
    }

    @Override
    public void onPasswordRequired() {
        // Adds a pending status line, hides the mic icon on the UI thread and shows the password
        // form in passwordFm. On success it enters with realKey; cancelling closes the room
        // through finish.
        statusMessages.add("房间密码获取…");
        showStatusMessages();
        runOnUiThread(() -> hideRobMicro());
        new PasswordModular(passwordFm, this, roomData.getCid()).setListener(new PasswordModular.PasswordListener() {
            @Override
            public void onPasswordVerified() {
                roomManager.enterWithKey(realKey);
                // The last entry, the pending line, is replaced with the "OK" line.
                if (statusMessages.size() > 0) {
                    statusMessages.remove(statusMessages.size() - 1);
                }
                statusMessages.add("房间密码获取… OK");
                showStatusMessages();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    /**
     * 数据传过来
     */
    @Override
    public void onRoomReady() {
        //登录状态监听
        roomManager.loginIm();
        // Registered here and unregistered in onDestroy by passing false; statusObserver then
        // drives relogin and chat room entry.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startActivityToLogin(LiveEvents.ToLoginEvent event) {
        onLoginRequired();
    }

    @Override
    public void onPptChanged(String url) {
        // The third comma-separated part of url is the PPT id. For a matching entry, the page
        // number is inserted before the file extension: turl a/b/c.png with page 4 gives
        // a/b/c4.png, and only the text before the first and second dot is used. A path with fewer
        // than three slash-separated parts returns without refreshing. Any exception, such as a
        // url with fewer than three parts, is logged and skips the refresh.
        BuglyLog.e("测试数据", "=setPPtData==" + roomData.getInfoBeanList().toString());
        String time = "";
        String pptIdTime = "";
        try {
            List<PptInfoBean> list = roomData.getInfoBeanList();
            for (PptInfoBean data : list) {
                if (data.getId().equals(url.split(",")[2])) {
                    time = data.getTurl().split("\\.")[0] + roomData.getPage() + "." + data.getTurl().split("\\.")[1];
                    BuglyLog.e("我的ppt", "=====" + time);
                    String[] str1 = time.split("/");
                    if (str1.length < 3) {
                        return;
                    }
                    pptIdTime = roomData.getSubtitle() + time;
                    roomData.setPptUrl(pptIdTime);
                    roomData.setPptNums(data.getNum());
                }
            }
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                portraitFragment.refreshPpt();
            } else {
                landFragment.refreshAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnswerSwitch(String show) {
        // show must be non-null: "1" opens the answer dialog and any other value closes it.
        if (show.equals("1")) {
            answerModular.showDialog();
        } else {
            answerModular.dismissDialog();
        }
    }

    @Override
    public void onRoomModeChanged() {
        // Orientation layout touches views, so it always runs on the UI thread.
        runOnUiThread(() -> {
            applyOrientation();
        });
    }

    @Override
    public void onCloseWeb(String msg) {
        runOnUiThread(() -> applyRoomMessage(msg));
    }

    @Override
    public void onOpenWeb(String msg) {
        runOnUiThread(() -> dispatchRoomCommand(msg));
    }

    private void applyRoomMessage(String msg) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landFragment.closeWebPage(msg);
        } else {
            portraitFragment.handleWebClose(msg);
        }
    }

    private void dispatchRoomCommand(String msg) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landFragment.openWebPage(msg);
        } else {
            portraitFragment.showWebPage(msg);
        }
    }

    public void showEvaluate() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A view is added only when the container is empty, so repeated calls do not stack
                // views. clearEvaluate in EvaluateListener empties it, so the next call builds a
                // fresh view.
                evaluate.setVisibility(View.VISIBLE);
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (evaluate.getChildCount() == 0) {
                        evaluate.addView(createEvaluateView(0));
                    }
                } else {
                    if (evaluate.getChildCount() == 0) {
                        evaluate.addView(createEvaluateView(1));
                    }
                }
            }
        });
    }

    @Override
    public void onKickedOut() {
        exitLivingRoom(new ExitRoomEvent("账号在异地登陆"));
    }

    //退出聊天室
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitLivingRoom(ExitRoomEvent connectStateEvent) {
        // Shows the message and closes the room after 2000 ms. The two isFinishing checks keep an
        // exit that is already under way from finishing a second time. Setting exiting before
        // finish makes it skip the leave request and leaveMic.
        String message = connectStateEvent.getMessage();
        if (isFinishing()) {
            return;
        }
        ToastUtil toast = new ToastUtil(message);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                exiting = true;
                finish();
            }
        }, 2000);
    }

    public void sendLeaveRequest() {
        // The request is bound to this activity's lifecycle; the response body is only logged, and
        // an error produces no action.
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("php_new_vs", "2");
        formBuilder.add("type", "10");
        formBuilder.add("v", AppUtils.getAppVersionName());
        LiveApi.exitChatRoom(this, formBuilder)
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new io.reactivex.Observer<ResponseBody>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            BuglyLog.e("退出聊天室:", "====" + responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    public void reconnectVideo() {
        // Replays playUri on the UI thread. playUri stays null until the first playVideo, and any
        // exception is only logged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    videoView.setVideoURI(playUri);
                    videoView.start();
                    BuglyLog.e("重新链接直播房间", "播放");
                } catch (Exception e) {
                    e.printStackTrace();
                    BuglyLog.e("重新链接直播房间", "NullPointerException==" + e);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the room in portrait; in landscape it first returns to portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            finish();
        } else {
            //切换到竖屏
            switchToPortrait();
        }
    }

    public void switchToPortrait() {
        BarUtils.setStatusBarVisibility(this, true);
        // Maps LAND_VIDEO_PPT to PORTRAIT_VIDEO_PPT with height PPT + video, and LAND_VIDEO to
        // PORTRAIT_VIDEO with the video height plus 35 dp when a visible tip has text. Anything
        // else becomes PORTRAIT_PPT with the PPT height plus the same 35 dp rule. Except for
        // LAND_VIDEO, the mic icon and queue text are restored from micOn, roomData.getLiving()
        // and the text kept by onMicListChanged.
        int videoPPtHeight = 0;
        if (roomData.getRoomType() == RoomTypeEnum.ROOM_LAND_VIDEO_PPT) {
            //原为横屏视频+ppt,现为竖屏视频+ppt
            if (micOn) {
                if (!roomData.getLiving()) {
                    robMicroPhoneImg.setVisibility(View.VISIBLE);
                } else {
                    robMicroPhoneImg.setVisibility(View.GONE);
                }
            } else {
                robMicroPhoneImg.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(robMicroPhoneOrder.getText().toString())) {
                robMicroPhoneOrder.setVisibility(View.GONE);
                robMicroPhoneOrder.setText("");
            } else {
                if (roomData.getLiving()) {
                    robMicroPhoneOrder.setVisibility(View.GONE);
                    robMicroPhoneOrder.setText("");
                } else {
                    robMicroPhoneOrder.setVisibility(View.VISIBLE);
                }
            }
            roomData.setRoomType(RoomTypeEnum.ROOM_PORTRAIT_VIDEO_PPT);
            videoPPtHeight = roomData.getRoomType().getPPtHeight() + roomData.getRoomType().getVideoHeight();
            portraitFragment.setVideoHeight(videoPPtHeight);
        } else if (roomData.getRoomType() == RoomTypeEnum.ROOM_LAND_VIDEO) {
            robMicroPhoneImg.setVisibility(View.GONE);
            roomData.setRoomType(RoomTypeEnum.ROOM_PORTRAIT_VIDEO);
            if (roomData.getVisible() && !TextUtils.isEmpty(parseTipHtml(roomData.getGongGao()))) {
                videoPPtHeight = roomData.getRoomType().getVideoHeight() + ConvertUtils.dp2px(35.0F);
            } else {
                videoPPtHeight = roomData.getRoomType().getVideoHeight();

            }
            portraitFragment.setVideoHeight(videoPPtHeight);
        } else {
            if (micOn) {
                if (!roomData.getLiving()) {
                    robMicroPhoneImg.setVisibility(View.VISIBLE);
                } else {
                    robMicroPhoneImg.setVisibility(View.GONE);
                }
            } else {
                robMicroPhoneImg.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(robMicroPhoneOrder.getText().toString())) {
                robMicroPhoneOrder.setVisibility(View.GONE);
                robMicroPhoneOrder.setText("");
            } else {
                if (roomData.getLiving()) {
                    robMicroPhoneOrder.setVisibility(View.GONE);
                    robMicroPhoneOrder.setText("");
                } else {
                    robMicroPhoneOrder.setVisibility(View.VISIBLE);
                }
            }

            roomData.setRoomType(RoomTypeEnum.ROOM_PORTRAIT_PPT);

            if (roomData.getVisible() && !TextUtils.isEmpty(parseTipHtml(roomData.getGongGao()))) {
                videoPPtHeight = roomData.getRoomType().getPPtHeight() + ConvertUtils.dp2px(35.0F);
            } else {
                videoPPtHeight = roomData.getRoomType().getPPtHeight();
            }
            portraitFragment.setVideoHeight(videoPPtHeight);
        }
        portraitFragment.setVideoEnabled(true);
        // Restacks the views so that robMicroPhoneRL, raised last, sits above the masks, the
        // bottom bar and evaluate. The two masks are then hidden.
        framelayout.getParent().bringChildToFront(framelayout);
        framelayout.getParent().bringChildToFront(evaluate);
        framelayout.getParent().bringChildToFront(livingBottom);
        framelayout.getParent().bringChildToFront(blank_spark);
        framelayout.getParent().bringChildToFront(blank_private);
        framelayout.getParent().bringChildToFront(robMicroPhoneRL);
        blank_spark.setVisibility(View.GONE);
        blank_private.setVisibility(View.GONE);
        layoutVideoView("top");
        getSupportFragmentManager().beginTransaction().hide(landFragment).show(portraitFragment).commitAllowingStateLoss();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    public void layoutVideoView(String location) {
        // Sizes the video from the room type. "top" places it below the PPT area with a top margin
        // equal to the PPT height, at the start edge. "bottom" pins it to the bottom end with a 65
        // dp bottom margin unless the mode is "1". Each placement removes the other's alignment
        // rules so they never combine. Any other location only resizes.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        lp.width = (int) roomData.getRoomType().getVideoWidth();
        lp.height = (int) roomData.getRoomType().getVideoHeight();
        if (TextUtils.equals("top", location)) {
            lp.setMargins(0, roomData.getRoomType().getPPtHeight(), 0, 0);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
            lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        } else if (TextUtils.equals(location, "bottom")) {
            if (roomData.getMode().equals("1")) {
                lp.setMargins(0, 0, 0, 0);
            } else {
                lp.setMargins(0, 0, 0, ConvertUtils.dp2px(65));
            }
            lp.removeRule(RelativeLayout.ALIGN_PARENT_START);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        }
        videoView.setLayoutParams(lp);
    }

    /**
     * Request code for the audio permission, matched in onRequestPermissionsResult to chain the
     * camera request.
     */
    public static final int REQUEST_RECORD_AUDIO = 22;  // 动态权限申请RECORD_AUDIO权限请求码

    public Observer<StatusCode> statusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode s) {
            onStatusChanged(s);
        }

        // wontAutoLogin triggers one relogin while autoLogin is true and counts as a kick-out
        // after that. LOGINED registers observers, posts success and enters the chat room. INVALID
        // and UNLOGIN post "connecting" and relogin. All other codes are ignored.
        private void onStatusChanged(StatusCode code) {
            if (code.wontAutoLogin()) {
                if (!autoLogin) {
                    onKickedOut();
                    return;
                } else {
                    autoLogin = false;
                }
            } else {
                if (code.equals(StatusCode.LOGINED)) {
                    liveModule.registerObservers();
                    EventBus.getDefault().post(new ConnectStateEvent("success"));
                    autoLogin = false;
                    liveModule.enterChatRoom();
                    return;
                } else if (code.equals(StatusCode.INVALID) || code.equals(StatusCode.UNLOGIN)) {
                    EventBus.getDefault().post(new ConnectStateEvent("connecting"));
                } else {
                    //其他状态不处理
                    return;
                }
            }
            stopModule();
        }
    };

    private void stopModule() {
        liveModule.reLogin();
    }

    /**
     * micRequested is true while this user waits in the queue. onMic is true while this user holds
     * the mic. Both are set by onMicListChanged and cleared by onMicStopped or when the user
     * leaves the queue.
     */
    public boolean micRequested = false;
    public boolean onMic = false;

    public Spanned parseTipHtml(String msg) {
        // Extracts the text the same way as computeTopHeight, then wraps every <a> tag in a
        // #00B0F1 font tag so links are coloured. Malformed JSON yields an empty Spanned, which
        // the callers test with TextUtils.isEmpty.
        String text = "";
        try {
            JSONObject obj = new JSONObject(msg);
            text = obj.optString("text");
            if (TextUtils.isEmpty(text) || text.equals("null")) {
                if (obj.has("data") && !TextUtils.isEmpty(obj.getJSONObject("data").optString("newtext"))) {
                    text = obj.getJSONObject("data").optString("newtext");
                } else {
                    text = "";
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Html.fromHtml(text.replace("<a", "<font color='#00B0F1'><a").replace("</a>", "</a></font>"));
    }
}
