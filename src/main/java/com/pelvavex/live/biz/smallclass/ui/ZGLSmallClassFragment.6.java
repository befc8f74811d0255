package com.pelvavex.live.biz.smallclass.ui;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.quanoto.base.base.BaseFragment;
import com.quanoto.titleview.TitleView;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLChatPmListBean;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLEnumScMode;
import com.pelvavex.live.bean.ZGLHttpDNS;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.pelvavex.live.bean.ZGLRoomInfoBean;
import com.pelvavex.live.bean.ZGLSCCallBean;
import com.pelvavex.live.bean.ZGLSmallClassMemberBean;
import com.pelvavex.live.biz.chat.ui.ZGLLiveChatFragment;
import com.pelvavex.live.util.ZGLCallAudioManager;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLMemberHttpManager;
import com.pelvavex.live.util.ZGLMqttManager;
import com.pelvavex.live.util.ZGLSignInUtils;
import com.pelvavex.live.util.ZGLSmallClassCallManager;
import com.pelvavex.live.util.ZGLUserInfoHelper;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLGiftShowView2;
import com.pelvavex.live.view.ZGLGiftWrapperView;
import com.pelvavex.live.view.ZGLSCActionView;
import com.pelvavex.live.view.ZGLSCCallCoverView;
import com.pelvavex.live.view.ZGLSCFileDetailView;
import com.pelvavex.live.view.ZGLSCFullCoverView;
import com.pelvavex.live.view.ZGLSCPPTView;
import com.pelvavex.live.view.ZGLScModeLeadCallView;
import com.pelvavex.live.view.ZGLScModeLeadView;
import com.pelvavex.live.view.ZGLScModeLeadlessCallView;
import com.pelvavex.live.view.ZGLScModeLeadlessView;
import com.pelvavex.live.view.ZGLScModeNormalView;
import com.pelvavex.live.view.ZGLScMoreView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.webrtc.PeerConnection;
import org.webrtc.RTCPeerConnection;
import org.webrtc.SurfaceViewRenderer;

import retrofit2.Response;

import app.util7.CommonUtils;
import app.util7.CollectionUtils;
import app.util7.MessageHandlerUtils;
import app.util7.ThreadPoolUtils;

/**
 * Hosts a small-class call in three layouts (normal, lead, leadless), chosen by mCurMode. Stage
 * actions, call failures and incoming streams are routed to the views of the current mode.
 */
public class ZGLSmallClassFragment extends BaseFragment implements View.OnClickListener{
    private static final String TAG;
    public TitleView mTitleView;
    public RelativeLayout mContainerTitle;
    private RelativeLayout mRoot;
    public View mTitleBg;
    private TextView mTvRoomName;
    public ZGLSCFullCoverView mCoverView;
    public ZGLScModeNormalView mModeNormalView;
    public ZGLScModeLeadView mModeLeadView;
    public ZGLScModeLeadlessView mModeLeadlessView;
    public ZGLEnumScMode mCurMode=ZGLEnumScMode.NORMAL;
    public LinearLayout mContainerBarMore;
    public ZGLScMoreView mScMoreView;
    private String mRoomPwd;
    private List<ZGLSmallClassMemberBean> mMemberList = new ArrayList<>();
    /**
     * Maps a uid to its slot position in lead and leadless modes. A missing key or a negative
     * position means the uid has no slot.
     */
    private HashMap<String, Integer> mScCallViewMap = new HashMap<>();
    public SurfaceViewRenderer mLocalView;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mSignInNow = false;
    private HeadsetReceiver mHeadsetReceiver;
    private BluetoothConnectionReceiver mBluetoothReceiver;
    private HomeReceiver mHomeReceiver;
    public RelativeLayout mContainerFloatChat;
    public ZGLLiveChatFragment mFloatChatFragment;
    public LinearLayout mContainerGift;
    public ZGLGiftWrapperView mGiftWrapperView;
    public ZGLGiftShowView2 mGiftShowView;
    private final MessageHandlerUtils.WeakHandler mWeakHandler = new MessageHandlerUtils.WeakHandler(mOnReceiveMessageListener);

    //耳机插拔广播，切换听筒/外放
    public class HeadsetReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The "state" extra is 1 when a headset is plugged in and 0 when it is removed. Any
            // other value leaves the audio route unchanged.
            if (action.equals(Intent.ACTION_HEADSET_PLUG)) {
                int state = intent.getIntExtra("state", 0);
                if (state == 1) {
                    ZGLCallAudioManager.getInstance().changeToHeadsetMode(getActivity(), true);
                } else if (state == 0) {
                    ZGLCallAudioManager.getInstance().changeToSpeakerMode(getActivity(), true);
                }
            }
        }
    }

    @Override
    public void init(View view) {
        // The arguments must contain a bundle. If "intent_pwd" is missing, mRoomPwd is null.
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
        // The "more" panel starts just past the right screen edge, so it is off-screen until it is
        // moved in.
        mContainerBarMore.setX(CommonUtils.getScreenWidth(getContext()));
        mScMoreView.setListener(new ZGLScMoreView.OnSwitchClickListener() {
            @Override
            public void onSwitchChat(boolean isShow) {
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
                // The cover is hidden before the call restarts, so a new error cover raised during
                // reInitCall is not hidden straight after.
                mCoverView.setVisibility(View.GONE);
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
                // The title cover follows the full cover only while the right cover is showing.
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
        mTitleView.k("评价", new TitleView.d_2() {
            @Override
            public void onClick() {
                showEvaluateDialog();
            }
        });

        // Message 0 is delivered to mWeakHandler five seconds after init. Its handling is decided
        // by the message listener.
        mWeakHandler.sendEmptyMessageDelayed(0, 5000);

        //normal mode
        mModeNormalView.mTeacherView.setListener(new ZGLSCPPTView.OnSmallClassTeacherClickListener() {
            @Override
            public void onFull(boolean isFull) {
                // isFull is the current state, so true leaves full screen. toFull receives the
                // source view: 1 for the teacher, 2 for students, 3 for the PPT.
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
        // Every error cover reacts to reload and to resume in the same way: it restarts the whole
        // call with reInitCall(true), not just the failed view.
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
                // isOn is the current stage state, so false means a request to go on stage. The
                // head-count limit is checked only in that direction. The network check applies to
                // both directions, and the head-count check comes before it.
                if (!isOn) {//上台
                    if (mModeNormalView.mStuView.isOverMaxPush()) {
                        CommonUtils.showToast(getActivity(), "已达到上台最大人数限制，不能上台");
                        return;
                    }
                }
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

        // Full-screen taps do nothing in lead mode. Only a single tap, which toggles the cover, is
        // handled.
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
        // The empty listener makes this container clickable, so taps on it are consumed and do not
        // reach the views below.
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
        // Leadless slots are numbered 1 to 12 inclusive. Each position must resolve to a view,
        // because the result is used without a null check.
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

        // Leadless mode has no head-count check. Only the network is required before going on or
        // off stage.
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

        ZGLSmallClassCallManager.getInstance(getActivity()).setOnCallConnectionListener(new ZGLSmallClassCallManager.OnCallConnectionListener() {
            @Override
            public void onMobile() {
                mCoverView.setVisibility(View.VISIBLE);
                mCoverView.showErrorCover(true, ZGLEnumCoverError.MOBILE);
            }

            @Override
            public void onState(PeerConnection.IceConnectionState state, final String uid, final String type, final RTCPeerConnection.ClientType clientType) {
                // Posted to the main looper so that all view changes below run on the UI thread,
                // whatever thread reported the state.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // Only the user's own uid is acted on when CONNECTED. In normal mode the
                        // local view is always shown. In lead and leadless modes it is shown only
                        // if the uid has a non-negative slot and that slot resolves to a view. A
                        // null mLocalView means nothing is shown.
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
                        // A failed connection is always stopped first, before any re-pull, so the
                        // old pull for this uid and type is released before a new one starts. The
                        // stop is skipped when the fragment is detached, but the mode-specific
                        // handling below still runs.
                        if (state == PeerConnection.IceConnectionState.FAILED) {
                            if (getActivity() != null) {
                                ZGLSmallClassCallManager.getInstance(getActivity()).stopPull(uid, type);//停止失败的
                            }
                            if (mCurMode == ZGLEnumScMode.NORMAL) {
                                if (RTCPeerConnection.ClientType.CLIENT_TEACHER == clientType) {
                                    if ("window".equals(type)) {
                                        // A teacher stream is pulled again only when its view
                                        // already holds a render surface. "window" maps to the PPT
                                        // view and "camera" to the teacher view. The loading cover
                                        // is shown until the new stream arrives.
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
                                    // A failed student stream in normal mode is removed rather
                                    // than retried. If that empties the student strip, the strip
                                    // is hidden. Any exception here is caught and printed, so one
                                    // bad item does not stop the posted runnable.
                                    try {
                                        mModeNormalView.mStuView.removeItem(new ZGLSCCallBean(uid));//直接删除
                                        if (mModeNormalView.mStuView.getCount() <= 0) {
                                            showStuView(false);
                                        }
                                        // If the failed stream is the user's own, the action bar
                                        // is set to state 2 and the call manager leaves the small
                                        // class. Pending message 2 is then dropped from
                                        // mWeakHandler so it cannot fire after leaving. Other
                                        // students' streams are pulled again.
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
                                // Lead and leadless slots are found through mScCallViewMap. A uid
                                // with no entry, or with a negative position, gets no retry at
                                // all.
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
                // Callbacks with an empty uid are dropped, since every later step keys on it.
                if (CollectionUtils.isEmpty(uid)) {
                    return;
                }
                if (ZGLEnumScMode.NORMAL == mCurMode) {
                    // For the user's own uid the renderer is only stored, even when it is null
                    // (the log records which). The user's own video is shown from the ICE
                    // CONNECTED handler, or, in lead and leadless modes, right here.
                    if (ZGLUtils.isSelfWrapper(getActivity(), uid)) {
                        ZGLLogUtils.eas(TAG, "收到连麦窗口: 自己  remoteView为空不: " + (view == null));
                        mLocalView = view;
                    } else {
                        if (clientType == RTCPeerConnection.ClientType.CLIENT_STUDENT) {
                            ZGLLogUtils.eas(TAG, "收到连麦窗口: 学生");
                        } else {
                            ZGLLogUtils.eas(TAG, "收到连麦窗口: " + ("camera".equalsIgnoreCase(type) ? "老师" : "PPT"));
                            // Only teacher streams ("camera" or PPT) are explicitly unmuted for
                            // video here. Student streams are passed on unchanged.
                            ZGLSmallClassCallManager.getInstance(getActivity()).muteRemoteVideoStream(uid, type, false);
                        }

                        // If no members are known yet, the member list is fetched first and
                        // replaces mMemberList. Otherwise the cached list is used. The name match
                        // is case-insensitive and the first match wins. With no match, or when the
                        // fetch fails, the stream is still shown, with an empty name.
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
                // without a slot. Only lead and leadless modes display them; normal mode ignores
                // them.
                if (CommonUtils.isAppInBackground(getActivity())) {
                    return;
                }
                if (!mScCallViewMap.containsKey(uid)) {
                    return;
                }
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
                // Any runtime error reported by the call manager takes the user off stage.
                actionStageOff();
            }
        });


        // The call server topic is set from the IP returned by HttpDNS for the RTC host. Any
        // failure, whether an error from the request or an exception while reading the body or
        // setting the topic, falls back to resolving the host locally.
        ZGLRetrofitManager.getInstance(getContext()).getHttpDNS(ZGLUtils.getHttpRtc())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ZGLHttpDNS>>() {
                    //HttpDNS 失败时在子线程解析域名，取第一个 IP
                    public void setCallServerTopicByParseHost() {
                        try {
                            ThreadPoolUtils.execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // DNS lookup blocks, so it runs on the thread pool. Only
                                        // the first resolved address is used, and it is applied on
                                        // the UI thread, and only while the fragment still has an
                                        // activity. An UnknownHostException leaves the topic
                                        // unset.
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
                        // The room's stage limit is applied only to the normal-mode student strip.
                        // Lead mode checks its own limit through mModeLeadView.isOverMaxPush().
                        int maxPush = bean.getMaxPush();
                        mModeNormalView.mStuView.setMaxPush(maxPush);
                    }
                });
        ZGLMemberHttpManager.getInstance().getTotalMembers(getActivity(), 1, new ZGLMemberHttpManager.OnMemberHttpListener() {
            @Override
            public void onSuc(List<ZGLSmallClassMemberBean> memberList) {
                // The result is appended, not assigned, so the user's own entry added above is
                // kept.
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
                        // Every file flagged as the currently open book is passed to both the lead
                        // and leadless views, in list order. An empty or null list changes
                        // nothing.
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

        ZGLCallAudioManager.getInstance().init(getActivity(), true);

        // All three receivers are registered on the activity, not on the fragment, so
        // unregistering has to use the same activity.
        mHeadsetReceiver = new HeadsetReceiver();//插拔监听
        IntentFilter intentFilterHeadSet = new IntentFilter();
        intentFilterHeadSet.addAction(Intent.ACTION_HEADSET_PLUG);
        // ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the current plug
        // state at once and sets the audio route at start-up.
        getActivity().registerReceiver(mHeadsetReceiver, intentFilterHeadSet);

        //蓝牙耳机连接或断开广播
        mBluetoothReceiver = new BluetoothConnectionReceiver();
        IntentFilter intentBlueToothFilter = new IntentFilter();
        intentBlueToothFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        intentBlueToothFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        getActivity().registerReceiver(mBluetoothReceiver, intentBlueToothFilter);

        mHomeReceiver = new HomeReceiver();
        // ACTION_CLOSE_SYSTEM_DIALOGS is also sent when the Home or recent-apps key is pressed.
        IntentFilter filterHome = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        getActivity().registerReceiver(mHomeReceiver, filterHome);

        mContainerFloatChat = view.findViewById(R.id.container_float_chat);

        // The float chat is a child fragment declared in the layout, so it exists right after
        // inflation. It is switched to the small-class landscape style.
        mFloatChatFragment = (ZGLLiveChatFragment) getChildFragmentManager().findFragmentById(R.id.fragment_float_chat);
        mFloatChatFragment.setScLand();


        // observeOn is placed before subscribeOn here. The request still runs on the io scheduler
        // and the result is still delivered on the main thread, because subscribeOn applies
        // wherever it sits in the chain.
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
                        // PM_UNREAD_COUNT is a shared static. It is reset to 0 and then rebuilt as
                        // the sum of num over all conversations, e.g. 2 + 0 + 5 gives 7. It is
                        // then shown via showPmUnread.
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

        // The outer callback reports whether a sign-in is open now. Only if one is open does the
        // inner check run, and there isSigning == false leads to the sign-in dialog. True leads to
        // the "already signed" toast instead. Errors from either call are ignored.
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
        mModeLeadView.mSCInputView.setMenuGiftShow(ZGLConstants.sGiftEnabled);
        mModeLeadlessView.mSCInputView.setMenuGiftShow(ZGLConstants.sGiftEnabled);

        mContainerGift = view.findViewById(R.id.container_gift);
        mGiftWrapperView = view.findViewById(R.id.view_gift_wrapper);

        // The gift panel starts off-screen to the right, like the "more" panel.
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

}
