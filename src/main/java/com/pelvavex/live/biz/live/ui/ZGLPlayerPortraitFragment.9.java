package com.pelvavex.live.biz.live.ui;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.quanoto.base.base.BaseFragment;
import com.quanoto.base.base.H5Activity;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLDownLoaderBean;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLPlaybackBean;
import com.pelvavex.live.bean.ZGLSignInBean;
import com.pelvavex.live.biz.ZGLH5Activity;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.util.ZGLAdManager;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLPlayerManager;
import com.pelvavex.live.util.ZGLSaleUrl;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLBCInputBar;
import com.pelvavex.live.view.ZGLFloatView;
import com.pelvavex.live.view.ZGLLikeActionView;
import com.pelvavex.live.view.ZGLPlayerBackChatView;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.live.view.ZGLSaleAllView;
import com.pelvavex.live.view.ZGLVideoContainer;
import com.pelvavex.live.view.ZGLWbTitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import tv.brisazo.ZGVideoView;

import app.util7.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.MessageHandlerUtils;
import app.util7.Result;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;

/**
 * 播放页面
 */

public class ZGLPlayerPortraitFragment extends BaseFragment implements ZGLLiveContract.View, ZGLAnswerContract.View, ZGLAnnounceContract.View, ZGLFileContract.View {

    static final String TAG = ZGLPlayerPortraitFragment.class.getSimpleName();


    /**
     * Static, so shared by all instances. It is true for online playback and false for local
     * files.
     */
    public static boolean PLAYBACK_UPDATE_ONLINE;
    public static boolean mIsFullScreen = false;   //是否全屏


    public String mIntentPwd;
    private RelativeLayout mContainerPlayer;   //播放器容器
    private boolean mPlaybackNotExist;   //回放视频不存在
    private ZGVideoView mZgVideoView; //视频播放器
    private ZGLVideoContainer mVideoViewContainer;   //视频播放器容器
    private ZGLBCInputBar mInputBar;     // 输入栏
    private ZGLPlayerBackChatView mPlayerBackChatView;  //聊天面板
    private ZGLPlayerManager mZGLPlayerManager;  //播放管理
    private ZGLPlayerLandView mPlayerLandView;    //播放横屏面板
    private ZGLPlayerCoverView mCoverView;      // 播放提示覆盖层
    private ZGLFloatView mFloatView;  //悬浮播放器
    private boolean mHasStream = false;   //是否拉流
    private int mRequestedOrientation = SCREEN_ORIENTATION_PORTRAIT;   //请求屏幕方向
    public RelativeLayout mContainerSale; // 销售区域
    private ZGLSaleAllView mSaleAllView; // 销售商品完整视图
    private RelativeLayout mWbViewContainer; // 白板区域
    private ZGLWbTitleView mWbTitleRightView; // 白板标题右侧视图
    private float mPlayerWidth; // 播放器宽
    private float mPlayerHeight; // 播放器高
    private int mScreenWidth; // 屏幕宽
    private int mScreenHeight; // 屏幕高
    private ImageView mIvDrag;  //拖拽按钮
    private String mVideoKey; //视频key
    private String mRandomKey; //随机密钥
    private boolean mIsFullScreenEntered; //是否进入过全屏
    private MessageHandlerUtils.ListenerHandler mHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);
    private int mUrlIsException = 0;
    private CountDownLatch mCountDownLatchLiveWb;
    private boolean ShowSaleListView;
    private String mSpuId;
    private String mSaleCouponUrl;
    private ZGLEnumVideoType mLiveType;
    private boolean mIsFullScreenLast;
    private int mCurRoomMode;
    private boolean mCurRoomModeWb;
    private boolean mCurWbOnly;
    private int mWbScreenState;
    private boolean mIsPlayerRender;

    private void switchContent(boolean fullScreen) {
        // 切换隐藏键盘
        EventBusUtils.post(new Result<>(41));
        hidePanelAndKeyboard();
        dismissFeedbackFragment();
        dismissRateSpeedBottomSheetDialog();

        // 悬浮状态无需更换容器
        if (ZGLConstants.mIsFloating) return;

        if (mZgVideoView == null) {
            mZgVideoView = mZGLPlayerManager.getVideoView();
        }

        ZGLLogUtils.eas(TAG, "switchContent " + mIsFullScreen);
        if (fullScreen) {
            mIsFullScreenEntered = true;
            // 横屏
            mZgVideoView.setMediaScreen(mPlayerLandView.getFlContainer());

            if (mIsPlayerRender) {
                mZgVideoView.returnToMediaScreen();
            }

            mPlayerLandView.setVisibility(View.VISIBLE);
        } else {
            // 竖屏
            if (mIsFullScreenEntered || mFloatView != null) {
                if (mIsPlayerRender) {
                    mZgVideoView.enterNormalScreen();
                }
            }

            mPlayerLandView.setVisibility(View.GONE);

            if (mInputBar != null) {
                ZGLLikeActionView ZGLLikeActionView = mInputBar.mLikeActionView;
                if (ZGLLikeActionView != null) {
                    ZGLLikeActionView.refreshCount();
                }
            }
        }

        updateCallViewUI();

        if (fullScreen) {
            // Landscape swaps the screen sides. Portrait keeps 16:9, e.g. width 1080 gives height
            // (int)607.5 = 607.
            mPlayerWidth = mScreenHeight;
            mPlayerHeight = mScreenWidth;
        } else {
            mPlayerWidth = mScreenWidth;
            mPlayerHeight = (int) (mPlayerWidth * 9.0 / 16);
        }

        // 横屏禁截屏
        if (mIsFullScreen) {
            // 横屏关闭弹框
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            dismissBottomGiftView();
            dismissBottomAnnounceView();
            dismissBottomSaleView();
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // 广告处理
        if ((ZGLEnumVideoType.PLAYBACK == mLiveType || ZGLEnumVideoType.SC_PLAYBACK == mLiveType)
                && !ZGLConstants.mIsFloating
                && mIsPlayerRender
                && mZGLPlayerManager != null
                && mZGLPlayerManager.getMediaPlayer() != null
                && !mZGLPlayerManager.getMediaPlayer().isPlaying()) {
            int adWidth = ZGLUtils.getAdWidth(getActivity(), fullScreen);
            ZGLLogUtils.e("ZGLAdManager", mIsFullScreen + "-" + adWidth);

            if (!fullScreen) {
                if (!mCoverView.hasAdView()) {
                    ZGLAdManager.getInstance().invokeAdCreate(adWidth);
                }
            } else {
                if (!mPlayerLandView.getCoverView().hasAdView()) {
                    ZGLAdManager.getInstance().invokeAdCreate(adWidth);
                }
            }
        }
    }

    /**
     * 跳转H5
     */
    private void toH5(int type) {
        // Types 1, 4 and 5 need mSpuId, and type 3 uses mSaleCouponUrl. Any other type opens the
        // page with a null title and url.
        String title = null;
        String url = null;
        if (type == 1) {
            url = ZGLSaleUrl.getGoodsDetailUrl(ZGLConstants.sCurRoomNum, mSpuId);
            title = "商品详情";
        } else if (type == 2) {
            url = ZGLSaleUrl.getGoodsListUrl(ZGLConstants.sCurRoomNum);
            title = "商品列表";
        } else if (type == 3) {
            url = mSaleCouponUrl;
            title = "商品列表";
        } else if (type == 4) {
            url = ZGLSaleUrl.getGoodsSpecificationDetailUrl(ZGLConstants.sCurRoomNum, mSpuId);
            title = "商品详情";
        }else if (type == 5) {
            url = ZGLSaleUrl.getGoodsNoSpecificationDetailUrl(ZGLConstants.sCurRoomNum, mSpuId);
            title = "商品详情";
        }
        H5Activity.open(getActivity(), ZGLH5Activity.class, title, url);
    }

    private void toInitPlayer(String url) {
        // Screen-cast playback is forced to landscape before the player starts.
        if (ZGLEnumVideoType.SC_PLAYBACK == mLiveType) {
            toFullScreenByClick();
        }

        mHasStream = true;
        initPlayer(url);
    }

    private void toPlayByLive() {
        ZGLLogUtils.eas(TAG, "在线播放==========" + this.mIntentPwd);

        // Set to true before the network check, so it stays true even when leaving for lack of
        // network.
        PLAYBACK_UPDATE_ONLINE = true;
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            CommonUtils.showToast(getActivity(), R.string.net_off);
            if (getActivity() != null && !getActivity().isFinishing()) {
                ((ZGLLiveActivity) getActivity()).onBackAction();
            }
            return;
        }

        showLoading();

        ZGLRetrofitManager.getInstance(getActivity()).getPlaybackExist(getArguments().getString("intent_pwd")).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLSignInBean>(getActivity()) {
                    @Override
                    public boolean onError(int code, String message) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            ((ZGLLiveActivity) getActivity()).onBackAction();
                        }
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLSignInBean bean) {
                        // A null bean and an inactive bean are both treated as a missing playback.
                        // For live types only the loading is dismissed. The cover is set on the
                        // portrait, landscape and float views so it shows in whichever one is
                        // visible.
                        if (bean == null) {
                            dismissLoading();

                            if (ZGLEnumVideoType.PLAYBACK == mLiveType || ZGLEnumVideoType.SC_PLAYBACK == mLiveType) {
                                mPlaybackNotExist = true;

                                mCoverView.showStateCover(true, ZGLEnumCoverState.PLAYBACK_NONE);
                                mPlayerLandView.getCoverView().showStateCover(true, ZGLEnumCoverState.PLAYBACK_NONE);
                                if (mFloatView != null) {
                                    mFloatView.getCoverView().showStateCover(true, ZGLEnumCoverState.PLAYBACK_NONE);
                                }

                                // Screen-cast playback shows the missing cover in landscape.
                                if (ZGLEnumVideoType.SC_PLAYBACK == mLiveType) {
                                    toFullScreenByClick();
                                }
                            }
                            return;
                        }

                        if (!bean.active) {
                            dismissLoading();

                            if (ZGLEnumVideoType.PLAYBACK == mLiveType || ZGLEnumVideoType.SC_PLAYBACK == mLiveType) {
                                mPlaybackNotExist = true;

                                mCoverView.showStateCover(true, ZGLEnumCoverState.PLAYBACK_NONE);
                                mPlayerLandView.getCoverView().showStateCover(true, ZGLEnumCoverState.PLAYBACK_NONE);
                                if (mFloatView != null) {
                                    mFloatView.getCoverView().showStateCover(true, ZGLEnumCoverState.PLAYBACK_NONE);
                                }

                                if (ZGLEnumVideoType.SC_PLAYBACK == mLiveType) {
                                    toFullScreenByClick();
                                }
                            }
                        } else {
                            // Public chat is shown before the key request, so it is visible even
                            // if the key step fails.
                            if (mPlayerBackChatView != null) {
                                mPlayerBackChatView.showChatPublic(mIntentPwd, false);
                            }

                            ZGLRetrofitManager.getInstance(getActivity()).getVideoPublicKey()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ZGLProgressSubscriber<String>(getActivity()) {
                                        @Override
                                        public boolean onError(int code, String message) {
                                            CommonUtils.showToast(getActivity(), message);
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                ((ZGLLiveActivity) getActivity()).onBackAction();
                                            }
                                            return true;
                                        }

                                        @Override
                                        public void onResponse(String response) {
                                            // An empty public-key response ends playback with code
                                            // 1101 before any random key is made.
                                            if (CollectionUtils.isEmpty(response)) {
                                                if (getActivity() != null && !getActivity().isFinishing()) {
                                                    CommonUtils.showToast(getActivity(), getActivity().getString(R.string.zgl_videokey_error) + "(1101)");
                                                    ((ZGLLiveActivity) getActivity()).onBackAction();
                                                }
                                                return;
                                            }

                                            // The UUID string without dashes is 32 hex characters;
                                            // the first 16 are kept, so mRandomKey is always a
                                            // 16-character hex string that is new on every online
                                            // playback request.
                                            mRandomKey = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                                            // The fetched public-key response is passed as the
                                            // second argument, and the fixed prefix plus the
                                            // random key as the first. An empty result aborts
                                            // playback with code 1108.
                                            String encrypt = ZGLUtils.encrypt("pelvavex|||" + mRandomKey, response);
                                            if (CollectionUtils.isEmpty(encrypt)) {
                                                if (getActivity() != null && !getActivity().isFinishing()) {
                                                    CommonUtils.showToast(getActivity(), getActivity().getString(R.string.zgl_videokey_error) + "(1108)");
                                                    ((ZGLLiveActivity) getActivity()).onBackAction();
                                                }
                                                return;
                                            }

                                            exeGetPlaybackInfo(encrypt);
                                        }
                                    });
                        }
                    }
                });
    }

    private void toPlayByLocal(ZGLPlaybackBean playbackBean, ZGLDownLoaderBean data) {
        PLAYBACK_UPDATE_ONLINE = false;
        mVideoKey = playbackBean.videoKey;

        showPlaybackInfo(playbackBean, false);

        if (ZGLEnumVideoType.PLAYBACK == mLiveType) {
            if (mPlayerBackChatView != null) {
                // Database names are appended directly to the download path, so that path must end
                // with a separator.
                mPlayerBackChatView.setIsChatLocal(true, data.getDownloadPath() + "chat_sync.db");
                mPlayerBackChatView.setIsChatPublicLocal(true, data.getDownloadPath() + "lobby_chat_sync.db");
                mPlayerBackChatView.setIsAnnounceLocal(true, data.getDownloadPath() + "announce_sync.db");
                // Only the extension id "isTurned" sets the second flag to true.
                mPlayerBackChatView.showChatPublic(mIntentPwd, "isTurned".equals(data.getExtensionId()));
            }
        } else if (ZGLEnumVideoType.SC_PLAYBACK == mLiveType) {
            // Local screen-cast playback forces landscape and loads chat only into the landscape
            // view.
            getActivity().setRequestedOrientation(SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            mPlayerLandView.setIsChatLocal(true, data.getDownloadPath() + "chat_sync.db");
        }
    }

    private void toPlayLive() {
        ZGLLogUtils.e(TAG, "toPlayLive");

        try {
            // Blocks the calling thread until mCountDownLatchLiveWb reaches zero. If interrupted,
            // the trace is printed and playback still starts.
            mCountDownLatchLiveWb.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // initPlayer runs on the handler's thread, not on the thread that waited on the latch.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // 开始播放
                initPlayer(null);

                dismissLoading();

                // 重置请求状态
                mUrlIsException = 0;
            }
        });
    }

    /**
     * 横竖屏互切
     */
    private void toggleFullScreen(boolean isFullScreen, int requestedOrientation) {
        ZGLLogUtils.eas(TAG, "旋转为横屏：" + String.valueOf(isFullScreen));

        // Stored even when the call returns early below.
        mRequestedOrientation = requestedOrientation;
        if (getActivity() == null || getActivity().isFinishing()) return;

        // Screen-cast playback never returns to portrait. A portrait request is ignored after
        // recording the orientation.
        if (!isFullScreen && mLiveType == ZGLEnumVideoType.SC_PLAYBACK) return;

        getActivity().setRequestedOrientation(requestedOrientation);

        // Must be set before switchContent, which reads it for FLAG_SECURE and dialog dismissal.
        mIsFullScreen = isFullScreen;

        switchContent(isFullScreen);

        // 处理销售容器
        if (ShowSaleListView) {
            if (mIsFullScreen) {
                mPlayerLandView.exeSale(true, mSaleAllView);
            } else {
                // A view can have only one parent. addView on a view that is still attached throws
                // IllegalStateException.
                if (mSaleAllView.getParent() != null) {
                    ((ViewGroup) mSaleAllView.getParent()).removeView(mSaleAllView);
                }
                mContainerSale.addView(mSaleAllView);
            }
        }

        // 处理白板显示
        if (mCurRoomModeWb) {
            mWbViewContainer.setVisibility(View.VISIBLE);

            if (mIsFullScreen) {
                mPlayerLandView.addWbView(mWbViewContainer);
            } else {
                mPlayerLandView.removeWbView(mWbViewContainer);
                // Index 0 puts the whiteboard under the other children of the player container, so
                // the video stays on top.
                mContainerPlayer.addView(mWbViewContainer, 0);
            }
        }

        mIsFullScreenLast = isFullScreen;
    }

    private void toggleRoomMode(int roomMode) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        // Repeated calls with the same mode do nothing. Mode 1 means whiteboard.
        if (mCurRoomMode == roomMode) return;

        ZGLLogUtils.eas(TAG, "toggleRoomMode roomMode " + roomMode);

        mCurRoomMode = roomMode;
        mCurRoomModeWb = (roomMode == 1);

        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoViewContainer.getLayoutParams();
            if (mCurRoomModeWb) {
                // State 0 shrinks the video to a 119x67dp corner window (about 16:9) with a drag
                // handle. Any other state fills the container with video and hides the whiteboard.
                if (mWbScreenState == 0) {
                    layoutParams.width = CommonUtils.dpToPx(getActivity(), 119.0F);
                    layoutParams.height = CommonUtils.dpToPx(getActivity(), 67.0F);
                    layoutParams.bottomMargin = CommonUtils.dpToPx(getActivity(), 5.0F);
                    layoutParams.rightMargin = CommonUtils.dpToPx(getActivity(), 5.0F);
                    mIvDrag.setVisibility(View.VISIBLE);
                    mWbViewContainer.setVisibility(View.VISIBLE);
                } else {
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.bottomMargin = 0;
                    layoutParams.rightMargin = 0;
                    mIvDrag.setVisibility(View.GONE);
                    mWbViewContainer.setVisibility(View.GONE);
                }
            } else {
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams.bottomMargin = 0;
                layoutParams.rightMargin = 0;

                // Leaving whiteboard mode always makes the video visible again.
                toggleWbOnly(true);

                mIvDrag.setVisibility(View.GONE);
                mWbViewContainer.setVisibility(View.GONE);
            }

            mVideoViewContainer.setLayoutParams(layoutParams);
            mVideoViewContainer.resetXY();
            // Dragging is allowed only while the video is the small corner window.
            mVideoViewContainer.setCanMove(!isWbModeScreenStateIsFull());

            mPlayerLandView.toggleRoomMode(mCurRoomModeWb, mWbScreenState == 1);

            mWbTitleRightView.setRoomMode(mCurRoomModeWb);
            mPlayerLandView.getWbTitleRightView().setRoomMode(mCurRoomModeWb);
        } catch (Exception e) {
        }
    }

    private void toggleWbOnly(boolean wbOnly) {
        ZGLLogUtils.eas(TAG, "toggleWbOnly param " + wbOnly + ", mCurWbOnly: " + mCurWbOnly);

        // Repeated calls with the same value do nothing.
        if (mCurWbOnly == wbOnly) return;

        mCurWbOnly = wbOnly;

        // Hiding applies to both the portrait and the landscape video containers. Showing also
        // re-runs switchContent so the video is attached to the container for the current
        // orientation.
        if (!mCurWbOnly) {
            mVideoViewContainer.setVisibility(View.GONE);
            mPlayerLandView.getVideoContainer().setVisibility(View.GONE);
        } else {
            mVideoViewContainer.setVisibility(View.VISIBLE);
            mPlayerLandView.getVideoContainer().setVisibility(View.VISIBLE);

            switchContent(mIsFullScreen);
        }

        mWbTitleRightView.setWbOnlyChecked(mCurWbOnly);
        mPlayerLandView.getWbTitleRightView().setWbOnlyChecked(mCurWbOnly);
    }
}
