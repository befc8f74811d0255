package com.pelvavex.live.biz.live.ui;

import com.flyco.tablayout.SlidingTabLayout;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLCallTurnBean;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.util.PelvavexLiveSDK;
import com.pelvavex.live.util.ZGLPlayerManager;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLChatPmDetailView;
import com.pelvavex.live.view.ZGLFloatView;
import com.pelvavex.live.view.ZGLPlayerBackChatView;
import com.pelvavex.live.view.ZGLPlayerCoverMiniView;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.offcnwhiteboard.WhiteBoardView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import permission.PermissionCallback;
import permission.PermissionManager;

import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

public class ZGLPlayerPortraitFragment extends BaseFragment
        implements ZGLLiveContract.View, ZGLAnswerContract.View, ZGLAnnounceContract.View, ZGLFileContract.View {

    /**
     * 是否全屏
     */
    public static boolean mIsFullScreen;

    /**
     * 回放 聊天
     */
    private ZGLPlayerBackChatView mPlayerBackChatView;

    private ZGLPlayerCoverView mCoverView;

    WhiteBoardView mWbView;

    /**
     * 直播间LiveType
     */
    private ZGLEnumVideoType mLiveType;

    private SlidingTabLayout mTabLayout;

    /**
     * tab 上聊天 红点提醒
     */
    private int mTipCountChat = 0;


    /**
     * 横屏播放器
     */
    private ZGLPlayerLandView mPlayerLandView;

    private ZGLFloatView mFloatView;
    private ZGLPlayerCoverMiniView mCoverMiniView;

    /**
     * Turn Bean
     */
    private ZGLCallTurnBean mCallTurnBean;

    /**
     * 播放器
     */
    private ZGLPlayerManager mZGLPlayerManager;

    /**
     * 连麦状态：是否连麦中、是否为自己连麦
     */
    private boolean mCallStatusIsOn;
    private boolean mCallStatusIsSelf;

    /**
     * 私信 View
     */
    public ZGLChatPmDetailView mPmView;

    /**
     * 回放当前 wb index，重播时重置
     */
    private int mWbPlaybackCurIndex;

    /**
     * 连麦
     */
    public void initCall() {
        // Both microphone and camera must be granted. On denial nothing happens.
        PermissionManager.createPermissionOperator(
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA
        ).request(getActivity(), new PermissionCallback() {
            @Override
            public void onGranted() {
                // The TURN info is fetched once and cached. Later calls reuse it without a
                // request.
                if (mCallTurnBean == null) {
                    ZGLRetrofitManager.getInstance(getActivity())
                            .getCallTurnInfo()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ZGLProgressSubscriber<ZGLCallTurnBean>(getActivity()) {
                                @Override
                                public void onResponse(ZGLCallTurnBean bean) {
                                    // A null bean leaves the cache empty, so the next attempt
                                    // fetches again.
                                    if (bean == null) {
                                        CommonUtils.showToast(getActivity(), "连麦获取turn信息接口异常-空");
                                        return;
                                    }
                                    mCallTurnBean = bean;
                                    initCallImpl(mCallTurnBean);
                                }

                                @Override
                                public boolean onError(int errorType, String message) {
                                    CommonUtils.showToast(getActivity(), "连麦获取turn信息接口异常-" + message);
                                    return true;
                                }
                            });
                } else {
                    initCallImpl(mCallTurnBean);
                }
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * 初始化悬浮小窗播放器
     */
    public void initVideoMiniView() {
        // The mini view is rebuilt if either the float view or its mini view is null. It is built
        // on PelvavexLiveSDK.mApplication, not the activity.
        if (mFloatView == null || mCoverMiniView == null) {
            mFloatView = new ZGLFloatView(PelvavexLiveSDK.mApplication);
            mFloatView.getCoverView().setOnPlaybackListener(mPlaybackListener);
            mFloatView.getCoverView().showLoading(false);
            mCoverMiniView = mFloatView.getCoverView().getMiniView();
            mCoverMiniView.setTypeLive(mLiveType == ZGLEnumVideoType.LIVE);
            mCoverMiniView.setClickListener(new ZGLPlayerCoverMiniView.OnPlayerCoverMiniViewClickListener() {
                @Override
                public void onForward() {
                    // Seeking runs only once the playback chat view exists.
                    if (mPlayerBackChatView == null) return;
                    if (!ZGLUtils.isForwardDoubleClick()) {
                        // Forward sets a window 15000 to 30000 past the current seek-bar time. At
                        // 60000 that is 75000 to 90000.
                        mCoverView.setPipSeekBarTime(
                                mCoverView.getSeekBarCurTime() + 15000L,
                                mCoverView.getSeekBarCurTime() + 30000L,
                                mCoverView.getSeekBarTotalTime()
                        );
                    }
                }

                @Override
                public void onPause() {
                    // Pause and play keep the mini, portrait and land covers in the same state.
                    mZGLPlayerManager.onPause();
                    if (mCoverMiniView != null) {
                        mCoverMiniView.setPlayEnabled(false);
                    }
                    mCoverView.setPlayEnabled(false);
                    mPlayerLandView.getCoverView().setPlayEnabled(false);
                }

                @Override
                public void onPlay() {
                    mZGLPlayerManager.onResume();
                    if (mCoverMiniView != null) {
                        mCoverMiniView.setPlayEnabled(true);
                    }
                    mCoverView.setPlayEnabled(true);
                    mPlayerLandView.getCoverView().setPlayEnabled(true);
                }

                @Override
                public void onRePlay() {
                    // Replay resets the whiteboard index to -1 and clears old strokes before
                    // restarting the player.
                    mWbPlaybackCurIndex = -1;
                    mWbView.clearWhiteboardData();
                    mZGLPlayerManager.onRePlay();
                    mCoverView.setPlayEnabled(true);
                    mPlayerLandView.getCoverView().setPlayEnabled(true);
                    mCoverView.setIsFinished(false);
                    mPlayerLandView.getCoverView().setIsFinished(false);
                    if (mCoverMiniView != null) {
                        mCoverMiniView.setPlayEnabled(true);
                        mCoverMiniView.setIsFinished(false);
                    }
                    dismissNewAnnounce(true);
                    EventBusUtils.post(new Result<>(64));

                }

                @Override
                public void onRewind() {
                    if (mPlayerBackChatView == null) return;
                    if (!ZGLUtils.isForwardDoubleClick()) {
                        // Rewind sets a window from 15000 before the current time up to it. At
                        // 60000 that is 45000 to 60000.
                        mCoverView.setPipSeekBarTime(
                                mCoverView.getSeekBarCurTime() - 15000L,
                                mCoverView.getSeekBarCurTime(),
                                mCoverView.getSeekBarTotalTime()
                        );
                    }
                }

                @Override
                public void onClose() {
                    stopFloat();
                }

                @Override
                public void onFull() {
                    onFullImpl();
                }
            });
        }

    }

    /**
     * Chat tab badge: the count drops by one. At zero or below the tip is hidden and the badge is
     * not redrawn. Nothing happens while the activity is gone or finishing.
     */
    public void minusTipViewChat() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            --mTipCountChat;
            if (mTipCountChat <= 0) {
                hideTipViewChat();
                return;
            }
            mTabLayout.showMsg(0, mTipCountChat);
            mTabLayout.setMsgMargin(0, getLeftPadding(), 3.0F);
        }
    }

    /**
     * Back press is consumed by the first handler that takes it, in this order: feedback fragment,
     * speed dialog, full screen, private message view, panels, super, own call. The player is
     * destroyed only when none of them did.
     */
    @Override
    public boolean onBackPressed() {
        if (dismissFeedbackFragment()) {
            return true;
        }
        if (dismissRateSpeedBottomSheetDialog()) {
            return true;
        }
        // Full screen is left only on a second press if the first one closed a land panel or the
        // keyboard. SC_PLAYBACK skips this branch.
        if (mIsFullScreen && ZGLEnumVideoType.SC_PLAYBACK != mLiveType) {
            if (mPlayerLandView.hidePanelAndKeyboard()) {
                return true;
            }
            toggleFullScreen(false, 1);
            return true;
        }
        if (mLiveType == ZGLEnumVideoType.LIVE) {
            // The private message view counts as open when its y is 0.
            if (mPmView != null && mPmView.getY() == 0) {
                showPmView(false, null);
                return true;
            }
        }
        if (hidePanelAndKeyboard()) {
            return true;
        }
        if (super.onBackPressed()) {
            return true;
        }
        // While the user's own call is active, back ends the call instead of leaving.
        if (mCallStatusIsOn && mCallStatusIsSelf) {
            onCallOver();
            return true;
        }
        if (mZGLPlayerManager != null) {
            mZGLPlayerManager.onDestroy();
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // The fragment's own teardown runs before the base view is destroyed.
        onDestroyed();
        super.onDestroyView();
    }

}
