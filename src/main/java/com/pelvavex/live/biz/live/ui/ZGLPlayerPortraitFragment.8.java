package com.pelvavex.live.biz.live.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLLiveGoodsList;
import com.pelvavex.live.bean.lotterybean.ZGLLotteryBean;
import com.pelvavex.live.bean.lotterybean.ZGLLotteryStartMqttBean;
import com.pelvavex.live.biz.ZGLH5Activity;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLPlayerManager;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLBCInputBar;
import com.pelvavex.live.view.ZGLFloatView;
import com.pelvavex.live.view.ZGLLotteryAnimationView;
import com.pelvavex.live.view.ZGLLotteryHistoryDialog;
import com.pelvavex.live.view.ZGLLotteryHorizontalHistoryDialog;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.live.view.ZGLSaleAllView;
import com.pelvavex.live.view.ZGLSignInDialogView;
import com.pelvavex.live.view.ZGLSpeedRatePortView;
import com.pelvavex.live.view.ZGLWbTitleView;
import java.util.ArrayList;
import java.util.List;

import app.util7.ActivityStack;
import app.util7.CommonUtils;

import app.floating.PermissionCallback;

import dialog.AlertDialogUtils;

import floatwindow.FloatPermissionUtils;

public class ZGLPlayerPortraitFragment extends BaseFragment implements ZGLLiveContract.View,
        ZGLAnswerContract.View,
        ZGLAnnounceContract.View,
        ZGLFileContract.View {

    static final String TAG = ZGLPlayerPortraitFragment.class.getSimpleName();
    /**
     * This is static, so every instance of this fragment shares one full-screen flag.
     */
    public static boolean mIsFullScreen;

    public String mIntentPwd;

    private RelativeLayout mRoot;
    private ZGLPlayerManager mZGLPlayerManager;

    //voice
    private boolean mCallStatusIsOn;

    //竖屏横屏转换
    private int mRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    private boolean mHasMobilePrompted;
    private boolean mIsPlayerRender;
    private ZGLPlayerCoverView mCoverView;
    private ZGLPlayerLandView mPlayerLandView;
    private ZGLBCInputBar mInputBar;
    private BottomSheetDialog mBottomSheetDialog;
    private ZGLSpeedRatePortView mSpeedRatePortView;
    private ZGLWbTitleView mWbTitleRightView;

    //签到
    private ZGLSignInDialogView mSignInDialog;
    private boolean mSignInNow = false;

    //抽奖
    public ZGLLotteryAnimationView mLotteryAnimation;
    private ZGLLotteryHistoryDialog mLotteryHistoryDialog;
    private ZGLLotteryHorizontalHistoryDialog mLotteryHorizontalHistoryDialog;

    //销售商品相关
    public RelativeLayout mContainerSale;
    private ZGLSaleAllView mSaleAllView;
    private List<ZGLLiveGoodsList> mSaleGoodsAllList = new ArrayList<>(); //所有商品列表
    private List<ZGLLiveGoodsList> mSaleCouponAllList = new ArrayList<>(); //所有优惠券列表

    /**
     * This is the join method value for lotteries that every user joins.
     */
    private int JOINED_ALL = 1; //全量用户
    private Dialog mQADialog;
    private boolean mIsPlayBackLocal;

    private boolean isInPictureInPictureMode;

    // 直播还是回放
    private ZGLEnumVideoType mLiveType;

    //悬浮窗
    private ZGLFloatView mFloatView;
    private boolean ShowSaleListView;
    //是否正在播放
    private boolean isPlaying;

    /**
     * 显示抽奖记录
     */
    private void showLotteryHistoryDialog() {
        // The dialog and its close listener are created once and reused. Lottery info is refreshed
        // on every show.
        if (mLotteryHistoryDialog == null) {
            mLotteryHistoryDialog = new ZGLLotteryHistoryDialog(this);
            mLotteryHistoryDialog.setLotteryHistoryListener(new ZGLLotteryHistoryDialog.LotteryHistoryListener() {
                @Override
                public void onClose() {
                    if (mIsFullScreen) {
                        // In full screen, immersive mode is applied again when the dialog closes.
                        ZGLUtils.immerse(getActivity());
                    }
                    mLotteryHistoryDialog.dismiss();
                }
            });
        }
        // Showing is skipped when the activity is gone or finishing; the dialog object is still
        // kept.
        if (getActivity() != null && !getActivity().isFinishing()) {
            mLotteryHistoryDialog.setLotteryInfo();
            mLotteryHistoryDialog.show();
        }

    }

    /**
     * 显示抽奖记录
     */
    private void showLotteryHorizontalHistoryDialog() {
        if (mLotteryHorizontalHistoryDialog == null) {
            mLotteryHorizontalHistoryDialog = new ZGLLotteryHorizontalHistoryDialog(this);
            mLotteryHorizontalHistoryDialog.setLotteryHistoryListener(new ZGLLotteryHorizontalHistoryDialog.LotteryHistoryListener() {
                @Override
                public void onClose() {
                    if (mIsFullScreen) {
                        ZGLUtils.immerse(getActivity());
                    }
                    mLotteryHorizontalHistoryDialog.dismiss();

                }
            });
        }
        if (getActivity() != null && !getActivity().isFinishing()) {
            mLotteryHorizontalHistoryDialog.setLotteryInfo();
            mLotteryHorizontalHistoryDialog.show();
        }
    }

    private void showMiniHands(boolean show) {
        // Showing the hands button is suppressed while a call is on; hiding always goes ahead.
        if (show && mCallStatusIsOn) {
            return;
        }
        if (mInputBar != null && mInputBar.mHandsActionView != null) {
            mInputBar.mHandsActionView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        mPlayerLandView.showMiniHands(show);
    }

    private void showMiniQ(boolean show) {
        mInputBar.mItemQ.setVisibility(show ? View.VISIBLE : View.GONE);
        mPlayerLandView.showMiniQ(show);

    }

    private void showQADialog() {

        // The mini question entry is hidden even when no QA dialog exists to show.
        showMiniQ(false);
        if (mQADialog != null) {
            mQADialog.show();
        }
    }

    private void showSaleInfo() {
        // The view is added only when it has no parent, so repeated calls do not attach it twice.
        // In full screen it goes to the landscape view, otherwise to the portrait container.
        if (mSaleAllView.getParent() == null) {
            ShowSaleListView = true;
            changeViewPager(true);
            mSaleAllView.setVisibility(View.VISIBLE);
            if (mIsFullScreen) {
                mPlayerLandView.exeSale(true, mSaleAllView);
            } else {
                if (mSaleAllView.getParent() != null) {
                    ((ViewGroup) mSaleAllView.getParent()).removeView(mSaleAllView);
                }
                mContainerSale.addView(mSaleAllView);
            }
        }
    }

    /**
     * 显示签到dialog
     */
    private void showSignDialog() {
        // A new sign-in dialog is built on every call. Any previous one is dismissed and dropped
        // first, so at most one is kept.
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
                if (mIsFullScreen) {
                    ZGLUtils.immerse(getActivity());
                }
            }
        });

        if (getActivity() != null && !getActivity().isFinishing()) {
            // The current pwd and sign-in flag are passed on each show, not at creation.
            mSignInDialog.setSignInInfo(mIntentPwd, mSignInNow);
            mSignInDialog.show();
        }
    }

    /**
     * 显示倍速
     */
    private void showSpeedRateView() {
        // The sheet and speed view are built once and reused. The sheet's own background is made
        // transparent so only the custom view's background shows.
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(getActivity());
            mSpeedRatePortView = new ZGLSpeedRatePortView(getActivity());
            mSpeedRatePortView.setListener(new ZGLSpeedRatePortView.OnSpeedRatePortViewClickListener() {
                @Override
                public void onCancel() {
                    if (mBottomSheetDialog != null) {
                        mBottomSheetDialog.dismiss();
                    }
                }

                @Override
                public void onSpeedRate(int sCurSpeedRatePos, float speed, String rateDesc) {
                    // Speed is applied and the position stored only when a media player exists.
                    // Otherwise the choice is dropped and the next opening shows the old position.
                    if (mZGLPlayerManager.getMediaPlayer() != null) {
                        ZGLLiveActivity.sCurSpeedRatePos = sCurSpeedRatePos;
                        mZGLPlayerManager.getMediaPlayer().setSpeed(speed);
                        mWbTitleRightView.setSpeedRateDesc(rateDesc);
                        mPlayerLandView.setSpeedRateDesc(rateDesc);
                    }

                }
            });

            mBottomSheetDialog.setContentView(mSpeedRatePortView);
            mBottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
        // The highlighted position is re-read from the static field on every show, so it follows
        // changes made elsewhere.
        mSpeedRatePortView.setCurPos(ZGLLiveActivity.sCurSpeedRatePos);
        mBottomSheetDialog.show();

    }

    /**
     * 画中画/浮窗
     */
    private void showVideoMini() {
        if (null != mZGLPlayerManager && null != mZGLPlayerManager.getMediaPlayer()) {
            // The current play state is stored before entering picture-in-picture so the actions
            // built there match it. If there is no player, the previous value is kept.
            isPlaying = mZGLPlayerManager.getMediaPlayer().isPlaying();
        }
        // Picture-in-picture needs API 26 or later and the system feature. Any other device falls
        // back to the overlay float window, which needs the overlay permission checked in
        // startFloat.
        if (null != getActivity() && !getActivity().isFinishing() && android.os.Build.VERSION.SDK_INT >= 26 && getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            enterPipModeWithActions(isPlaying);
        } else {
            startFloat();
        }
    }


    private void startFloat() {
        if (FloatPermissionUtils.hasOverlayPermission(getActivity())) {
            startFloatImpl ();
        } else {
            // The float starts only if the permission callback reports it granted. Cancel only
            // re-applies immersive mode in full screen.
            AlertDialogUtils.showConfirm(getActivity(), null, "小窗口功能需要悬浮窗权限", "去设置", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FloatPermissionUtils.requestOverlayPermission(getActivity(), new PermissionCallback() {
                        @Override
                        public void permissionResult(boolean hasPermission) {
                            if (hasPermission) {
                                startFloatImpl ();
                            }
                        }
                    });
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIsFullScreen) {
                        ZGLUtils.immerse(getActivity());
                    }
                }
            }, false);
        }
    }

    private void stopFloat() {
        // The float is torn down only when it is floating and not in picture-in-picture mode. The
        // global float state is cleared before the view is touched, so it is reset even if
        // stopping the view throws.
        if (ZGLConstants.mIsFloating && !isInPictureInPictureMode) {
            ZGLConstants.mIsFloating = false;
            ZGLConstants.sFloatView = null;
            ZGLConstants.sPlayerManager = null;
            try {
                if (mFloatView != null) {
                    mFloatView.stopFloat();
                    mFloatView.getCoverView().setMini(false);
                    mFloatView.getCoverView().showCallTip(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // This restores the orientation saved before going mini. All three landscape
                // values return to sensor landscape. For SC_PLAYBACK the method returns in
                // portrait without calling toggleFullScreen.
                switch (mRequestedOrientation) {
                    case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                        if (ZGLEnumVideoType.SC_PLAYBACK == mLiveType) return;
                        toggleFullScreen(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        break;
                    case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                        toggleFullScreen(true, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        break;

                    case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                        toggleFullScreen(true, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        break;

                    case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                        toggleFullScreen(true, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void stopPipModeView() {
        // Unlike stopFloat, this runs whatever the picture-in-picture state is and also closes
        // ZGLH5Activity. Sale views are rebuilt only if at least one goods or coupon list is
        // non-empty.
        if (ZGLConstants.mIsFloating) {
            ActivityStack.getInstance().finishActivityByClass(ZGLH5Activity.class);
            ZGLConstants.mIsFloating = false;
            ZGLConstants.sFloatView = null;
            ZGLConstants.sPlayerManager = null;
            try {
                if (!mSaleGoodsAllList.isEmpty() || !mSaleCouponAllList.isEmpty()) {
                    //重新显示视图
                    initSale();
                }
                if (mFloatView != null) {
                    // Here the float view is removed from mRoot rather than stopped through
                    // stopFloat().
                    mRoot.removeView(mFloatView);
                    mFloatView.getCoverView().setMini(false);
                    mFloatView.getCoverView().showCallTip(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                switch (mRequestedOrientation) {
                    case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                        // The same orientation rule as stopFloat applies: SC_PLAYBACK in portrait
                        // leaves the orientation untouched.
                        if (ZGLEnumVideoType.SC_PLAYBACK == mLiveType) return;
                        toggleFullScreen(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                        break;
                    case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                        toggleFullScreen(true, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        break;

                    case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                        toggleFullScreen(true, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        break;

                    case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                        toggleFullScreen(true, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }




    private void startFloatAndH5(final int type) {
        // The stored isPlaying field is used as it is and not refreshed here. With
        // picture-in-picture, H5 opens after entering it. With overlay permission already granted,
        // H5 opens first and then the float starts. If permission is refused, neither opens.
        if (getActivity() != null && !getActivity().isFinishing() && Build.VERSION.SDK_INT >= 26 && getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            enterPipModeWithActions(isPlaying);
            toH5(type);
            return;
        } else {
            if (!FloatPermissionUtils.hasOverlayPermission(getActivity())) {
                AlertDialogUtils.showConfirm(getActivity(), null, "该功能需要打开悬浮窗权限", "去设置", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FloatPermissionUtils.requestOverlayPermission(getActivity(), new PermissionCallback() {
                            @Override
                            public void permissionResult(boolean hasPermission) {
                                if (hasPermission) {
                                    startFloatImpl ();
                                    toH5(type);
                                }
                            }
                        });
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (mIsFullScreen) {
                            ZGLUtils.immerse(getActivity());
                        }

                    }
                }, false);
                return;
            } else {
                toH5(type);
                startFloatImpl ();
            }

        }

    }


    private void startLotteryAnimation(ZGLLotteryStartMqttBean bean) throws Exception {
        ZGLLotteryBean.LotteryBean lotteryBean = new ZGLLotteryBean.LotteryBean();
        lotteryBean.setId(bean.getId());
        lotteryBean.setRunMethod(bean.getRunMethod());
        lotteryBean.setDrawStartTime(bean.getDrawStartTime());
        lotteryBean.setDrawEndTime(bean.getDrawEndTime());
        lotteryBean.setJoinMethod(bean.getJoinMethod());
        lotteryBean.setDrawCountdownSecond(bean.getDrawCountdownSecond());
        lotteryBean.setRule(bean.getRule());
        lotteryBean.setDrawStatus(bean.getDrawStatus());
        // Joined is set to 1 exactly when the join method is 1, the same value as JOINED_ALL. In
        // that case the lottery dialog opens before the animation is queued.
        lotteryBean.setJoined(bean.getJoinMethod() == 1 ? 1 : 0);
        if (lotteryBean.getJoinMethod() == JOINED_ALL) {
            showLotteryDialog(lotteryBean.getId(), true);
        }
        mLotteryAnimation.addLottery(getContext(), lotteryBean);

    }


    //********************************************* 其它方法 ****************************************


    private void startPlayer() {
        // Pausing only happens for non-local playback on mobile data before the user has been
        // prompted. The mobile-data cover is set on the portrait, landscape and, if present, float
        // covers, so it shows in whichever view is visible.
        if (!mIsPlayBackLocal && CommonUtils.isMobileNetwork(getActivity()) && !mHasMobilePrompted) {
            mZGLPlayerManager.onPause();
            ZGLLogUtils.eas(TAG, "2440-mZGLPlayerManager.onPause();");
            mCoverView.showErrorCover(true, ZGLEnumCoverError.MOBILE);
            mPlayerLandView.getCoverView().showErrorCover(true, ZGLEnumCoverError.MOBILE);
            if (mFloatView != null) {
                mFloatView.getCoverView().showErrorCover(true, ZGLEnumCoverError.MOBILE);
            }
        } else {
            mCoverView.showLoading(true, mIsPlayBackLocal);
            mPlayerLandView.getCoverView().showLoading(true, mIsPlayBackLocal);
            if (mFloatView != null) {
                mFloatView.getCoverView().showLoading(true, mIsPlayBackLocal);

            }
            mZGLPlayerManager.onResume();
            // The render flag is cleared on every resume, so it starts from false for the new
            // playback.
            mIsPlayerRender = false;
            mCoverView.initNetSpeed();
            // The pull-start event is posted only for live streams, never for playback types.
            if(mLiveType == ZGLEnumVideoType.LIVE){
                postEventPullStart();
            }
        }
    }


}
