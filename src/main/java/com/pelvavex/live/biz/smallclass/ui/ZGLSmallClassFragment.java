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
import com.pelvavex.live.view.ZGLGiftShowView2;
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
import org.webrtc.RTCPeerConnection;
import org.webrtc.SurfaceViewRenderer;

import app.util7.CommonUtils;
import app.util7.KeyboardUtils;
import app.util7.MessageHandlerUtils;

public class ZGLSmallClassFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = ZGLSmallClassFragment.class.getSimpleName();
    public static final int DELAY = 5000;
    /**
     * handler msg what
     */
    private static final int MSG_WHAT_HIDE_COVER = 0;
    private static final int MSG_WHAT_EVALUATE_ENABLED = 1;
    private static final int MSG_WHAT_CALL_FAILED = 2;



    private BaseFragment curFragment;//current right fragment

    private boolean mIsFloatChatShow;
    private boolean mIsPlayerPausedInvalid;

    public boolean defaultAudioState;
    public boolean defaultCameraState;

    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mRetryCount = 0;

    private final MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_HIDE_COVER: {
                    hideCover();
                }
                break;
                case MSG_WHAT_EVALUATE_ENABLED:
                    // This is a static flag, so it stays set for every later use of ZGLConstants,
                    // not only for this fragment.
                    ZGLConstants.sEvaluatedEnabled = true;
                    break;
                case MSG_WHAT_CALL_FAILED: {
                    // NORMAL mode never retries. Any failure while not on stage shows the toast
                    // and sets stage state 2 at once.
                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                        // A failure message that arrives after the action view already reports
                        // being on stage is dropped, so a late failure does not reset a stage that
                        // succeeded.
                        if (mModeNormalView.mActionView.isOnNow()) {
                            return;
                        }
                        CommonUtils.showToast(getActivity(), "网络不给力，请稍后重试");
                        mModeNormalView.mActionView.setStageState(2);
                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                        if (mModeLeadView.mActionView.isOnNow()) {
                            return;
                        }

                        // In LEAD and LEADLESS modes a failed call while the student state is
                        // Doing retries stage-on instead of reporting. mRetryCount only grows
                        // here, so retries 1 to 3 call actionStageOn again and the fourth failure
                        // falls through to the toast.
                        if (mCurState == ZGLEnumScStuState.Doing) {
                            mRetryCount++;
                            if (mRetryCount <= 3) {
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
    /**
     * Every delayed message and runnable of this fragment goes through this handler, which passes
     * messages to mOnReceiveMessageListener by their what value.
     */
    private final MessageHandlerUtils.ListenerHandler mWeakHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);


    public class HeadsetReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_HEADSET_PLUG:
                    // The state extra defaults to 0, so a plug intent without it switches to
                    // speaker mode. Values other than 0 and 1 change nothing.
                    int state = intent.getIntExtra("state", 0);
                    if (state == 1) {
                        ZGLCallAudioManager.getInstance().changeToHeadsetMode(getActivity(), true);
                    } else if (state == 0) {
                        ZGLCallAudioManager.getInstance().changeToSpeakerMode(getActivity(), true);
                    }
                    break;
            }
        }
    }

    private int mFullType;
    private boolean mIsFloatChatGoneValid;
    private Dialog mCallConfirmDialog;
    public boolean isFirstIn;

    private BluetoothConnectionReceiver mBluetoothReceiver;
    private HeadsetReceiver mHeadsetReceiver;

    public RelativeLayout mContainerFloatChat;

    
    private String mRoomNum;
    private String mRoomPwd;

    private ZGLSecondConfirmDialog mSecondConfirmDialog;


    private RelativeLayout mRoot;
    public ZGLSCFullCoverView mCoverView;

    public ZGLScModeLeadlessView mModeLeadlessView;

    public ZGLGiftShowView2 mGiftShowView;

    public LinearLayout mContainerGift;

    
    public ZGLScMoreView mScMoreView;

    public ZGLSignInDialogView mSignInDialog;

    public ZGLGiftWrapperView mGiftWrapperView;

    private boolean mIsTitleCoverShowing = true;
    private Dialog mForceLogoutDialog;
    public RelativeLayout mContainerTitle;
    public TitleView mTitleView;
    public View mTitleBg;
    private TextView mTvRoomName;

    public ZGLLiveChatFragment mFloatChatFragment;
    public List<ZGLSCEquipGetBean> mEquipBeanList = new ArrayList<>();

    private List<ZGLSmallClassMemberBean> mMemberList = new ArrayList<>();

    private int mLogEnabledCurCount = 0;
    private int mLogEnabledTotalCount = 10;
    private long mLogEnabledLastTime = 0L;
    private long mLogEnabledCurTime = 0L;

    private HomeReceiver mHomeReceiver;



    private Dialog mPicLiveDialog;
    private ZGLPicLiveTimer mPicLiveTimer;


    public ZGLScModeNormalView mModeNormalView;
    public ZGLScModeLeadView mModeLeadView;


    private ZGLEvaluateDialog mEvaluateDialog;

    private HashMap<String, Integer> mScCallViewMap = new HashMap<>();
    private ZGLEnumScStuState mCurState = ZGLEnumScStuState.Listening;


    public LinearLayout mContainerBarMore;

    public ZGLEnumScMode mCurMode = ZGLEnumScMode.NORMAL;
    private boolean mSignInNow = false;
    private boolean mIsToStageOn;


    public SurfaceViewRenderer mLocalView;


    private List<ZGLScLeadlessStageInfoBean> mOnStageList = new ArrayList<>();



    private ZGLSmallClassChatFragment mChatFragment;
    private ZGLSmallClassFileDataFragment mFileDataFragment;
    private ZGLSmallClassMemberLeadFragment mMemberLeadFragment;
    private ZGLSmallClassPmFragment mPmFragment;
    private ZGLSmallClassChatPmFragment mChatFragment2;
    private ZGLSmallClassFileFragment mFileFragment;
    private ZGLSmallClassMemberFragment mMemberFragment;


    private ZGLInputView mInputView;

    /**
     * moves the input view of the chosen chat (1: chat, 2: private chat) to the bottom of the root and opens the keyboard
     */
    private void actionInput(final int type, int chat) {
        ZGLLogUtils.e(TAG, "actionInput " + type + "," + chat);

        if (chat == 1) {
            mInputView = mChatFragment.getInputView();
        } else if (chat == 2) {
            mInputView = mChatFragment2.getInputView();
        } else {
            mInputView = null;
        }

        // addView would fail on a view that already has a parent, so an input view already under
        // mRoot is left in place.
        if (mInputView.getParent() == mRoot) {
            return;
        }
        // The input view is moved out of its chat fragment's layout because a view can have only
        // one parent.
        if (mInputView.getParent() != null) {
            ((ViewGroup) mInputView.getParent()).removeView(mInputView);
        }
        ZGLUtils.immerseWithKeyboard(getActivity().getWindow().getDecorView());

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and rule 12 is ALIGN_PARENT_BOTTOM, which
        // pins the full-width input view to the bottom of mRoot.
        RelativeLayout.LayoutParams originLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        originLayoutParams.addRule(12);
        mInputView.setLayoutParams(originLayoutParams);

        mInputView.setBackgroundColor(getResources().getColor(android.R.color.white));

        // The view is reset before it is shown again, and focus is requested before the keyboard
        // is opened so the keyboard targets its edit text.
        mInputView.reset();
        mRoot.addView(mInputView);
        mInputView.getEditText().requestFocus();
        KeyboardUtils.showKeyboard(getContext(), mInputView.getEditText());

        mInputView.getPanel().setVisibility(View.VISIBLE);


        ZGLSoftKeyBoardListener.setListener(getActivity(),
                new ZGLSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                    }

                    @Override
                    public void keyBoardHide(int height) {

                        int i = (int) mInputView.getY();
                        // The panel is collapsed only when the input view's top lies in the lower
                        // third of the screen. With a screen height of 1920, y must be above 1280.
                        if (i > CommonUtils.getScreenHeight(getContext()) * 2 / 3) {
                            mInputView.hidePanelAndKeyboard();
                            // A chat fragment is told it became invisible when it is visible or
                            // when its input view is not in its own layout.
                            if (mChatFragment != null && (mChatFragment.isVisible() || !mChatFragment.getChatImplFragment().isInputViewHere())) {
                                mChatFragment.onInvisible();
                            }
                            if (mChatFragment2 != null && (mChatFragment2.isVisible() || !mChatFragment2.getChatImplFragment().isInputViewHere())) {
                                mChatFragment2.onInvisible();
                            }

                            // Immersive mode is restored 200 ms later, after the keyboard hide has
                            // settled.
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

    private void actionCallSuc(String string, String userName, SurfaceViewRenderer surfaceViewRenderer, String streamID, RTCPeerConnection.ClientType clientType) {
        // The bean takes userName first and string second, the reverse of this method's parameter
        // order.
        ZGLSCCallBean callBean = new ZGLSCCallBean(userName, string, surfaceViewRenderer, streamID, clientType);
        actionCallSucImpl(callBean);
    }

    /**
     * Returns true when a right-side fragment was hidden. When curFragment is not showing, a
     * visible mChatFragment2 becomes curFragment so that hideRightFragment acts on it.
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

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

}
