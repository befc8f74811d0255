/*
 * Runs the student side of a small-class video call in one of three layouts: normal, lead and
 * leadless. Only one layout is visible at a time, and mCurMode records which. init finds the
 * views, wires their listeners, registers the audio-route and home-key receivers and starts the
 * first batch of HTTP requests. After that, two streams of events drive the screen. The call
 * manager's connection listener reports ICE state, remote renderers and stream volumes, and
 * onEventBus handles numbered Result events from the event bus. Both streams update shared state:
 * mCurState, the uid-to-window map mScCallViewMap, mEquipBeanList and mMemberList. Going on stage
 * is a chain: actionStageOn checks the microphone, actionStageNext checks the camera, and
 * actionStageOnImpl starts the call and arms a 20-second failure message on mWeakHandler.
 */
package com.pelvavex.live.biz.smallclass.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.quanoto.base.base.BaseFragment;
import com.quanoto.titleview.TitleView;
import com.pelvavex.live.bean.ZGLEnumScMode;
import com.pelvavex.live.bean.ZGLEnumScStuState;
import com.pelvavex.live.bean.ZGLSCCallBean;
import com.pelvavex.live.bean.ZGLSCEquipGetBean;
import com.pelvavex.live.bean.ZGLScLeadlessStageInfoBean;
import com.pelvavex.live.bean.ZGLSmallClassMemberBean;
import com.pelvavex.live.biz.chat.ui.ZGLLiveChatFragment;
import com.pelvavex.live.util.ZGLCallAudioManager;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLPicLiveTimer;
import com.pelvavex.live.util.ZGLSoftKeyBoardListener;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLEvaluateDialog;
import com.pelvavex.live.view.ZGLGiftShowView;
import com.pelvavex.live.view.ZGLGiftWrapperView;
import com.pelvavex.live.view.ZGLInputView;
import com.pelvavex.live.view.ZGLSCFullCoverView;
import com.pelvavex.live.view.ZGLScModeLeadView;
import com.pelvavex.live.view.ZGLScModeLeadlessView;
import com.pelvavex.live.view.ZGLScModeNormalView;
import com.pelvavex.live.view.ZGLScMoreView;
import com.pelvavex.live.view.ZGLSecondConfirmDialog;
import com.pelvavex.live.view.ZGLSignInDialogView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.webrtc.RTCPeerConnection;
import org.webrtc.SurfaceViewRenderer;
import app.util7.CommonUtils;
import app.util7.KeyboardUtils;
import app.util7.MessageHandlerUtils;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.ZGLAPIConstants;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.bean.ZGLScCountDownBean;
import com.pelvavex.live.bean.ZGLScModeHttpBean;
import com.pelvavex.live.bean.ZGLScStateHttpBean;
import com.pelvavex.live.bean.ZGLSmallClassEquipPostBean;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.util.ZGLSmallClassCallManager;
import com.pelvavex.live.view.ZGLScModeLeadCallView;
import com.pelvavex.live.view.ZGLScModeLeadlessCallView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import permission.PermissionManager;
import com.dalrotia.tikulib.utils.CollectionUtils;
import android.animation.Animator;
import android.os.Bundle;
import com.pelvavex.live.bean.ZGLEvaluateOrNot;
import com.pelvavex.live.util.ZGLMemberHttpManager;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.content.DialogInterface;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.view.ZGLSCPPTView;
import app.util7.EventBusUtils;
import app.util7.Result;
import android.Manifest;
import com.pelvavex.live.util.ZGLMqttManager;
import permission.PermissionCallback;
import permission.PermissionProhibitedListener;
import dialog.AlertDialogUtils;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import com.pelvavex.live.bean.ZGLChatPmListBean;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLHttpDNS;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.pelvavex.live.bean.ZGLRoomInfoBean;
import com.pelvavex.live.util.ZGLSignInUtils;
import com.pelvavex.live.util.ZGLUserInfoHelper;
import com.pelvavex.live.view.ZGLSCActionView;
import com.pelvavex.live.view.ZGLSCCallCoverView;
import com.pelvavex.live.view.ZGLSCFileDetailView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import org.webrtc.PeerConnection;
import retrofit2.Response;
import app.util7.ThreadPoolUtils;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvavex.live.bean.ZGLAllowMicBean;
import com.pelvavex.live.bean.ZGLMqttPicLiveBean;
import com.pelvavex.live.bean.ZGLMqttSCSetEquipBean;
import com.pelvavex.live.bean.ZGLMqttSCStageOnBean;
import com.pelvavex.live.bean.ZGLMqttSignStartBean;
import com.pelvavex.live.bean.ZGLTeacherListBean;
import java.util.Iterator;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import app.util7.MessageHandlerUtils.ListenerHandler;

/**
 * Student-side small class screen. It picks one of three mode layouts from the server mode and
 * keeps each participant's microphone and camera state in step with the server.
 *
 * 小班课页面
 *
 * Hosts the small-class screen and switches between the normal, lead and leadless mode views. It
 * keeps the per-client window slots, device states and stage entries in step with call events.
 *
 * Hosts a small-class call in three layouts (normal, lead, leadless), chosen by mCurMode. Stage
 * actions, call failures and incoming streams are routed to the views of the current mode.
 *
 * Student-side small class screen with three mode views. Media toggles touch only the action view
 * that matches mCurMode, so a mode outside the three changes nothing.
 *
 * Small-class screen that routes bus Results to the current mode view (NORMAL, LEAD, LEADLESS) and
 * tracks the student's stage state.
 *
 * 描    述：小班课Fragment
 */
public class ZGLSmallClassFragment extends BaseFragment implements View.OnClickListener {
    //TAG
    private static final String TAG = ZGLSmallClassFragment.class.getSimpleName();

    /**
     * A public 5000 ms constant. It has the same value as the literal delay that init and
     * showTitleCover use for the title-cover auto-hide.
     */
    public static final int DELAY = 5000;

    /**
     * handler msg what
     */
    private static final int MSG_WHAT_HIDE_COVER = 0;

    /**
     * init does not send this message. initEvaluate sends it with a delay that ends 45 minutes
     * after class start. The listener then sets ZGLConstants.sEvaluatedEnabled, and after that
     * showEvaluateDialog opens the dialog instead of showing the waiting toast.
     */
    private static final int MSG_WHAT_EVALUATE_ENABLED = 1;

    /**
     * actionStageOnImpl arms this message 20 seconds ahead. Several paths remove it with
     * removeMessages(2), using the literal value: the off-stage runnable, this student's
     * unpublish, a teacher request to leave the stage, a failed own student stream in normal mode,
     * and a room clear. So the listener sees it only when none of these ran within the 20 seconds.
     */
    private static final int MSG_WHAT_CALL_FAILED = 2;

    /**
     * Holds the right-side panel last chosen by showRightFragment. hideRightFragment hides
     * whatever this points to. dismissRightFragment checks its visibility to decide whether a back
     * press is consumed.
     */
    private BaseFragment curFragment;//current right fragment

    /**
     * Holds the last visibility applied by showFloatChat and starts false. A request with an equal
     * value returns early, so a first showFloatChat(false, …) changes neither the container nor
     * the force flag.
     */
    private boolean mIsFloatChatShow;//悬浮聊天窗的状态

    /**
     * Event code 63 sets this flag. The next onResume consumes it: it resets the flag and skips
     * restoring call audio and video. While the flag is set, onStop also leaves the local video
     * enabled.
     */
    private boolean mIsPlayerPausedInvalid;//播放失效

    //音频-视频默认状态
    public boolean defaultAudioState = false;

    /**
     * getEquipStates fills this from the mode reply's camera default, together with isFirstIn, but
     * only when this student has no equipment record yet.
     */
    public boolean defaultCameraState;//相机默认状态

    /**
     * A main-looper handler. onState uses it to move ICE callbacks onto the UI thread, and
     * onResume uses it for the delayed audio re-init. Everything else delayed goes through
     * mWeakHandler.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Counts automatic stage retries after a call-failed message in lead and leadless modes, and
     * setStuState resets it to 0. With the "<= 3" test, a Doing student gets three retries:
     * failures 1, 2 and 3 call actionStageOn again, and failure 4 shows the toast and resets the
     * stage button.
     */
    private int mRetryCount = 0;

    /**
     * Handles mWeakHandler messages by their what value. Every case ends with a break, or with a
     * return inside the call-failed case, so no case falls through to the next.
     */
    private final MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_HIDE_COVER: {
                    // This is the title auto-hide timer. init queues it 5 seconds after entry, and
                    // each showTitleCover(true) queues it again, so the covers hide 5 seconds
                    // after they were last shown.
                    hideCover();
                }
                break;
                case MSG_WHAT_EVALUATE_ENABLED:
                    // Opens evaluation once the wait computed in initEvaluate has passed. The
                    // title label was already set by setEvaluateEnabled, so only the shared flag
                    // changes here.
                    ZGLConstants.sEvaluatedEnabled = true;
                    break;
                case MSG_WHAT_CALL_FAILED: {
                    // The message can arrive after the call did come up. If the current mode's
                    // action view already reports isOnNow, the failure is ignored and nothing
                    // resets the button.
                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                        if (mModeNormalView.mActionView.isOnNow()) {
                            return;
                        }
                        CommonUtils.showToast(getActivity(), "网络不给力，请稍后重试");
                        // Normal mode has no retry budget. The first timeout toasts and sets stage
                        // state 2, the same value the off-stage path sets, so the student can
                        // press the stage button again.
                        mModeNormalView.mActionView.setStageState(2);
                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                        if (mModeLeadView.mActionView.isOnNow()) {
                            return;
                        }

                        // Only a student whose state is Doing retries automatically. Any other
                        // state, such as Vice or Listening, gets the toast and the reset straight
                        // away.
                        if (mCurState == ZGLEnumScStuState.Doing) {
                            mRetryCount++;
                            if (mRetryCount <= 3) {
                                // A retry runs the whole permission chain again. It ends in
                                // actionStageOnImpl, which arms a new 20-second message, so each
                                // retry gets its own timeout and this method is reached again if
                                // that retry also fails.
                                actionStageOn();
                                return;
                            }
                        }

                        CommonUtils.showToast(getActivity(), "网络不给力，请稍后重试");
                        mModeLeadView.mActionView.setStageState(2);
                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                        if (mModeLeadlessView.mActionView.isOnNow()) {
                            return;
                        }


                        // Leadless uses the same Doing-only retry rule as lead mode and shares the
                        // mRetryCount budget with it, so a mode switch does not reset the count
                        // unless setStuState runs.
                        if (mCurState == ZGLEnumScStuState.Doing) {
                            mRetryCount++;
                            if (mRetryCount <= 3) {
                                actionStageOn();
                                return;
                            }
                        }

                        CommonUtils.showToast(getActivity(), "网络不给力，请稍后重试");
                        mModeLeadlessView.mActionView.setStageState(2);
                    }
                }
                break;
            }
        }
    };

    /**************************************消息监听********************************************/
    //一些线程用到了弱引用
    //消息通知的handler
    /**
     * Every delayed message and runnable of this fragment goes through this handler, which passes
     * messages to mOnReceiveMessageListener by their what value.
     *
     * Delayed work in this fragment, such as immersive mode and the stage permission check, is
     * posted through this handler.
     */
    private final MessageHandlerUtils.ListenerHandler mWeakHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    /**
     * Records which normal-mode view is in the full-screen cover, as passed to toFull. toSmall
     * reads it to put the view back into the matching container and to re-add exactly the
     * renderers that toFull removed.
     */
    private int mFullType;//展示全屏视图类型

    /**
     * Takes the isForce argument of the last showFloatChat call that changed visibility. While it
     * is true, hideRightFragment and the private-chat list's empty-area tap do not bring the float
     * chat back.
     */
    private boolean mIsFloatChatGoneValid;//悬浮聊天窗状态是否为主动隐藏

    /**
     * A dialog field that the methods here never assign; the audio and video confirmation goes
     * through mSecondConfirmDialog.
     */
    private Dialog mCallConfirmDialog;

    //是否是第一次进入房间
    //首次进入
    public boolean isFirstIn = false;

    /**
     * init registers this receiver on the Activity for Bluetooth connection-state and
     * adapter-state broadcasts. onDestroyed unregisters it inside the shared try block.
     */
    private BluetoothConnectionReceiver mBluetoothReceiver;

    /**
     * init registers this receiver for ACTION_HEADSET_PLUG so the call audio follows wired
     * headsets. onDestroyed unregisters it.
     */
    private HeadsetReceiver mHeadsetReceiver;

    /**
     * Its visibility is driven by showFloatChat and also by toggleCover, which hides it together
     * with the title covers and shows it when they return.
     */
    public RelativeLayout mContainerFloatChat;//悬浮聊天窗容器

    /**
     * Filled from room info carried by event code 29 and passed on to the call manager through
     * setRoomNum in the same step.
     */
    private String mRoomNum;//房间号

    /**
     * Read from the intent_pwd argument in init and handed to every new sign-in dialog, together
     * with the current signing flag.
     */
    private String mRoomPwd;//考勤口令

    //二次确认弹窗
    private ZGLSecondConfirmDialog mSecondConfirmDialog;//音视频二次确认弹框

    /**
     * The root RelativeLayout. actionInput moves the borrowed chat input into it, and
     * showRightFragment adds its panels here. Several handlers test "input parent == mRoot" to
     * learn whether the keyboard input is currently detached from its chat.
     */
    private RelativeLayout mRoot;

    /**
     * Besides holding full-screen copies of the normal-mode views, it shows the loading and error
     * covers. Several event cases return early while isFullErrorNow() reports an error cover.
     */
    public ZGLSCFullCoverView mCoverView;//布满全屏的遮罩

    //leadless
    //小班无领导模式视图
    //无引导模式
    public ZGLScModeLeadlessView mModeLeadlessView;//03无主讲模式布局

    /**
     * The end of init configures it to show one gift at a time with animation orientation 1, in
     * small-class style.
     */
    public ZGLGiftShowView mGiftShowView;

    /**
     * Parked one screen width off to the right in init. showGiftView slides it in and hideGiftView
     * slides it back out.
     */
    public LinearLayout mContainerGift;//激励 展示的容器

    /**
     * The content of the slide-in more-bar. Its chat switch forces the float chat state, and its
     * sign-in entry opens the sign-in dialog.
     */
    public ZGLScMoreView mScMoreView;

    //签到弹窗
    public ZGLSignInDialogView mSignInDialog;//签到组件

    /**
     * Its close callback slides the gift container out, the same as a tap on the empty area beside
     * it.
     */
    public ZGLGiftWrapperView mGiftWrapperView;

    /**
     * Starts true because the title is visible on entry. toggleCover flips it, hideCover forces it
     * false, and each change is applied to the title, the right cover and the full-screen cover's
     * bars.
     */
    private boolean mIsTitleCoverShowing = true;//控制标题和底部遮罩的显示或隐藏

    /**
     * Created on the first code-77 event only. Later events re-show the same dialog instead of
     * building another.
     */
    private Dialog mForceLogoutDialog;

    /**
     * The container that showTitleCover slides up by the title view's height to hide, and back to
     * zero to show.
     */
    public RelativeLayout mContainerTitle;//头部 展示的容器

    /**
     * Its right text doubles as the evaluate button. setEvaluateEnabled swaps the label and
     * colour, but a tap always goes through showEvaluateDialog's checks.
     */
    public TitleView mTitleView;

    //标题背景
    public View mTitleBg;//标题栏背景

    /**
     * Lives inside the custom title view inflated in init. setRoomName writes the room name here
     * and to the full-screen cover's title.
     */
    private TextView mTvRoomName;//房间名称

    /**
     * A child fragment declared in the layout. init looks it up by id and switches it to
     * small-class landscape form; mContainerFloatChat shows or hides it.
     */
    public ZGLLiveChatFragment mFloatChatFragment;

    //设备状态缓存
    //设备状态列表
    /**
     * 设备状态列表
     */
    public List<ZGLSCEquipGetBean> mEquipBeanList = new ArrayList<>();//设备集合

    /**
     * Members used for nickname lookup, offline checks and waiting-list building. init seeds it
     * with the current user and then appends the fetched members. getScWaitingList, the
     * remote-view path and event codes 76 and 123 replace it with fetched lists. Codes 64 and 65
     * add and remove single members using the member bean's equality.
     */
    private List<ZGLSmallClassMemberBean> mMemberList = new ArrayList<>();//用户成员列表

    private int mLogEnabledCurCount = 0;

    private int mLogEnabledTotalCount = 10;

    private long mLogEnabledLastTime = 0L;

    private long mLogEnabledCurTime = 0L;

    /**
     * Registered in init for ACTION_CLOSE_SYSTEM_DIALOGS; it turns the local video off when the
     * home key is pressed.
     */
    private HomeReceiver mHomeReceiver;

    /**
     * The camera consent dialog for the teacher's classroom pic-live. It is created once, and
     * later enable requests show the same dialog with its original listeners.
     */
    private Dialog mPicLiveDialog;

    /**
     * Created lazily by startPicLive and reused after that. enablePicLive(false) stops it, and
     * onDestroyed calls enablePicLive(false).
     */
    private ZGLPicLiveTimer mPicLiveTimer;

    //模式布局
    //normal
    //普通模式布局
    //普通课堂视图
    //普通模式
    public ZGLScModeNormalView mModeNormalView;//01普通模式布局

    //lead
    //有领导模式视图
    //引导模式
    public ZGLScModeLeadView mModeLeadView;//02主讲模式布局

    //evaluate
    private ZGLEvaluateDialog mEvaluateDialog;

    //clientId与摄像头position
    //保存展示学生视图的地方（key是客户端ID，value=位置）
    /**
     * Maps a member uid to the position of that member's call view, as passed to
     * getLeadCallViewByPosition and getLeadlessCallViewByPosition. Members without an entry get no
     * call-view update.
     *
     * Maps a uid to its slot position in lead and leadless modes. A missing key or a negative
     * position means the uid has no slot.
     *
     * User id to window index, one user per window; filled on publish (79) and cleared on
     * unpublish (61) or room clear (78).
     */
    private HashMap<String, Integer> mScCallViewMap = new HashMap<>();//上麦用户与窗口的对应关系

    //学生状态
    /*学生上麦状态*/
    /**
     * 状态控制
     */
    private ZGLEnumScStuState mCurState = ZGLEnumScStuState.Listening;//默认

    //common
    public LinearLayout mContainerBarMore;//更多功能条 展示的容器

    //模式
    //当前的课堂模式，默认为普通模式
    //当前课堂模式
    public ZGLEnumScMode mCurMode = ZGLEnumScMode.NORMAL;//当前模式

    //是否是签到流程
    private boolean mSignInNow = false;//是否正在签到

    /**
     * Set in code 82 when this student must change window while still holding one. As long as it
     * is set, actionStageOff keeps the student's own map entry. The unpublish handler (code 61)
     * for this student then clears the flag and calls actionStageOn, so the student re-enters the
     * stage after the old window is released.
     */
    private boolean mIsToStageOn;//下麦回调后是否需要自动上麦

    /**
     * The local camera renderer, kept when onRemoteView reports this student's own uid. The ICE
     * CONNECTED callback and the own publish event (code 79) pass it to localStageOn once a window
     * position is known.
     */
    public SurfaceViewRenderer mLocalView;

    //上麦列表
    /**
     * Stage entries gathered from call successes, one per call, with position -1 when the client
     * had no slot.
     *
     * This list is shared by reference with the member panels on every open.
     */
    private List<ZGLScLeadlessStageInfoBean> mOnStageList = new ArrayList<>();//无干扰模式推流记录

    //聊天相关
    private ZGLSmallClassChatFragment mChatFragment;//右侧聊天

    /**
     * The file panel used in lead and leadless modes, created with argument 3. hideRightFragment
     * hides it on its own check as well, so it closes even when curFragment points to another
     * panel.
     */
    private ZGLSmallClassFileDataFragment mFileDataFragment;//右侧文件列表

    //右侧成员
    private ZGLSmallClassMemberLeadFragment mMemberLeadFragment;//成员列表

    //右侧私聊
    private ZGLSmallClassPmFragment mPmFragment;//私聊页面

    /**
     * The private chat panel opened as type 5. dismissRightFragment makes it curFragment when it
     * is visible, because another panel may have been opened after it.
     */
    private ZGLSmallClassChatPmFragment mChatFragment2;//右侧私聊消息

    /**
     * The normal-mode file panel, shown as type 3 when mCurMode is NORMAL.
     */
    private ZGLSmallClassFileFragment mFileFragment;//右侧文件列表

    /**
     * The normal-mode member panel. Lead and leadless modes use mMemberLeadFragment instead, and
     * both kinds receive mOnStageList each time they are opened.
     */
    private ZGLSmallClassMemberFragment mMemberFragment;//右侧成员

    //输入框
    private ZGLInputView mInputView;//用于隐藏软键盘和表情面板

    /**
     * The AspectJ static join point that describes the onClick(View) method execution.
     * ajc$preClinit builds it once, when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * moves the input view of the chosen chat (1: chat, 2: private chat) to the bottom of the root and opens the keyboard
     */
    private void actionInput(final int type, int chat) {
        ZGLLogUtils.e(TAG, "actionInput " + type + "," + chat);

        // The type argument is only logged. The event handler passes 1 or 2 for type, and 1 or 2
        // for chat, in all four combinations (codes 74, 75, 117 and 118).
        if (chat == 1) {
            // mChatFragment, or mChatFragment2 for chat 2, must already exist. Only
            // showRightFragment creates them, so the chat panel has to have been opened before its
            // input can be borrowed.
            mInputView = mChatFragment.getInputView();
        } else if (chat == 2) {
            mInputView = mChatFragment2.getInputView();
        } else {
            mInputView = null;
        }

        // The input is already in the root, so the method returns before registering a second
        // keyboard listener or requesting the keyboard again.
        if (mInputView.getParent() == mRoot) {
            return;
        }
        // A view can have only one parent and addView would throw otherwise, so the input is first
        // detached from the chat layout that owns it.
        if (mInputView.getParent() != null) {
            ((ViewGroup) mInputView.getParent()).removeView(mInputView);
        }
        ZGLUtils.immerseWithKeyboard(getActivity().getWindow().getDecorView());

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and rule 12 is
        // RelativeLayout.ALIGN_PARENT_BOTTOM. The input spans the width and sits on the root's
        // bottom edge.
        RelativeLayout.LayoutParams originLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        originLayoutParams.addRule(12);
        mInputView.setLayoutParams(originLayoutParams);

        mInputView.setBackgroundColor(getResources().getColor(android.R.color.white));

        mInputView.reset();
        mRoot.addView(mInputView);
        mInputView.getEditText().requestFocus();
        KeyboardUtils.showKeyboard(getContext(), mInputView.getEditText());

        mInputView.getPanel().setVisibility(View.VISIBLE);


        // A keyboard listener is registered each time the input moves into the root. Only the hide
        // callback does anything.
        ZGLSoftKeyBoardListener.setListener(getActivity(),
                new ZGLSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                    }

                    @Override
                    public void keyBoardHide(int height) {

                        // The input counts as closed only when its top lies below two thirds of
                        // the screen height. On a 1920 px screen the threshold is 1280, so an
                        // input at y = 1700 collapses its panel and keyboard, while an input at y
                        // = 900 is left as it is.
                        int i = (int) mInputView.getY();
                        if (i > CommonUtils.getScreenHeight(getContext()) * 2 / 3) {
                            mInputView.hidePanelAndKeyboard();
                            // A chat fragment goes invisible when it is visible, or when its own
                            // input view is not at home, meaning the input is still borrowed into
                            // the root.
                            if (mChatFragment != null && (mChatFragment.isVisible() || !mChatFragment.getChatImplFragment().isInputViewHere())) {
                                mChatFragment.onInvisible();
                            }
                            if (mChatFragment2 != null && (mChatFragment2.isVisible() || !mChatFragment2.getChatImplFragment().isInputViewHere())) {
                                mChatFragment2.onInvisible();
                            }

                            // Immersive mode is applied again 200 ms later, through mWeakHandler,
                            // so onDestroyed's removeCallbacksAndMessages also cancels it.
                            mWeakHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ZGLUtils.immerse(getActivity());
                                }
                            }, 200);
                        }
                    }
                });
    }

    /**
     * Callers pass the display name as the parameter named string and the uid as the parameter
     * named userName. The bean constructor takes the uid first, as localStageOn shows, so the
     * arguments are swapped here on purpose.
     */
    private void actionCallSuc(String string, String userName, SurfaceViewRenderer surfaceViewRenderer, String streamID, RTCPeerConnection.ClientType clientType) {
        ZGLSCCallBean callBean = new ZGLSCCallBean(userName, string, surfaceViewRenderer, streamID, clientType);
        actionCallSucImpl(callBean);
    }

    /**
     * Returns true only when it hid a panel, and onBackPressed uses that to consume the back
     * press. The private chat is checked separately because it can be visible while curFragment
     * points to another panel, so it is made current before hideRightFragment runs.
     */
    private boolean dismissRightFragment() {
        if (curFragment != null && curFragment.isVisible()) {
            hideRightFragment();
            return true;
        }
        if (mChatFragment2 != null && mChatFragment2.isVisible()) {
            curFragment = mChatFragment2;
            hideRightFragment();
            return true;
        }
        return false;
    }

    static {
        // Fills ajc$tjp_0 once, when the class is initialised.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ZGLSmallClassFragment.java", ZGLSmallClassFragment.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.pelvavex.live.biz.smallclass.ui.ZGLSmallClassFragment", "android.view.View", "v", "", "void"), 3376);
    }

    /**************************************model逻辑***********************************************/
    /**
     * 获取配置状态及配置后逻辑
     */
    private void getScModeAndThen() {
        // Without a network connection the whole mode refresh is skipped. The current layout,
        // windows and call stay as they are, and no loading indicator is shown.
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            return;
        }
        // The matching dismissLoading call sits in onComplete below, after the float chat is
        // re-shown.
        showLoading();
        // The chain runs in this order: mode reply, then equipment states, then allow-mic flags,
        // then call reset and stream type, then the per-mode state, waiting-list and count-down
        // requests.
        ZGLRetrofitManager.getInstance(getActivity()).getScMode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLScModeHttpBean>(getActivity()) {

                    @Override
                    public void onResponse(final ZGLScModeHttpBean result) {
                        //获取设备状态
                        getEquipStates(result.isAudioEnabled(), result.isCameraEnabled());
                        //切换模式
                        mCurMode = result.getModeEnum();
                        // Publishes the mode in a shared constant as well, so code outside this
                        // fragment reads the same value that mCurMode holds.
                        ZGLConstants.sCurMode = mCurMode;
                        // The allow-mic flag goes to the normal and lead action views whatever the
                        // mode, so a later mode switch starts from the server value. The leadless
                        // view is always set to false.
                        mModeNormalView.mActionView.setAllowMic(result.isAllowMic());
                        mModeLeadView.mActionView.setAllowMic(result.isAllowMic());
                        mModeLeadlessView.mActionView.setAllowMic(false);//该模式学生端不能上麦
                        // Runs after mCurMode has been set, so reInitCall resets the windows of
                        // the new mode and joins the call again before the layout is chosen.
                        reInitCall(true);//重新初始化call
                        // Normal mode shows only its own layout, hides the title background and
                        // asks the call manager for stream type "a".
                        if (mCurMode == ZGLEnumScMode.NORMAL) {
                            mModeNormalView.setVisibility(View.VISIBLE);
                            mModeLeadView.setVisibility(View.GONE);
                            mModeLeadlessView.setVisibility(View.GONE);
                            mTitleBg.setVisibility(View.GONE);
                            //接收音频字节流
                            ZGLSmallClassCallManager.getInstance(getActivity()).setStreamType("a");
                            // The pic-live decision waits 3 seconds. Only normal mode applies
                            // isEnablePicLive here, which matches event code 93, also handled only
                            // in normal mode.
                            mWeakHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    enablePicLive(result.isEnablePicLive());//是否接收图片直播
                                }
                            }, 3000);
                        } else if (mCurMode == ZGLEnumScMode.LEAD) {
                            mModeNormalView.setVisibility(View.GONE);
                            mModeLeadlessView.setVisibility(View.GONE);
                            mModeLeadView.setVisibility(View.VISIBLE);
                            mTitleBg.setVisibility(View.VISIBLE);
                            //接收all字节流
                            ZGLSmallClassCallManager.getInstance(getActivity()).setStreamType("all");
                            //获取学生状态
                            ZGLRetrofitManager.getInstance(getActivity())
                                    .getScState(ZGLUtils.getSelfId(getActivity()), "ZgLiveStudent")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ZGLProgressSubscriber<ZGLScStateHttpBean>(getActivity()) {

                                        @Override
                                        public boolean onError(int code, String message) {
                                            // A failed student-state request counts as fatal here:
                                            // a server-error toast, then the Activity's back
                                            // action, but only while the Activity is still alive.
                                            CommonUtils.showToast(getActivity(), R.string.server_error);
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                ((ZGLLiveActivity) getActivity()).onBackAction();
                                            }
                                            return true;
                                        }

                                        // setStuState runs first, so mCurState already holds the
                                        // server state when actionStageOn starts. A Doing student
                                        // who reloads is put back on stage automatically.
                                        @Override
                                        public void onResponse(ZGLScStateHttpBean result) {
                                            //更新学生状态
                                            setStuState(result.getStateEnum());
                                            //状态处理
                                            if (result.getStateEnum() == ZGLEnumScStuState.Waiting) {//待应答开麦，观看
                                            } else if (result.getStateEnum() == ZGLEnumScStuState.Doing) {//应麦，开麦，观看
                                                // The chain goes through the permission checks. If
                                                // the call does not come up within 20 seconds, the
                                                // retry rule for Doing students applies.
                                                actionStageOn();
                                            }
                                        }
                                    });
                            //更新等待列表
                            getScWaitingList();
                            //获取倒计时
                            ZGLRetrofitManager.getInstance(getActivity()).getScCountDown()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ZGLProgressSubscriber<ZGLScCountDownBean>(getActivity()) {

                                        @Override
                                        public boolean onError(int code, String message) {
                                            // Count-down failures are silent and return true, the
                                            // same as other non-fatal requests in this file. The
                                            // view keeps whatever count-down it had.
                                            return true;
                                        }

                                        @Override
                                        public void onResponse(ZGLScCountDownBean result) {
                                            // The mode is checked again because the reply can
                                            // arrive after a switch. In normal mode the count-down
                                            // is dropped.
                                            if (mCurMode == ZGLEnumScMode.LEAD) {
                                                mModeLeadView.setCountDown(result);
                                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                                mModeLeadlessView.setCountDown(result);
                                            }
                                        }
                                    });
                        } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                            // Leadless asks for stream type "a", like normal mode, while lead mode
                            // asks for "all". It also shows the title background, as lead mode
                            // does.
                            mModeNormalView.setVisibility(View.GONE);
                            mModeLeadlessView.setVisibility(View.VISIBLE);
                            mModeLeadView.setVisibility(View.GONE);
                            mTitleBg.setVisibility(View.VISIBLE);
                            //接收音频字节流
                            ZGLSmallClassCallManager.getInstance(getActivity()).setStreamType("a");
                            //更新等待列表
                            getScWaitingList();
                            //获取学生状态
                            ZGLRetrofitManager.getInstance(getActivity())
                                    .getScState(ZGLUtils.getSelfId(getActivity()), "ZgLiveStudent")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ZGLProgressSubscriber<ZGLScStateHttpBean>(getActivity()) {

                                        @Override
                                        public boolean onError(int code, String message) {
                                            CommonUtils.showToast(getActivity(), R.string.server_error);
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                ((ZGLLiveActivity) getActivity()).onBackAction();
                                            }
                                            return true;
                                        }

                                        @Override
                                        public void onResponse(ZGLScStateHttpBean result) {
                                            //更新学生状态
                                            setStuState(result.getStateEnum());
                                            //状态处理
                                            if (result.getStateEnum() == ZGLEnumScStuState.Doing) {//应麦，开麦，观看
                                                // Unlike the lead branch, there is no separate
                                                // Waiting case. Only a Doing student is sent back on
                                                // stage.
                                                actionStageOn();
                                            }
                                        }
                                    });
                            //获取倒计时
                            ZGLRetrofitManager.getInstance(getActivity()).getScCountDown()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ZGLProgressSubscriber<ZGLScCountDownBean>(getActivity()) {

                                        @Override
                                        public boolean onError(int code, String message) {
                                            return true;
                                        }

                                        @Override
                                        public void onResponse(ZGLScCountDownBean result) {
                                            // This branch does not check the mode again; the
                                            // leadless view takes the count-down even if the mode
                                            // has changed in the meantime.
                                            mModeLeadlessView.setCountDown(result);
                                        }
                                    });
                        } else {
                            // Any mode value outside the three layouts is reported, and the
                            // student leaves the room through the Activity's back action.
                            CommonUtils.showToast(getActivity(), "房间模式异常");
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                ((ZGLLiveActivity) getActivity()).onBackAction();
                            }
                        }
                    }

                    @Override
                    public boolean onError(int code, String message) {
                        // If the mode itself cannot be read, the screen cannot choose a layout, so
                        // it toasts and leaves.
                        CommonUtils.showToast(getActivity(), R.string.server_error);
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            ((ZGLLiveActivity) getActivity()).onBackAction();
                        }
                        return true;
                    }

                    @Override
                    public void onComplete() {
                        // The float chat is shown without force and with the menu buttons synced,
                        // and immersion is applied again 200 ms later through mWeakHandler.
                        super.onComplete();
                        dismissLoading();
                        showFloatChat(true, false);
                        mWeakHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ZGLUtils.immerse(getActivity());//沉浸式显示
                            }
                        }, 200);
                    }
                });
    }

    /**
     * 设备状态
     *
     * @param isAudioEnabled 是否开麦
     * @param isCameraEnabled 是否开摄像头
     */
    private void getEquipStates(final boolean isAudioEnabled, final boolean isCameraEnabled) {
        // Fetches every client's device record. A non-empty reply replaces mEquipBeanList, and an
        // empty or missing reply keeps the previous list.
        ZGLRetrofitManager.getInstance(getActivity()).getSmallClassEquipState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<List<ZGLSCEquipGetBean>>(getActivity()) {
                    @Override
                    public void onResponse(List<ZGLSCEquipGetBean> result) {
                        if (!CollectionUtils.isEmpty(result)) {
                            mEquipBeanList = result;
                        }
                        ZGLLogUtils.eas(TAG, "设备状态集合：" + mEquipBeanList.size());
                        // With no records at all, nothing below runs: the action buttons and
                        // window indicators keep their current state.
                        if (!CollectionUtils.isEmpty(mEquipBeanList)) {
                            //设置默认音频及摄像头状态
                            if (!mEquipBeanList.contains(new ZGLSCEquipGetBean(new ZGLSmallClassEquipPostBean(ZGLUtils.getSelfId(getActivity()), "ZgLiveStudent")))) {
                                // This student has no record yet, so this is the first entry. The
                                // mode reply's defaults become the initial mic and camera state,
                                // each limited by its runtime permission. For example, an audio
                                // default of true without RECORD_AUDIO gives audio off. Only the
                                // current mode's action view is set.
                                isFirstIn = true;
                                defaultAudioState = isAudioEnabled;
                                defaultCameraState = isCameraEnabled;
                                boolean hasMicPermission = PermissionManager.hasPermissions(getActivity(), "android.permission.RECORD_AUDIO");
                                boolean hasCameraPermission = PermissionManager.hasPermissions(getActivity(), "android.permission.CAMERA");
                                if (mCurMode == ZGLEnumScMode.NORMAL) {
                                    mModeNormalView.mActionView.setAudioCameraState(hasMicPermission && defaultAudioState, hasCameraPermission && defaultCameraState, null);
                                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                    mModeLeadlessView.mActionView.setAudioCameraState(hasMicPermission && defaultAudioState, hasCameraPermission && defaultCameraState, null);
                                } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                    mModeLeadView.mActionView.setAudioCameraState(hasMicPermission && defaultAudioState, hasCameraPermission && defaultCameraState, null);
                                }
                            }
                            //更新item显示
                            if (mCurMode == ZGLEnumScMode.NORMAL) {
                                // Normal mode: the student strip updates from the whole list, then
                                // this student's own record sets the mic and camera buttons.
                                mModeNormalView.mStuView.updateEquipState(mEquipBeanList);
                                //更新控制按钮状态
                                for (ZGLSCEquipGetBean indexBean : mEquipBeanList) {
                                    if (ZGLUtils.isSelfWrapper(getActivity(), indexBean.equipment.getClientid())) {
                                        mModeNormalView.mActionView.setAudioStateResAndState(indexBean.equipment.isMicrophoneEnabled());
                                        mModeNormalView.mActionView.setCameraStateResAndState(indexBean.equipment.isCameraEnabled());
                                    }
                                }
                            } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                // Lead mode: this student's own record sets the buttons. Every
                                // record whose client is in mScCallViewMap also refreshes that
                                // window's mic indicator and camera cover.
                                for (ZGLSCEquipGetBean indexBean : mEquipBeanList) {
                                    if (ZGLUtils.isSelfWrapper(getActivity(), indexBean.equipment.getClientid())) {
                                        mModeLeadView.mActionView.setAudioStateResAndState(indexBean.equipment.isMicrophoneEnabled());
                                        mModeLeadView.mActionView.setCameraStateResAndState(indexBean.equipment.isCameraEnabled());
                                    }
                                    if (!CollectionUtils.isMapEmpty(mScCallViewMap) && mScCallViewMap.containsKey(indexBean.equipment.getClientid()) && mScCallViewMap.containsKey(indexBean.equipment.getClientid())) {
                                        // The position is unboxed from the map. The check below
                                        // skips negative positions, and the lookup returns null
                                        // for any position outside 0 to 5.
                                        int indexPosition = mScCallViewMap.get(indexBean.equipment.getClientid());
                                        if (indexPosition >= 0) {
                                            ZGLScModeLeadCallView indexLeadCall = getLeadCallViewByPosition(indexPosition);
                                            if (indexLeadCall != null) {
                                                indexLeadCall.setAudioEnabled(indexBean.equipment.hasMicrophone() && indexBean.equipment.isMicrophoneEnabled());
                                                indexLeadCall.showVolumeView(indexBean.equipment.hasMicrophone() && indexBean.equipment.isMicrophoneEnabled());
                                                // The camera cover is chosen in priority order. A
                                                // missing camera shows CAMERA_NONE, a switched-off
                                                // camera shows CAMERA_DISABLED, and otherwise the
                                                // cover is hidden so the video shows.
                                                if (mCurMode == ZGLEnumScMode.LEAD) {
                                                    if (indexBean.equipment.hasNoneCamera()) {
                                                        indexLeadCall.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                        indexLeadCall.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_NONE, 1);
                                                    } else if (!indexBean.equipment.isCameraEnabled()) {
                                                        indexLeadCall.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                        indexLeadCall.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_DISABLED, 1);
                                                    } else {
                                                        indexLeadCall.getCallView().getCoverView().setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                // Leadless: mic indicators update for every window, but camera
                                // covers update only for this student's own window. Other students
                                // keep the HASSTREAM cover that actionCallSucImpl gives them.
                                for (ZGLSCEquipGetBean indexBean : mEquipBeanList) {
                                    if (ZGLUtils.isSelfWrapper(getActivity(), indexBean.equipment.getClientid())) {
                                        mModeLeadlessView.mActionView.setAudioStateResAndState(indexBean.equipment.isMicrophoneEnabled());
                                        mModeLeadlessView.mActionView.setCameraStateResAndState(indexBean.equipment.isCameraEnabled());
                                    }
                                    if (!CollectionUtils.isMapEmpty(mScCallViewMap) && mScCallViewMap.containsKey(indexBean.equipment.getClientid()) && mScCallViewMap.containsKey(indexBean.equipment.getClientid())) {
                                        int indexPosition = mScCallViewMap.get(indexBean.equipment.getClientid());
                                        if (indexPosition >= 0) {
                                            ZGLScModeLeadlessCallView indexLeadlessCall = getLeadlessCallViewByPosition(indexPosition);
                                            if (indexLeadlessCall != null) {
                                                indexLeadlessCall.setAudioEnabled(indexBean.equipment.hasMicrophone() && indexBean.equipment.isMicrophoneEnabled());
                                                indexLeadlessCall.showVolumeView(indexBean.equipment.hasMicrophone() && indexBean.equipment.isMicrophoneEnabled());
                                                if (ZGLUtils.isSelfWrapper(getActivity(), indexBean.equipment.getClientid())) {
                                                    if (indexBean.equipment.hasNoneCamera()) {
                                                        indexLeadlessCall.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                        indexLeadlessCall.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_NONE, 1);
                                                    } else if (!indexBean.equipment.isCameraEnabled()) {
                                                        indexLeadlessCall.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                        indexLeadlessCall.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_DISABLED, 1);
                                                    } else {
                                                        indexLeadlessCall.getCallView().getCoverView().setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public boolean onError(int code, String message) {
                        // Errors are swallowed and mEquipBeanList keeps its previous content.
                        return true;
                    }
                });
    }

    /**
     * 获取主讲item
     *
     * @param position item position
     * @return lead item
     */
    private ZGLScModeLeadCallView getLeadCallViewByPosition(int position) {
        ZGLScModeLeadCallView leadCallView;
        // Positions are not in order: 0 gives view 2, 1 view 1, 2 view 3, 3 view 0, 4 view 4, and
        // 5 the student view. Any other value, including negatives, returns null. Window 5 is the
        // one whose publish makes this student Doing (code 79), and whose name is checked for the
        // offline tag.
        switch (position) {
            case 0:
                leadCallView = mModeLeadView.mLeadCallView2;
                break;
            case 1:
                leadCallView = mModeLeadView.mLeadCallView1;
                break;
            case 2:
                leadCallView = mModeLeadView.mLeadCallView3;
                break;
            case 3:
                leadCallView = mModeLeadView.mLeadCallView0;
                break;
            case 4:
                leadCallView = mModeLeadView.mLeadCallView4;
                break;
            case 5:
                leadCallView = mModeLeadView.mLeadCallViewStu;
                break;
            default:
                leadCallView = null;
                break;
        }
        return leadCallView;
    }

    /**
     * 获取无主讲item
     *
     * @param position item position
     * @return leadless item
     */
    private ZGLScModeLeadlessCallView getLeadlessCallViewByPosition(int position) {
        ZGLScModeLeadlessCallView leadlessCallView;
        // Positions 1 to 12 map to the views of the same number. 0, negatives and anything above
        // 12 return null. The 1-to-12 loops in init, reInitCall, switchMode and code 82 rely on
        // this range.
        switch (position) {
            case 1:
                leadlessCallView = mModeLeadlessView.mLeadCallView1;
                break;
            case 2:
                leadlessCallView = mModeLeadlessView.mLeadCallView2;
                break;
            case 3:
                leadlessCallView = mModeLeadlessView.mLeadCallView3;
                break;
            case 4:
                leadlessCallView = mModeLeadlessView.mLeadCallView4;
                break;
            case 5:
                leadlessCallView = mModeLeadlessView.mLeadCallView5;
                break;
            case 6:
                leadlessCallView = mModeLeadlessView.mLeadCallView6;
                break;
            case 7:
                leadlessCallView = mModeLeadlessView.mLeadCallView7;
                break;
            case 8:
                leadlessCallView = mModeLeadlessView.mLeadCallView8;
                break;
            case 9:
                leadlessCallView = mModeLeadlessView.mLeadCallView9;
                break;
            case 10:
                leadlessCallView = mModeLeadlessView.mLeadCallView10;
                break;
            case 11:
                leadlessCallView = mModeLeadlessView.mLeadCallView11;
                break;
            case 12:
                leadlessCallView = mModeLeadlessView.mLeadCallView12;
                break;
            default:
                leadlessCallView = null;
                break;
        }
        return leadlessCallView;
    }

    /**
     * Uses the cached member list when it has entries; otherwise it fetches the members, replaces
     * mMemberList and continues. Either way the list goes to process2WaitingList. A failed fetch
     * ends quietly and builds no waiting list.
     */
    private void getScWaitingList() {
        if (!CollectionUtils.isEmpty(mMemberList)) {
            process2WaitingList(mMemberList);
            return;
        } else {
            ZGLMemberHttpManager.getInstance().getTotalMembers(getActivity(), 1, new ZGLMemberHttpManager.OnMemberHttpListener() {
                @Override
                public void onSuc(List<ZGLSmallClassMemberBean> memberList) {
                    mMemberList = memberList;
                    process2WaitingList(memberList);
                }

                @Override
                public boolean onError() {
                    return true;
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Slides the more-bar one screen width to the right over 300 ms. It becomes GONE only in
     * onAnimationEnd, so it stays visible while it slides out.
     */
    private void hideBarMoreView() {
        mContainerBarMore.animate().translationX(CommonUtils.getScreenWidth(getContext())).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mContainerBarMore.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();
    }

    /**
     * Unlike toggleCover, this forces the covers hidden. The 5-second timer and the panel-opening
     * events call it. The full-screen cover's bars follow when it is up. Immersion is applied
     * again only when a borrowed chat input exists and is not in the root.
     */
    private void hideCover() {
        mIsTitleCoverShowing = false;
        showRightCover(false);
        showTitleCover(mIsTitleCoverShowing);
        if (mCoverView.isFullShowNow()) {
            mCoverView.showTitleCover(mIsTitleCoverShowing);
            mCoverView.showBottomCover(mIsTitleCoverShowing);
        }
        if (getActivity() != null && mInputView != null && mInputView.getParent() != mRoot) {
            ZGLUtils.immerse(getActivity());
        }
    }

    /**
     * The same slide-out as hideBarMoreView, for the gift container. The container turns GONE only
     * when the animation ends.
     */
    private void hideGiftView() {
        mContainerGift.animate().translationX(CommonUtils.getScreenWidth(getContext())).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mContainerGift.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();
    }

    /**
     * Restores the bottom input bars and the unread dot, and brings back the float chat unless it
     * was hidden by force. It then hides curFragment and, on a separate check, the file-data
     * panel. Last it clears the shared private-chat visible flag and id that showRightFragment(5)
     * set.
     */
    private void hideRightFragment() {
        showBottomInput(true);
        showPmUnread();
        if (!mIsFloatChatGoneValid) {
            showFloatChat(true, false);
        }
        if (curFragment != null) {
            getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out).hide(curFragment).commitAllowingStateLoss();
        }
        if (mFileDataFragment != null && mFileDataFragment.isVisible()) {
            getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out).hide(mFileDataFragment).commitAllowingStateLoss();
        }
        if (getActivity() != null) {
            ZGLUtils.immerse(getActivity());
        }

        ZGLConstants.PM_VIEW_VISIBLE = false;
        ZGLConstants.PM_VIEW_ID = "";
    }

    /**
     * Asks the server whether this student has already evaluated, stores both flags in
     * ZGLConstants, and labels the title to match. If not yet evaluated, it computes when
     * evaluation opens.
     */
    private void initEvaluate(final String beginTime) {
        ZGLRetrofitManager.getInstance(getActivity()).getEvaluateOrNot().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ZGLProgressSubscriber<ZGLEvaluateOrNot>(getActivity()) {
            @Override
            public void onResponse(ZGLEvaluateOrNot isDone) {
                if (isDone == null) {
                    return;
                }
                ZGLConstants.sEvaluatedDone = isDone.isDone();
                ZGLConstants.sEvaluatedPop = isDone.isPop();
                // 没有评价过
                if (!isDone.isDone()) {
                    // The title reads as evaluable as soon as the server says not done. Whether a
                    // tap opens the dialog still depends on sEvaluatedEnabled, which the code
                    // below sets.
                    setEvaluateEnabled(true);
                    // beginTime must match "yyyy-MM-dd HH:mm:ss". A parse failure is caught and
                    // printed, and sEvaluatedEnabled is left unchanged.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = null;
                    try {
                        date = format.parse(beginTime);
                        long subTime = System.currentTimeMillis() - date.getTime();
                        // 1没到45分钟 2到了45分钟
                        boolean f = subTime < 45 * 60 * 1000;
                        ZGLConstants.sEvaluatedEnabled = !f;
                        if (f) {//没到45分钟
                            mWeakHandler.sendEmptyMessageDelayed(MSG_WHAT_EVALUATE_ENABLED, subTime >= 0 ? 45 * 60 * 1000 - subTime : 45 * 60 * 1000 + Math.abs(subTime));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    setEvaluateEnabled(false);
                }
            }

            @Override
            public boolean onError(int i, String error) {
                return true;
            }
        });
    }

    /**
     * The bundle must carry intent_pwd, because init reads it through getArguments() without a
     * null check.
     */
    public static ZGLSmallClassFragment newInstance(Bundle bundle) {
        ZGLSmallClassFragment contactsFragment = new ZGLSmallClassFragment();
        contactsFragment.setArguments(bundle);
        return contactsFragment;
    }

    /**
     * The shared teardown. Both onDestroy and onDestroyView call it, so it can run twice for one
     * fragment. It releases the view parts of every mode, pending handler work, the call and the
     * receivers.
     */
    private void onDestroyed() {
        if (mCoverView != null) {
            mCoverView.onDestroy();
        }
        if (mModeNormalView.mStuView != null) {
            mModeNormalView.mStuView.onDestroy();
        }
        if (mModeNormalView.mTeacherView != null) {
            mModeNormalView.mTeacherView.onDestroy();
        }
        if (mModeNormalView.mPptView != null) {
            mModeNormalView.mPptView.onDestroy();
        }
        if (mModeNormalView.mActionView != null) {
            mModeNormalView.mActionView.onDestroy();
        }
        if (mWeakHandler != null) {
            // Drops all pending delayed work on mWeakHandler, including the call-failed timeout,
            // the evaluation timer, the cover timer and the queued immersion runnables.
            mWeakHandler.removeCallbacksAndMessages(null);
        }
        if (mModeLeadView != null) {
            mModeLeadView.onDestroy();
        }
        if (mModeLeadlessView != null) {
            mModeLeadlessView.onDestroy();
        }

        // Ending the call and the three unregister calls share one try block. An exception is
        // printed, and any step after the failing one is not reached.
        try {
            ZGLSmallClassCallManager.getInstance(getActivity()).callOver();
            getActivity().unregisterReceiver(mHeadsetReceiver);
            getActivity().unregisterReceiver(mBluetoothReceiver);
            getActivity().unregisterReceiver(mHomeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside the try block, so the pic-live timer is stopped even when unregistering
        // failed.
        enablePicLive(false);
    }

    /**
     * Takes the full member list. Lead mode builds the waiting list from the server's waiting
     * uids. In every mode the doing list is fetched so that leadless windows can be marked offline
     * or loading and the lead student window can be marked offline. Uids are matched with exact
     * equality. An empty member list shows the empty view instead.
     */
    private void process2WaitingList(final List<ZGLSmallClassMemberBean> tmpList) {
        if (!CollectionUtils.isEmpty(tmpList)) {
            if (mCurMode == ZGLEnumScMode.LEAD) {
                ZGLRetrofitManager.getInstance(getActivity()).getScWaitingList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ZGLProgressSubscriber<List<ZGLSmallClassMemberBean>>(getActivity()) {
                    @Override
                    public void onResponse(List<ZGLSmallClassMemberBean> list) {
                        //等待学生
                        List<ZGLSmallClassMemberBean> waitingList = new ArrayList<>();
                        // Keeps the order of the server reply, but each entry added is the member
                        // object from tmpList, so nickname and state come from the member list
                        // rather than the waiting reply.
                        if (!CollectionUtils.isEmpty(list)) {
                            for (ZGLSmallClassMemberBean tmp : list) {
                                for (ZGLSmallClassMemberBean texture : tmpList) {
                                    if (tmp.getUid().equals(texture.getUid())) {
                                        waitingList.add(texture);
                                    }
                                }
                            }
                        }

                        mModeLeadView.setWaitingList(waitingList);
                    }

                    @Override
                    public boolean onError(int i, String error) {
                        return true;
                    }
                });

            }
            // The doing list is fetched even in normal mode, where none of the branches below acts
            // on it.
            ZGLRetrofitManager.getInstance(getActivity()).getScDoingList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ZGLProgressSubscriber<List<ZGLSmallClassMemberBean>>(getActivity()) {
                @Override
                public void onResponse(List<ZGLSmallClassMemberBean> list) {
                    //上麦学生
                    if (CollectionUtils.isEmpty(list)) {
                        return;
                    }
                    for (ZGLSmallClassMemberBean tmp : list) {
                        for (ZGLSmallClassMemberBean texture : tmpList) {
                            if (tmp.getUid().equals(texture.getUid())) {
                                // For an offline member, lead mode writes the name into the
                                // student window and stops scanning tmpList for this entry.
                                // Leadless marks the window at the server's w_id as offline with
                                // name and number, if that window exists.
                                if (texture.isStateOffline()) {
                                    //记录此人离线
                                    if (mCurMode == ZGLEnumScMode.LEAD) {
                                        mModeLeadView.mLeadCallViewStu.setNameOffline(texture.nickname);
                                        break;
                                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                        if (tmp.w_id >= 0) {
                                            ZGLScModeLeadlessCallView callView = getLeadlessCallViewByPosition(tmp.w_id);
                                            if (callView != null) {
                                                callView.setName(texture.nickname);
                                                callView.setNameOffline();
                                                callView.setNum(tmp.w_id);
                                            }
                                        }
                                    }
                                } else {
                                    // For an online member in leadless mode: without a map entry
                                    // the window at w_id gets a loading name; with an entry it
                                    // gets one only while it shows no video yet, so a running
                                    // stream is not covered.
                                    if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                        if (!mScCallViewMap.containsKey(tmp.getUid())) {
                                            ZGLLogUtils.eas(TAG, "没有此位置：" + tmp.w_id);
                                            if (tmp.w_id >= 0) {
                                                ZGLScModeLeadlessCallView callView = getLeadlessCallViewByPosition(tmp.w_id);
                                                if (callView != null) {
                                                    callView.setNameLoading(tmp.nickname, tmp.w_id);
                                                }
                                            }
                                        } else {
                                            ZGLLogUtils.eas(TAG, "有此位置：" + tmp.w_id);
                                            if (tmp.w_id >= 0) {
                                                ZGLScModeLeadlessCallView callView = getLeadlessCallViewByPosition(tmp.w_id);
                                                if (callView != null && !callView.getCallView().hasSurfaceRenderView()) {
                                                    callView.setNameLoading(tmp.nickname, tmp.w_id);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }

                @Override
                public boolean onError(int i, String error) {
                    return true;
                }
            });
        } else {//list为空


            showEmptyView();
        }
    }

    /**
     * Resets the retry budget and passes the state to the lead view. Waiting ends the call. Any
     * other state refreshes the count-down, and re-inits and rejoins the call when the previous
     * state was Waiting. mCurState is written last, so every check in this method still sees the
     * old state. For example, Waiting → Doing calls reInitCall(true), and in lead mode closes the
     * right panel.
     */
    private void setStuState(final ZGLEnumScStuState state) {
        mRetryCount = 0;
        mModeLeadView.setStuState(state);
        if (ZGLEnumScStuState.Waiting == state) {
            ZGLSmallClassCallManager.getInstance(getActivity()).callOver();
        } else {
            if (mCurState == ZGLEnumScStuState.Waiting) {//正在等待 --》刷新
                reInitCall(true);
            }
            ZGLRetrofitManager.getInstance(getActivity()).getScCountDown().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ZGLProgressSubscriber<ZGLScCountDownBean>(getActivity()) {
                @Override
                public void onResponse(ZGLScCountDownBean bean) {
                    if (mCurMode == ZGLEnumScMode.LEADLESS) {
                        mModeLeadlessView.setCountDown(bean);
                    } else {
                        // Every mode except leadless writes the count-down to the lead view,
                        // normal mode included.
                        mModeLeadView.setCountDown(bean);
                    }
                }

                @Override
                public boolean onError(int i, String error) {
                    return true;
                }
            });
        }

        if (mCurMode == ZGLEnumScMode.LEAD) {
            if (ZGLEnumScStuState.Waiting == state) {
                // In lead mode, any change into or out of Waiting, and Waiting to Waiting as well,
                // closes the right panel through dismissRightFragment.
                dismissRightFragment();
            } else if (mCurState == ZGLEnumScStuState.Waiting) {
                dismissRightFragment();
            }
        }
        mCurState = state;
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the three bottom bars keep their layout space
     * while a right panel is open.
     */
    private void showBottomInput(boolean show) {
        if (show) {
            mModeNormalView.mSCInputView.mContainerInput.setVisibility(View.VISIBLE);
            mModeLeadView.mSCInputView.mContainerInput.setVisibility(View.VISIBLE);
            mModeLeadlessView.mSCInputView.mContainerInput.setVisibility(View.VISIBLE);
        } else {
            mModeNormalView.mSCInputView.mContainerInput.setVisibility(View.INVISIBLE);
            mModeLeadView.mSCInputView.mContainerInput.setVisibility(View.INVISIBLE);
            mModeLeadlessView.mSCInputView.mContainerInput.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Done takes priority over enabled. After evaluating, a tap does nothing and shows no toast;
     * before the wait is over, it only toasts.
     */
    private void showEvaluateDialog() {
        if (ZGLConstants.sEvaluatedDone) {//评价过了
            return;
        }
        if (!ZGLConstants.sEvaluatedEnabled) {
            CommonUtils.showToast(getActivity(), "请在开课45分钟后评价");
            return;
        }
        showEvaluateDialogImpl();
    }

    /**
     * Guards against opening a second dialog on top of one that is showing. A successful post
     * marks the title as evaluated; a failed one changes nothing.
     */
    private void showEvaluateDialogImpl() {
        if (mEvaluateDialog != null && mEvaluateDialog.isShowing()) {
            return;
        }
        mEvaluateDialog = ZGLEvaluateDialog.showDialog(getActivity(), new ZGLEvaluateDialog.OnEvaluatePostListener() {
            @Override
            public void onPostS() {
                setEvaluateEnabled(false);
            }

            @Override
            public void onPostF() {
            }
        });
    }

    /**
     * The two-argument form always syncs the chat menu buttons of all three layouts.
     */
    private void showFloatChat(boolean show, boolean write) {
        showFloatChat(show, write, true);
    }

    /**
     * Shows the full-screen cover's title and bottom bars each time a view goes full screen, then
     * applies immersion again if the fragment is attached.
     */
    private void showFullCover() {
        mCoverView.showTitleCover(true);
        mCoverView.showBottomCover(true);

        if (getActivity() != null) {
            ZGLUtils.immerse(getActivity());
        }
    }

    /**
     * The dot on all three bottom bars follows ZGLConstants.PM_UNREAD_COUNT, which init sums from
     * the private-chat list.
     */
    private void showPmUnread() {
        if (ZGLConstants.PM_UNREAD_COUNT > 0) {
            mModeNormalView.mSCInputView.mUnreadSpot.setVisibility(View.VISIBLE);
            mModeLeadView.mSCInputView.mUnreadSpot.setVisibility(View.VISIBLE);
            mModeLeadlessView.mSCInputView.mUnreadSpot.setVisibility(View.VISIBLE);
        } else {
            mModeNormalView.mSCInputView.mUnreadSpot.setVisibility(View.GONE);
            mModeLeadView.mSCInputView.mUnreadSpot.setVisibility(View.GONE);
            mModeLeadlessView.mSCInputView.mUnreadSpot.setVisibility(View.GONE);
        }
    }

    private void showRightFragment(int position) {
        showRightFragment(position, null);
    }

    /**
     * 第二次再次确认音视频是否开启
     */
    private void showSecondConfirmDialog() {
        // The dialog is built once. Its starting switches come from the action view of the mode
        // current at that first call. After that, code-76 updates for this student keep it in step
        // through setAudioVideoEnabled.
        if (mSecondConfirmDialog == null) {
            mSecondConfirmDialog = new ZGLSecondConfirmDialog(getActivity());
            if (mCurMode == ZGLEnumScMode.NORMAL) {
                mSecondConfirmDialog.setAudioVideoEnabled(mModeNormalView.mActionView.isAudioEnabled(), mModeNormalView.mActionView.isCameraEnabled());
            } else if (mCurMode == ZGLEnumScMode.LEAD) {
                mSecondConfirmDialog.setAudioVideoEnabled(mModeLeadView.mActionView.isAudioEnabled(), mModeLeadView.mActionView.isCameraEnabled());
            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                mSecondConfirmDialog.setAudioVideoEnabled(mModeLeadlessView.mActionView.isAudioEnabled(), mModeLeadlessView.mActionView.isCameraEnabled());
            }
            mSecondConfirmDialog.setOnSecondConfirmClickListener(new ZGLSecondConfirmDialog.OnSecondConfirmClickListener() {
                @Override
                public void onConfirm(boolean isAudioEnabled, boolean isCameraEnabled) {
                    // Confirming writes the chosen state into all three action views, not only the
                    // current mode's, and applies immersion again 200 ms later.
                    mModeNormalView.mActionView.setAudioCameraState(isAudioEnabled, isCameraEnabled, null);
                    mModeLeadView.mActionView.setAudioCameraState(isAudioEnabled, isCameraEnabled, null);
                    mModeLeadlessView.mActionView.setAudioCameraState(isAudioEnabled, isCameraEnabled, null);
                    mWeakHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ZGLUtils.immerse(getActivity());
                        }
                    }, 200);
                }

                @Override
                public void onAudio(boolean isAudioEnabled) {
                    // A single toggle in the dialog changes only the current mode's action view.
                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                        mModeNormalView.mActionView.setAudioState(isAudioEnabled);
                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                        mModeLeadView.mActionView.setAudioState(isAudioEnabled);
                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                        mModeLeadlessView.mActionView.setAudioState(isAudioEnabled);
                    }
                }

                @Override
                public void onVideo(boolean isVideoEnabled) {
                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                        mModeNormalView.mActionView.setCameraState(isVideoEnabled);
                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                        mModeLeadView.mActionView.setCameraState(isVideoEnabled);
                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                        mModeLeadlessView.mActionView.setCameraState(isVideoEnabled);
                    }
                }
            });
        }
        mSecondConfirmDialog.show();
    }

    /**
     * 展示考勤弹框
     */
    private void showSignDialog() {
        // Any earlier dialog is dismissed and dropped, and a new one is built on every call. Each
        // dialog therefore starts with the current room password and signing flag.
        if (mSignInDialog != null) {
            if (mSignInDialog.isShowing()) {
                mSignInDialog.dismiss();
            }
            mSignInDialog = null;
        }
        mSignInDialog = new ZGLSignInDialogView(getActivity());
        mSignInDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ZGLUtils.immerse(getActivity());
            }
        });
        // Checked after the new dialog is built but before it is configured. If the Activity is
        // gone or finishing, the dialog is never shown.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mSignInDialog.setSignInInfo(mRoomPwd, mSignInNow);
        mSignInDialog.show();
    }

    /**
     * 控制只有真实存在的学生展示，没有学生，则不显示该区域
     */
    private void showStuView(boolean show) {
        // The spacers and the student strip are opposites. Showing students removes the spacers,
        // and hiding them brings the spacers back to fill the space.
        if (show) {
            mModeNormalView.mSpaceTop.setVisibility(View.GONE);
            mModeNormalView.mSpaceBottom.setVisibility(View.GONE);
            mModeNormalView.mContainerStu.setVisibility(View.VISIBLE);
            mModeNormalView.mStuView.setVisibility(View.VISIBLE);
        } else {
            mModeNormalView.mSpaceTop.setVisibility(View.VISIBLE);
            mModeNormalView.mSpaceBottom.setVisibility(View.VISIBLE);
            mModeNormalView.mContainerStu.setVisibility(View.GONE);
            mModeNormalView.mStuView.setVisibility(View.GONE);
        }
    }

    /**
     * 切换标题和底部覆盖物的显示与隐藏
     */
    private void toggleCover() {
        // Flips the shared flag and applies it to the right cover, the title and, when it is up,
        // the full-screen cover's bars. showTitleCover(true) re-arms the 5-second auto-hide, and
        // the float chat container shows and hides with the covers.
        mIsTitleCoverShowing = !mIsTitleCoverShowing;
        showRightCover(mIsTitleCoverShowing);
        showTitleCover(mIsTitleCoverShowing);

        //全屏铺开时，也需要控制全屏的覆盖物
        if (mCoverView.isFullShowNow()) {
            mCoverView.showTitleCover(mIsTitleCoverShowing);
            mCoverView.showBottomCover(mIsTitleCoverShowing);
        }

        if (getActivity() != null) {
            ZGLUtils.immerse(getActivity());
        }
        mContainerFloatChat.setVisibility(mIsTitleCoverShowing ? View.VISIBLE : View.GONE);
    }

    /**
     * Places one arriving stream in the current mode's layout. Every call first records a stage
     * entry, with the position from mScCallViewMap or −1, and posts it as Result code 66. Normal
     * mode picks the view by client type. Lead and leadless need a map entry with a position of 0
     * or more and a non-null window; otherwise only the entry is recorded.
     */
    public void actionCallSucImpl(ZGLSCCallBean callBean) {
        ZGLScLeadlessStageInfoBean bean;
        if (mScCallViewMap.containsKey(callBean.callUuid)) {
            bean = new ZGLScLeadlessStageInfoBean(callBean.callUuid, mScCallViewMap.get(callBean.callUuid));
        } else {
            bean = new ZGLScLeadlessStageInfoBean(callBean.callUuid, -1);
        }
        mOnStageList.add(bean);
        EventBusUtils.post(new Result<>(66, ZGLParseUtils.parseToJson(bean)));
        if (mCurMode == ZGLEnumScMode.NORMAL) {
            if (callBean.isTeacher()) {
                mModeNormalView.mTeacherView.getCallView().addSurfaceViewRender(callBean.callRender);
                mModeNormalView.mTeacherView.setName(callBean.getCallName());
                CollectionUtils.isEmpty(mEquipBeanList);
            } else if (callBean.isStu()) {
                mModeNormalView.mStuView.addItem(callBean);
                showStuView(true);
                if (callBean.isSelf(getActivity())) {
                    // In normal mode, seeing its own student stream arrive is what puts this
                    // student's stage button into state 1.
                    mModeNormalView.mActionView.setStageState(1);
                }
            } else if (callBean.isPPT()) {
                mModeNormalView.mPptView.getCallView().addSurfaceViewRender(callBean.callRender, true);
                mModeNormalView.mPptView.showBottomInfo(true);
            }

            //需要防止小窗口被老师和PPT的大窗口覆盖
            if (!mCoverView.isFullShowNow() && !mCoverView.isFullErrorNow()) {
                if (mModeNormalView.mPptView != null && mModeNormalView.mPptView.getCallView() != null && mModeNormalView.mPptView.getCallView().getAddedView() != null) {
                    mModeNormalView.mPptView.getCallView().getAddedView().setZOrderMediaOverlay(true);
                }
            }
        } else if (mCurMode == ZGLEnumScMode.LEAD) {
            if (mScCallViewMap.containsKey(callBean.callUuid)) {
                int position = mScCallViewMap.get(callBean.callUuid);
                if (position >= 0) {
                    final ZGLScModeLeadCallView callView = getLeadCallViewByPosition(position);
                    if (callView != null) {
                        callView.getCallView().addSurfaceViewRender(callBean.callRender);
                        callView.setName(callBean.getCallNameByPosition(position, false));
                        callView.showBottomInfo(true);
                        callView.showVolumeView(true);
                        if (ZGLUtils.isSelfWrapper(getActivity(), callBean.callUuid)) {
                            mModeLeadView.mActionView.setStageState(1);
                            if (mCurState == ZGLEnumScStuState.Doing) {
                                // While the state is Doing, this student's stage button is
                                // disabled as soon as the student's own stream appears in a lead
                                // window.
                                mModeLeadView.mActionView.mTvActionStage.setEnabled(false);
                            }
                        }
                        //根据设备状态展示音频和视频状态
                        if (CollectionUtils.isEmpty(mEquipBeanList)) {
                            // Without device records the window keeps the default indicators set
                            // above. This return ends the whole method, which is safe only because
                            // nothing follows the mode branches.
                            return;
                        }
                        for (final ZGLSCEquipGetBean equipBean : mEquipBeanList) {
                            if (callBean.callUuid.equals(equipBean.equipment.getClientid())) {
                                // Device state is applied 500 ms after the renderer is attached,
                                // using the record captured at this moment. A later change for the
                                // same client reaches the window through exeEquipState.
                                mWeakHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //先展示音频状态
                                        callView.setAudioEnabled(equipBean.equipment.hasMicrophone() && equipBean.equipment.isMicrophoneEnabled());
                                        callView.showVolumeView(equipBean.equipment.hasMicrophone() && equipBean.equipment.isMicrophoneEnabled());

                                        //再展示视频状态
                                        if (equipBean.equipment.hasNoneCamera()) {
                                            callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                            callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_NONE, 1);
                                        } else if (!equipBean.equipment.isCameraEnabled()) {
                                            callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                            callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_DISABLED, 1);
                                        } else {
                                            callView.getCallView().getCoverView().setVisibility(View.GONE);
                                        }
                                    }
                                }, 500);

                            }
                        }

                    }
                }
            }
        } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
            if (mScCallViewMap.containsKey(callBean.callUuid)) {
                int position = mScCallViewMap.get(callBean.callUuid);
                if (position >= 0) {
                    final ZGLScModeLeadlessCallView callView = getLeadlessCallViewByPosition(position);
                    if (callView != null) {
                        callView.setName(callBean.getCallNameByPosition(position, true));//先展示昵称的占位符
                        callView.showBottomInfo(true);
                        callView.setNum(position);
                        callView.showVolumeView(true);

                        if (ZGLUtils.isSelfWrapper(getActivity(), callBean.callUuid)) {//自己默认有视频流
                            callView.getCallView().addSurfaceViewRender(callBean.callRender);//与小班有领导模式的学生不一样，小班无领导默认显示学生自己
                            callView.getCallView().getCoverView().setVisibility(View.GONE);
                            callView.getCallView().getCoverView().showLoadingIconOnly(false);
                            mModeLeadlessView.mActionView.setStageState(1);//默认在台上，也要显示
                            mModeLeadlessView.mActionView.mTvActionStage.setEnabled(false);
                        } else {//其他学生默认也有视频，但是被隐藏
                            // Other students' windows get the HASSTREAM cover with a seat label.
                            // Position 3, for example, shows "3号考生".
                            callView.getCallView().getCoverView().showScLeadlessStateCover(true, ZGLEnumCoverState.HASSTREAM, position + "号考生", 6);
                        }
                        //根据设备状态展示音频状态，视频状态只针对自己展示
                        if (CollectionUtils.isEmpty(mEquipBeanList)) {
                            return;
                        }
                        for (final ZGLSCEquipGetBean equipBean : mEquipBeanList) {
                            if (callBean.callUuid.equals(equipBean.equipment.getClientid())) {
                                mWeakHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //先展示音频状态
                                        callView.setAudioEnabled(equipBean.equipment.hasMicrophone() && equipBean.equipment.isMicrophoneEnabled());
                                        callView.showVolumeView(equipBean.equipment.hasMicrophone() && equipBean.equipment.isMicrophoneEnabled());

                                        //再展示视频状态
                                        if (mCurMode == ZGLEnumScMode.LEADLESS && ZGLUtils.isSelfWrapper(getActivity(), callBean.callUuid)) {
                                            if (equipBean.equipment.hasNoneCamera()) {
                                                callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_NONE, 1);
                                            } else if (!equipBean.equipment.isCameraEnabled()) {
                                                callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_DISABLED, 1);
                                            } else {
                                                callView.getCallView().getCoverView().setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }, 500);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tells the call manager to leave the stage at once, then resets the layout 200 ms later on
     * mWeakHandler, which also drops any pending call-failed message. Lead and leadless keep this
     * student's own window entry only while mIsToStageOn is set.
     */
    public void actionStageOff() {
        ZGLSmallClassCallManager.getInstance(getActivity()).smallClassOff();
        if (mWeakHandler != null) {
            mWeakHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mWeakHandler.removeMessages(2);
                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                        mModeNormalView.mActionView.setStageState(2);
                        mModeNormalView.mStuView.removeItem(new ZGLSCCallBean(ZGLUtils.getSelfIdWrapper(getActivity())));
                        //没有学生时隐藏学生窗口
                        if (mModeNormalView.mStuView.getCount() <= 0) {
                            showStuView(false);
                        }
                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                        try {
                            mModeLeadView.mActionView.setStageState(2);
                            if (mCurState != ZGLEnumScStuState.Waiting) {
                                // A student in Waiting keeps a disabled stage button after leaving
                                // the stage; every other state gets it enabled again.
                                mModeLeadView.mActionView.setActionStageEnabled(true);
                            }
                            if (mScCallViewMap.containsKey(ZGLUtils.getSelfIdWrapper(getActivity()))) {
                                ZGLScModeLeadCallView callView = getLeadCallViewByPosition(mScCallViewMap.get(ZGLUtils.getSelfIdWrapper(getActivity())));
                                if (callView != null) {
                                    callView.getCallView().removeSurfaceViewRender();
                                    callView.getCallView().setSurfaceViewNull();
                                    callView.showBottomInfo(false);
                                    callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                    callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 3);
                                }
                            }
                            // The own slot is removed after its window is reset, unless a re-stage
                            // waits for the unpublish in case 61. A later call
                            // success for the own ID therefore finds no slot until one is assigned
                            // again.
                            if (!mIsToStageOn) {
                                mScCallViewMap.remove(ZGLUtils.getSelfIdWrapper(getActivity()));
                            }
                            //如果是副讲下台的话，状态是默认改成旁听
                            if (mCurState == ZGLEnumScStuState.Vice) {
                                // Only a Vice student drops back to Listening here. Code 82 sets
                                // Doing before it calls this method, and the runnable reads the
                                // state 200 ms later, so that Doing is not undone.
                                setStuState(ZGLEnumScStuState.Listening);
                            }
                        } catch (Exception e) {
                            ZGLLogUtils.eas(TAG, "2163 else if (mCurMode == ZGLEnumScMode.LEAD) {: " + e.toString());
                        }
                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                        try {
                            mModeLeadlessView.mActionView.setStageState(2);
                            if (mScCallViewMap.containsKey(ZGLUtils.getSelfIdWrapper(getActivity()))) {
                                int position = mScCallViewMap.get(ZGLUtils.getSelfIdWrapper(getActivity()));
                                // A negative position leaves the window untouched, but the slot is
                                // still removed below unless a re-stage is queued.
                                if (position >= 0) {
                                    ZGLScModeLeadlessCallView callView = getLeadlessCallViewByPosition(position);
                                    if (callView != null) {
                                        callView.getCallView().removeSurfaceViewRender();
                                        callView.getCallView().setSurfaceViewNull();
                                        callView.showBottomInfo(false);
                                        callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                        callView.getCallView().getCoverView().showScLeadlessStateCover(true, ZGLEnumCoverState.NOSTREAM, String.valueOf(position), 3);
                                    }
                                }
                            }
                            if (!mIsToStageOn) {
                                mScCallViewMap.remove(ZGLUtils.getSelfIdWrapper(getActivity()));
                                // Leadless returns to Listening only when the student really
                                // leaves. When a re-stage is queued, the state set by code 82
                                // stays.
                                setStuState(ZGLEnumScStuState.Listening);//下台后恢复旁听状态
                            }
                        } catch (Exception e) {
                            ZGLLogUtils.eas(TAG, "2163 else if (mCurMode == ZGLEnumScMode.LEADLESS) {: " + e.toString());
                        }
                    }
                }
            }, 200);
        }
    }

    /**
     * The first link of the stage chain. With RECORD_AUDIO already granted it goes straight to
     * actionStageNext; otherwise it asks, and continues only on grant. A denial turns the mic
     * button off and stops. A prohibited permission opens the settings dialog. Only leadless
     * returns early when its action view already reports being on.
     */
    public void actionStageOn() {

        // The mode is read once. Each branch's permission callbacks then use that branch's action
        // view, even if the mode changes while the request is open.
        ZGLEnumScMode mode = mCurMode;
        if (mode == ZGLEnumScMode.NORMAL) {
            if (PermissionManager.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                actionStageNext();
            } else {
                PermissionManager.createPermissionOperator(Manifest.permission.RECORD_AUDIO)
                        .setProhibitedListener(new PermissionProhibitedListener() {
                            @Override
                            public void onProhibited(String authority) {

                                showPermissionDeniedDialog();
                            }
                        })
                        .request(getActivity(), new PermissionCallback() {
                            @Override
                            public void onDenied() {

                                mModeNormalView.mActionView.setAudioState(false);
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_permission_denied);
                            }

                            @Override
                            public void onGranted() {

                                if (isFirstIn && defaultAudioState) {
                                    mModeNormalView.mActionView.setAudioState(true);
                                } else {
                                    mModeNormalView.mActionView.setAudioState(true);
                                }
                                actionStageNext();
                            }
                        });
            }
        } else if (mode == ZGLEnumScMode.LEAD) {
            if (PermissionManager.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                actionStageNext();
            } else {
                PermissionManager.createPermissionOperator(Manifest.permission.RECORD_AUDIO)
                        .setProhibitedListener(new PermissionProhibitedListener() {
                            @Override
                            public void onProhibited(String authority) {

                                showPermissionDeniedDialog();
                            }
                        })
                        .request(getActivity(), new PermissionCallback() {
                            @Override
                            public void onDenied() {

                                mModeLeadView.mActionView.setAudioState(false);
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_permission_denied);
                            }

                            @Override
                            public void onGranted() {

                                if (isFirstIn && defaultAudioState) {
                                    mModeLeadView.mActionView.setAudioState(true);
                                } else {
                                    mModeLeadView.mActionView.setAudioState(true);
                                }
                                actionStageNext();
                            }
                        });
            }
        } else if (mode == ZGLEnumScMode.LEADLESS) {
            if (mModeLeadlessView.mActionView.isOnNow()) {
                return;
            }
            if (PermissionManager.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                actionStageNext();
            } else {
                PermissionManager.createPermissionOperator(Manifest.permission.RECORD_AUDIO)
                        .setProhibitedListener(new PermissionProhibitedListener() {
                            @Override
                            public void onProhibited(String authority) {

                                showPermissionDeniedDialog();
                            }
                        })
                        .request(getActivity(), new PermissionCallback() {
                            @Override
                            public void onDenied() {

                                mModeLeadlessView.mActionView.setAudioState(false);
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_permission_denied);
                            }

                            @Override
                            public void onGranted() {

                                if (isFirstIn && defaultAudioState) {
                                    mModeLeadlessView.mActionView.setAudioState(true);
                                } else {
                                    mModeLeadlessView.mActionView.setAudioState(true);
                                }
                                actionStageNext();
                            }
                        });
            }
        }
    }

    /**
     * The last link of the chain. It needs a network and a connected MQTT session; without either
     * it toasts and stops, and no timeout is armed. Otherwise it starts the stage call, sets stage
     * state 3 in the current mode's view, and arms the 20-second call-failed message.
     */
    public void actionStageOnImpl() {

        if (!CommonUtils.isNetworkConnected(getActivity())) {
            CommonUtils.showToast(getActivity(), R.string.net_off);
            return;
        }
        if (!ZGLMqttManager.getInstance(getActivity()).isOn()) {
            CommonUtils.showToast(getActivity(), "长连接初始化中，请稍候再试");
            return;
        }
        ZGLSmallClassCallManager.getInstance(getActivity()).smallClassOn();
        ZGLEnumScMode mode = mCurMode;
        if (mode == ZGLEnumScMode.NORMAL) {
            mModeNormalView.mActionView.setStageState(3);
        } else if (mode == ZGLEnumScMode.LEAD) {
            mModeLeadView.mActionView.setStageState(3);
        } else if (mode == ZGLEnumScMode.LEADLESS) {
            mModeLeadlessView.mActionView.setStageState(3);
        }
        // Uses what value 2 directly, the value of MSG_WHAT_CALL_FAILED. Example: in lead mode, a
        // Doing student whose call does not connect within 20 s goes back through actionStageOn,
        // up to three times.
        Message message = Message.obtain();
        message.what = 2;
        mWeakHandler.sendMessageDelayed(message, 20000);
    }

    /***
     * 老师开启或关闭课堂实况；开启时需要摄像头权限
     * @param isOn
     */
    public void enablePicLive(boolean isOn) {

        // Off only stops a running timer. On with CAMERA granted toasts and starts the timer. On
        // without the permission shows the consent dialog: agreeing requests CAMERA and starts the
        // timer on grant, while refusing or a denial does nothing.
        if (!isOn) {
            if (mPicLiveTimer != null) {
                mPicLiveTimer.stopTimer();
            }
        } else {
            if (PermissionManager.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
                CommonUtils.showToast(getActivity(), "老师已开启课堂实况");
                startPicLive();
            } else {
                if (mPicLiveDialog != null) {
                    mPicLiveDialog.show();
                } else {
                    mPicLiveDialog = AlertDialogUtils.showDialog(getActivity(),
                            "老师邀请你打开摄像头，是否同意？", "老师已开启课堂实况，将通过摄像头画面了解你的上课情况，便于跟进你的学习进度",
                            "同意", "拒绝", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    PermissionManager.createPermissionOperator(Manifest.permission.CAMERA)
                                            .request(getActivity(), new PermissionCallback() {
                                                @Override
                                                public void onDenied() {
                                                }

                                                @Override
                                                public void onGranted() {

                                                    startPicLive();
                                                }
                                            });
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }, false);
                }
            }
        }
    }

    /***
     * 同步设备状态到成员画面
     */
    public void exeEquipState(ZGLSmallClassEquipPostBean eqBean) {

        // Replaces the stored record for the same client by removing it and adding the new one.
        // Equality comes from ZGLSCEquipGetBean, and the updated record moves to the end of the
        // list. A client with no record yet is not added.
        if (!CollectionUtils.isEmpty(mEquipBeanList)) {
            ZGLSCEquipGetBean equipGetBean = new ZGLSCEquipGetBean(eqBean);
            if (mEquipBeanList.contains(equipGetBean)) {
                mEquipBeanList.remove(equipGetBean);
                mEquipBeanList.add(equipGetBean);
            }
        }
        // The member lookup compares uids case-insensitively. Only clients found in mMemberList
        // reach the views, so an update for an unknown client changes at most the stored record.
        if (eqBean != null && !CollectionUtils.isEmpty(mMemberList)) {
            for (ZGLSmallClassMemberBean bean : mMemberList) {
                if (bean.getUid().equalsIgnoreCase(eqBean.getClientid())) {
                    ZGLEnumScMode mode = mCurMode;
                    if (mode == ZGLEnumScMode.NORMAL) {
                        if (!bean.isTeacher()) {
                            if (CollectionUtils.isEmpty(mEquipBeanList)) {
                                mModeNormalView.mStuView.updateEquipStateBean(new ZGLSCEquipGetBean(eqBean));
                            } else {
                                mModeNormalView.mStuView.updateEquipStateBean(new ZGLSCEquipGetBean(eqBean));
                            }
                        }
                    } else if (mode == ZGLEnumScMode.LEAD) {
                        // Lead mode: for a member who holds a window, the bottom info, mic
                        // indicator and camera cover are refreshed. Because mode is LEAD in this
                        // branch, the camera condition below holds, so every lead window shows its
                        // camera state.
                        if (mScCallViewMap.containsKey(bean.getUid())) {
                            // A negative or out-of-range stored position makes the lookup return
                            // null, and the whole update is skipped.
                            ZGLScModeLeadCallView callView = getLeadCallViewByPosition(mScCallViewMap.get(bean.getUid()));
                            if (callView != null) {
                                callView.showBottomInfo(true);
                                callView.setAudioEnabled(eqBean.hasMicrophone() && eqBean.isMicrophoneEnabled());
                                callView.showVolumeView(eqBean.hasMicrophone() && eqBean.isMicrophoneEnabled());
                                if (mode != ZGLEnumScMode.LEADLESS ||
                                        (mode == ZGLEnumScMode.LEADLESS && ZGLUtils.isSelfWrapper(getActivity(), bean.getUid()))) {

                                    if (eqBean.hasNoneCamera()) {
                                        //没有摄像头
                                        callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                        callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_NONE, 3);
                                    } else if (!eqBean.isCameraEnabled()) {
                                        // 摄像头已关闭
                                        callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                        callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_DISABLED, 3);
                                    } else {
                                        callView.getCallView().getCoverView().setVisibility(View.GONE);
                                    }

                                }
                            }
                        }
                    } else if (mode == ZGLEnumScMode.LEADLESS) {
                        // Leadless: the bottom info and mic indicator update for every windowed
                        // member. The camera cover updates only for this student's own window,
                        // matching getEquipStates and actionCallSucImpl.
                        if (mScCallViewMap.containsKey(bean.getUid())) {
                            ZGLScModeLeadlessCallView callView = getLeadlessCallViewByPosition(mScCallViewMap.get(bean.getUid()));
                            if (callView != null) {
                                callView.showBottomInfo(true);
                                callView.setAudioEnabled(eqBean.hasMicrophone() && eqBean.isMicrophoneEnabled());
                                callView.showVolumeView(eqBean.hasMicrophone() && eqBean.isMicrophoneEnabled());
                                if (mCurMode == ZGLEnumScMode.LEAD ||
                                        (mCurMode == ZGLEnumScMode.LEADLESS && ZGLUtils.isSelfWrapper(getActivity(), bean.getUid()))) {
                                    if (eqBean.hasNoneCamera()) {
                                        // 没有摄像头
                                        callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                        callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_NONE, 3);
                                    } else if (!eqBean.isCameraEnabled()) {
                                        // 摄像头已关闭
                                        callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                        callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_DISABLED, 3);
                                    } else {
                                        callView.getCallView().getCoverView().setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs with the inflated layout. It finds the views, wires listeners for all three layouts and
     * for the call manager, and starts the DNS, room-info, member, file, private-chat and sign-in
     * requests. It also registers the three receivers. The layout shown depends on the later mode
     * request.
     */
    @Override
    public void init(View view) {
        // getArguments() must not be null, so the fragment has to be created through newInstance
        // with a bundle that carries intent_pwd.
        mRoomPwd = getArguments().getString("intent_pwd");
        mCoverView = view.findViewById(R.id.full_cover_view);
        mTitleView = view.findViewById(R.id.title_view);
        mContainerTitle = view.findViewById(R.id.container_title_sc);
        mTitleBg = view.findViewById(R.id.title_bg);
        mRoot = view.findViewById(R.id.root_smallclass);
        mModeNormalView = view.findViewById(R.id.mode_normal_view);
        mModeLeadView = view.findViewById(R.id.mode_lead_view);
        mModeLeadlessView = view.findViewById(R.id.mode_leadless_view);

        mContainerBarMore = view.findViewById(R.id.container_bar_more);
        mScMoreView = view.findViewById(R.id.view_bar_more);
        // Parked one screen width to the right. showBarMoreView slides it to 0, and
        // hideBarMoreView slides it back here.
        mContainerBarMore.setX(CommonUtils.getScreenWidth(getContext()));
        mScMoreView.setListener(new ZGLScMoreView.OnSwitchClickListener() {
            @Override
            public void onSwitchChat(boolean isShow) {
                // The more-bar passes isForce true, so after the student hides the chat here,
                // closing a right panel does not bring it back.
                showFloatChat(isShow, true);
            }

            @Override
            public void onSignIn() {
                showSignDialog();
            }
        });
        view.findViewById(R.id.view_empty_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideBarMoreView();
            }
        });

        mCoverView.setOnCoverClickListener(new ZGLSCFullCoverView.OnSmallClassCoverClickListener() {
            @Override
            public void onReload() {
                mCoverView.setVisibility(View.GONE);
                // Reload and resume both rebuild and rejoin the call. Resume also records that the
                // mobile-data prompt was answered, so a later code-13 event no longer blocks with
                // the cover.
                reInitCall(true);
            }

            @Override
            public void onResume() {
                mCoverView.setVisibility(View.GONE);
                reInitCall(true);
                ZGLSmallClassCallManager.getInstance(getActivity()).setHasMobilePrompted(true);
            }

            @Override
            public void onToggleTitleCover(boolean show) {
                if (mCoverView.isShowRight()) {
                    showRightCover(show);
                }
            }

            @Override
            public void onDisfull() {
                toSmall();
            }

            @Override
            public void onEvaluate() {
                showEvaluateDialog();
            }
        });

        View customView = LayoutInflater.from(getContext()).inflate(R.layout.zgl_view_smallclass_title, null);
        mTvRoomName = customView.findViewById(R.id.tv_title);
        mTitleView.setTitleView(customView);

        mTitleView.setBackResource(R.mipmap.zgl_ic_video_back);
        mTitleView.setRightText("评价", new TitleView.OnRightClickListener() {
            @Override
            public void onClick() {
                showEvaluateDialog();
            }
        });

        // The first title-cover auto-hide, 5 seconds after entry. Every later showTitleCover(true)
        // replaces it.
        mWeakHandler.sendEmptyMessageDelayed(0, 5000);

        //normal mode
        mModeNormalView.mTeacherView.setListener(new ZGLSCPPTView.OnSmallClassTeacherClickListener() {
            @Override
            public void onFull(boolean isFull) {
                // isFull reports the current state. Full goes back through toSmall, and small goes
                // full with type 1 for the teacher; the student strip uses 2 and the PPT uses 3.
                if (isFull) {
                    //全屏到小屏的切换
                    toSmall();
                } else {
                    //小屏到全屏的切换
                    toFull(1);
                }
            }

            @Override
            public void onSingleClick() {
                toggleCover();
            }
        });
        // Every call cover's reload and resume buttons in this method do a full reInitCall(true),
        // which resets all windows of the current mode and rejoins, not just the one stream.
        mModeNormalView.mTeacherView.getCallView().getCoverView().setOnCallCoverViewErrorClickListener(new ZGLSCCallCoverView.OnCallCoverViewErrorClickListener() {
            @Override
            public void onReload() {
                reInitCall(true);
            }

            @Override
            public void onResume() {
                reInitCall(true);

            }
        });
        mModeNormalView.mPptView.getCallView().getCoverView().setOnCallCoverViewErrorClickListener(new ZGLSCCallCoverView.OnCallCoverViewErrorClickListener() {
            @Override
            public void onReload() {
                reInitCall(true);
            }

            @Override
            public void onResume() {
                reInitCall(true);
            }
        });
        //同学的控件错误点击
        mModeNormalView.mStuView.getCallCoverView().setOnCallCoverViewErrorClickListener(new ZGLSCCallCoverView.OnCallCoverViewErrorClickListener() {
            @Override
            public void onReload() {
                reInitCall(true);
            }

            @Override
            public void onResume() {
                reInitCall(true);
            }
        });
        mModeNormalView.mStuView.setListener(new ZGLSCPPTView.OnSmallClassTeacherClickListener() {
            @Override
            public void onFull(boolean isFull) {
                if (isFull) {
                    toSmall();//全屏到小屏
                } else {
                    toFull(2);//小屏切到全屏
                }
            }

            @Override
            public void onSingleClick() {
                toggleCover();
            }
        });
        mModeNormalView.mPptView.setListener(new ZGLSCPPTView.OnSmallClassTeacherClickListener() {
            @Override
            public void onFull(boolean isFull) {
                if (isFull) {
                    toSmall();
                } else {
                    toFull(3);
                }
            }

            @Override
            public void onSingleClick() {
                toggleCover();
            }
        });
        mModeNormalView.mActionView.setOnTeacherClickListener(new ZGLSCActionView.OnSmallClassActionClickListener() {
            @Override
            public void onStage(boolean isOn) {
                // isOn is the current stage state, so false means this tap asks to go on stage.
                // The request is refused once the student strip reports the push limit set from
                // room info.
                if (!isOn) {//上台
                    if (mModeNormalView.mStuView.isOverMaxPush()) {
                        CommonUtils.showToast(getActivity(), "已达到上台最大人数限制，不能上台");
                        return;
                    }
                }
                // The network check applies in both directions, so leaving the stage offline is
                // refused too.
                if (!CommonUtils.isNetworkConnected(getActivity())) {
                    CommonUtils.showToast(getActivity(), R.string.net_off);
                    return;
                }
                if (isOn) {//下台
                    actionStageOff();
                } else {
                    actionStageOn();
                }
            }


            @Override
            public void onAudio(boolean isOn) {
                onAudioClick(isOn);
            }

            @Override
            public void onCamera(boolean isOn) {
                onCameraClick(isOn);
            }

            @Override
            public void onConvert() {
                onConvertClick();
            }
        });

        //lead mode
        mModeLeadView.mFileDetailView.setOnItemClickListener(new ZGLSCFileDetailView.OnItemClickListener() {
            @Override
            public void onSingleClick(int position) {
                toggleCover();
            }
        });


        mModeLeadView.mPPTCoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCover();
            }
        });
        mModeLeadView.mContainerStateWaiting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCover();
            }
        });

        mModeLeadView.setListener(new ZGLScModeLeadView.OnLeadViewListener() {
            @Override
            public void onOpenFile() {
                showRightFragment(3);
            }

            @Override
            public void onSingleClick() {
                toggleCover();
            }

            @Override
            public void onOpenTest() {
            }
        });

        // onFull is empty for the lead windows. Tapping them only toggles the covers; they have no
        // full-screen switch here.
        mModeLeadView.mLeadCallView0.setListener(new ZGLSCPPTView.OnSmallClassTeacherClickListener() {
            @Override
            public void onFull(boolean isFull) {

            }

            @Override
            public void onSingleClick() {
                toggleCover();
            }
        });
        mModeLeadView.mLeadCallView1.setListener(new ZGLSCPPTView.OnSmallClassTeacherClickListener() {
            @Override
            public void onFull(boolean isFull) {

            }

            @Override
            public void onSingleClick() {
                toggleCover();
            }
        });
        mModeLeadView.mLeadCallView2.setListener(new ZGLSCPPTView.OnSmallClassTeacherClickListener() {
            @Override
            public void onFull(boolean isFull) {

            }

            @Override
            public void onSingleClick() {
                toggleCover();
            }
        });
        mModeLeadView.mLeadCallView3.setListener(new ZGLSCPPTView.OnSmallClassTeacherClickListener() {
            @Override
            public void onFull(boolean isFull) {

            }

            @Override
            public void onSingleClick() {
                toggleCover();
            }
        });
        mModeLeadView.mLeadCallView4.setListener(new ZGLSCPPTView.OnSmallClassTeacherClickListener() {
            @Override
            public void onFull(boolean isFull) {

            }

            @Override
            public void onSingleClick() {
                toggleCover();
            }
        });
        mModeLeadView.mLeadCallViewStu.setListener(new ZGLSCPPTView.OnSmallClassTeacherClickListener() {
            @Override
            public void onFull(boolean isFull) {

            }

            @Override
            public void onSingleClick() {
                toggleCover();
            }
        });
        // An empty click listener, so taps on this container are consumed rather than handed to
        // what lies behind it.
        mModeLeadView.mContainerStateNoWaiting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //click nothing
            }
        });

        mModeLeadView.mLeadCallView0.getCallView().getCoverView().setOnCallCoverViewErrorClickListener(new ZGLSCCallCoverView.OnCallCoverViewErrorClickListener() {
            @Override
            public void onReload() {
                reInitCall(true);
            }

            @Override
            public void onResume() {
                reInitCall(true);
            }
        });
        mModeLeadView.mLeadCallView1.getCallView().getCoverView().setOnCallCoverViewErrorClickListener(new ZGLSCCallCoverView.OnCallCoverViewErrorClickListener() {
            @Override
            public void onReload() {
                reInitCall(true);
            }

            @Override
            public void onResume() {
                reInitCall(true);
            }
        });
        mModeLeadView.mLeadCallView2.getCallView().getCoverView().setOnCallCoverViewErrorClickListener(new ZGLSCCallCoverView.OnCallCoverViewErrorClickListener() {
            @Override
            public void onReload() {
                reInitCall(true);
            }

            @Override
            public void onResume() {
                reInitCall(true);
            }


        });
        mModeLeadView.mLeadCallView3.getCallView().getCoverView().setOnCallCoverViewErrorClickListener(new ZGLSCCallCoverView.OnCallCoverViewErrorClickListener() {
            @Override
            public void onReload() {
                reInitCall(true);
            }

            @Override
            public void onResume() {
                reInitCall(true);
            }


        });
        mModeLeadView.mLeadCallView4.getCallView().getCoverView().setOnCallCoverViewErrorClickListener(new ZGLSCCallCoverView.OnCallCoverViewErrorClickListener() {
            @Override
            public void onReload() {
                reInitCall(true);
            }

            @Override
            public void onResume() {
                reInitCall(true);
            }


        });
        mModeLeadView.mLeadCallViewStu.getCallView().getCoverView().setOnCallCoverViewErrorClickListener(new ZGLSCCallCoverView.OnCallCoverViewErrorClickListener() {
            @Override
            public void onReload() {
                reInitCall(true);
            }

            @Override
            public void onResume() {
                reInitCall(true);
            }


        });

        // Same flow as the normal-mode stage button, but the push limit comes from the lead view's
        // own isOverMaxPush.
        mModeLeadView.mActionView.setOnTeacherClickListener(new ZGLSCActionView.OnSmallClassActionClickListener() {
            @Override
            public void onStage(boolean isOn) {
                if (!isOn) {
                    if (mModeLeadView.isOverMaxPush()) {
                        CommonUtils.showToast(getActivity(), "已达到上台最大人数限制，不能上台");
                        return;
                    }
                }
                if (!CommonUtils.isNetworkConnected(getActivity())) {
                    CommonUtils.showToast(getActivity(), R.string.net_off);
                    return;
                }
                if (isOn) {
                    actionStageOff();
                } else {
                    actionStageOn();
                }
            }

            @Override
            public void onAudio(boolean isOn) {
                onAudioClick(isOn);
            }

            @Override
            public void onCamera(boolean isOn) {
                onCameraClick(isOn);
            }

            @Override
            public void onConvert() {
                onConvertClick();
            }
        });

        //leadless mode
        mModeLeadlessView.mFileDetailView.setOnItemClickListener(new ZGLSCFileDetailView.OnItemClickListener() {
            @Override
            public void onSingleClick(int position) {
                toggleCover();
            }
        });
        mModeLeadlessView.mPPTCoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCover();
            }
        });
        // Walks positions 1 to 12, the whole leadless range, so every leadless window gets the
        // cover toggle and the reload handlers. The lookup cannot return null in this range.
        for (int i = 1; i <= 12; i++) {
            ZGLScModeLeadlessCallView zglScModeLeadlessCallView = getLeadlessCallViewByPosition(i);
            zglScModeLeadlessCallView.setListener(new ZGLSCPPTView.OnSmallClassTeacherClickListener() {

                @Override
                public void onFull(boolean isFull) {

                }

                @Override
                public void onSingleClick() {
                    toggleCover();
                }
            });
            zglScModeLeadlessCallView.getCallView().getCoverView().setOnCallCoverViewErrorClickListener(new ZGLSCCallCoverView.OnCallCoverViewErrorClickListener() {
                @Override
                public void onReload() {
                    reInitCall(true);
                }

                @Override
                public void onResume() {
                    reInitCall(true);
                }
            });
        }

        mModeLeadlessView.setListener(new ZGLScModeLeadlessView.OnLeadViewListener() {
            @Override
            public void onOpenFile() {
            }

            @Override
            public void onOpenTest() {
            }

            @Override
            public void onSingleClick() {
                toggleCover();
            }
        });

        // Leadless has no push-limit check before going on stage, only the network check.
        mModeLeadlessView.mActionView.setOnTeacherClickListener(new ZGLSCActionView.OnSmallClassActionClickListener() {
            @Override
            public void onStage(boolean isOn) {
                if (!CommonUtils.isNetworkConnected(getActivity())) {
                    CommonUtils.showToast(getActivity(), R.string.net_off);
                    return;
                }
                if (isOn) {
                    actionStageOff();
                } else {
                    actionStageOn();
                }
            }

            @Override
            public void onAudio(boolean isOn) {
                onAudioClick(isOn);
            }

            @Override
            public void onCamera(boolean isOn) {
                onCameraClick(isOn);
            }

            @Override
            public void onConvert() {
                onConvertClick();
            }
        });

        // Call-manager callbacks. onState hops to the main looper through mMainHandler before
        // touching views or the window map. The other callbacks touch views directly, on whatever
        // thread the manager calls them from.
        ZGLSmallClassCallManager.getInstance(getActivity()).setOnCallConnectionListener(new ZGLSmallClassCallManager.OnCallConnectionListener() {
            @Override
            public void onMobile() {
                // Mobile data detected: the full-screen cover shows the MOBILE error, and its
                // resume button rejoins.
                mCoverView.setVisibility(View.VISIBLE);
                mCoverView.showErrorCover(true, ZGLEnumCoverError.MOBILE);
            }

            @Override
            public void onState(PeerConnection.IceConnectionState state, final String uid, final String type, final RTCPeerConnection.ClientType clientType) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // CONNECTED for this student's own uid attaches the local renderer, but
                        // only after onRemoteView has delivered it. Lead and leadless also need a
                        // map entry with a valid window, otherwise code 79 attaches it later.
                        if (PeerConnection.IceConnectionState.CONNECTED == state) {
                            if (ZGLUtils.isSelfWrapper(getActivity(), uid)) {
                                ZGLLogUtils.eas(TAG, "检测到自己上台");
                                if (mLocalView != null) {
                                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                                        localStageOn(mLocalView);
                                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                        if (mScCallViewMap.containsKey(uid)) {
                                            int position = mScCallViewMap.get(uid);
                                            ZGLLogUtils.eas(TAG, "执行  int position = mScCallViewMap.get(uid);  " + position);
                                            //显示画面
                                            if (position >= 0 && getLeadCallViewByPosition(position) != null) {
                                                localStageOn(mLocalView);
                                            }
                                        }
                                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                        if (mScCallViewMap.containsKey(uid)) {
                                            int position = mScCallViewMap.get(uid);
                                            ZGLLogUtils.eas(TAG, "执行  int position = mScCallViewMap.get(uid);  " + position);
                                            //显示画面
                                            if (position >= 0 && getLeadlessCallViewByPosition(position) != null) {
                                                localStageOn(mLocalView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // FAILED always stops the failed pull first. Teacher streams in normal
                        // mode, and windows in lead and leadless, are pulled again only when they
                        // already showed video. Other students' tiles in normal mode are always
                        // pulled again.
                        if (state == PeerConnection.IceConnectionState.FAILED) {
                            if (getActivity() != null) {
                                ZGLSmallClassCallManager.getInstance(getActivity()).stopPull(uid, type);//停止失败的
                            }
                            if (mCurMode == ZGLEnumScMode.NORMAL) {
                                if (RTCPeerConnection.ClientType.CLIENT_TEACHER == clientType) {
                                    if ("window".equals(type)) {
                                        if (mModeNormalView.mPptView.getCallView().hasSurfaceRenderView()) {
                                            ZGLSmallClassCallManager.getInstance(getActivity()).rePull(uid, type, clientType);
                                            mModeNormalView.mPptView.showBottomInfo(false);
                                            mModeNormalView.mPptView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                            mModeNormalView.mPptView.getCallView().getCoverView().showLoading(true);
                                        }
                                    } else if ("camera".equals(type)) {
                                        if (mModeNormalView.mTeacherView.getCallView().hasSurfaceRenderView()) {
                                            ZGLSmallClassCallManager.getInstance(getActivity()).rePull(uid, type, clientType);
                                            mModeNormalView.mTeacherView.showBottomInfo(false);
                                            mModeNormalView.mTeacherView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                            mModeNormalView.mTeacherView.getCallView().getCoverView().showLoading(true);
                                        }
                                    }
                                } else if (RTCPeerConnection.ClientType.CLIENT_STUDENT == clientType) {
                                    try {
                                        // A failed student tile is removed at once. For this
                                        // student that also ends the stage and drops the timeout;
                                        // for anyone else the stream is pulled again.
                                        mModeNormalView.mStuView.removeItem(new ZGLSCCallBean(uid));//直接删除
                                        if (mModeNormalView.mStuView.getCount() <= 0) {
                                            showStuView(false);
                                        }
                                        if (ZGLUtils.isSelfWrapper(getActivity(), uid)) {
                                            //同步下学生状态
                                            mModeNormalView.mActionView.setStageState(2);
                                            ZGLSmallClassCallManager.getInstance(getActivity()).smallClassOff();
                                            if (mWeakHandler != null) {
                                                mWeakHandler.removeMessages(2);
                                            }
                                        } else {
                                            //重拉流
                                            ZGLSmallClassCallManager.getInstance(getActivity()).rePull(uid, type, clientType);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (ZGLEnumScMode.LEAD == mCurMode) {
                                if (mScCallViewMap.containsKey(uid)) {
                                    int position = mScCallViewMap.get(uid);
                                    if (position >= 0) {
                                        ZGLScModeLeadCallView zglScModeLeadCallView = getLeadCallViewByPosition(position);
                                        if (zglScModeLeadCallView != null) {
                                            if (zglScModeLeadCallView.getCallView().hasSurfaceRenderView()) {
                                                ZGLSmallClassCallManager.getInstance(getActivity()).rePull(uid, type, clientType);
                                                zglScModeLeadCallView.showBottomInfo(false);
                                                zglScModeLeadCallView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                zglScModeLeadCallView.getCallView().getCoverView().showLoadingIconOnly(true);
                                            }
                                            if (ZGLUtils.isSelfWrapper(getActivity(), uid)) {
                                                // Own window failed in lead mode: the action view
                                                // shows stage state 3, the value actionStageOnImpl
                                                // sets while connecting.
                                                mModeLeadView.mActionView.setStageState(3);
                                            }
                                        }
                                    }
                                }
                            } else if (ZGLEnumScMode.LEADLESS == mCurMode) {
                                if (mScCallViewMap.containsKey(uid)) {
                                    int position = mScCallViewMap.get(uid);
                                    if (position >= 0) {
                                        ZGLScModeLeadlessCallView zglScModeLeadlessCallView = getLeadlessCallViewByPosition(position);
                                        if (zglScModeLeadlessCallView != null) {
                                            if (ZGLUtils.isSelfWrapper(getActivity(), uid)) {
                                                zglScModeLeadlessCallView.setNameLoading("", position);
                                                zglScModeLeadlessCallView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                zglScModeLeadlessCallView.getCallView().getCoverView().showLoadingIconOnly(true);
                                                mModeLeadlessView.mActionView.setStageState(3);
                                                // Own failure in leadless restarts the whole stage
                                                // chain. actionStageOn returns early if the action
                                                // view still reports being on, so a second FAILED
                                                // callback does not stack attempts.
                                                actionStageOn();
                                            }
                                            if (zglScModeLeadlessCallView.getCallView().hasSurfaceRenderView()) {
                                                ZGLSmallClassCallManager.getInstance(getActivity()).rePull(uid, type, clientType);
                                                zglScModeLeadlessCallView.setNameLoading("", position);
                                                zglScModeLeadlessCallView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                zglScModeLeadlessCallView.getCallView().getCoverView().showLoadingIconOnly(true);
                                            }
                                        }

                                    }
                                }
                            }
                        } else if (state == PeerConnection.IceConnectionState.CLOSED) {

                        }

                    }
                });
            }

            @Override
            public void onRemoteView(final SurfaceViewRenderer view, final String uid, final String type, final RTCPeerConnection.ClientType clientType) {
                // Callbacks without a uid are ignored before any mode branch runs.
                if (CollectionUtils.isEmpty(uid)) {
                    return;
                }
                if (ZGLEnumScMode.NORMAL == mCurMode) {
                    // Normal mode keeps this student's own renderer only in mLocalView. It reaches
                    // the layout when ICE reports CONNECTED for the same uid.
                    if (ZGLUtils.isSelfWrapper(getActivity(), uid)) {
                        ZGLLogUtils.eas(TAG, "收到连麦窗口: 自己  remoteView为空不: " + (view == null));
                        mLocalView = view;
                    } else {
                        if (clientType == RTCPeerConnection.ClientType.CLIENT_STUDENT) {
                            ZGLLogUtils.eas(TAG, "收到连麦窗口: 学生");
                        } else {
                            ZGLLogUtils.eas(TAG, "收到连麦窗口: " + ("camera".equalsIgnoreCase(type) ? "老师" : "PPT"));
                            // Teacher streams, both camera and window, have muteRemoteVideoStream
                            // called with false when they arrive. Other students' video is left as
                            // it is.
                            ZGLSmallClassCallManager.getInstance(getActivity()).muteRemoteVideoStream(uid, type, false);
                        }

                        // To find the display name with no members cached, the members are fetched
                        // first and replace the list. A failed fetch still places the stream, with
                        // an empty name.
                        if (CollectionUtils.isEmpty(mMemberList)) {
                            ZGLMemberHttpManager.getInstance().getTotalMembers(getActivity(), 1, new ZGLMemberHttpManager.OnMemberHttpListener() {
                                @Override
                                public void onSuc(List<ZGLSmallClassMemberBean> memberList) {
                                    mMemberList = memberList;
                                    String showName = "";
                                    if (!CollectionUtils.isEmpty(mMemberList)) {
                                        for (ZGLSmallClassMemberBean bean : mMemberList) {
                                            if (bean.getUid().equalsIgnoreCase(uid)) {
                                                showName = bean.nickname;
                                                break;
                                            }
                                        }
                                    }
                                    actionCallSuc(showName, uid, view, type, clientType);
                                }

                                @Override
                                public boolean onError() {
                                    actionCallSuc("", uid, view, type, clientType);
                                    return true;
                                }

                                @Override
                                public void onComplete() {


                                }
                            });
                        } else {
                            String showName = "";
                            if (!CollectionUtils.isEmpty(mMemberList)) {
                                for (ZGLSmallClassMemberBean bean : mMemberList) {
                                    if (bean.getUid().equalsIgnoreCase(uid)) {
                                        showName = bean.nickname;
                                        break;
                                    }
                                }
                            }

                            actionCallSuc(showName, uid, view, type, clientType);
                        }


                    }
                } else if (ZGLEnumScMode.LEAD == mCurMode||ZGLEnumScMode.LEADLESS == mCurMode) {
                    // Lead and leadless: the own renderer is kept and attached at once when a
                    // window is already assigned. Otherwise the publish event (code 79) or the
                    // CONNECTED callback attaches it later.
                    if (ZGLUtils.isSelfWrapper(getActivity(), uid)) {
                        ZGLLogUtils.eas(TAG, "收到连麦窗口: 自己  remoteView为空不: " + (view == null));
                        mLocalView = view;
                        if (mLocalView != null) {
                            if (mCurMode == ZGLEnumScMode.LEAD) {
                                if (mScCallViewMap.containsKey(uid)) {
                                    int position = mScCallViewMap.get(uid);
                                    ZGLLogUtils.eas(TAG, "执行 LEAD  int position = mScCallViewMap.get(uid);  " + position);
                                    //显示画面
                                    if (position >= 0 && getLeadCallViewByPosition(position) != null) {
                                        localStageOn(mLocalView);
                                    }
                                }
                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                if (mScCallViewMap.containsKey(uid)) {
                                    int position = mScCallViewMap.get(uid);
                                    ZGLLogUtils.eas(TAG, "执行 LEADLESS  int position = mScCallViewMap.get(uid);  " + position);
                                    //显示画面
                                    if (position >= 0 && getLeadlessCallViewByPosition(position) != null) {
                                        localStageOn(mLocalView);
                                    }
                                }
                            }
                        }
                    } else {
                        if (CollectionUtils.isEmpty(mMemberList)) {
                            ZGLMemberHttpManager.getInstance().getTotalMembers(getActivity(), 1, new ZGLMemberHttpManager.OnMemberHttpListener() {
                                @Override
                                public void onSuc(List<ZGLSmallClassMemberBean> memberList) {
                                    mMemberList = memberList;
                                    String showName = "";
                                    if (!CollectionUtils.isEmpty(mMemberList)) {
                                        for (ZGLSmallClassMemberBean bean : mMemberList) {
                                            if (bean.getUid().equalsIgnoreCase(uid)) {
                                                showName = bean.nickname;
                                                break;
                                            }
                                        }
                                    }
                                    actionCallSuc(showName, uid, view, type, clientType);
                                }

                                @Override
                                public boolean onError() {
                                    actionCallSuc("", uid, view, type, clientType);
                                    return true;
                                }

                                @Override
                                public void onComplete() {


                                }
                            });
                        } else {
                            String showName = "";
                            if (!CollectionUtils.isEmpty(mMemberList)) {
                                for (ZGLSmallClassMemberBean bean : mMemberList) {
                                    if (bean.getUid().equalsIgnoreCase(uid)) {
                                        showName = bean.nickname;
                                        break;
                                    }
                                }
                            }

                            actionCallSuc(showName, uid, view, type, clientType);
                        }
                    }
                }
            }

            @Override
            public void onStreamVolume(String uid, RTCPeerConnection.ClientType clientType, int remoteCurrentVolume) {
                // Volume updates are dropped while the app is in the background and for uids
                // without a map entry.
                if (CommonUtils.isAppInBackground(getActivity())) {
                    return;
                }
                if (!mScCallViewMap.containsKey(uid)) {
                    return;
                }
                // Negative positions are ignored. Normal mode has no per-window volume display, so
                // nothing happens there.
                int position = mScCallViewMap.get(uid);
                if (position >= 0) {
                    if (mCurMode == ZGLEnumScMode.LEAD) {
                        mModeLeadView.setStreamVolume(position, remoteCurrentVolume);
                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                        mModeLeadlessView.setStreamVolume(position, remoteCurrentVolume);
                    }
                }
            }

            @Override
            public void onRuntimeError() {
                // A call runtime error takes this student off the stage through the usual delayed
                // reset.
                actionStageOff();
            }
        });


        // Asks the HTTP DNS endpoint for an IP of the host from ZGLUtils.getHttpRtc() and hands it
        // to the MQTT manager as the call-server topic. A failed request, or a reply whose IP
        // cannot be read, falls back to InetAddress.getAllByName on the same host.
        ZGLRetrofitManager.getInstance(getContext()).getHttpDNS(ZGLAPIConstants.HTTPDNS, ZGLUtils.getHttpRtc())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ZGLHttpDNS>>() {
                    //HttpDNS 失败时在子线程解析域名，取第一个 IP
                    public void setCallServerTopicByParseHost() {
                        try {
                            ThreadPoolUtils.execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        InetAddress[] allByName = InetAddress.getAllByName(ZGLUtils.getHttpRtc());
                                        String[] ipAddressArr = null;
                                        if (allByName != null && allByName.length > 0) {
                                            ipAddressArr = new String[allByName.length];
                                            for (int i = 0; i < allByName.length; i++) {
                                                ipAddressArr[i] = allByName[i].getHostAddress();
                                            }
                                        }
                                        if (getActivity() != null) {
                                            final String[] finalIpAddressArr = ipAddressArr;
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Goes back to the UI thread through the Activity
                                                    // before calling the MQTT manager, and uses only the
                                                    // first resolved address.
                                                    ZGLMqttManager.getInstance(getContext()).setCallServerTopic(finalIpAddressArr[0]);
                                                }
                                            });
                                        }
                                    } catch (UnknownHostException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ZGLHttpDNS> hConnectNetBeanResponse) {
                        String[] ipAddressArr = new String[1];
                        try {
                            // Retrofit's body() is null for unsuccessful responses. The resulting
                            // exception lands in the catch, which triggers the system DNS
                            // fallback.
                            ipAddressArr[0] = hConnectNetBeanResponse.body().getIP();
                            ZGLMqttManager.getInstance(getContext()).setCallServerTopic(ipAddressArr[0]);
                        } catch (Exception e) {
                            setCallServerTopicByParseHost();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setCallServerTopicByParseHost();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        // The current user is added first, so lookups for this student work before the member
        // fetch returns. The fetch then appends to the list rather than replacing it.
        if (ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()) != null) {
            mMemberList.add(new ZGLSmallClassMemberBean(ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()).uuid, ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()).userName, "student"));
        }
        ZGLRetrofitManager.getInstance(getContext()).getRoomInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLRoomInfoBean>(getContext()) {
                    @Override
                    public boolean onError(int code, String e) {
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLRoomInfoBean bean) {
                        if (bean == null) {
                            return;
                        }
                        // The room's push limit feeds only the normal-mode student strip. Lead
                        // mode checks its own view's isOverMaxPush.
                        int maxPush = bean.getMaxPush();
                        mModeNormalView.mStuView.setMaxPush(maxPush);
                    }
                });
        ZGLMemberHttpManager.getInstance().getTotalMembers(getActivity(), 1, new ZGLMemberHttpManager.OnMemberHttpListener() {
            @Override
            public void onSuc(List<ZGLSmallClassMemberBean> memberList) {
                mMemberList.addAll(memberList);
            }

            @Override
            public boolean onError() {
                return true;
            }

            @Override
            public void onComplete() {

            }
        });


        ZGLRetrofitManager.getInstance(getActivity()).getFiles().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<List<ZGLLiveFileBean>>(getActivity()) {
                    @Override
                    public boolean onError(int code, String e) {
                        return true;
                    }

                    @Override
                    public void onResponse(List<ZGLLiveFileBean> zglLiveFileBeanList) {
                        // Every file flagged as the open title book switches both the lead and
                        // leadless layouts to PPT. With several such files, the last one in the
                        // list wins.
                        if (!CollectionUtils.isEmpty(zglLiveFileBeanList)) {
                            for (ZGLLiveFileBean bean : zglLiveFileBeanList) {
                                if (bean.isCurOpenTitleBook()) {
                                    mModeLeadView.setPPTState(true, bean);
                                    mModeLeadlessView.setPPTState(true, bean);
                                }
                            }
                        }
                    }
                });

        // Sets up call audio now; onResume repeats this 2 seconds after each resume unless code 63
        // set the skip flag.
        ZGLCallAudioManager.getInstance().init(getActivity(), true);

        // All three receivers are registered on the Activity, not on the fragment's context, and
        // onDestroyed removes them there.
        mHeadsetReceiver = new HeadsetReceiver();//插拔监听
        IntentFilter intentFilterHeadSet = new IntentFilter();
        intentFilterHeadSet.addAction(Intent.ACTION_HEADSET_PLUG);
        getActivity().registerReceiver(mHeadsetReceiver, intentFilterHeadSet);

        //蓝牙耳机连接或断开广播
        mBluetoothReceiver = new BluetoothConnectionReceiver();
        IntentFilter intentBlueToothFilter = new IntentFilter();
        intentBlueToothFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        intentBlueToothFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        getActivity().registerReceiver(mBluetoothReceiver, intentBlueToothFilter);

        mHomeReceiver = new HomeReceiver();
        IntentFilter filterHome = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        getActivity().registerReceiver(mHomeReceiver, filterHome);

        mContainerFloatChat = view.findViewById(R.id.container_float_chat);

        // The float chat fragment must be declared in the layout under fragment_float_chat. The
        // cast and setScLand assume it is found.
        mFloatChatFragment = (ZGLLiveChatFragment) getChildFragmentManager().findFragmentById(R.id.fragment_float_chat);
        mFloatChatFragment.setScLand();


        // Sums the unread counts of all private chats into the shared counter before showing the
        // dot. An empty list resets the counter to 0. Example: chats with 2 and 3 unread give a
        // count of 5.
        ZGLRetrofitManager.getInstance(getActivity()).getChatPmList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ZGLProgressSubscriber<List<ZGLChatPmListBean>>(getActivity()) {
                    @Override
                    public boolean onError(int code, String e) {
                        return true;
                    }

                    @Override
                    public void onResponse(List<ZGLChatPmListBean> pmListBeans) {
                        if (CollectionUtils.isEmpty(pmListBeans)) {
                            ZGLConstants.PM_UNREAD_COUNT = 0;
                        } else {
                            ZGLConstants.PM_UNREAD_COUNT = 0;
                            for (ZGLChatPmListBean bean : pmListBeans) {
                                ZGLConstants.PM_UNREAD_COUNT += bean.num;
                            }
                        }
                        showPmUnread();
                    }
                });

        // On entry, if a sign-in round is running, a second request checks whether this student
        // has signed: if not, the dialog opens; if so, a toast says so.
        ZGLSignInUtils.signInNow(getActivity(), new ZGLSignInUtils.OnSignInCallback() {
            @Override
            public void onResponse(boolean isSigning) {
                mSignInNow = isSigning;
                if (mSignInNow) {
                    ZGLSignInUtils.signedIn(getActivity(), new ZGLSignInUtils.OnSignInCallback() {
                        @Override
                        public void onResponse(boolean isSigning) {
                            if (!isSigning) {
                                showSignDialog();
                            } else {
                                //签到成功或已签到提示
                                CommonUtils.showToast(getActivity(), getString(R.string.zgl_sign_already));
                            }
                        }

                        @Override
                        public void onError(int code, String e) {

                        }
                    });
                }
            }

            @Override
            public void onError(int code, String e) {

            }
        });

        //其他mode控制礼物
        mModeNormalView.mSCInputView.setMenuGiftShow(ZGLConstants.sGiftEnabled);
        // All three bottom bars follow the same shared gift flag, read once here.
        mModeLeadView.mSCInputView.setMenuGiftShow(ZGLConstants.sGiftEnabled);
        mModeLeadlessView.mSCInputView.setMenuGiftShow(ZGLConstants.sGiftEnabled);

        mContainerGift = view.findViewById(R.id.container_gift);
        mGiftWrapperView = view.findViewById(R.id.view_gift_wrapper);

        // Parked off-screen to the right like the more-bar. showGiftView slides it to 0.
        mContainerGift.setX(CommonUtils.getScreenWidth(getContext()));

        mGiftWrapperView.setOnGiftViewClickListener(new ZGLGiftWrapperView.OnGiftViewClickListener() {
            @Override
            public void onClose() {
                hideGiftView();
            }
        });

        view.findViewById(R.id.view_empty_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideGiftView();
            }
        });

        mGiftShowView = view.findViewById(R.id.view_gift_show);
        mGiftShowView.setGiftShowCount(1);
        mGiftShowView.setGiftAnimationOri(1);
        mGiftShowView.setIsSC();
    }

    /**
     * Builds a call bean for this student's own camera stream from the local renderer and the
     * current user's name, then passes it through actionCallSucImpl. The own window is therefore
     * placed by the same map rules as remote streams, and a stage entry with event code 66 is
     * posted each time.
     */
    public void localStageOn(SurfaceViewRenderer localSurfaceViewRenderer) {
        //本地视频流
        actionCallSucImpl(new ZGLSCCallBean(ZGLUtils.getSelfIdWrapper(getActivity()), ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()).userName, localSurfaceViewRenderer, "camera", RTCPeerConnection.ClientType.CLIENT_STUDENT));
    }

    /**
     * isMuted is the button's current "on" state, passed in from onAudio(isOn). true turns audio
     * off without asking; false requests RECORD_AUDIO and turns audio on only on grant. A denial,
     * or a prohibited permission, leaves it off.
     */
    public void onAudioClick(boolean isMuted) {
        if (isMuted) {
            ZGLEnumScMode mode = mCurMode;
            if (mode == ZGLEnumScMode.NORMAL) {
                mModeNormalView.mActionView.setAudioState(false);
            } else if (mode == ZGLEnumScMode.LEAD) {
                mModeLeadView.mActionView.setAudioState(false);
            } else if (mode == ZGLEnumScMode.LEADLESS) {
                mModeLeadlessView.mActionView.setAudioState(false);
            }
            return;
        }

        //检测权限
        PermissionManager.createPermissionOperator(Manifest.permission.RECORD_AUDIO)
                .setProhibitedListener(new PermissionProhibitedListener() {
                    @Override
                    public void onProhibited(String permission) {
                        showPermissionDeniedDialog();
                    }
                }).request(getActivity(), new PermissionCallback() {
            @Override
            public void onDenied() {
                ZGLEnumScMode mode = mCurMode;
                if (mode == ZGLEnumScMode.NORMAL) {
                    mModeNormalView.mActionView.setAudioState(false);
                } else if (mode == ZGLEnumScMode.LEAD) {
                    mModeLeadView.mActionView.setAudioState(false);
                } else if (mode == ZGLEnumScMode.LEADLESS) {
                    mModeLeadlessView.mActionView.setAudioState(false);
                }
            }

            @Override
            public void onGranted() {
                ZGLEnumScMode mode = mCurMode;
                if (mode == ZGLEnumScMode.NORMAL) {
                    mModeNormalView.mActionView.setAudioState(true);
                } else if (mode == ZGLEnumScMode.LEAD) {
                    mModeLeadView.mActionView.setAudioState(true);
                } else if (mode == ZGLEnumScMode.LEADLESS) {
                    mModeLeadlessView.mActionView.setAudioState(true);
                }
            }
        });
    }

    /**
     * Back is consumed in this order: a visible chat that handles back itself, a full-screen
     * normal view, a full-screen lead or leadless view, and then any right panel. Only if none of
     * these applies does the base class handle it.
     */
    @Override
    public boolean onBackPressed() {
        if (mChatFragment != null && mChatFragment.isVisible()) {
            if (mChatFragment.onBackPressed()) {
                mChatFragment.onInvisible();

                return true;
            }
        }

        if (mChatFragment2 != null && mChatFragment2.isVisible()) {
            if (mChatFragment2.onBackPressed()) {
                mChatFragment2.onInvisible();

                return true;
            }
        }

        //返回键 先判断是否小视频
        if (toSmall()) {
            return true;
        }

        //非小视频，判断是否全屏 退出全屏
        if (mCurMode == ZGLEnumScMode.LEAD && mModeLeadView.isFullNow()) {
            mModeLeadView.switchFull(false);

            return true;
        }

        if (mCurMode == ZGLEnumScMode.LEADLESS && mModeLeadlessView.isFullNow()) {
            mModeLeadlessView.switchFull(false);

            return true;
        }

        if (dismissRightFragment()) {
            return true;
        }

        return super.onBackPressed();
    }

    /**
     * The camera counterpart of onAudioClick. true turns video off at once; false requests CAMERA
     * and turns the camera on only on grant.
     */
    public void onCameraClick(boolean isVideoEnabled) {
        if (isVideoEnabled) {
            ZGLEnumScMode mode = mCurMode;
            if (mode == ZGLEnumScMode.NORMAL) {
                mModeNormalView.mActionView.setCameraState(false);
            } else if (mode == ZGLEnumScMode.LEAD) {
                mModeLeadView.mActionView.setCameraState(false);
            } else if (mode == ZGLEnumScMode.LEADLESS) {
                mModeLeadlessView.mActionView.setCameraState(false);
            }
        } else {
            //检测权限
            PermissionManager.createPermissionOperator(Manifest.permission.CAMERA).setProhibitedListener(new PermissionProhibitedListener() {
                @Override
                public void onProhibited(String s) {
                    showPermissionDeniedDialog();
                }
            }).request(getActivity(), new PermissionCallback() {
                @Override
                public void onDenied() {
                    ZGLEnumScMode mode = mCurMode;
                    if (mode == ZGLEnumScMode.NORMAL) {
                        mModeNormalView.mActionView.setCameraState(false);
                    } else if (mode == ZGLEnumScMode.LEAD) {
                        mModeLeadView.mActionView.setCameraState(false);
                    } else if (mode == ZGLEnumScMode.LEADLESS) {
                        mModeLeadlessView.mActionView.setCameraState(false);
                    }
                }

                @Override
                public void onGranted() {
                    ZGLEnumScMode mode = mCurMode;
                    if (mode == ZGLEnumScMode.NORMAL) {
                        mModeNormalView.mActionView.setCameraState(true);
                    } else if (mode == ZGLEnumScMode.LEAD) {
                        mModeLeadView.mActionView.setCameraState(true);
                    } else if (mode == ZGLEnumScMode.LEADLESS) {
                        mModeLeadlessView.mActionView.setCameraState(true);
                    }
                }
            });
        }
    }

    /**
     * Each right-side entry first toggles the covers and then opens its panel: 1 for chat, 2 for
     * members, 3 for files.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.container_right_chat) {
            toggleCover();

            showRightFragment(1);
        } else if (id == R.id.container_right_member) {
            toggleCover();

            showRightFragment(2);
        } else if (id == R.id.container_right_file) {
            toggleCover();

            showRightFragment(3);
        }
    }

    /**
     * Switching cameras needs the camera on in the current mode's action view. A denied CAMERA
     * request shows the settings dialog rather than a toast.
     */
    public void onConvertClick() {
        if (mCurMode == ZGLEnumScMode.NORMAL) {
            if (!mModeNormalView.mActionView.isCameraEnabled()) {
                CommonUtils.showToast(getActivity(), "请先打开摄像头");

                return;
            }
        } else if (mCurMode == ZGLEnumScMode.LEAD) {
            if (!mModeLeadView.mActionView.isCameraEnabled()) {
                CommonUtils.showToast(getActivity(), "请先打开摄像头");

                return;
            }
        } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
            if (!mModeLeadlessView.mActionView.isCameraEnabled()) {
                CommonUtils.showToast(getActivity(), "请先打开摄像头");

                return;
            }
        }

        PermissionManager.createPermissionOperator(Manifest.permission.CAMERA).request(getActivity(), new PermissionCallback() {
            @Override
            public void onDenied() {
                showPermissionDeniedDialog();
            }

            @Override
            public void onGranted() {
                ZGLSmallClassCallManager.getInstance(getActivity()).switchCamera();
            }
        });
    }

    /**
     * onDestroy and onDestroyView both call onDestroyed, so the teardown runs when the view goes
     * and again when the fragment goes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        onDestroyed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        onDestroyed();
    }

    /**
     * The main-thread handler for numbered Result events. data is the payload passed through
     * String.valueOf, so a null payload becomes "null", and each case parses it with Gson or
     * JSONObject as it needs. Some cases cast result.getData() directly instead. Several cases
     * return early, which ends the method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result result) {
        String data = String.valueOf(result.getData());
        switch (result.getCode()) {
            case 49: {
                // A sign-in round started. The first round always opens the dialog. Later rounds
                // first ask the server whether this student has signed, and toast instead if so.
                mSignInNow = true;
                ZGLMqttSignStartBean signStartBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSignStartBean.class);
                if (signStartBean != null) {
                    if (signStartBean.isRoundOne()) {
                        showSignDialog();
                    } else {
                        ZGLSignInUtils.signedIn(getActivity(), new ZGLSignInUtils.OnSignInCallback() {
                            @Override
                            public void onResponse(boolean signed) {
                                if (signed) {
                                    CommonUtils.showToast(getActivity(), getString(R.string.zgl_sign_already));
                                } else {
                                    showSignDialog();
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }
                        });
                    }
                }
                break;
            }
            case 50:
                // The sign-in round ended. The flag drops, and an open dialog is closed with a
                // toast only while the Activity is alive.
                mSignInNow = false;
                if (mSignInDialog != null && mSignInDialog.isShowing()) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        CommonUtils.showToast(getActivity(), getString(R.string.zgl_sign_over));
                        mSignInDialog.dismiss();
                    }
                }
                break;
            case 89:
                // Only a lead-mode student in Waiting is marked offline in the lead view; every
                // other combination ignores this event.
                if (mCurMode == ZGLEnumScMode.LEAD && mCurState == ZGLEnumScStuState.Waiting) {
                    if (mModeLeadView != null) {
                        mModeLeadView.setSelfOnline(false);
                    }
                }
                break;
            case 90: {
                ZGLAllowMicBean micBean = ZGLParseUtils.parseObjectByGson(data, ZGLAllowMicBean.class);
                if (micBean != null) {
                    mModeNormalView.mActionView.setAllowMic(micBean.isAllowMic());
                    // The normal view always takes the new allow-mic flag, the lead view takes it
                    // only when the student is not in Waiting, and the leadless view never takes
                    // it.
                    if (mCurState != ZGLEnumScStuState.Waiting)
                        mModeLeadView.mActionView.setAllowMic(micBean.isAllowMic());
                }
                break;
            }
            case 92:
                // After the toast, the current mode's stage button goes back to state 2 so the
                // student can try again.
                CommonUtils.showToast(getActivity(), "无法获取身份信息，请重新进入房间");
                if (mCurMode == ZGLEnumScMode.NORMAL) {
                    mModeNormalView.mActionView.setStageState(2);
                } else if (mCurMode == ZGLEnumScMode.LEAD) {
                    mModeLeadView.mActionView.setStageState(2);
                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    mModeLeadlessView.mActionView.setStageState(2);
                }
                break;
            case 93:
                // Pic-live toggles are applied only in normal mode, which matches the delayed
                // check in getScModeAndThen.
                if (mCurMode == ZGLEnumScMode.NORMAL) {
                    ZGLMqttPicLiveBean picLiveBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttPicLiveBean.class);
                    if (picLiveBean != null) {
                        enablePicLive(picLiveBean.isEnablePicLive());
                    }
                }
                break;
            case 123:
                // Refreshes the signing flag and replaces the member list. Codes 13 and 14 post
                // this code themselves.
                ZGLSignInUtils.signInNow(getActivity(), new ZGLSignInUtils.OnSignInCallback() {
                    @Override
                    public void onResponse(boolean signed) {
                        mSignInNow = signed;
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });

                ZGLMemberHttpManager.getInstance().getTotalMembers(getActivity(), 1, new ZGLMemberHttpManager.OnMemberHttpListener() {
                    @Override
                    public void onSuc(List<ZGLSmallClassMemberBean> list) {
                        mMemberList = list;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onError() {
                        return true;
                    }
                });
                break;
            case 124:
                // mInputView must already have been set by actionInput; the call dereferences it
                // without a null check.
                mInputView.hidePanelAndKeyboard();
                if (mChatFragment != null && mChatFragment.isVisible()) {
                    mChatFragment.onInvisible();
                }
                if (mChatFragment2 != null && mChatFragment2.isVisible()) {
                    mChatFragment2.onInvisible();
                }
                mWeakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ZGLUtils.immerse(getActivity());
                    }
                }, 200);
                break;
            case 12:
                // Network error: the full-screen error cover appears with the NET variant and the
                // right cover is hidden.
                mCoverView.setVisibility(View.VISIBLE);
                mCoverView.showErrorCover(true, ZGLEnumCoverError.NET);
                showRightCover(false);
                break;
            case 13:
                // Posts code 123 to refresh sign-in and members first. The mobile-data cover and
                // ending the call happen only until the prompt has been answered through the
                // cover's resume button.
                EventBusUtils.post(new Result<>(123));
                if (!ZGLSmallClassCallManager.getInstance(getActivity()).isHasMobilePrompted()) {
                    mCoverView.setVisibility(View.VISIBLE);
                    mCoverView.showErrorCover(true, ZGLEnumCoverError.MOBILE);
                    showRightCover(false);
                    ZGLSmallClassCallManager.getInstance(getActivity()).callOver();
                }
                break;
            case 14:
                // The cover is removed and a refresh is posted, then immersion is applied again
                // after one second.
                mCoverView.setVisibility(View.GONE);
                EventBusUtils.post(new Result<>(123));
                mWeakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ZGLUtils.immerse(getActivity());
                    }
                }, 1000);
                break;
            case 25: {
                ZGLLiveFileBean fileBean = ZGLParseUtils.parseObjectByGson(data, ZGLLiveFileBean.class);
                if (fileBean == null) {
                    return;
                }
                if (mCurMode == ZGLEnumScMode.LEAD) {
                    // Lead: a file that differs from the one shown, or that is no longer the open
                    // title book, updates the PPT. An open title book shows it, and a closed title
                    // book clears the PPT.
                    if (!fileBean.id.equals(mModeLeadView.getPPTId()) || !fileBean.isCurOpenTitleBook()) {
                        if (fileBean.isCurOpenTitleBook()) {
                            mModeLeadView.setPPTState(true, fileBean);
                        }
                        if (fileBean.isTitleBook() && !fileBean.isCurOpen()) {
                            mModeLeadView.setPPTState(false, null);
                        }
                    }
                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    if (!fileBean.id.equals(mModeLeadlessView.getPPTId()) || !fileBean.isCurOpenTitleBook()) {
                        if (fileBean.isCurOpenTitleBook()) {
                            mModeLeadlessView.setPPTState(true, fileBean);
                        }
                        if (fileBean.isTitleBook() && !fileBean.isCurOpen()) {
                            mModeLeadlessView.setPPTState(false, null);
                        }
                    }
                }
                break;
            }
            case 29: {
                // The payload is cast, not parsed, so this code must carry a ZGLRoomInfoBean
                // object. Its start_time feeds the 45-minute evaluation rule in initEvaluate.
                ZGLRoomInfoBean roomInfoBean = (ZGLRoomInfoBean) result.getData();
                mRoomNum = roomInfoBean.room_num;
                setRoomName(roomInfoBean.room_name);
                initEvaluate(roomInfoBean.start_time);
                ZGLSmallClassCallManager.getInstance(getActivity()).setRoomNum(mRoomNum);
                break;
            }
            case 54:
                // Ignored while a full-screen error cover is up; otherwise the evaluation state is
                // asked again before any dialog opens.
                if (mCoverView.isFullErrorNow()) return;
                if (ZGLConstants.sEvaluatedDone) {
                    Toast.makeText(getActivity(), "已评价", Toast.LENGTH_SHORT).show();
                } else {
                    ZGLRetrofitManager.getInstance(getActivity()).getEvaluateOrNot()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ZGLProgressSubscriber<ZGLEvaluateOrNot>(getActivity()) {
                                @Override
                                public void onResponse(ZGLEvaluateOrNot bean) {
                                    if (bean == null) return;
                                    ZGLConstants.sEvaluatedDone = bean.isDone();
                                    ZGLConstants.sEvaluatedPop = bean.isPop();
                                    if (bean.isDone()) {
                                        setEvaluateEnabled(false);
                                    } else {
                                        showEvaluateDialogImpl();
                                    }
                                }

                                @Override
                                public boolean onError(int code, String message) {
                                    return true;
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                }
                            });

                }
                break;
            case 61:
                try {
                    // The payload must have fid, wndindex and streamid. A missing key throws a
                    // JSONException, and the catch below drops the whole event.
                    JSONObject jsonObject = new JSONObject(data);
                    String destUserID = jsonObject.getString("fid");//用户ID
                    int winIndex = jsonObject.getInt("wndindex");//窗口ID
                    String streamId = jsonObject.getString("streamid");
                    if (getActivity() != null) {
                        ZGLSmallClassCallManager.getInstance(getActivity()).stopPull(destUserID, streamId);
                    }
                    // The bean posted as code 67, and used to remove from mOnStageList, carries
                    // position −1. The removal therefore depends on how the bean's equality treats
                    // the position.
                    ZGLScLeadlessStageInfoBean bean = new ZGLScLeadlessStageInfoBean(destUserID, -1);
                    EventBusUtils.post(new Result<>(67, ZGLParseUtils.parseToJson(bean)));
                    mOnStageList.remove(bean);
                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                        // Normal mode: a window-0 stream named "window" clears the PPT view and
                        // one named "camera" clears the teacher view. Any other window index
                        // removes a student tile.
                        if (winIndex == 0) {
                            if (!CollectionUtils.isEmpty(streamId)) {
                                if (streamId.equalsIgnoreCase("window")) {
                                    mModeNormalView.mPptView.getCallView().removeSurfaceViewRender();
                                    mModeNormalView.mPptView.getCallView().setSurfaceViewNull();
                                    mModeNormalView.mPptView.showBottomInfo(false);
                                    mModeNormalView.mPptView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                    mModeNormalView.mPptView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 2);
                                } else if (streamId.equalsIgnoreCase("camera")) {
                                    mModeNormalView.mTeacherView.getCallView().removeSurfaceViewRender();
                                    mModeNormalView.mTeacherView.getCallView().setSurfaceViewNull();
                                    mModeNormalView.mTeacherView.showBottomInfo(false);
                                    mModeNormalView.mTeacherView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                    mModeNormalView.mTeacherView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 1);
                                }
                            }

                            // Leaves full screen after a window-0 stream ends, since the full view
                            // may be the one that just lost its video.
                            toSmall();
                        } else {
                            mModeNormalView.mStuView.removeItem(new ZGLSCCallBean(destUserID));
                            if (ZGLUtils.isSelfWrapper(getActivity(), destUserID)) {
                                mModeNormalView.mActionView.setStageState(2);
                                if (mWeakHandler != null) {
                                    mWeakHandler.removeMessages(2);
                                }
                            }
                            if (mModeNormalView.mStuView.getCount() <= 0) {
                                showStuView(false);
                            }
                        }

                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                        // Lead: the window view is reset only while the map still pins this uid to
                        // the same index. An unpublish for an index the uid no longer holds leaves
                        // the current window view alone.
                        if (mScCallViewMap.containsKey(destUserID) && winIndex == mScCallViewMap.get(destUserID)) {
                            ZGLScModeLeadCallView leadCallView = getLeadCallViewByPosition(winIndex);
                            if (leadCallView != null) {
                                leadCallView.getCallView().removeSurfaceViewRender();
                                leadCallView.getCallView().setSurfaceViewNull();
                                leadCallView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                leadCallView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 3);
                                // For window 5, the bottom info stays visible when the name
                                // already carries the offline tag, so the offline label remains
                                // readable.
                                if (winIndex == 5) {
                                    String nameStr = leadCallView.mTvName.getText().toString().trim();
                                    if (!CollectionUtils.isEmpty(nameStr) && nameStr.contains("(离线)")) {
                                        leadCallView.showBottomInfo(true);
                                    } else {
                                        leadCallView.showBottomInfo(false);
                                    }
                                } else {
                                    leadCallView.showBottomInfo(false);
                                }

                                if (ZGLUtils.isSelfWrapper(getActivity(), destUserID)) {
                                    if (mCurMode == ZGLEnumScMode.LEAD) {
                                        mModeLeadView.mActionView.setStageState(2);
                                        if (mCurState != ZGLEnumScStuState.Waiting) {
                                            //只有不是 在等待状态下，可以上麦
                                            mModeLeadView.mActionView.setActionStageEnabled(true);
                                        }
                                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                        mModeLeadlessView.mActionView.setStageState(2);
                                    }
                                    if (mWeakHandler != null) {
                                        mWeakHandler.removeMessages(2);
                                    }
                                    // A re-stage queued by code 82 starts here, after the old
                                    // window has been released and the timeout removed.
                                    if (mIsToStageOn) {
                                        mIsToStageOn = false;
                                        actionStageOn();
                                    }
                                }
                            }
                        }
                        // The uid's entry is removed whether or not the index matched.
                        mScCallViewMap.remove(destUserID);
                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                        if (mScCallViewMap.containsKey(destUserID) && winIndex == mScCallViewMap.get(destUserID)) {
                            ZGLScModeLeadlessCallView leadlessCallView = getLeadlessCallViewByPosition(winIndex);
                            if (leadlessCallView != null) {
                                // An offline window keeps its cover and name. Any other state is
                                // reset to the numbered empty cover with the number hidden.
                                if (leadlessCallView.getCallView().getCoverView().mEnumCoverState != ZGLEnumCoverState.OFFLINE) {
                                    leadlessCallView.getCallView().removeSurfaceViewRender();
                                    leadlessCallView.getCallView().setSurfaceViewNull();
                                    leadlessCallView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                    leadlessCallView.getCallView().getCoverView().showScLeadlessStateCover(true, ZGLEnumCoverState.NOSTREAM, String.valueOf(winIndex), 6);
                                    leadlessCallView.hideNum();
                                    leadlessCallView.showBottomInfo(false);
                                }


                                if (ZGLUtils.isSelfWrapper(getActivity(), destUserID)) {
                                    mModeLeadlessView.mActionView.setStageState(2);
                                    if (mWeakHandler != null) {
                                        mWeakHandler.removeMessages(2);
                                    }
                                    if (mIsToStageOn) {
                                        mIsToStageOn = false;
                                        actionStageOn();
                                    }
                                    if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                                        mMemberLeadFragment.doRefresh();
                                    }
                                }
                            }
                        }
                        mScCallViewMap.remove(destUserID);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 74:
                // Codes 74 and 75 borrow the group chat's input; codes 117 and 118 borrow the
                // private chat's.
                actionInput(1, 1);
                break;
            case 75:
                actionInput(2, 1);
                break;
            case 76: {
                ZGLSCEquipGetBean equipGetBean = ZGLParseUtils.parseObjectByGson(data, ZGLSCEquipGetBean.class);
                if (equipGetBean == null) return;
                try {
                    final ZGLSmallClassEquipPostBean equipStateBean = equipGetBean.equipment;
                    // For this student's own record, all three action views and the confirm
                    // dialog, if it was built, take the new mic and camera values, whatever the
                    // mode.
                    if (ZGLUtils.isSelfWrapper(getActivity(), equipStateBean.getClientid())) {
                        if (mModeNormalView.mActionView != null) {
                            mModeNormalView.mActionView.setAudioStateResAndState(equipStateBean.isMicrophoneEnabled());
                            mModeNormalView.mActionView.setCameraStateResAndState(equipStateBean.isCameraEnabled());
                        }
                        if (mModeLeadView.mActionView != null) {
                            mModeLeadView.mActionView.setAudioStateResAndState(equipStateBean.isMicrophoneEnabled());
                            mModeLeadView.mActionView.setCameraStateResAndState(equipStateBean.isCameraEnabled());

                        }
                        if (mModeLeadlessView.mActionView != null) {
                            mModeLeadlessView.mActionView.setAudioStateResAndState(equipStateBean.isMicrophoneEnabled());
                            mModeLeadlessView.mActionView.setCameraStateResAndState(equipStateBean.isCameraEnabled());

                        }
                        if (mSecondConfirmDialog != null) {
                            mSecondConfirmDialog.setAudioVideoEnabled(equipStateBean.isMicrophoneEnabled(), equipStateBean.isCameraEnabled());
                        }
                    }
                    //获取成员列表
                    if (CollectionUtils.isEmpty(mMemberList)) {
                        ZGLMemberHttpManager.getInstance().getTotalMembers(getActivity(), 1, new ZGLMemberHttpManager.OnMemberHttpListener() {
                            @Override
                            public void onSuc(List<ZGLSmallClassMemberBean> list) {
                                // The fetched list replaces the member list here, as in case 123.
                                mMemberList = list;
                                exeEquipState(equipStateBean);
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public boolean onError() {
                                return true;
                            }
                        });
                    } else {
                        exeEquipState(equipStateBean);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 77:
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // One logout dialog per fragment. Its button leaves through the Activity's
                    // back action only while the Activity is alive.
                    if (mForceLogoutDialog == null) {
                        mForceLogoutDialog = AlertDialogUtils.showDialog(getActivity(), "提示", "账号已在别处登录，请退出重新操作", "知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }
                                ((ZGLLiveActivity) getActivity()).onBackAction();
                            }
                        });
                    } else {
                        mForceLogoutDialog.show();
                    }
                }
                break;
            case 78:
                //清场
                if (mModeNormalView.mStuView != null) {
                    mModeNormalView.mStuView.clear();
                }
                if (mModeNormalView.mActionView != null) {
                    mModeNormalView.mActionView.setStageState(2);
                }
                if (mWeakHandler != null) {
                    mWeakHandler.removeMessages(2);
                }
                // Room reset. The normal strip and stage button are cleared, the timeout is
                // dropped, and the window map and stage list are emptied. Then the mode is fetched
                // again, which re-inits and rejoins the call.
                mScCallViewMap.clear();
                mOnStageList.clear();
                getScModeAndThen();
                break;
            case 79:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String destUserID = jsonObject.getString("fid");//用户ID
                    int winIndex = jsonObject.getInt("wndindex");//窗口ID
                    // streamid must be present for the event to be accepted, but its value is not
                    // used.
                    jsonObject.getString("streamid");
                    ZGLLogUtils.eas(TAG, "接收到pub: " + destUserID + ", " + winIndex);
                    if (ZGLUtils.isSelfWrapper(getActivity(), destUserID)) {
                        // A publish for this student opens the audio and video confirm dialog in
                        // every mode, before the mode check below.
                        showSecondConfirmDialog();
                    }
                    // Normal mode keeps no window map, so nothing else happens there.
                    if (mCurMode != ZGLEnumScMode.LEAD && mCurMode != ZGLEnumScMode.LEADLESS) {
                        break;
                    }
                    mCoverView.showLoading(false);
                    mCoverView.setVisibility(View.GONE);
                    try {
                        HashMap<String, Integer> scCallViewMap = new HashMap<>();
                        if (!CollectionUtils.isEmpty(mScCallViewMap)) {
                            // 同一窗口只保留最新的用户
                            Iterator<String> it = mScCallViewMap.keySet().iterator();
                            while (it.hasNext()) {
                                String next = it.next();
                                // Any uid already on this window index is dropped before the new
                                // one is stored, so each window holds one uid. Example: the map
                                // {a:2, b:3} and a publish of c on window 2 give {b:3, c:2}.
                                if (mScCallViewMap.get(next) == winIndex) {
                                    it.remove();
                                }
                            }
                        }
                    } catch (Exception e) {
                        ZGLLogUtils.eas(TAG, "ValidateUtils.isEmpty(mScCallViewMap)  " + e.toString());
                    }
                    mScCallViewMap.put(destUserID, winIndex);
                    if (ZGLUtils.isSelfWrapper(getActivity(), destUserID)) {
                        ZGLLogUtils.eas(TAG, "收到Pub后检测到是自己  " + winIndex);
                        if (!CollectionUtils.isEmpty(mEquipBeanList)) {
                            if (mCurMode == ZGLEnumScMode.LEAD) {
                                // On this student's own publish, the call's audio follows the
                                // current action view, but only when device records exist.
                                ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeLeadView.mActionView.isAudioEnabled());
                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeLeadlessView.mActionView.isAudioEnabled());
                            }
                        }
                        if (mLocalView != null) {
                            if (mCurMode == ZGLEnumScMode.LEAD) {
                                ZGLScModeLeadCallView leadCallView = getLeadCallViewByPosition(winIndex);
                                if (leadCallView != null) {
                                    localStageOn(mLocalView);
                                }
                                // A publish on window 5 makes this student Doing and locks the
                                // stage button. Any other window makes the student Vice. Both
                                // happen only once the local renderer is known.
                                if (winIndex == 5) {
                                    setStuState(ZGLEnumScStuState.Doing);
                                    mModeLeadView.mActionView.mTvActionStage.setEnabled(false);
                                } else {
                                    setStuState(ZGLEnumScStuState.Vice);
                                }
                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {//自己在无干扰模式上麦了
                                ZGLScModeLeadlessCallView leadlessCallView = getLeadlessCallViewByPosition(winIndex);
                                if (leadlessCallView != null) {
                                    localStageOn(mLocalView);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 80:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // room_mode is converted through ZGLEnumScMode.getMode. switchMode ignores a
                    // mode equal to the current one, but still clears the window map and stage
                    // list first.
                    ZGLEnumScMode mode = ZGLEnumScMode.getMode(jsonObject.getInt("room_mode"));
                    switchMode(mode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 81:
            case 87: {
                // The count-down reaches whichever of the two stage layouts is current; normal
                // mode drops it.
                ZGLScCountDownBean countDownBean = ZGLParseUtils.parseObjectByGson(data, ZGLScCountDownBean.class);
                if (countDownBean == null) {
                    return;
                }
                if (mCurMode == ZGLEnumScMode.LEAD) {
                    mModeLeadView.setCountDown(countDownBean);
                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    mModeLeadlessView.setCountDown(countDownBean);
                }
                break;
            }
            case 82:
                // The waiting list is refreshed first; then the examinee list decides this
                // student's state.
                getScWaitingList();
                try {
                    String examinee = new JSONObject(data).getString("examinee");
                    List<ZGLSmallClassMemberBean> list = new Gson().fromJson(examinee, new TypeToken<List<ZGLSmallClassMemberBean>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(list)) {
                        if (mCurMode == ZGLEnumScMode.LEAD) {
                            if (list.contains(new ZGLSmallClassMemberBean(ZGLUtils.getSelfId(getActivity()), "ZgLiveStudent"))) {
                                // Lead, when this student is chosen: Waiting or Listening students
                                // go on stage directly as Doing. A Vice student leaves first, and
                                // the re-stage is queued until the unpublish if a window is still
                                // held.
                                if (mCurState == ZGLEnumScStuState.Waiting || mCurState == ZGLEnumScStuState.Listening) {
                                    CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_doing);
                                    setStuState(ZGLEnumScStuState.Doing);
                                    actionStageOn();
                                } else if (mCurState == ZGLEnumScStuState.Vice) {
                                    CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_doing);
                                    setStuState(ZGLEnumScStuState.Doing);
                                    actionStageOff();
                                    if (mScCallViewMap.containsKey(ZGLUtils.getSelfIdWrapper(getActivity()))) {
                                        mIsToStageOn = true;
                                    } else {
                                        actionStageOn();
                                    }
                                }
                                if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                                    mMemberLeadFragment.doRefresh();
                                }
                            } else if (mCurState == ZGLEnumScStuState.Doing) {
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_listening);
                                setStuState(ZGLEnumScStuState.Listening);
                                actionStageOff();
                                if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                                    mMemberLeadFragment.doRefresh();
                                }
                            }
                        } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                            ZGLSmallClassMemberBean selfBean = new ZGLSmallClassMemberBean(ZGLUtils.getSelfId(getActivity()), "ZgLiveStudent");
                            if (list.contains(selfBean)) {
                                // Leadless, when this student is chosen. Holding a window, a
                                // different w_id means leave and re-stage through mIsToStageOn,
                                // while the same window changes nothing. Holding none, the student
                                // goes on stage. Example: holding 4 with the list saying 7, the
                                // student leaves, the flag is set, and the re-stage follows the
                                // unpublish of 4.
                                if (mScCallViewMap.containsKey(selfBean.getUid())) {
                                    int curIndex = mScCallViewMap.get(selfBean.getUid());
                                    int wndId = -1;
                                    for (ZGLSmallClassMemberBean member : list) {
                                        if (ZGLUtils.isSelfWrapper(getActivity(), member.getUid())) {
                                            wndId = member.w_id;
                                            break;
                                        }
                                    }
                                    // 窗口变了，先下麦再上麦
                                    if (curIndex >= 0 && wndId >= 0 && curIndex != wndId) {
                                        CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_doing);
                                        setStuState(ZGLEnumScStuState.Doing);
                                        actionStageOff();
                                        mIsToStageOn = true;
                                    }
                                } else {
                                    CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_doing);
                                    setStuState(ZGLEnumScStuState.Doing);
                                    actionStageOn();
                                }
                                if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                                    mMemberLeadFragment.doRefresh();
                                }
                            } else if (mCurState == ZGLEnumScStuState.Doing) {
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_listening);
                                setStuState(ZGLEnumScStuState.Listening);
                                actionStageOff();
                                if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                                    mMemberLeadFragment.doRefresh();
                                }
                            }
                            // Every leadless window whose number is missing from the list is reset
                            // to the numbered empty cover. Example: w_ids [2, 5] reset windows 1,
                            // 3, 4 and 6 to 12.
                            List<Integer> wndIds = new ArrayList<>();
                            for (ZGLSmallClassMemberBean member : list) {
                                wndIds.add(member.w_id);
                            }
                            for (int i = 1; i <= 12; i++) {
                                if (!wndIds.contains(i)) {
                                    ZGLScModeLeadlessCallView leadlessCallView = getLeadlessCallViewByPosition(i);
                                    if (leadlessCallView != null) {
                                        leadlessCallView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                        leadlessCallView.getCallView().getCoverView().showScLeadlessStateCover(true, ZGLEnumCoverState.NOSTREAM, String.valueOf(i), 6);
                                        leadlessCallView.showBottomInfo(false);
                                        leadlessCallView.hideNum();
                                    }
                                }
                            }
                        }
                    } else {
                        // With an empty list, a Doing student returns to Listening. Leadless also
                        // resets all twelve windows.
                        if (mCurMode == ZGLEnumScMode.LEAD) {
                            if (mCurState == ZGLEnumScStuState.Doing) {
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_listening);
                                setStuState(ZGLEnumScStuState.Listening);
                                actionStageOff();
                                if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                                    mMemberLeadFragment.doRefresh();
                                }
                            }
                        } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                            if (mCurState == ZGLEnumScStuState.Doing) {
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_listening);
                                setStuState(ZGLEnumScStuState.Listening);
                                actionStageOff();
                                if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                                    mMemberLeadFragment.doRefresh();
                                }
                            }
                            for (int i = 1; i <= 12; i++) {
                                ZGLScModeLeadlessCallView leadlessCallView = getLeadlessCallViewByPosition(i);
                                if (leadlessCallView != null) {
                                    leadlessCallView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                    leadlessCallView.getCallView().getCoverView().showScLeadlessStateCover(true, ZGLEnumCoverState.NOSTREAM, String.valueOf(i), 6);
                                    leadlessCallView.showBottomInfo(false);
                                    leadlessCallView.hideNum();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 83:
                getScWaitingList();
                // Only a Doing student is sent back to Listening and off the stage, so a repeated
                // event does nothing.
                if (mCurState == ZGLEnumScStuState.Doing) {
                    CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_listening);
                    setStuState(ZGLEnumScStuState.Listening);
                    actionStageOff();
                    if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                        mMemberLeadFragment.doRefresh();
                    }
                }
                break;
            case 84:
                getScWaitingList();
                try {
                    // If this student's uid is in the waiting list, a Doing or Vice student first
                    // leaves the stage, then the state becomes Waiting, with a toast only on
                    // change. Otherwise a student in Waiting returns to Listening.
                    String waiting = new JSONObject(data).getString("waiting");
                    List<ZGLSmallClassMemberBean> list = new Gson().fromJson(waiting, new TypeToken<List<ZGLSmallClassMemberBean>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(list)
                            && list.contains(new ZGLSmallClassMemberBean(ZGLUtils.getSelfId(getActivity()), "ZgLiveStudent"))) {
                        // actionStageOff resets the view 200 ms later, when mCurState already
                        // reads Waiting, so in lead mode the stage button stays disabled.
                        if (mCurState == ZGLEnumScStuState.Doing || mCurState == ZGLEnumScStuState.Vice) {
                            actionStageOff();
                        }
                        if (mCurState != ZGLEnumScStuState.Waiting) {
                            CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_waiting);
                            setStuState(ZGLEnumScStuState.Waiting);
                        }
                        if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                            mMemberLeadFragment.doRefresh();
                        }
                    } else if (mCurState == ZGLEnumScStuState.Waiting) {
                        CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_listening);
                        setStuState(ZGLEnumScStuState.Listening);
                        if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                            mMemberLeadFragment.doRefresh();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 85:
                getScWaitingList();
                // Only a student in Waiting changes here, to Listening; any other state is left as
                // it is.
                if (mCurState == ZGLEnumScStuState.Waiting) {
                    CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_listening);
                    setStuState(ZGLEnumScStuState.Listening);
                    if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                        mMemberLeadFragment.doRefresh();
                    }
                }
                break;
            case 86: {
                ZGLMqttSCStageOnBean stageOnBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCStageOnBean.class);
                if (stageOnBean != null) {
                    // A stage-on command for this student goes straight to actionStageOnImpl and
                    // skips the permission checks in actionStageOn.
                    if (stageOnBean.isSelf(getActivity())) {
                        actionStageOnImpl();
                        if (mCurMode == ZGLEnumScMode.LEAD) {
                            // The toast reads the state as it was, and mCurState is not changed
                            // here; code 79 sets it once the window is known.
                            if (mCurState == ZGLEnumScStuState.Listening || mCurState == ZGLEnumScStuState.Waiting) {
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_vice);
                            }
                        }
                    }
                }
                break;
            }
            case 108:
                // Ignored while the private chat is open. Otherwise it opens the group chat and
                // hides the float chat without syncing the menu buttons.
                if (mChatFragment2 != null && mChatFragment2.isVisible()) {
                    return;
                }
                showRightFragment(1);
                showFloatChat(false, false, false);
                break;
            case 135:
                showBarMoreView();
                break;
            case 63:
                // The next onResume skips restoring audio and video, and onStop no longer turns
                // video off until that resume clears the flag.
                mIsPlayerPausedInvalid = true;
                break;
            case 64: {
                final ZGLSmallClassMemberBean memberBean = ZGLParseUtils.parseObjectByGson(data, ZGLSmallClassMemberBean.class);
                if (memberBean != null) {
                    // The new member is appended, and the waiting list is rebuilt from the larger
                    // list. An open lead member panel is refreshed with it.
                    mMemberList.add(memberBean);
                    getScWaitingList();
                    if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                        mMemberLeadFragment.doRefresh(mMemberList);
                    }
                }
                break;
            }
            case 65: {
                final ZGLSmallClassMemberBean leftBean = ZGLParseUtils.parseObjectByGson(data, ZGLSmallClassMemberBean.class);
                if (leftBean != null) {
                    // Removal relies on the member bean's equality. In lead mode only window 5 is
                    // cleared when its member leaves; other lead windows wait for the unpublish
                    // event.
                    mMemberList.remove(leftBean);
                    if (mCurMode == ZGLEnumScMode.LEAD) {
                        getScWaitingList();
                        if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                            mMemberLeadFragment.doRefresh(mMemberList);
                        }
                        //刷新视频
                        if (mScCallViewMap.containsKey(leftBean.getUid())) {
                            int wndIndex = mScCallViewMap.get(leftBean.getUid());
                            if (wndIndex == 5) {
                                ZGLScModeLeadCallView leadCallView = getLeadCallViewByPosition(wndIndex);
                                if (leadCallView != null) {
                                    leadCallView.getCallView().removeSurfaceViewRender();
                                    leadCallView.getCallView().setSurfaceViewNull();
                                    leadCallView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                    leadCallView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 3);
                                    leadCallView.setNameOffline("");
                                }
                            }
                        }
                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                        getScWaitingList();
                        if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                            mMemberLeadFragment.doRefresh(mMemberList);
                        }
                        //刷新视频
                        if (mScCallViewMap.containsKey(leftBean.getUid())) {
                            int wndIndex = mScCallViewMap.get(leftBean.getUid());
                            // Leadless clears the window of the member who left, whatever its
                            // number, and marks it offline.
                            if (wndIndex >= 0) {
                                ZGLScModeLeadlessCallView leadlessCallView = getLeadlessCallViewByPosition(wndIndex);
                                if (leadlessCallView != null) {
                                    leadlessCallView.getCallView().removeSurfaceViewRender();
                                    leadlessCallView.getCallView().setSurfaceViewNull();
                                    leadlessCallView.setNameOffline();
                                }
                            }

                        }
                    }


                }
                break;
            }
            case 68: {
                // A stage invitation for this student. Normal and leadless start the chain at
                // once. Lead waits one second, then toasts, sets Vice and starts the chain.
                if (mCoverView.isFullErrorNow()) return;
                if (mCurMode == ZGLEnumScMode.NORMAL) {
                    ZGLMqttSCStageOnBean stageOnBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCStageOnBean.class);
                    if (stageOnBean != null && stageOnBean.isSelf(getActivity())) {
                        actionStageOn();
                    }
                } else if (mCurMode == ZGLEnumScMode.LEAD) {
                    ZGLMqttSCStageOnBean stageOnBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCStageOnBean.class);
                    if (stageOnBean != null && stageOnBean.isSelf(getActivity())) {
                        mWeakHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_vice);
                                setStuState(ZGLEnumScStuState.Vice);
                                actionStageOn();
                            }
                        }, 1000);
                        if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                            mMemberLeadFragment.doRefresh();
                        }
                    }
                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    ZGLMqttSCStageOnBean stageOnBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCStageOnBean.class);
                    if (stageOnBean != null && stageOnBean.isSelf(getActivity())) {
                        actionStageOn();
                        if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                            mMemberLeadFragment.doRefresh();
                        }
                    }
                }
                break;
            }
            case 69:
                // Class-over dialog. Its button calls the Activity's onBackPressed, not the
                // onBackAction used elsewhere in this file.
                AlertDialogUtils.showDialog(getActivity(), "",
                        "课程已结束\n点击\"知道了\"退出直播间",
                        "知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    ((ZGLLiveActivity) getActivity()).onBackPressed();
                                }
                            }
                        });
                break;
            case 70:
                CommonUtils.showToast(getActivity(), "老师已离开教室");
                break;
            case 71: {
                // Normal: leaving the stage is applied locally at once, with the tile removed and
                // the timeout dropped. Lead and leadless go through actionStageOff.
                if (mCurMode == ZGLEnumScMode.NORMAL) {//老师点击把学生请下讲台
                    ZGLMqttSCStageOnBean stageOnBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCStageOnBean.class);
                    if (stageOnBean != null && stageOnBean.isSelf(getActivity())) {
                        mModeNormalView.mActionView.setStageState(2);
                        ZGLSmallClassCallManager.getInstance(getActivity()).smallClassOff();
                        if (mWeakHandler != null) {
                            mWeakHandler.removeMessages(2);
                        }
                        mModeNormalView.mStuView.removeItem(new ZGLSCCallBean(stageOnBean.getDestUserID()));
                        if (mModeNormalView.mStuView.getCount() <= 0) {
                            showStuView(false);
                        }
                        CommonUtils.showToast(getActivity(), "老师已把你请下台");
                    }
                } else if (mCurMode == ZGLEnumScMode.LEAD) {
                    ZGLMqttSCStageOnBean stageOnBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCStageOnBean.class);
                    if (stageOnBean != null && stageOnBean.isSelf(getActivity())) {
                        CommonUtils.showToast(getActivity(), getString(R.string.zgl_sc_state_desc_listening));
                        actionStageOff();
                    }
                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    ZGLMqttSCStageOnBean stageOnBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCStageOnBean.class);
                    if (stageOnBean != null && stageOnBean.isSelf(getActivity())) {
                        actionStageOff();
                    }
                }

                break;
            }
            case 72: {
                // A device command from the teacher for this student. Audio on requests
                // RECORD_AUDIO; audio off applies directly. Camera on first asks for consent;
                // camera off applies directly. Refusing consent also sends a refusal message to
                // the sender over MQTT.
                if (mCoverView.isFullErrorNow()) return;
                final ZGLMqttSCSetEquipBean equipBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCSetEquipBean.class);
                if (equipBean != null && equipBean.isSelf(getActivity())) {
                    if (equipBean.isAudio()) {
                        if (equipBean.isToEnable()) {
                            PermissionManager.createPermissionOperator("android.permission.RECORD_AUDIO").request(getActivity(), new PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                                        mModeNormalView.mActionView.setAudioState(true);
                                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                        mModeLeadView.mActionView.setAudioState(true);
                                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                        mModeLeadlessView.mActionView.setAudioState(true);
                                    }
                                }

                                @Override
                                public void onDenied() {
                                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                                        mModeNormalView.mActionView.setAudioState(false);
                                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                        mModeLeadView.mActionView.setAudioState(false);
                                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                        mModeLeadlessView.mActionView.setAudioState(false);
                                    }
                                }
                            });
                        } else {
                            if (mCurMode == ZGLEnumScMode.NORMAL) {
                                mModeNormalView.mActionView.setAudioState(false);
                            } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                mModeLeadView.mActionView.setAudioState(false);
                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                mModeLeadlessView.mActionView.setAudioState(false);
                            }
                        }

                    } else {//摄像头
                        if (equipBean.isToEnable()) {
                            AlertDialogUtils.showDialog(getActivity(), "", "老师邀请你打开摄像头，\n是否同意？", "同意", "拒绝", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            PermissionManager.createPermissionOperator("android.permission.CAMERA").request(getActivity(), new PermissionCallback() {
                                                @Override
                                                public void onGranted() {
                                                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                                                        mModeNormalView.mActionView.setCameraState(true);
                                                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                                        mModeLeadView.mActionView.setCameraState(true);
                                                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                                        mModeLeadlessView.mActionView.setCameraState(true);
                                                    }
                                                }

                                                @Override
                                                public void onDenied() {
                                                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                                                        mModeNormalView.mActionView.setCameraState(false);
                                                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                                        mModeLeadView.mActionView.setCameraState(false);
                                                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                                        mModeLeadlessView.mActionView.setCameraState(false);
                                                    }
                                                }
                                            });
                                        }
                                    },

                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (mCurMode == ZGLEnumScMode.NORMAL) {
                                                mModeNormalView.mActionView.setCameraState(false);
                                            } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                                mModeLeadView.mActionView.setCameraState(false);
                                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                                mModeLeadlessView.mActionView.setCameraState(false);
                                            }
                                            //回传老师侧拒绝
                                            ZGLMqttManager.getInstance(getActivity()).setTeacherId(equipBean.srcUserID);
                                            ZGLMqttManager.getInstance(getActivity()).send(2, ZGLMqttManager.getInstance(getActivity()).getSmallClassRefuseMsg(equipBean.srcUserID));
                                        }
                                    },
                                    false);

                        } else {
                            if (mCurMode == ZGLEnumScMode.NORMAL) {
                                mModeNormalView.mActionView.setCameraState(false);
                            } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                mModeLeadView.mActionView.setCameraState(false);
                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                mModeLeadlessView.mActionView.setCameraState(false);
                            }
                        }
                    }
                }
                break;
            }
            case 100:
                // The payload must be a Boolean, and the float chat is forced to that state.
                showFloatChat(((Boolean) result.getData()).booleanValue(), true);
                break;
            case 101:
                // Codes 101 to 103 and 114 to 116 hide the covers and then open a panel: 1 chat, 2
                // members, 3 files, 5 private chat with the given teacher, the gift view, and 4
                // the private-chat list.
                hideCover();
                showRightFragment(1);
                showFloatChat(false, false, false);
                break;
            case 102:
                hideCover();
                showRightFragment(2);
                break;
            case 103:
                hideCover();
                showRightFragment(3);
                break;
            case 114: {
                // The payload is cast to the teacher bean that the private chat panel shows.
                ZGLTeacherListBean bean = (ZGLTeacherListBean) result.getData();
                hideCover();
                showRightFragment(5, bean);
                break;
            }
            case 115:
                hideCover();
                showGiftView();
                break;
            case 116:
                hideCover();
                showRightFragment(4);
                showFloatChat(false, false, false);
                break;
            case 117:
                actionInput(1, 2);
                break;
            case 118:
                actionInput(2, 2);
                break;
            case 119:
                // A new private message lights the dot only while the private-chat list fragment
                // has never been created.
                if (mPmFragment == null) {
                    mModeNormalView.mSCInputView.mUnreadSpot.setVisibility(View.VISIBLE);
                    mModeLeadView.mSCInputView.mUnreadSpot.setVisibility(View.VISIBLE);
                    mModeLeadlessView.mSCInputView.mUnreadSpot.setVisibility(View.VISIBLE);
                }
                break;
            case 120:
                showPmUnread();
                break;
            default:
                break;
        }

    }

    /**
     * Unless code 63 set the skip flag, this restores: the call audio re-init after 2 s,
     * immersion, unmute, the home-button hook on the call manager, and the mic and camera of the
     * current mode's action view.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mIsPlayerPausedInvalid) {
            mIsPlayerPausedInvalid = false;
        } else {
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ZGLCallAudioManager.getInstance().init(getActivity(), true);
                }
            }, 2000);

            ZGLUtils.immerse(getActivity());
            ZGLSmallClassCallManager.getInstance(getActivity()).mute(false);//解除静音
            ZGLSmallClassCallManager.getInstance(getActivity()).actionWithHomeBtnClick(true);
            if (mCurMode == ZGLEnumScMode.NORMAL) {//模式1
                if (mModeNormalView.mActionView != null) {
                    ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeNormalView.mActionView.isAudioEnabled());//恢复麦克风
                    ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(mModeNormalView.mActionView.isCameraEnabled());//恢复摄像头
                }
            } else if (mCurMode == ZGLEnumScMode.LEAD) {//模式2
                if (mModeLeadView.mActionView != null) {
                    ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeLeadView.mActionView.isAudioEnabled());//恢复麦克风
                    ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(mModeLeadView.mActionView.isCameraEnabled());//恢复摄像头
                }
            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {//模式3
                if (mModeLeadlessView.mActionView != null) {
                    ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeLeadlessView.mActionView.isAudioEnabled());//恢复麦克风
                    ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(mModeLeadlessView.mActionView.isCameraEnabled());//恢复摄像头
                }
            }
        }

    }

    /**
     * Turns the local video off on stop unless the skip flag is set. onResume turns it back on
     * from the action view.
     */
    @Override
    public void onStop() {
        super.onStop();
        ZGLLogUtils.eas(TAG, "退到后台");
        if (!mIsPlayerPausedInvalid) {
            ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(false);
        }
    }

    /**
     * 后台switch call view,进来重新default各个界面
     */
    public void reInitCall(boolean isJoin) {
        // Resets every window of the current mode to its empty cover and the stage button to state
        // 2, then re-inits the call manager. isJoin decides whether the manager also joins; every
        // caller in this file passes true.
        ZGLLogUtils.eas(TAG, "reInitCall ------------------------------");
        if (mCurMode == ZGLEnumScMode.NORMAL) {
            mModeNormalView.mTeacherView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 1);
            mModeNormalView.mPptView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 2);
            mModeNormalView.mActionView.setStageState(2);

            // Normal mode also empties the student strip and hides it, which brings the spacers
            // back.
            mModeNormalView.mStuView.clear();//清空学生数据
            showStuView(false);//隐藏学生布局

        } else if (mCurMode == ZGLEnumScMode.LEAD) {//模式2
            // Lead windows 0 to 4 get cover style 3 and window 5 gets style 4. Each window also
            // loses its bottom info.
            for (int i = 0; i <= 5; i++) {
                ZGLScModeLeadCallView item = getLeadCallViewByPosition(i);
                if (item != null) {

                    item.getCallView().getCoverView().setVisibility(View.VISIBLE);
                    item.showBottomInfo(false);
                    if (i <= 4) {

                        item.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 3);
                    } else if (i == 5) {

                        item.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 4);
                    }

                }
            }

            mModeLeadView.mActionView.setStageState(2);

        } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
            // Leadless windows 1 to 12 get the numbered empty cover and lose their bottom info and
            // number.
            for (int i = 1; i <= 12; i++) {
                ZGLScModeLeadlessCallView item = getLeadlessCallViewByPosition(i);
                if (item != null) {

                    item.getCallView().getCoverView().setVisibility(View.VISIBLE);
                    item.getCallView().getCoverView().showScLeadlessStateCover(true, ZGLEnumCoverState.NOSTREAM, String.valueOf(i), 6);
                    item.showBottomInfo(false);
                    item.hideNum();
                }
            }
            mModeLeadlessView.mActionView.setStageState(2);
        }
        ZGLSmallClassCallManager.getInstance(getActivity()).init();
        // 根据join参数 决定是否加入call
        if (isJoin)
            ZGLSmallClassCallManager.getInstance(getActivity()).smallClassJoin();

    }

    //设置是否可评价
    public void setEvaluateEnabled(boolean enabled) {
        // Both title bars, the normal one and the full-screen cover's, get the same label and
        // colour.
        if (!isAdded()) {//Fragment 被 杀死后 再重新恢复 ，此时状态已被Activity 缓存好，本Fragment不会再延用此变量
            return;
        }
        if (enabled) {//可评价
            mTitleView.setRightText("评价");
            mTitleView.setRightTextColor(getResources().getColor(android.R.color.white));
            mCoverView.getTitleView().setRightText("评价");
            mCoverView.getTitleView().setRightTextColor(this.getResources().getColor(android.R.color.white));
        } else {
            mTitleView.setRightText("已评价");
            mTitleView.setRightTextColor(getResources().getColor(R.color.color_99999a));
            mCoverView.getTitleView().setRightText("已评价");
            mCoverView.getTitleView().setRightTextColor(this.getResources().getColor(R.color.color_99999a));
        }
    }

    /**
     * Writes the room name to the normal title and to the full-screen cover's title.
     */
    public void setRoomName(String roomName) {
        mTvRoomName.setText(roomName);
        mCoverView.setTitleViewName(roomName);//全屏封面 标题设置

    }


    /**
     * 展开更多
     */
    public void showBarMoreView() {
        // Becomes visible when the animation starts, then slides in to 0 over 300 ms, the reverse
        // of hideBarMoreView.
        mContainerBarMore.animate().translationX(0).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mContainerBarMore.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * 展开激励
     */
    public void showGiftView() {
        // The same slide-in as showBarMoreView, for the gift container.
        mContainerGift.animate().translationX(0).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mContainerGift.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * Showing slides the title in and re-arms the 5-second hide, removing any earlier timer so
     * only one is pending. Hiding slides the title up by the title view's height.
     */
    public void showTitleCover(boolean show) {
        if (show) {
            mWeakHandler.removeMessages(0);
            mWeakHandler.sendEmptyMessageDelayed(0, 5000);
            mContainerTitle.animate().translationY(0).setDuration(300).start();
        } else {
            mContainerTitle.animate().translationY(-mTitleView.getHeight()).setDuration(300).start();
        }
    }

    /**
     * 启动PicLive计时
     */
    public void startPicLive() {
        // One timer is kept and restarted on each enable.
        if (mPicLiveTimer == null) {
            mPicLiveTimer = new ZGLPicLiveTimer(getActivity());
        }
        mPicLiveTimer.startTimer();
    }

    /**
     * 切换模式展示
     *
     * @param mode 模式
     */
    public void switchMode(ZGLEnumScMode mode) {
        // The window map and stage list are cleared even when the requested mode equals the
        // current one.
        mScCallViewMap.clear();//清空call view映射关系
        mOnStageList.clear();//切换模式的时候 清空上麦数据
        // For each target mode: a loading cover with its text, end the call, choose the stream
        // type, reset and rejoin, restore audio and video, release the previous mode's renderers,
        // show the target layout, and drop the cover after 2 s. reInitCall runs while mCurMode
        // still holds the old mode, so it resets the old layout's windows.
        if (mCurMode != mode) {
            hideRightFragment();//隐藏右侧Fragment
            mCoverView.setVisibility(View.VISIBLE);
            if (mode == ZGLEnumScMode.NORMAL) {
                mCoverView.showLoading(true, getResources().getString(R.string.zgl_sc_switchmode_normal));
                mTitleBg.setVisibility(View.GONE);
                ZGLSmallClassCallManager.getInstance(getActivity()).callOver();
                ZGLSmallClassCallManager.getInstance(getActivity()).setStreamType("all");
                reInitCall(true);

                //恢复音视频状态
                ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mCurMode == ZGLEnumScMode.LEADLESS ? mModeLeadlessView.mActionView.isAudioEnabled() : mModeLeadView.mActionView.isAudioEnabled());//恢复麦克风
                ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(mCurMode == ZGLEnumScMode.LEADLESS ? mModeLeadlessView.mActionView.isCameraEnabled() : mModeLeadView.mActionView.isCameraEnabled());//恢复摄像头

                //释放所有视频流
                if (mCurMode == ZGLEnumScMode.LEAD) {
                    for (int i = 0; i <= 5; i++) {
                        ZGLScModeLeadCallView item = getLeadCallViewByPosition(i);
                        item.getCallView().removeSurfaceViewRender();
                        item.getCallView().setSurfaceViewNull();
                    }
                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    for (int i = 1; i <= 12; i++) {
                        ZGLScModeLeadlessCallView item = getLeadlessCallViewByPosition(i);
                        item.getCallView().removeSurfaceViewRender();
                        item.getCallView().setSurfaceViewNull();
                    }
                }

                mModeNormalView.setVisibility(View.VISIBLE);
                mModeLeadView.setVisibility(View.GONE);
                mModeLeadlessView.setVisibility(View.GONE);

                mWeakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCoverView.showLoading(false);
                        mCoverView.setVisibility(View.GONE);

                        ZGLUtils.immerse(getActivity());
                    }
                }, 2_000);

            } else if (mode == ZGLEnumScMode.LEAD) {
                mCoverView.showLoading(true, getResources().getString(R.string.zgl_sc_switchmode_lead));
                mTitleBg.setVisibility(View.VISIBLE);
                ZGLSmallClassCallManager.getInstance(getActivity()).callOver();
                ZGLSmallClassCallManager.getInstance(getActivity()).setStreamType("all");
                reInitCall(true);

                //恢复音视频状态
                ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeNormalView.mActionView.isAudioEnabled());//恢复麦克风
                ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(mModeNormalView.mActionView.isCameraEnabled());//恢复摄像头

                //释放所有视频流
                if (mCurMode == ZGLEnumScMode.NORMAL) {
                    mModeNormalView.mTeacherView.getCallView().removeSurfaceViewRender();
                    mModeNormalView.mPptView.getCallView().removeSurfaceViewRender();
                    mModeNormalView.mTeacherView.getCallView().setSurfaceViewNull();
                    mModeNormalView.mPptView.getCallView().setSurfaceViewNull();
                    showStuView(false);//隐藏学生布局
                    mModeNormalView.mStuView.clear();
                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    for (int i = 1; i <= 12; i++) {
                        ZGLScModeLeadlessCallView item = getLeadlessCallViewByPosition(i);
                        item.getCallView().removeSurfaceViewRender();
                        item.getCallView().setSurfaceViewNull();
                    }
                }
                mModeLeadView.setPPTState(false, null);
                // Fetches the mode from the server. Its reply sets mCurMode itself and runs
                // reInitCall for the new layout, independent of the assignment at the end of this
                // method.
                getScModeAndThen();//获取小班课信息并根据小班课信息展示列表

                mModeNormalView.setVisibility(View.GONE);
                mModeLeadView.setVisibility(View.VISIBLE);
                mModeLeadlessView.setVisibility(View.GONE);

                mWeakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCoverView.showLoading(false);
                        mCoverView.setVisibility(View.GONE);
                        ZGLUtils.immerse(getActivity());
                    }
                }, 2_000);
            } else if (mode == ZGLEnumScMode.LEADLESS) {
                mCoverView.showLoading(true, getResources().getString(R.string.zgl_sc_switchmode_leadless));
                mTitleBg.setVisibility(View.VISIBLE);
                ZGLSmallClassCallManager.getInstance(getActivity()).callOver();
                ZGLSmallClassCallManager.getInstance(getActivity()).setStreamType("a");
                reInitCall(true);

                //恢复音视频状态
                ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeNormalView.mActionView.isAudioEnabled());//恢复麦克风
                ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(mModeNormalView.mActionView.isCameraEnabled());//恢复摄像头

                //释放所有视频流
                if (mCurMode == ZGLEnumScMode.NORMAL) {
                    mModeNormalView.mTeacherView.getCallView().removeSurfaceViewRender();
                    mModeNormalView.mPptView.getCallView().removeSurfaceViewRender();
                    mModeNormalView.mTeacherView.getCallView().setSurfaceViewNull();
                    mModeNormalView.mPptView.getCallView().setSurfaceViewNull();
                    showStuView(false);//隐藏学生布局
                    mModeNormalView.mStuView.clear();
                } else if (mCurMode == ZGLEnumScMode.LEAD) {
                    for (int i = 0; i <= 5; i++) {
                        ZGLScModeLeadCallView item = getLeadCallViewByPosition(i);
                        item.getCallView().removeSurfaceViewRender();
                        item.getCallView().setSurfaceViewNull();

                    }
                }

                mModeLeadlessView.setPPTState(false, null);
                getScModeAndThen();//获取小班课信息并根据小班课信息展示列表

                mModeNormalView.setVisibility(View.GONE);
                mModeLeadView.setVisibility(View.GONE);
                mModeLeadlessView.setVisibility(View.VISIBLE);

                mWeakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCoverView.showLoading(false);
                        mCoverView.setVisibility(View.GONE);
                        ZGLUtils.immerse(getActivity());
                    }
                }, 2_000);

            }
        } else {
            // Same mode: nothing more than the clearing above.
            return;
        }
        // The mode is stored last, both locally and in the shared constant.
        mCurMode = mode;
        ZGLConstants.sCurMode = mode;

    }


    /**
     * 展示全屏
     *
     * @param fullType 全屏视图类型
     */
    public void toFull(int fullType) {
        // Moves the chosen normal-mode view into the full-screen cover. The full view's
        // SurfaceView gets setZOrderMediaOverlay(true) and the other gets false, and the renderers
        // of the views left behind are removed.
        mFullType = fullType;
        mCoverView.setVisibility(View.VISIBLE);
        if (mFullType == 1) {//全屏讲师
            mCoverView.showFullCover(mModeNormalView.mTeacherView);
            mModeNormalView.mTeacherView.resetState();//恢复icon状态
            mModeNormalView.mPptView.getCallView().removeSurfaceViewRender();//移除视频流,防止出现层级不对

            if (mModeNormalView.mPptView != null
                    && mModeNormalView.mPptView.getCallView() != null
                    && mModeNormalView.mPptView.getCallView().getAddedView() != null) {//PPT
                mModeNormalView.mPptView.getCallView().getAddedView().setZOrderMediaOverlay(false);//PPT设置成false后，他的img相当于正常显示，而teacher是图片，会在上面覆盖
            }

            if (mModeNormalView.mTeacherView != null
                    && mModeNormalView.mTeacherView.getCallView() != null
                    && mModeNormalView.mTeacherView.getCallView().getAddedView() != null) {//老师
                mModeNormalView.mTeacherView.getCallView().getAddedView().setZOrderMediaOverlay(true);
            }
        } else if (mFullType == 2) {//全屏学生
            //移除所有视图
            mModeNormalView.mPptView.getCallView().removeSurfaceViewRender();
            mModeNormalView.mTeacherView.getCallView().removeSurfaceViewRender();

            mCoverView.showFullCover(mModeNormalView.mStuView);
            mModeNormalView.mStuView.resetState();//恢复icon状态
        } else if (mFullType == 3) {//全屏ppt
            mModeNormalView.mTeacherView.getCallView().removeSurfaceViewRender();//移除视频流,防止出现层级不对
            mCoverView.showFullCover(mModeNormalView.mPptView);
            mModeNormalView.mPptView.resetState();//恢复icon状态

            if (mModeNormalView.mTeacherView != null
                    && mModeNormalView.mTeacherView.getCallView() != null
                    && mModeNormalView.mTeacherView.getCallView().getAddedView() != null) {//老师
                mModeNormalView.mTeacherView.getCallView().getAddedView().setZOrderMediaOverlay(false);
            }

            if (mModeNormalView.mPptView != null
                    && mModeNormalView.mPptView.getCallView() != null
                    && mModeNormalView.mPptView.getCallView().getAddedView() != null) {//PPT
                mModeNormalView.mPptView.getCallView().getAddedView().setZOrderMediaOverlay(true);
            }
        }
        showFullCover();
    }

    /**
     * 退出全屏
     *
     * @return 是否托管back事件
     */
    public boolean toSmall() {
        // Returns true only when a full view was up, so onBackPressed can stop there. The view
        // goes back to the container for mFullType, and the renderers that toFull removed are
        // added again.
        boolean handleBackEvent = false;
        //退出全屏
        if (mCoverView.isFullShowNow()) {
            handleBackEvent = true;
            mCoverView.setVisibility(View.GONE);

            final View callView = mCoverView.getIntentCallView();
            if (callView.getParent() != null)
                ((ViewGroup) callView.getParent()).removeView(callView);
            if (mFullType == 1) {
                mModeNormalView.mContainerTeacher.addView(callView);
                mModeNormalView.mTeacherView.resetState();//隐藏ivFull
                // toFull type 1 removed the PPT renderer, type 2 removed both, and type 3 removed
                // the teacher's. Each branch here re-adds exactly those.
                mModeNormalView.mPptView.getCallView().addSurfaceViewRender(mModeNormalView.mPptView.getCallView().getAddedView(), true);

            } else if (mFullType == 2) {
                mModeNormalView.mContainerStu.addView(callView);
                mModeNormalView.mStuView.resetState();//隐藏ivFull
                mModeNormalView.mPptView.getCallView().addSurfaceViewRender(mModeNormalView.mPptView.getCallView().getAddedView(), true);
                mModeNormalView.mTeacherView.getCallView().addSurfaceViewRender(mModeNormalView.mTeacherView.getCallView().getAddedView());

            } else if (mFullType == 3) {
                mModeNormalView.mContainerPpt.addView(callView);
                mModeNormalView.mPptView.resetState();//隐藏ivFull
                mModeNormalView.mTeacherView.getCallView().addSurfaceViewRender(mModeNormalView.mTeacherView.getCallView().getAddedView(), true);

            }

            if (mModeNormalView.mPptView != null
                    && mModeNormalView.mPptView.getCallView() != null
                    && mModeNormalView.mPptView.getCallView().getAddedView() != null) {
                // The PPT overlay goes back to true, the small-screen arrangement that
                // actionCallSucImpl also sets.
                mModeNormalView.mPptView.getCallView().getAddedView().setZOrderMediaOverlay(true);
            }

        }
        return handleBackEvent;
    }


    public void showRightCover(boolean isShow){
    }


    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_small_class;
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }


    /**
     * 显示悬浮的聊天
     *
     * @param isShow 是否显示
     * @param isForce    强制隐藏标识 false：允许自动隐藏 true：不允许自动隐藏
     */
    private void showFloatChat(boolean isShow, boolean isForce, boolean isEffectiveMenu) {//isEffectiveMenu 是否同步聊天栏状态
        // A request with the same visibility returns early, so isForce changes only when
        // visibility does. Example: after a forced hide, showFloatChat(false, false) keeps the
        // force flag true.
        if (mIsFloatChatShow == isShow) return;
        mIsFloatChatShow = isShow;
        mIsFloatChatGoneValid = isForce;
        mContainerFloatChat.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // isEffectiveMenu false, used when a chat panel opens, changes visibility without touching
        // the chat menu buttons.
        if (isEffectiveMenu) {
            if (mModeLeadView != null) {
                mModeLeadView.mSCInputView.setMenuChatShow(isShow);
            }
            if (mModeNormalView != null) {
                mModeNormalView.mSCInputView.setMenuChatShow(isShow);
            }
            if (mModeLeadlessView != null) {
                mModeLeadlessView.mSCInputView.setMenuChatShow(isShow);
            }
        }
    }

    /**
     * Picks, or creates on first use, the panel for the type, with an empty-area tap that closes
     * it. It then shows the panel if it is already added under a tag equal to the type, or adds it
     * into the root with that tag. The member panels receive the shared stage list on every open.
     */
    private void showRightFragment(final int type, ZGLTeacherListBean teacherBean) {

        if (type == 1) {//聊天
            if (mChatFragment == null) {
                mChatFragment = new ZGLSmallClassChatFragment();
                mChatFragment.setOnEmptyViewClickListener(new ZGLSmallClassChatFragment.OnEmptyViewClickListener() {
                    @Override
                    public void onEmptyClick() {
                        // An empty-area tap first closes the borrowed keyboard input. Only a tap
                        // while no input is borrowed closes the panel.
                        if (mInputView != null && mInputView.getParent() == mRoot) {
                            mInputView.hidePanelAndKeyboard();//隐藏键盘或表情栏或更多菜单
                            mChatFragment.onInvisible();
                        } else {
                            hideRightFragment();
                        }
                    }
                });
            }
            curFragment = mChatFragment;
            // The bottom input bars are hidden only for the group chat panel.
            showBottomInput(false);
        } else if (type == 2) {//成员
            if (mCurMode == ZGLEnumScMode.NORMAL) {
                if (mMemberFragment == null) {
                    mMemberFragment = new ZGLSmallClassMemberFragment();
                    mMemberFragment.setOnEmptyViewClickListener(new ZGLSmallClassChatFragment.OnEmptyViewClickListener() {
                        @Override
                        public void onEmptyClick() {
                            hideRightFragment();
                        }
                    });
                }
                mMemberFragment.addOnStageList(mOnStageList);
                curFragment = mMemberFragment;
            } else if (mCurMode == ZGLEnumScMode.LEAD) {
                if (mMemberLeadFragment == null) {
                    mMemberLeadFragment = new ZGLSmallClassMemberLeadFragment();
                    mMemberLeadFragment.setOnEmptyViewClickListener(new ZGLSmallClassChatFragment.OnEmptyViewClickListener() {
                        @Override
                        public void onEmptyClick() {
                            hideRightFragment();
                        }
                    });
                }
                mMemberLeadFragment.addOnStageList(mOnStageList);
                curFragment = mMemberLeadFragment;
            }else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    //使用成员列表展示边上用户列面
                    if (mMemberLeadFragment == null) {
                        mMemberLeadFragment = new ZGLSmallClassMemberLeadFragment();
                        mMemberLeadFragment.setOnEmptyViewClickListener(new ZGLSmallClassChatFragment.OnEmptyViewClickListener() {
                            @Override
                            public void onEmptyClick() {
                                hideRightFragment();
                            }
                        });
                    }
                mMemberLeadFragment.addOnStageList(mOnStageList);
                curFragment = mMemberLeadFragment;

                }
        } else if (type == 3) {//文件列表
            if (mCurMode == ZGLEnumScMode.NORMAL) {
                if (mFileFragment == null) {
                    mFileFragment = new ZGLSmallClassFileFragment();
                    mFileFragment.setOnEmptyViewClickListener(new ZGLSmallClassChatFragment.OnEmptyViewClickListener() {
                        @Override
                        public void onEmptyClick() {
                            hideRightFragment();
                        }
                    });
                }
                curFragment = mFileFragment;
            } else if (mCurMode == ZGLEnumScMode.LEAD || mCurMode == ZGLEnumScMode.LEADLESS) {
                if (mFileDataFragment == null) {
                    mFileDataFragment = ZGLSmallClassFileDataFragment.newInstance(3);
                    mFileDataFragment.setOnEmptyViewClickListener(new ZGLSmallClassChatFragment.OnEmptyViewClickListener() {
                        @Override
                        public void onEmptyClick() {
                            hideRightFragment();
                        }
                    });
                }
                curFragment = mFileDataFragment;
            }
        } else if (type == 4) {//私聊页面切换
            if (mPmFragment == null) {
                mPmFragment = new ZGLSmallClassPmFragment();
                mPmFragment.setSc();
                mPmFragment.setOnEmptyViewClickListener(new ZGLSmallClassPmFragment.OnEmptyViewClickListener() {
                    @Override
                    public void onEmptyClick() {
                        if (mInputView != null && mInputView.getParent() == mRoot) {
                            mInputView.hidePanelAndKeyboard();//隐藏键盘或表情栏或更多菜单
                        } else {
                            // The private-chat list hides itself directly rather than through
                            // hideRightFragment, so the bottom bars and the private-chat flags
                            // stay as they are.
                            getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out).hide(mPmFragment).commitAllowingStateLoss();
                            if (!mIsFloatChatGoneValid) {
                                showFloatChat(true, false);
                            }
                            showPmUnread();
                            if (getActivity()!=null){
                                ZGLUtils.immerse(getActivity());
                            }
                        }
                    }
                });
            }
            curFragment = mPmFragment;
        } else if (type == 5) {//添加私聊的聊天页面
            if (mChatFragment2 == null) {
                mChatFragment2 = new ZGLSmallClassChatPmFragment();
                mChatFragment2.setOnChatImplClickListener(new ZGLSmallClassChatPmFragment.OnChatImplClickListener() {
                    @Override
                    public void onBack() {
                        hideRightFragment();
                    }
                });
                mChatFragment2.setOnEmptyViewClickListener(new ZGLSmallClassChatPmFragment.OnEmptyViewClickListener() {
                    @Override
                    public void onEmptyClick() {
                        if (mInputView != null && mInputView.getParent() == mRoot) {
                            mInputView.hidePanelAndKeyboard();//隐藏键盘或表情栏或更多菜单
                            mChatFragment2.onInvisible();
                        } else {
                            hideRightFragment();
                        }
                    }
                });
            }
            // The teacher bean is set on every open. Its uuid becomes ZGLConstants.PM_VIEW_ID,
            // which hideRightFragment clears.
            mChatFragment2.setPmBean(teacherBean);
            curFragment = mChatFragment2;
            ZGLConstants.PM_VIEW_VISIBLE = true;
            if (teacherBean != null) {
                ZGLConstants.PM_VIEW_ID = teacherBean.uuid;
            }
        }
        if (curFragment != null) {
            // A panel is shown directly only when it reports isAdded and the tag lookup finds a
            // fragment under the type number. Otherwise pending transactions are flushed and it is
            // added with that tag.
            if (curFragment.isAdded() && getChildFragmentManager().findFragmentByTag(type + "") != null) {//已经添加过了直接显示
                getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out).show(curFragment).commitAllowingStateLoss();
            } else {//没有添加添加后显示
                getChildFragmentManager().executePendingTransactions();
                getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out).add(R.id.root_smallclass, curFragment, type + "").commitAllowingStateLoss();
            }
        }

        // Immersion is applied again 200 ms after the panel transaction, through mWeakHandler.
        mWeakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ZGLUtils.immerse(getActivity());
            }
        }, 200);
    }

    /**
     * The second link, run 200 ms after the microphone step. With CAMERA granted it goes to
     * actionStageOnImpl. Otherwise it asks, and a denial turns the camera button off and ends the
     * chain, so the stage is not entered without camera permission.
     */
    private void actionStageNext() {
        mWeakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (mCurMode == ZGLEnumScMode.NORMAL) {
                    if (PermissionManager.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
                        actionStageOnImpl();
                    } else {
                        PermissionManager.createPermissionOperator(Manifest.permission.CAMERA)
                                .setProhibitedListener(new PermissionProhibitedListener() {
                                    @Override
                                    public void onProhibited(String permission) {
                                        showPermissionDeniedDialog();
                                    }
                                })
                                .request(getActivity(), new PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        if (isFirstIn && defaultCameraState) {
                                            mModeNormalView.mActionView.setCameraState(true);
                                        } else {
                                            mModeNormalView.mActionView.setCameraState(true);
                                        }

                                        actionStageOnImpl();
                                    }

                                    @Override
                                    public void onDenied() {
                                        mModeNormalView.mActionView.setCameraState(false);
                                        CommonUtils.showToast(getActivity(), R.string.zgl_sc_permission_denied);
                                    }
                                });
                    }
                } else if (mCurMode == ZGLEnumScMode.LEAD) {
                    if (PermissionManager.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
                        actionStageOnImpl();
                    } else {
                        PermissionManager.createPermissionOperator(Manifest.permission.CAMERA)
                                .setProhibitedListener(new PermissionProhibitedListener() {
                                    @Override
                                    public void onProhibited(String permission) {
                                        showPermissionDeniedDialog();
                                    }
                                })
                                .request(getActivity(), new PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        if (isFirstIn && defaultCameraState) {
                                            mModeLeadView.mActionView.setCameraState(true);
                                        } else {
                                            mModeLeadView.mActionView.setCameraState(true);
                                        }
                                        actionStageOnImpl();
                                    }

                                    @Override
                                    public void onDenied() {
                                        mModeLeadView.mActionView.setCameraState(false);
                                        CommonUtils.showToast(getActivity(), R.string.zgl_sc_permission_denied);
                                    }
                                });
                    }

                } else if (mCurMode == ZGLEnumScMode.LEADLESS){
                    if (PermissionManager.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
                        actionStageOnImpl();
                    } else {
                        PermissionManager.createPermissionOperator(Manifest.permission.CAMERA)
                                .setProhibitedListener(new PermissionProhibitedListener() {
                                    @Override
                                    public void onProhibited(String permission) {
                                        showPermissionDeniedDialog();
                                    }
                                })
                                .request(getActivity(), new PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        if (isFirstIn && defaultCameraState) {
                                            mModeLeadlessView.mActionView.setCameraState(true);
                                        } else {
                                            mModeLeadlessView.mActionView.setCameraState(true);
                                        }

                                        actionStageOnImpl();
                                    }

                                    @Override
                                    public void onDenied() {
                                        mModeLeadlessView.mActionView.setCameraState(false);
                                        CommonUtils.showToast(getActivity(), R.string.zgl_sc_permission_denied);
                                    }
                                });
                    }

                }
            }
        }, 200);
    }

    /**
     * Shown from the prohibited callbacks and after a denied camera switch. Its confirm button
     * opens the app's permission page and its cancel button does nothing.
     */
    private void showPermissionDeniedDialog() {
        AlertDialogUtils.showDialog(
                getActivity(),
                "权限提示",
                "示例应用 需要获取语音相机权限，才能正常使用此功能，请在设置中开启。",
                "去设置",
                "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZGLUtils.jump2AppPermissionPage(getActivity());
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, false);
    }

    /**
     * Returns the input last borrowed by actionInput, or null before any input has been borrowed.
     */
    public ZGLInputView getInputView() {
        return mInputView;
    }

    //耳机插拔广播，切换听筒/外放
    public class HeadsetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_HEADSET_PLUG://有线耳机插拔
                    // For ACTION_HEADSET_PLUG the platform's state extra is 1 when plugged in and
                    // 0 when unplugged. Those two values switch the audio route; any other value
                    // is ignored.
                    int state = intent.getIntExtra("state", 0);
                    if (state == 1) {//耳机已插入
                        ZGLCallAudioManager.getInstance().changeToHeadsetMode(getActivity(), true);
                    } else if (state == 0) {//耳机已拔出
                        ZGLCallAudioManager.getInstance().changeToSpeakerMode(getActivity(), true);
                    }
                    break;
            }
        }
    }

    /**
     * 蓝牙接收器
     */
    public class BluetoothConnectionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A connection change switches audio to Bluetooth on connect and to the speaker on
            // disconnect, and the adapter turning off also picks the speaker. Connecting,
            // disconnecting and turning-on states are ignored.
            if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
                if (state == BluetoothAdapter.STATE_CONNECTED) {
                    //蓝牙已连接
                    ZGLCallAudioManager.getInstance().changeToBluetooth(getActivity(), true);
                }
                if (state == BluetoothAdapter.STATE_DISCONNECTED) {
                    //蓝牙已断开
                    ZGLCallAudioManager.getInstance().changeToSpeakerMode(getActivity(), true);
                }
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
                    ZGLCallAudioManager.getInstance().changeToSpeakerMode(getActivity(), true);
                }
            }
        }
    }


    /**
     * Reacts to ACTION_CLOSE_SYSTEM_DIALOGS, but only to the homekey reason. The other reason
     * constants are declared and not checked.
     */
    public class HomeReceiver extends BroadcastReceiver {
        public static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        public static final String SYSTEM_DIALOG_REASON_GLOBAL_ACTIONS = "globalactions";
        public static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        public static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        public static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (reason != null) {
                    // A home-key press turns the local video off; onResume turns it back on from
                    // the current action view.
                    if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                        //按Home键
                        ZGLLogUtils.e(TAG, "短按Home键");
                        //禁用本地视频
                        ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(false);
                    }
                }
            }
        }
    }
}
