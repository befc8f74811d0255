package com.pelvavex.live.biz.live.ui;

import android.animation.Animator;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLAnnounceBean;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.pelvavex.live.bean.ZGLPlaybackBean;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLLiveGoodsList;
import com.pelvavex.live.bean.ZGLTeacherListBean;
import com.pelvavex.live.bean.ZGLUserBean;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.biz.live.ZGLLivePresenterImpl;
import com.pelvavex.live.util.PelvavexLiveSDK;
import com.pelvavex.live.util.ZGLCallAudioManager;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLPlayerManager;
import com.pelvavex.live.util.ZGLSPUtils;
import com.pelvavex.live.util.ZGLSerializableMap;
import com.pelvavex.live.util.ZGLUserInfoHelper;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLAnnounceDialog;
import com.pelvavex.live.view.ZGLBCInputBar;
import com.pelvavex.live.view.ZGLChatPmDetailView;
import com.pelvavex.live.view.ZGLFloatView;
import com.pelvavex.live.view.ZGLPlayerCoverMiniView;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.live.view.ZGLWbTitleView;
import com.pelvavex.offcnwhiteboard.WhiteBoardView;
import com.pelvavex.videocache.VideoProxyCacheManager;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util7.CommonUtils;
import app.util7.ActivityStack;
import app.util7.KeyboardUtils;
import app.util7.CollectionUtils;
import app.util7.MessageHandlerUtils;

/**
 * Portrait player screen that serves as the view for the live, answer, announce and file
 * contracts.
 */
public class ZGLPlayerPortraitFragment extends BaseFragment implements
        ZGLLiveContract.View,
        ZGLAnswerContract.View,
        ZGLAnnounceContract.View,
        ZGLFileContract.View {
    static final String TAG = ZGLPlayerPortraitFragment.class.getSimpleName();
    /**
     * Static, so the value is shared by every instance and outlives this fragment.
     */
    public static boolean mIsFullScreen = false;
    private ZGLPlayerManager mZGLPlayerManager;
    WhiteBoardView mWbView;
    private ZGLBCInputBar mInputBar;
    private ZGLPlayerLandView mPlayerLandView;
    private String mVideoUrl;
    private String mVideoNoProxyUrl;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mGestureDetectorWb;
    private int GESTURE_FLAG;
    private boolean mIsEncrypted;
    private String mVideoKey;
    private ZGLPlaybackBean mPlayBackBean;
    private String mUrlCloud;
    private ZGLWbTitleView mWbTitleRightView;
    public String mRoomTitle;
    //用于解密回放vod_key的key
    private String mRandomKey;
    //回放使用的m3u8地址
    private String mUnencryptedM3u8Path;
    //非加密的回放，按当天日期生成的key
    private String mUnencryptKey;
    private long mVideoPlayingTime;
    private long mVideoTotalTime;
    private long mPlayBackWatchRecordLongest;
    private boolean isPlaying;
    //是否回放到本地
    private boolean mIsPlayBackLocal;
    private ZGLPlayerCoverView mCoverView;
    private ZGLPlayerCoverMiniView mCoverMiniView;
    private ZGLFloatView mFloatView;
    private boolean mCallStatusIsSelf;
    private boolean mCallStatusIsOn;
    private ZGLSerializableMap mIntentExtensions;
    private MessageHandlerUtils.ListenerHandler mHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);
    private ZGLLivePresenterImpl mLivePresenter;
    Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mHasStream;

    private int mUrlIsException = 0;
    private boolean mIsPlayerPausedInvalid;

    public RelativeLayout mContainerSale;

    public String mIntentNickname;
    public String mIntentUid;
    public String mIntentPwd;
    public String mIntentHook;


    private List<ZGLLiveGoodsList> mSaleGoodsAllList = new ArrayList<>();
    private List<ZGLLiveGoodsList> mSaleCouponAllList = new ArrayList<>();
    private ZGLEnumVideoType mLiveType;
    private View mPmEmptyView1;
    public ZGLChatPmDetailView mPmView;
    private boolean isInPictureInPictureMode;
    private boolean mIsBottomSaleViewComeBack;

    public void onFullImpl() {
        ZGLUtils.moveToFront(PelvavexLiveSDK.mApplication);
        if (getActivity() != null) {
            mHandler.sendEmptyMessageDelayed(2002, 500);
            // Sale views are rebuilt only when goods or coupons are held.
            if (!mSaleGoodsAllList.isEmpty() || !mSaleCouponAllList.isEmpty()) {
                initSale();
            }

        } else {
            // With the fragment detached, the SDK is started again from the saved intent values.
            // Without a launching activity, the live activity and the float view are closed
            // instead.
            if (ZGLConstants.mIntentActivity != null) {
                PelvavexLiveSDK sdk = PelvavexLiveSDK.with(ZGLConstants.mIntentActivity,
                        mIntentNickname,
                        mIntentUid,
                        mIntentPwd,
                        mLiveType)
                        .hook(mIntentHook)
                        .phone(ZGLConstants.sCurPhone)
                        .quitCallback(ZGLConstants.sQuitCallback);
                // Extensions are passed only when the map exists and is not empty.
                if (mIntentExtensions != null && mIntentExtensions.getMap() != null && mIntentExtensions.getMap().size() > 0) {
                    sdk.extensions(mIntentExtensions.getMap());
                }
                if (mLiveType == ZGLEnumVideoType.PLAYBACK || mLiveType == ZGLEnumVideoType.SC_PLAYBACK) {
                    // The stored position goes to the restarted SDK in whole seconds, e.g. 95500
                    // ms gives 95.
                    sdk.lastPlaybackTimeSeconds(mVideoPlayingTime / 1000);
                }
                sdk.start();


            } else {
                ActivityStack.getInstance().finishActivityByClass(ZGLLiveActivity.class);
                stopFloat();
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCallStatusIsOn && mCallStatusIsSelf) {

        } else if (ZGLConstants.mIsFloating) {

        }
    }

    public boolean processOnTouch(MotionEvent event, boolean processGestureDetector) {
        // A two-finger event goes only to the scale detector when asked. It then skips the
        // ACTION_UP handling and the single-finger detector.
        if (processGestureDetector && event.getPointerCount() == 2) {
            return mGestureDetectorWb.onTouchEvent(event);
        } else {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mCoverView.setHideInfoCoverDelayed(false);
                mPlayerLandView.getCoverView().setHideInfoCoverDelayed(false);
                mCoverView.showScrollUI(false);
                mPlayerLandView.getCoverView().showScrollUI(false);
                if (GESTURE_FLAG == 1) {
                    if (mZGLPlayerManager.getMediaPlayer() != null) {
                        mZGLPlayerManager.getMediaPlayer().q0(mVideoPlayingTime);
                        mZGLPlayerManager.getMediaPlayer().j0();
                        mCoverView.showInfoCover(true);
                        mPlayerLandView.getCoverView().showInfoCover(true);
                        //如果有缓存，则发送拖拽后的百分比给缓存
                        if (isCacheEnabled()) {
                            long tempDuration = mZGLPlayerManager.getMediaPlayer().L();
                            if (tempDuration > 0) {
                                // The drag position is sent as a fraction of the duration, e.g.
                                // 30000 ms played of 120000 ms gives 0.25. The check above keeps a
                                // zero duration out of the division.
                                float percent = mVideoPlayingTime * 1.0f / tempDuration;
                                //发送百分比给缓存
                                VideoProxyCacheManager.getInstance().seekToCacheTaskFromClient(mVideoNoProxyUrl, percent);
                                mCoverView.showLoading(true);
                                mPlayerLandView.getCoverView().showLoading(true);
                            }
                        }
                    }
                } else if (GESTURE_FLAG == 4) {
                    if (mWbView != null) {
                        mWbView.draw();
                    }
                }
                // The flag is cleared on every ACTION_UP, so the next gesture starts with no mode
                // set.
                GESTURE_FLAG = 0;
            }
            return mGestureDetector.onTouchEvent(event);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        // The PiP state and receiver are updated before the activity check, so they follow the
        // mode even while finishing.
        this.isInPictureInPictureMode = isInPictureInPictureMode;
        configPipReceiver(isInPictureInPictureMode);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Views are switched only on Android O or later, and only where the device reports PiP
        // support.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            mFloatView.getCoverView().getMiniView().setPipModeVisible(isInPictureInPictureMode);
            mWbView.setVisibility(isInPictureInPictureMode ? View.GONE : View.VISIBLE);
            if (isInPictureInPictureMode) {
                startPipModeView();
            } else {
                stopPipModeView();
            }
        }
    }

    @Override
    public void onRequestError(int code, String msg) {
        // An announce list error only shows a toast. It does not leave the room, unlike the other
        // codes.
        if (code == 4001) {
            Toast.makeText(getActivity(), String.format("公告列表接口异常(%s)", msg), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!CollectionUtils.isEmpty(msg)) {
            //超时或连接失败时提示服务器错误
            if (!msg.contains("timeout") && !msg.contains("ailed to connect")) {
                CommonUtils.showToast(getActivity(), msg);
            } else {
                CommonUtils.showToastRes(getActivity(), R.string.server_error);
            }
        }
        // Any other request error leaves the room once the message is shown.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((ZGLLiveActivity) getActivity()).onBackAction();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ZGLLogUtils.e(TAG, "onResume------------");
        if (mIsFullScreen) {
            ZGLUtils.immerse(getActivity());
        }
        stopFloat();
        // The flag is consumed by one resume and skips the rest of it. Immersive mode and
        // stopFloat have already run by then.
        if (mIsPlayerPausedInvalid) {
            mIsPlayerPausedInvalid = false;
            return;
        }
        //正在通话且是自己在通话时，延迟重新初始化音频
        if (mCallStatusIsOn && mCallStatusIsSelf) {
            // While this user is the one in the call, audio is set up again after 2 s and the
            // player is left alone.
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ZGLCallAudioManager.getInstance().init(getActivity(), mCallStatusIsSelf);
                }
            }, 2000);
            return;
        }
        // Local playback goes on without a network; online playback stops here.
        if (!mIsPlayBackLocal && !CommonUtils.isNetworkConnected(getActivity())) {
            return;
        }
        if (mHasStream) {
            mCoverView.hideAll();
            mPlayerLandView.getCoverView().hideAll();
            if (mLiveType == ZGLEnumVideoType.LIVE) {
                if (!CollectionUtils.isEmpty(mVideoUrl)) {
                    // Live resume asks for the URL again, passing mUrlIsException, rather than
                    // reusing mVideoUrl.
                    mLivePresenter.getVideoUrl(mUrlCloud, mUrlIsException);
                    ZGLLogUtils.eas(TAG, "991-mZGLPlayerManager.onRestart();");
                    postEventPullStart();
                }
            } else {
                //如果是回放，那么桑下切换的时候判断下当前是不是在播放状态，如果不在的话就让其显示封面，否则就让其直接重连
                if (!CollectionUtils.isEmpty(mVideoUrl)) {
                    // If any of the three covers reports it is not playing, all covers are shown
                    // and the method returns. That return also skips the sale view restore at the
                    // end.
                    if (!mCoverView.isPlaying() || !mPlayerLandView.getCoverView().isPlaying() || (mCoverMiniView != null && !mCoverMiniView.isPlaying())) {
                        mCoverView.showInfoCover(true);
                        mPlayerLandView.getCoverView().showInfoCover(true);
                        if (mFloatView != null) {
                            mFloatView.getCoverView().showInfoCover(true);
                        }
                        return;
                    } else {
                        mCoverView.setPlayEnabled(true);
                        mPlayerLandView.getCoverView().setPlayEnabled(true);
                        if (mCoverMiniView != null) {
                            mCoverMiniView.setPlayEnabled(true);
                        }
                        // Local playback does not resume the player manager.
                        if (!mIsPlayBackLocal) {
                            mZGLPlayerManager.onResume();
                            ZGLLogUtils.eas(TAG, "1004-mZGLPlayerManager.onResume();");
                        }
                    }
                }
            }
        }
        // The sale view comes back 500 ms after resume, and only when flagged.
        if (mIsBottomSaleViewComeBack) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBottomSaleView();
                }
            }, 500);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ZGLLogUtils.eas(TAG, "onStop------------");
        if (mLiveType == ZGLEnumVideoType.LIVE) {
            postEventPullStop();
        } else if (mLiveType == ZGLEnumVideoType.PLAYBACK || mLiveType == ZGLEnumVideoType.SC_PLAYBACK) {
            //先上传观看记录，再回调
            postWatchRecord();
            if (ZGLConstants.sQuitCallback != null) {
                // Milliseconds become whole seconds by truncation, e.g. 61999 ms gives 61.
                long playbackTimeSeconds = mVideoPlayingTime / 1000;
                long playbackTimeSecondsLongest = mPlayBackWatchRecordLongest / 1000;
                long playbackTimeSecondsTotal = mVideoTotalTime / 1000;
                ZGLLogUtils.eas(TAG, "回放回调口令：" + mIntentPwd + "，最近时长秒：" + playbackTimeSeconds + "，最大时长秒：" + playbackTimeSecondsLongest + "，总时长秒：" + playbackTimeSecondsTotal);
                ZGLConstants.sQuitCallback.onPlaybackCallback(mIntentPwd, playbackTimeSeconds, playbackTimeSecondsLongest, playbackTimeSecondsTotal);
            }
        }
        //后台清除activity
        if (getActivity() != null
                && !getActivity().isFinishing()
                && getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            // Stopping while in PiP and floating tears down the fragment and leaves the room.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isInPictureInPictureMode) {
                if (ZGLConstants.mIsFloating) {
                    onDestroyed();
                    ((ZGLLiveActivity) getActivity()).onBackAction();
                }
            }
        }
    }

    @Override
    public void showAnnounceList(List<ZGLAnnounceBean> announceBeans) {
        if (!CollectionUtils.isEmpty(announceBeans)) {
            // The announcement dialog shows once per uid and pwd pair. The flag is saved before
            // the dialog opens.
            if (!ZGLSPUtils.getFirst_In_Room(getActivity(), mIntentUid + "_" + mIntentPwd)) {
                ZGLSPUtils.setFirst_In_Room(getActivity(), mIntentUid + "_" + mIntentPwd);
                ZGLAnnounceDialog dialog = new ZGLAnnounceDialog(getActivity());
                dialog.setData(announceBeans);
                dialog.show();
            }
        }
    }

    @Override
    public void showData(List<ZGLLiveFileBean> tabList) {
        if (!CollectionUtils.isEmpty(tabList)) {
            showFileTab(tabList);
        }
    }

    @Override
    public void showPlaybackInfo(ZGLPlaybackBean bean) {
        if (bean == null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                CommonUtils.showToast(getActivity(), getActivity().getString(R.string.zgl_videokey_error) + "(1114)");
                ((ZGLLiveActivity) getActivity()).onBackAction();
            }
            return;
        }
        // User info and room fields are set before the key is checked, so they stay set even when
        // playback is refused.
        ZGLUserInfoHelper.getInstance().setUserInfo(getActivity(), new ZGLUserBean(bean.token, mIntentUid, mIntentPwd));
        ZGLConstants.sCurRoomNum = bean.room_num;
        mRoomTitle = bean.room_name;
        mWbTitleRightView.setRoomName(mRoomTitle);
        mPlayerLandView.setRoomTitle(mRoomTitle);
        mPlayBackBean = bean;
        String secret = bean.vod_key;
        // An empty vod_key selects the unencrypted path, which downloads and rewrites a playlist.
        mIsEncrypted = !CollectionUtils.isEmpty(secret);
        if (mIsEncrypted) {
            // The key is decrypted with mRandomKey. An empty result ends with error 1109.
            mVideoKey = ZGLUtils.unencrypt(secret, mRandomKey);
            if (CollectionUtils.isEmpty(mVideoKey)) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    CommonUtils.showToast(getActivity(), getActivity().getString(R.string.zgl_videokey_error) + "(1109)");
                    ((ZGLLiveActivity) getActivity()).onBackAction();
                }
                return;
            }
            mUnencryptedM3u8Path = mPlayBackBean.getServerUrl();
            exePlayback();
        } else {
            // Without a playback directory, this returns with no message.
            File fileDir = ZGLUtils.getPlaybackOnlineDirFile(getActivity());
            if (fileDir == null) {
                return;
            }
            // Each pwd has its own folder holding index.m3u8 as downloaded and local.m3u8 for
            // playing.
            String folderPath = fileDir + "/" + mIntentPwd + "/";
            File folderFile = new File(folderPath);
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }
            String pathTemp = folderPath + "index.m3u8";
            File tempFile = new File(pathTemp);
            mUnencryptedM3u8Path = folderPath + "local.m3u8";
            File fileLocal = new File(mUnencryptedM3u8Path);
            //当天的日期作为解密key
            mUnencryptKey = String.format("%s.~%s,.%s,().", ZGLUtils.curYear(), ZGLUtils.curMonth(), ZGLUtils.curDay());
            ZGLLogUtils.e(TAG, "mUnencryptKey generated");
            // An existing non-empty local.m3u8 is played without downloading again.
            if (!fileLocal.exists() || fileLocal.length() <= 0) {
                ZGLRetrofitManager.getInstance(getActivity()).getPlaybackInfoFile(mPlayBackBean.getServerUrl()).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only a 200 response is written. Other codes end with 1113, a write
                        // failure with 1111, processing failure with 1110 and network failure with
                        // 1112.
                        if (response != null && response.code() == 200) {
                            boolean writtenSuc = ZGLUtils.writeResponseBodyToDisk(tempFile, response.body());
                            if (writtenSuc) {
                                ZGLLogUtils.eas(TAG, "index.m3u8 保存成功");
                                // Playback starts only if processBody succeeds on the saved file.
                                boolean succ = processBody(tempFile);
                                ZGLLogUtils.eas(TAG, "processBody " + (succ ? "成功" : "失败"));
                                if (succ) {
                                    exePlayback();
                                } else if (getActivity() != null && !getActivity().isFinishing()) {
                                    CommonUtils.showToast(getActivity(), getActivity().getString(R.string.zgl_videokey_error) + "(1110)");
                                    ((ZGLLiveActivity) getActivity()).onBackAction();
                                }
                            } else {
                                ZGLLogUtils.eas(TAG, "index.m3u8 保存失败");
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    CommonUtils.showToast(getActivity(), getActivity().getString(R.string.zgl_videokey_error) + "(1111)");
                                    ((ZGLLiveActivity) getActivity()).onBackAction();
                                }
                            }
                        } else if (getActivity() != null && !getActivity().isFinishing()) {
                            CommonUtils.showToast(getActivity(), getActivity().getString(R.string.zgl_videokey_error) + "(1113)");
                            ((ZGLLiveActivity) getActivity()).onBackAction();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            CommonUtils.showToast(getActivity(), getActivity().getString(R.string.zgl_videokey_error) + "(1112)");
                            ((ZGLLiveActivity) getActivity()).onBackAction();
                        }
                    }
                });
            } else {
                ZGLLogUtils.eas(TAG, "local.m3u8已存在，直接使用");
                exePlayback();
            }
        }
    }

    public void setEvaluateState(boolean enable, String text) {
        mWbTitleRightView.setEvaluateState(false, "已评价");
        mPlayerLandView.getWbTitleRightView().setEvaluateState(false, "已评价");
    }


    /**
     * The flags are global and are set before any view work.
     */
    public void showPmView(boolean show, ZGLTeacherListBean info) {
        ZGLConstants.PM_VIEW_VISIBLE = show;
        if (show) {
            // info must not be null when show is true.
            ZGLConstants.PM_VIEW_ID = info.uuid;
            processExpand(false);
            mPmView.setData(info);
            mPmEmptyView1.setVisibility(View.VISIBLE);
            mPmView.animate()
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The view becomes visible when the slide-up starts, not before.
                            mPmView.setVisibility(View.VISIBLE);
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
                    })
                    .translationY(0)
                    .setDuration(300)
                    .start();
        } else {
            KeyboardUtils.hideKeyboard(ZGLUtils.getActivity(getContext()));
            // Hiding waits 200 ms after the keyboard is closed, then slides the view down by its
            // own height.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPmEmptyView1.setVisibility(View.GONE);
                    mPmView.animate()
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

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
                            })
                            .translationY(mPmView.getHeight())
                            .setDuration(300)
                            .start();
                }
            }, 200);
        }
        mInputBar.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            // The sale container moves only between VISIBLE and INVISIBLE. A GONE container stays
            // GONE.
            if (mContainerSale.getVisibility() == View.VISIBLE) {
                mContainerSale.setVisibility(View.INVISIBLE);
            }
        } else {
            if (mContainerSale.getVisibility() == View.INVISIBLE) {
                mContainerSale.setVisibility(View.VISIBLE);
            }
        }
    }
}
