package com.pelvavex.live.biz.live.ui;
import android.Manifest;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import com.google.gson.JsonObject;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLAnnounceBean;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLEvaluateOrNot;
import com.pelvavex.live.bean.ZGLLikeBean;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.pelvavex.live.bean.ZGLMqttAnnounceBean;
import com.pelvavex.live.bean.ZGLMqttAnswerBean;
import com.pelvavex.live.bean.ZGLMqttCallInfoBean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.bean.ZGLMqttHandsBean;
import com.pelvavex.live.bean.ZGLMqttOnlineNumBean;
import com.pelvavex.live.bean.ZGLMqttOperationBean;
import com.pelvavex.live.bean.ZGLMqttOutBean;
import com.pelvavex.live.bean.ZGLMqttPusher;
import com.pelvavex.live.bean.ZGLMqttQAddBean;
import com.pelvavex.live.bean.ZGLMqttQOverBean;
import com.pelvavex.live.bean.ZGLMqttSaleCartBean;
import com.pelvavex.live.bean.ZGLMqttSignStartBean;
import com.pelvavex.live.bean.ZGLMqttTransMainBean;
import com.pelvavex.live.bean.ZGLMqttTransSubBean;
import com.pelvavex.live.bean.ZGLOperationBean;
import com.pelvavex.live.bean.ZGLRoomInfoBean;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLMqttSalePromotionParams;
import com.pelvavex.live.bean.ZGLTeacherListBean;
import com.pelvavex.live.bean.lotterybean.ZGLLotteryMqttIdBean;
import com.pelvavex.live.bean.lotterybean.ZGLLotteryStartMqttBean;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.answer.ZGLAnswerPresenterImpl;
import com.pelvavex.live.biz.chat.ui.ZGLLiveChatFragment;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.biz.live.ZGLLivePresenterImpl;
import com.pelvavex.live.util.ZGLAdManager;
import com.pelvavex.live.util.ZGLCallManager;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLMqttManager;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLPlayerManager;
import com.pelvavex.live.util.ZGLSignInUtils;
import com.pelvavex.live.util.ZGLUserInfoHelper;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLAnnounceNewView;
import com.pelvavex.live.view.ZGLBCInputBar;
import com.pelvavex.live.view.ZGLFloatView;
import com.pelvavex.live.view.ZGLLotteryAnimationView;
import com.pelvavex.live.view.ZGLNoScrollViewPager;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.live.view.ZGLPromoteView;
import com.pelvavex.live.view.ZGLQADialogView;
import com.pelvavex.live.view.ZGLSaleAllView;
import com.pelvavex.live.view.ZGLSignInDialogView;
import com.pelvavex.live.view.ZGLWbTitleView;
import com.pelvavex.offcnwhiteboard.WhiteBoardView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionCallback;
import permission.PermissionManager;
import permission.PermissionProhibitedListener;

import dialog.AlertDialogUtils;

import app.util7.CommonUtils;
import app.util7.CollectionUtils;
import app.util7.KeyboardUtils;
import app.util7.MessageHandlerUtils;
import app.util7.Result;

/**
 * Portrait live/playback screen that reacts to room, MQTT and network events posted as Result
 * codes. Most state changes are mirrored onto three covers: the portrait cover, the landscape
 * view's cover, and the float view's cover, which is only touched when mFloatView is non-null.
 */
public class ZGLPlayerPortraitFragment extends BaseFragment implements ZGLLiveContract.View, ZGLAnswerContract.View, ZGLAnnounceContract.View, ZGLFileContract.View {
    static final String TAG = ZGLPlayerPortraitFragment.class.getSimpleName();


    /**
     * Static, so it is shared by every instance. It decides which input bar shows new likes and
     * which cover gets ad views.
     */
    public static boolean mIsFullScreen;

    public String mRoomTitle;
    private String mRoomStartTime;
    private String mVideoUrl;
    private String mUrlCloud;
    /**
     * Sent to getVideoUrl together with mUrlCloud on every live restart; it starts at 0.
     */
    private int mUrlIsException = 0;
    private boolean isShouldShow = true;
    private boolean isHasNewAnnounce;
    private ZGLEnumVideoType mLiveType;
    private ZGLFloatView mFloatView;
    private boolean mIsLiveOver;
    private boolean mHasStream;
    private boolean mIsPlayerPausedInvalid;

    public ZGLNoScrollViewPager mViewPager;
    private ZGLLiveChatFragment mLiveChatFragment;
    private ZGLSaleAllView mSaleAllView;
    private ZGLAnnounceNewView mAnnounceNewView;

    private ZGLPlayerManager mZGLPlayerManager;
    private ZGLPlayerCoverView mCoverView;
    private ZGLPlayerLandView mPlayerLandView;
    private ZGLPlayerCoverView mCallViewCover;
    private Dialog mCallConfirmDialog;
    private boolean mCallStatusIsOn;
    private boolean mCallStatusIsSelf;

    private ZGLBCInputBar mInputBar;
    private ZGLPromoteView mPromoteView;
    private ZGLQADialogView mQADialogView;
    private boolean mOnErrorNoOpe;
    private ZGLSignInDialogView mSignInDialog;
    /**
     * Set true when sign-in starts (49), false when it ends (50), and overwritten by the signInNow
     * callback in 123.
     */
    private boolean mSignInNow = false;
    private String mCurQNo;
    private ZGLAnswerPresenterImpl mAnswerPresenter;
    private ZGLLivePresenterImpl mLivePresenter;

    private boolean mIsHandsUpEnabled;
    /**
     * Network-change events 13 and 14 are ignored until 5000 ms after this time. With mFirstInTime
     * = T, a change at T+3000 is dropped and one at T+6000 is handled.
     */
    private long mFirstInTime;
    /**
     * Field initializers run in declaration order, so this reads mOnReceiveMessageListener as it
     * stands when this line runs. Delayed sale reloads and the call message 2001 go through this
     * handler.
     */
    private MessageHandlerUtils.ListenerHandler mHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);
    /**
     * While false, switching to mobile data pauses playback and shows the MOBILE cover. Once true,
     * playback continues on mobile data.
     */
    private boolean mHasMobilePrompted;
    private boolean mIsPlayBackLocal;
    public ZGLLotteryAnimationView mLotteryAnimation;


    private ZGLWbTitleView mWbTitleRightView;
    WhiteBoardView mWbView;


    /**
     * Runs on the main thread. Payloads are mostly JSON text read through String.valueOf. Codes 29
     * and 114 carry beans, 45 and 131 carry booleans, and 152 carries a View. A "return" inside a
     * case only ends this handler early.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result result) {
        switch (result.getCode()) {


            // Room info arrived. Times and titles go onto both covers first, and the live stream
            // is requested only for LIVE rooms.
            case 29:
                ZGLRoomInfoBean info = (ZGLRoomInfoBean) result.getData();

                mCoverView.setStateBeforeTime(info.start_time, info.end_time);
                mPlayerLandView.getCoverView().setStateBeforeTime(info.start_time, info.end_time);

                mWbTitleRightView.setRoomName(info.room_name);
                mPlayerLandView.setRoomTitle(info.room_name);
                mPlayerLandView.setRoomWatchNum(info.online_num);
                mRoomTitle = info.room_name;
                mRoomStartTime = info.start_time;
                ZGLCallManager.getInstance(getActivity()).setRoomNum(ZGLConstants.sCurRoomNum);

                mWbTitleRightView.getTvEvaluate().setLiveStartTime(mRoomStartTime);
                mPlayerLandView.getWbTitleRightView().getTvEvaluate().setLiveStartTime(mRoomStartTime);
                if (mLiveType == ZGLEnumVideoType.LIVE) {
                    mLivePresenter.getRoomStream(info.room_num);
                }
                // Inside the main relay room only the public chat is shown. Any other room in a
                // running relay also gets the relay cover on both views. Both cases subscribe to
                // the public chat of turn_push_data.room_numX.
                if (info.isTransMain() && info.isTransGoing()) {
                    showPublicChat(true, info.turn.turn_push_data);
                    ZGLMqttManager.getInstance(getActivity()).subPublicChat(info.turn.turn_push_data.room_numX);
                } else {
                    if (info.isTransGoing()) {
                        mCoverView.showTrans(true);
                        mPlayerLandView.getCoverView().showTrans(true);
                        showPublicChat(true, info.turn.turn_push_data);
                        ZGLMqttManager.getInstance(getActivity()).subPublicChat(info.turn.turn_push_data.room_numX);
                    }
                }

                // The sale, gift, room mode, whiteboard and lottery setup runs after the room
                // title and start time above have been stored.
                initSale();
                initGift();
                toggleRoomMode(info.teaching_model);
                wbInit();
                initLotteryData();
                break;


            // Not started yet: the BEFORE state goes on every cover that exists.
            case 35:
                mCoverView.showStateCover(true, ZGLEnumCoverState.BEFORE);
                mPlayerLandView.getCoverView().showStateCover(true, ZGLEnumCoverState.BEFORE);
                if (mFloatView != null) {
                    mFloatView.getCoverView().showStateCover(true, ZGLEnumCoverState.BEFORE);
                }
                break;
            case 33:
                ZGLMqttOnlineNumBean online_num = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttOnlineNumBean.class);
                mPlayerLandView.setRoomWatchNum(online_num.online_num);
                break;
            // Stays set once live is over. Case 14 reads it when the network returns without a
            // stream.
            case 36:
                // the live is over
                mIsLiveOver = true;
                mCoverView.showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                mPlayerLandView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                if (mFloatView != null) {
                    mFloatView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                }
                mZGLPlayerManager.onStop();
                postEventPullStop();
                break;
            // A pusher change only matters for LIVE rooms. It is ignored while this user is in an
            // active call themselves.
            case 40:
                if (mLiveType != ZGLEnumVideoType.LIVE) {
                    return;
                }
                if (mCallStatusIsOn && mCallStatusIsSelf) {
                    return;
                }
                ZGLMqttPusher pusher = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttPusher.class);
                if (pusher != null) {
                    if (pusher.hasPusher()) {
                        mHasStream = true;
                        // A pusher is present, so every error and state cover is cleared before
                        // the player restarts.
                        mCoverView.hideStateCover();
                        mCoverView.hideErrorCover();
                        mPlayerLandView.getCoverView().hideErrorCover();
                        mPlayerLandView.getCoverView().hideStateCover();
                        if (mFloatView != null) {
                            mFloatView.getCoverView().hideErrorCover();
                            mFloatView.getCoverView().hideStateCover();
                        }
                        // In the background the covers are cleared, but the player is left
                        // stopped. It is stopped first so the new URL fetched below starts a fresh
                        // pull.
                        if (!CommonUtils.isAppInBackground(getActivity())) {
                            mZGLPlayerManager.onStop();
                            if (mLiveType == ZGLEnumVideoType.LIVE) {
                                mLivePresenter.getVideoUrl(mUrlCloud, mUrlIsException);
                            } else {
                                mZGLPlayerManager.onResume();
                            }
                        }
                        wbCurDetail();
                    } else {
                        mHasStream = false;
                        mCoverView.showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                        mPlayerLandView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                        if (mFloatView != null) {
                            mFloatView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                        }
                        mZGLPlayerManager.onStop();
                        postEventPullStop();
                    }
                    // The teacher id is updated whether or not a pusher is present.
                    ZGLMqttManager.getInstance(getActivity()).setTeacherId(pusher.pusher);
                }
                break;


            // Cart open and close events apply only when they name the current room and carry
            // dataInfo.
            case 136:
            case 137:
                ZGLMqttSaleCartBean bean = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttSaleCartBean.class);
                if (bean != null && bean.getRoomId().equals(ZGLConstants.sCurRoomNum) && bean.getDataInfo() != null) {
                    mSaleAllView.listCloseEnable(bean.getDataInfo());
                }
                break;
            case 138:
                // Promotion params are kept globally in ZGLConstants. An unparsable payload leaves
                // the previous value in place.
                ZGLMqttSalePromotionParams params = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttSalePromotionParams.class);
                if (params != null) {
                    ZGLConstants.sPromotionParams = params.getDataInfo();
                }
                break;

            // Removed from the room. Only a message naming this user ends the session: the
            // activity handles the state first, then this fragment tears down and the keyboard is
            // hidden.
            case 28:

                ZGLMqttOutBean outBean = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttOutBean.class);
                if (outBean != null && outBean.isSelf(getActivity())) {
                    if (getActivity() != null) {
                        ((ZGLLiveActivity) getActivity()).processStateOut();
                        onDestroyed();
                        KeyboardUtils.hideKeyboard(getActivity());
                    }
                }

                if (ZGLConstants.mIsFloating && mFloatView != null) {
                    mFloatView.getCoverView().showErrorCover(true, ZGLEnumCoverError.KICKED);
                }
                break;
            // The announce flag and view are updated before parsing, so they change even when the
            // payload turns out empty or unparsable.
            case 21:
                if (isShouldShow) {
                    isHasNewAnnounce = true;
                }
                mAnnounceNewView.setGone(false);

                ZGLMqttAnnounceBean announceBean = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttAnnounceBean.class);
                if (announceBean == null) {
                    return;
                }
                List<List<ZGLMqttContentDataBean>> nestContentList = ZGLUtils.convertChatBean2MultiContentDataList(announceBean.content);
                if (nestContentList == null || nestContentList.size() == 0) {
                    return;
                }

                // Each inner list becomes one announce bean that shares id, time, uuid and
                // nickname. The landscape view gets every item flattened into one list. For
                // example, [[a,b],[c]] gives two beans and the flat list [a,b,c].
                List<ZGLAnnounceBean> announceList = new ArrayList<>();
                List<ZGLMqttContentDataBean> contentList = new ArrayList<>();
                for (int i = 0; i < nestContentList.size(); i++) {
                    ZGLAnnounceBean notice = new ZGLAnnounceBean(announceBean.id, nestContentList.get(i), announceBean.create_time, announceBean.uuid, announceBean.nickname);
                    contentList.addAll(nestContentList.get(i));
                    announceList.add(notice);
                }
                mAnnounceNewView.setData(announceList);

                mPlayerLandView.setAnnounceContent(contentList);
                showNewAnnounce();
                break;

            // Only public files bring up the file tab.
            case 23:
            case 25:
                if (ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLLiveFileBean.class).isPublic()) {
                    showFileTab(null);
                }
                break;

            // Main-room relay change. This is skipped once the activity is gone or finishing.
            case 96:
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                ZGLMqttTransMainBean transBeanStop = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttTransMainBean.class);

                // When pushing has stopped, the public chat, relay cover and chat subscription are
                // all dropped, and the stream is pulled again.
                if (transBeanStop.isPushStopped()) {
                    showPublicChat(false, null);
                    mCoverView.showTrans(false);
                    mPlayerLandView.getCoverView().showTrans(false);
                    ZGLMqttManager.getInstance(getActivity()).unsubPublicChat();
                    retryPull();
                } else {
                    boolean isPushing = transBeanStop.isPush();
                    showPublicChat(isPushing, null);
                    if (isPushing) {
                        ZGLMqttManager.getInstance(getActivity()).subPublicChat(transBeanStop.main_room_num);
                    } else {
                        ZGLMqttManager.getInstance(getActivity()).unsubPublicChat();
                    }
                }
                break;

            // Sub-room relay change. The relay cover follows isPush, and the stream is pulled
            // again in both branches.
            case 97:
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                ZGLMqttTransSubBean transBeanStart = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttTransSubBean.class);

                boolean isPushing = transBeanStart.isPush();

                showPublicChat(isPushing, null);

                mCoverView.showTrans(isPushing);
                mPlayerLandView.getCoverView().showTrans(isPushing);

                if (isPushing) {
                    ZGLMqttManager.getInstance(getActivity()).subPublicChat(transBeanStart.main_room_num);
                    retryPull();
                } else {
                    ZGLMqttManager.getInstance(getActivity()).unsubPublicChat();
                    retryPull();
                }
                break;

            // Only likes beyond the last seen count are animated. With sCurLikeCount 10 and
            // praised 13, three likes are shown and 13 is stored. With praised 8 nothing is shown
            // and 10 is kept. Both counters refresh either way.
            case 122:
                ZGLLikeBean likeBean = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLLikeBean.class);
                if (likeBean != null) {
                    int praised = likeBean.getPraised();
                    int curLikeCount = ZGLConstants.sCurLikeCount;
                    if (praised > curLikeCount) {
                        int newLikes = praised - curLikeCount;
                        // The animation goes to the input bar of the mode currently on screen.
                        if (mIsFullScreen) {
                            mPlayerLandView.mInputBar.showLike(false, 0, newLikes);
                        } else {
                            mInputBar.showLike(false, 0, newLikes);
                        }
                        ZGLConstants.sCurLikeCount = praised;
                    }
                    mInputBar.mLikeActionView.refreshCount();
                    mPlayerLandView.mInputBar.mLikeActionView.refreshCount();
                }
                break;

            // The sale data is refreshed, then sign-in state is queried. An error leaves
            // mSignInNow unchanged.
            case 123:
                getSaleData();
                ZGLSignInUtils.signInNow(getActivity(), new ZGLSignInUtils.OnSignInCallback() {
                    @Override
                    public void onError(int status, String msg) {

                    }

                    @Override
                    public void onResponse(boolean signing) {
                        mSignInNow = signing;
                    }
                });
                break;

            case 31:
                ZGLOperationBean operationBean = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLOperationBean.class);
                break;
            case 45:
                // True lets the pager swipe between pages.
                boolean scroll = (boolean) result.getData();
                mViewPager.setNoScroll(!scroll);
                break;
            case 41:
            case 108:
                hidePanelAndKeyboard();
                break;

            case 42:
                processExpand(false);
                break;
            case 44:
                mOnErrorNoOpe = true;
                break;
            // Full screen is left first. The feedback screen opens 500 ms later through a Handler
            // on the main looper. That Handler is separate from mHandler.
            case 43:
                toggleFullScreen(false, 1);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showFeedbackFragment();
                    }
                }, 500);
                break;


            // The cart opens now, and the sale data reloads 200 ms later through mHandler.
            case 110:
                showSaleCart();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initSale();
                    }
                }, 200);
                break;
            case 111:
                initSale();
                showSaleInfo();
                break;
            case 112:
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initSale();
                    }
                }, 200);
                break;
            case 126:
                getSaleCouponRecvList();
                break;
            case 125:
                initSale();
                break;
            // Connection to the call dropped. A status-0 bean resets the call state.
            case 61:
                CommonUtils.showToast(getActivity(), "连接中断");
                exeCallStatus(new ZGLMqttCallInfoBean(0));
                break;
            case 62:
                mInputBar.mHandsActionView.startCountDown();
                break;
            case 63:
                mIsPlayerPausedInvalid = true;
                break;
            case 64:
                dismissNewAnnounce(true);
                break;
            // The private-chat tip is shown only when page 1 is not already on screen.
            case 120:
                if (mViewPager.getCurrentItem() != 1) {
                    showTipViewChatPm();
                }
                break;
            case 127:
                getSaleGoodsList();
                break;
            // A new question. The dialog opens only when a topic id is present, but the action
            // type is reset to 0 either way.
            case 46:
                ZGLMqttQAddBean addBean = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttQAddBean.class);
                if (addBean != null) {
                    mCurQNo = addBean.topic.topic_id;
                    if (!TextUtils.isEmpty(mCurQNo)) {
                        showQADialog(true);
                    }
                    mQADialogView.setActionType(0);
                }
                break;
            // When the mini question entry is visible in either bar, ending the question only
            // hides that entry.
            case 47:
                ZGLMqttQOverBean qOverBean = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttQOverBean.class);
                if (mInputBar.mItemQ.getVisibility() == View.VISIBLE || mPlayerLandView.isMiniQVisible()) {
                    showMiniQ(false);
                    return;
                }
                if (qOverBean != null) {
                    // The answer state of the current question is asked for, and the dialog
                    // switches to action 1. An unparsable payload closes the dialog instead.
                    mAnswerPresenter.getAnswerYesOrNo(mCurQNo, 2);
                    mQADialogView.setActionType(1);
                } else {
                    dismissQADialog(false);
                }
                break;
            // Only an answer carrying this user's own non-empty token moves the dialog to action
            // 1.
            case 48:
                ZGLMqttAnswerBean answerBean = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttAnswerBean.class);
                if (answerBean != null && !TextUtils.isEmpty(answerBean.token) && answerBean.token.equals(ZGLUserInfoHelper.getInstance().getToken())) {
                    mQADialogView.setActionType(1);
                }
                break;
            // The first round always opens the sign-in dialog. Later rounds first ask whether this
            // user has already signed in. Toasts are suppressed while floating.
            case 49:
                mSignInNow = true;
                ZGLMqttSignStartBean startBean = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttSignStartBean.class);
                if (startBean != null) {
                    if (startBean.isRoundOne()) {
                        showSignDialog();
                    } else {
                        ZGLSignInUtils.signedIn(getActivity(), new ZGLSignInUtils.OnSignInCallback() {
                            @Override
                            public void onResponse(boolean signed) {
                                if (signed) {
                                    if (!ZGLConstants.mIsFloating) {
                                        CommonUtils.showToast(getActivity(), getString(R.string.zgl_sign_already));
                                    }
                                } else {
                                    showSignDialog();
                                }
                            }

                            @Override
                            public void onError(int status, String msg) {

                            }
                        });
                    }
                }
                break;
            case 50:
                mSignInNow = false;
                // The dialog is closed only while it is showing and the activity is alive.
                if (mSignInDialog != null && mSignInDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
                    if (!ZGLConstants.mIsFloating) {
                        CommonUtils.showToast(getActivity(), getString(R.string.zgl_sign_over));
                    }
                    mSignInDialog.dismiss();
                }
                break;

            case 51:
                // The lottery bean is read from the "dataInfo" member. Exceptions from the
                // animation are caught so they do not escape this handler.
                ZGLLotteryStartMqttBean mqttBean = ZGLParseUtils.parseObjectByGsonName("dataInfo", String.valueOf(result.getData()), ZGLLotteryStartMqttBean.class);
                if (mqttBean != null) {
                    try {
                        startLotteryAnimation(mqttBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            // A cancelled lottery and a drawn winner both stop that id's animation and open its
            // result dialog.
            case 52:
                ZGLLotteryMqttIdBean idBean = ZGLParseUtils.parseObjectByGsonName("dataInfo", String.valueOf(result.getData()), ZGLLotteryMqttIdBean.class);
                if (idBean != null && idBean.id != null) {
                    showLotteryDialog(idBean.id, false);
                    mLotteryAnimation.cancelLottery(idBean.id);
                }
                break;

            case 53:
                ZGLLotteryMqttIdBean idBeanWinner = ZGLParseUtils.parseObjectByGsonName("dataInfo", String.valueOf(result.getData()), ZGLLotteryMqttIdBean.class);
                if (idBeanWinner != null && idBeanWinner.id != null) {
                    mLotteryAnimation.cancelLottery(idBeanWinner.id);
                    showLotteryDialog(idBeanWinner.id, false);
                }
                break;

            // A cached "done" flag answers without a request. Otherwise the server result is
            // cached in both ZGLConstants flags before it is shown.
            case 54:
                if (ZGLConstants.sEvaluatedDone) {
                    Toast.makeText(getActivity(), "已评价", Toast.LENGTH_SHORT).show();
                    setEvaluateState(false, "已评价");
                } else {
                    ZGLRetrofitManager.getInstance(getActivity())
                            .getEvaluateOrNot()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ZGLProgressSubscriber<ZGLEvaluateOrNot>(getActivity()) {
                                @Override
                                public void onResponse(ZGLEvaluateOrNot evaluate) {
                                    if (evaluate == null) {
                                        return;
                                    }
                                    ZGLConstants.sEvaluatedDone = evaluate.isDone();
                                    ZGLConstants.sEvaluatedPop = evaluate.isPop();

                                    if (evaluate.isDone()) {
                                        if (!ZGLConstants.mIsFloating) {
                                            CommonUtils.showToast(getActivity(), "已评价");
                                        }
                                        setEvaluateState(false, "已评价");
                                    } else {
                                        showEvaluateDialog();
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                }

                                @Override
                                public boolean onError(int status, String errorMsg) {
                                    return true;
                                }
                            });
                }
                break;
            // Hands-up is enabled only when handsup_status equals 1. A payload missing that member
            // throws here.
            case 55:
                JsonObject hands_up_status = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), JsonObject.class);
                mIsHandsUpEnabled = 1 == hands_up_status.get("handsup_status").getAsInt();

                showMiniHands(mIsHandsUpEnabled);
                break;
            // Call invitation, only for this user. The confirm dialog is built once and reused
            // with show() on later invitations. Its listeners read fields when clicked, not when
            // built.
            case 56:
                ZGLMqttHandsBean callBean = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttHandsBean.class);
                if (callBean == null || !callBean.isSelf(getActivity())) {
                    return;
                }
                if (mCallConfirmDialog == null) {
                    mCallConfirmDialog = AlertDialogUtils.showConfirmDialog(getActivity(), "是否接受老师的连麦申请？", "接受后，可以和老师交流发表自己意见", "接受", "拒绝", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Immersive mode is re-applied after a click in full screen. The same
                            // happens on refuse.
                            if (mIsFullScreen) {
                                ZGLUtils.immerse(getActivity());
                            }
                            // The network is checked both before the permission request and after
                            // it is granted, since connectivity can change while the prompt is up.
                            if (!CommonUtils.isNetworkConnected(getActivity())) {
                                CommonUtils.showToast(getActivity(), R.string.net_off);
                                return;
                            }
                            // Microphone and camera are both required. A prohibited permission
                            // refuses the call and explains why, and a plain denial just refuses
                            // it.
                            PermissionManager.createPermissionOperator(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).setProhibitedListener(new PermissionProhibitedListener() {
                                @Override
                                public void onProhibited(String permission) {
                                    ZGLCallManager.getInstance(getActivity()).callRefuse();
                                    showPermissionDeniedDialog();
                                }
                            }).request(getActivity(), new PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    if (!CommonUtils.isNetworkConnected(getActivity())) {
                                        CommonUtils.showToast(getActivity(), R.string.net_off);
                                        return;
                                    }

                                    initCall();

                                    // This runs 500 ms after the grant. Message 2001 reaches the
                                    // listener 30000 ms later, about 30.5 s after the grant. Then
                                    // the call is accepted, the player stops, and both call covers
                                    // replace the normal loading.
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Message msg = Message.obtain();
                                            msg.what = 2001;
                                            mHandler.sendMessageDelayed(msg, 30000);
                                            ZGLCallManager.getInstance(getActivity()).callAccept();

                                            showMiniHands(false);
                                            mZGLPlayerManager.onStop();
                                            mCallViewCover.showLoading(getString(R.string.zgl_player_cover_call));
                                            mPlayerLandView.getCallViewCover().showLoading(getString(R.string.zgl_player_cover_call));
                                            mCallViewCover.setVisibility(View.VISIBLE);
                                            mPlayerLandView.getCallViewCover().setVisibility(View.VISIBLE);
                                            mCoverView.showLoading(false);
                                            mPlayerLandView.getCoverView().showLoading(false);
                                        }
                                    }, 500);
                                }

                                @Override
                                public void onDenied() {
                                    ZGLCallManager.getInstance(getActivity()).callRefuse();
                                }
                            });
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ZGLCallManager.getInstance(getActivity()).callRefuse();
                            if (mIsFullScreen) {
                                ZGLUtils.immerse(getActivity());
                            }
                        }
                    }, true);
                } else {
                    mCallConfirmDialog.show();
                }
                // While floating, the call tip is shown on the float cover.
                if (ZGLConstants.mIsFloating && mFloatView != null) {
                    mFloatView.getCoverView().showCallTip(true);
                }
                break;
            // The teacher ended this user's call. The dialog is closed if it is showing, and the
            // call state is reset with status 0.
            case 57:
                ZGLMqttHandsBean cancelBean = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttHandsBean.class);
                if (cancelBean != null && cancelBean.isSelf(getActivity())) {
                    if (mCallConfirmDialog != null && mCallConfirmDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
                        mCallConfirmDialog.dismiss();
                    }
                    exeCallStatus(new ZGLMqttCallInfoBean(0));
                    CommonUtils.showToast(getActivity(), "老师已下麦");
                    if (ZGLConstants.mIsFloating && mFloatView != null) {
                        mFloatView.getCoverView().showCallTip(false);
                    }
                }
                break;
            case 58:
                ZGLMqttCallInfoBean callInfoBean = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttCallInfoBean.class);
                if (callInfoBean == null) {
                    return;
                }
                // An "on" status that lists this user is skipped. Every other status goes to
                // exeCallStatus.
                if (callInfoBean.isStatusOn() && callInfoBean.containsMe(getActivity())) {
                    return;
                }
                exeCallStatus(callInfoBean);
                break;
            // The call is full. A count of 6 gives "连麦人数不得超过6个…", and any parse failure falls back
            // to the generic text. The finally block always resets the hands button on both bars.
            case 139:
                // the call is full
                try {
                    int maxCount = ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), JsonObject.class).get("count").getAsInt();
                    Toast.makeText(getActivity(), String.format("连麦人数不得超过%d个，请稍后重试", Integer.valueOf(maxCount)), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "连麦人数已超过最大限制，请稍后重试", Toast.LENGTH_SHORT).show();
                } finally {
                    mInputBar.mHandsActionView.reset();
                    mPlayerLandView.mInputBar.mHandsActionView.reset();
                }
                break;
            case 140:
                // Only acts when both the manager and its media player exist.
                if (mZGLPlayerManager != null && mZGLPlayerManager.getMediaPlayer() != null) {
                    mZGLPlayerManager.getMediaPlayer().u0(true);
                }
                break;
            // The ad view is stored first. It is attached only when its full-screen flag matches
            // the current mode, going to the portrait or landscape cover to match.
            case 152:
                if (result.getData() == null) {
                    return;
                }
                ZGLAdManager.getInstance().setView((View) result.getData());
                if (mIsFullScreen == ZGLAdManager.getInstance().isFullScreen()) {
                    if (!mIsFullScreen) {
                        mCoverView.setAdView(ZGLAdManager.getInstance().getView());
                    } else {
                        mPlayerLandView.getCoverView().setAdView(ZGLAdManager.getInstance().getView());
                    }
                }
                break;
            // The ad is closed on the cover of the current mode only.
            case 153:
                if (!mIsFullScreen) {
                    mCoverView.setAdClose();
                } else {
                    mPlayerLandView.getCoverView().setAdClose();
                }
                break;
            case 129:
                String fontPath = String.valueOf(result.getData());
                ZGLLogUtils.eas(TAG, "Event_Wb_Font_Path " + fontPath);
                // Uses the local font path plus a fixed remote font address.
                mWbView.setFont(fontPath, "https://vod-live.example/base/fzltthjw.ttf");
                break;
            case 130:
                wbCurDetail();
                break;
            case 131:
                // Data is a boolean that switches the chat to teacher-only.
                mLiveChatFragment.setTeacherOnly((boolean) result.getData());
                break;
            case 132:
                mPromoteView.addData(ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttOperationBean.class));
                break;
            case 133:
                mPromoteView.deleteData(ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttOperationBean.class));
                break;
            case 134:
                mPromoteView.updateData(ZGLParseUtils.parseObjectByGson(String.valueOf(result.getData()), ZGLMqttOperationBean.class));
                break;
            case 114:
                // The bean is cast directly, and null skips the private-message view.
                ZGLTeacherListBean teacherListBean = (ZGLTeacherListBean) result.getData();
                if (teacherListBean != null) {
                    showPmView(true, teacherListBean);
                }
                break;
            case 113:
                onFullImpl();
                break;
            // The chat tip is hidden and the pager returns to page 0.
            case 104:
                hideTipViewChat();
                mViewPager.setCurrentItem(0);
                break;
            // Network lost. Local playback is unaffected. Live pulls stop, while the playback
            // types pause so they can resume in place.
            case 12:
                // network lost
                if (mIsPlayBackLocal) {
                    return;
                }
                if (mLiveType == ZGLEnumVideoType.LIVE) {
                    mZGLPlayerManager.onStop();
                    ZGLLogUtils.eas(TAG, "1135-mZGLPlayerManager.onStop();");
                    if (mLiveType == ZGLEnumVideoType.LIVE) {
                        postEventPullStop();
                    }
                } else if (mLiveType == ZGLEnumVideoType.PLAYBACK) {
                    mZGLPlayerManager.onPause();
                } else if (mLiveType == ZGLEnumVideoType.SC_PLAYBACK) {
                    mZGLPlayerManager.onPause();
                }
                mCoverView.showErrorCover(true, ZGLEnumCoverError.NET);
                mPlayerLandView.getCoverView().showErrorCover(true, ZGLEnumCoverError.NET);
                if (mFloatView != null) {
                    mFloatView.getCoverView().showErrorCover(true, ZGLEnumCoverError.NET);
                }
                // A running call is reset with status 0, since it cannot continue offline.
                if (mCallStatusIsOn) {
                    exeCallStatus(new ZGLMqttCallInfoBean(0));
                }
                break;
            // Switched to mobile data. This is ignored for local playback, during the first 5000
            // ms, while this user is in a call, and when there is no stream.
            case 13:
                // switched to mobile network
                if (!mIsPlayBackLocal && System.currentTimeMillis() - mFirstInTime > 5000) {
                    if (mCallStatusIsOn && mCallStatusIsSelf) {
                        return;
                    }
                    if (mHasStream) {
                        wbCurDetail();
                        // Already prompted: playback continues in the foreground. LIVE fetches a
                        // fresh URL and reports the pull start, and the other types resume.
                        if (mHasMobilePrompted) {
                            if (!CommonUtils.isAppInBackground(getActivity())) {
                                if (mLiveType == ZGLEnumVideoType.LIVE
                                ) {
                                    mLivePresenter.getVideoUrl(mUrlCloud, mUrlIsException);
                                    postEventPullStart();
                                } else {
                                    mZGLPlayerManager.onResume();
                                }
                            }
                        } else {
                            // Not yet prompted: playback pauses and the MOBILE cover asks the user
                            // first.
                            mZGLPlayerManager.onPause();
                            ZGLLogUtils.eas(TAG, "1174-mZGLPlayerManager.onPause();");
                            if (mLiveType == ZGLEnumVideoType.LIVE) {
                                postEventPullStop();
                            }
                            mCoverView.showErrorCover(true, ZGLEnumCoverError.MOBILE);
                            mPlayerLandView.getCoverView().showErrorCover(true, ZGLEnumCoverError.MOBILE);
                            if (mFloatView != null) {
                                mFloatView.getCoverView().showErrorCover(true, ZGLEnumCoverError.MOBILE);
                            }
                        }
                    }
                }
                break;
            // Network back, with the same guards as 13. With a stream, the covers are cleared, and
            // playback restarts only for a known video URL while in the foreground.
            case 14:
                // network available again
                if (!mIsPlayBackLocal && System.currentTimeMillis() - mFirstInTime > 5000) {
                    if (mCallStatusIsOn && mCallStatusIsSelf) {
                        return;
                    }
                    if (mHasStream) {
                        wbCurDetail();
                        mCoverView.hideErrorCover();
                        mCoverView.hideStateCover();
                        mPlayerLandView.getCoverView().hideErrorCover();
                        mPlayerLandView.getCoverView().hideStateCover();
                        if (mFloatView != null) {
                            mFloatView.getCoverView().hideErrorCover();
                            mFloatView.getCoverView().hideStateCover();
                        }
                        if (!CollectionUtils.isEmpty(mVideoUrl)) {
                            if (!CommonUtils.isAppInBackground(getActivity())) {
                                if (mLiveType == ZGLEnumVideoType.LIVE
                                ) {
                                    mLivePresenter.getVideoUrl(mUrlCloud, mUrlIsException);
                                    postEventPullStart();
                                } else {
                                    mZGLPlayerManager.onResume();
                                }
                            }
                        }
                    } else {
                        // Without a stream, a LIVE room shows NOSTREAM on every cover.
                        if (mLiveType == ZGLEnumVideoType.LIVE) {
                            if (mIsLiveOver) {
                                mCoverView.showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                                mPlayerLandView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                                if (mFloatView != null) {
                                    mFloatView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                                }
                            } else {
                                mCoverView.showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                                mPlayerLandView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                                if (mFloatView != null) {
                                    mFloatView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
