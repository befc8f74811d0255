package com.pelvavex.live.biz.live.ui;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLPlaybackBean;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.feedback.ui.ZGLFeedbackFragment;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.biz.live.ZGLLivePresenterImpl;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLPlayerManager;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLFloatView;
import com.pelvavex.live.view.ZGLLandBottomSheetDialog;
import com.pelvavex.live.view.ZGLNoScrollViewPager;
import com.pelvavex.live.view.ZGLPlayerBackChatView;
import com.pelvavex.live.view.ZGLPlayerCoverMiniView;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.live.view.ZGLWbTitleView;
import com.pelvavex.offcnwhiteboard.WhiteBoardView;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;

import tv.brisazo.ZGVideoView;

import permission.PermissionManager;

import permission.PermissionCallback;

import app.util7.CommonUtils;

public class ZGLPlayerPortraitFragment extends BaseFragment implements ZGLLiveContract.View, ZGLAnswerContract.View, ZGLAnnounceContract.View, ZGLFileContract.View {

    static final String TAG = ZGLPlayerPortraitFragment.class.getSimpleName();

    private ZGLPlayerCoverView mCoverView;
    private ZGLPlayerCoverMiniView mCoverMiniView;
    private ZGLFloatView mFloatView;
    private ZGVideoView mZgVideoView;

    private BottomSheetDialog mBottomSheetDialog;
    private ZGLWbTitleView mWbTitleRightView;

    private ZGLEnumVideoType mLiveType;
    private String mVideoKey, mUrlCloud;
    private boolean mHasStream;
    private int mUrlIsException = 0;
    private boolean mHasMobilePrompted;

    public ZGLNoScrollViewPager mViewPager;

    /**
     * This is static, so the value is shared by every instance of this fragment.
     */
    public static boolean mIsFullScreen = false;
    private ZGLPlayerManager mZGLPlayerManager;

    //问答
    private Dialog mQADialog;
    private boolean isPlaying;
    //问答结束

    private BroadcastReceiver mReceiver;

    // 回放
    private ZGLPlayerBackChatView mPlayerBackChatView;
    private ZGLPlaybackBean mPlayBackBean;
    private boolean mIsPlayBackLocal;

    private List<String> mWbPlaybackFileBeanList = new ArrayList<>();
    private List<String> mWbPlaybackResBeanList = new ArrayList<>();
    private TreeMap<Integer, String> mWbPlaybackFileMap = new TreeMap<>();
    private int mWbPlaybackCurIndex = -1;

    // 礼物布局
    private ZGLLandBottomSheetDialog mBottomSheetDialogGift;
    private BottomSheetDialog mBottomSheetDialogAnnounce;
    private BottomSheetDialog mBottomSheetDialogSale;

    private ZGLPlayerLandView mPlayerLandView;
    private ZGLLivePresenterImpl mLivePresenter;
    private ZGLFeedbackFragment mFeedbackFragment;
    private final int GOODS_TYPE = 1, COUPON_TYPE = 2;//商品直播间卡片类型
    private final int REMIND_STATE_IS_DONE = 2;
    private final int STATE_IS_DONE = 2;

    WhiteBoardView mWbView;

    private ZGLWbTitleView.OnWbTitleRightViewClickListener mWbTitleRightViewClickListener = new ZGLWbTitleView.OnWbTitleRightViewClickListener() {
        @Override
        public void onActionBack() {
            // 返回，activity-onBackPressed()
            ZGLLogUtils.e(TAG, "ZGLWbTitleRightView onActionBack");
            if (getActivity() != null) {
                ((ZGLLiveActivity) getActivity()).onBackPressed();
            }
        }

        @Override
        public void onActionMore() {
            // 更多
            ZGLLogUtils.e(TAG, "ZGLWbTitleRightView onActionMore");
            // Full screen routes to the landscape views, otherwise to the portrait bottom bar.
            if (mIsFullScreen) {
                showLandMoreView();
            } else {
                showBottomBarMoreView();
            }
        }

        @Override
        public void onEvaluateDone() {
            // 已评价
            ZGLLogUtils.e(TAG, "ZGLWbTitleRightView onEvaluateDone");
            // Both the portrait and landscape title views are updated so they agree after a
            // rotation.
            mWbTitleRightView.setEvaluateState(false, "已评价");
            mPlayerLandView.getWbTitleRightView().setEvaluateState(false, "已评价");
        }

        @Override
        public void onShowSpeedRateView() {
            ZGLLogUtils.e(TAG, "ZGLWbTitleRightView onShowSpeedRateView");
            if (mIsFullScreen) {
                mPlayerLandView.getCoverView().showSpeedRateCover();
            } else {
                showSpeedRateView();
            }
        }

        @Override
        public void onWbOnly(boolean isWbOnly) {
            // 只看白板or看视频+白板
            ZGLLogUtils.e(TAG, "ZGLWbTitleRightView onWbOnly " + isWbOnly);
            toggleWbOnly(isWbOnly);
        }
    };

    private boolean isInPictureInPictureMode = false;
    private PictureInPictureParams.Builder inPictureParams;

    private CountDownLatch mCountDownLatchLiveWb = new CountDownLatch(1);

    private boolean ShowSaleListView = true;
    private boolean mIsBottomSaleViewComeBack = false;

    private int mCurRoomMode = -1;
    private boolean mCurRoomModeWb = false;
    private boolean mCurWbOnly = true;
    private int mWbScreenState = 0;
    private int mWbCameraState = -1;

    private int mCacheErrorCount = 0;
    private int Cache_Error_Count_Max = 3;

    private void actionAfterAnnounceDataSuc(String path) {
        if (mPlayerBackChatView != null) {
            mPlayerBackChatView.setIsAnnounceLocal(true, path);
        }
        processCountDownLatchPlayback();
    }

    private void actionAfterChatDataSuc(boolean showInfo, String path) {
        // The latch step runs before the type check, so it happens for every video type.
        processCountDownLatchPlayback();
        if (ZGLEnumVideoType.PLAYBACK == mLiveType) {
            if (mPlayerBackChatView != null) {
                mPlayerBackChatView.setIsChatLocal(true, path);
            }
        } else if (ZGLEnumVideoType.SC_PLAYBACK == mLiveType) {
            // SC_PLAYBACK sends chat to the landscape view, which is assumed non-null here.
            mPlayerLandView.setIsChatLocal(true, path);
        }
        if (showInfo) {
            showPlaybackInfo(mPlayBackBean, true);
        }
    }

    private void actionAfterChatPublicDataSuc(String path) {
        processCountDownLatchPlayback();
        if (ZGLEnumVideoType.PLAYBACK == mLiveType) {
            if (mPlayerBackChatView != null) {
                mPlayerBackChatView.setIsChatPublicLocal(true, path);
            }
        } else if (ZGLEnumVideoType.SC_PLAYBACK == mLiveType) {
            // SC_PLAYBACK uses the same setIsChatLocal for public chat as for regular chat.
            mPlayerLandView.setIsChatLocal(true, path);
        }
    }

    private void dismissBottomAnnounceView() {
        if (null != mBottomSheetDialogAnnounce) {
            mBottomSheetDialogAnnounce.dismiss();
        }
    }

    private void dismissBottomSaleView() {
        if (null != mBottomSheetDialogSale) {
            mBottomSheetDialogSale.dismiss();
        }
    }

    /**
     * Returns true when it acted. Input mode first goes back to list mode, and only list mode
     * hides the fragment.
     */
    private boolean dismissFeedbackFragment() {
        if (mFeedbackFragment != null && mFeedbackFragment.isVisible()) {
            if (mFeedbackFragment.isInputMode()) {
                mFeedbackFragment.toListMode();
            } else {
                hideFeedbackFragment();
            }
            return true;
        }
        return false;
    }

    private void dismissQADialog(boolean isHideMiniQ) {
        if (mQADialog != null && mQADialog.isShowing()) {
            mQADialog.dismiss();
            // With isHideMiniQ the dialog reference is kept and showMiniQ runs. Otherwise the
            // reference is dropped. A dialog that is not showing is left untouched.
            if (isHideMiniQ) {
                showMiniQ(true);
            } else {
                mQADialog = null;
            }
        }
    }

    /**
     * Returns true only if a showing dialog was dismissed.
     */
    private boolean dismissRateSpeedBottomSheetDialog() {
        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.dismiss();
            return true;
        }
        return false;
    }

    private void doCapture() {
        PermissionManager.permission("android.permission.WRITE_EXTERNAL_STORAGE").request(getActivity(), new PermissionCallback() {

            @Override
            public void onGranted() {
                Bitmap bitmap;
                // The snapshot source follows the room mode: the whiteboard in whiteboard mode,
                // otherwise the video view.
                if (mCurRoomModeWb) {
                    bitmap = mWbView.getWhiteboardSnapshot();
                } else {
                    bitmap = mZgVideoView.getScreenShot();
                }
                // A null bitmap reports failure on the current cover without attempting a save.
                if (null != bitmap) {
                    ZGLUtils.saveBitmap(getActivity(), bitmap, new ZGLUtils.OnSaveBitmapCallback() {
                        @Override
                        public void onSuccess(String path) {
                            if (mIsFullScreen) {
                                mPlayerLandView.getCoverView().showCaptureOk(true);
                            } else {
                                mCoverView.showCaptureOk(true);
                            }
                            // The folder is cut at the last "/", so "/a/b/c.png" shows "/a/b". A
                            // path without "/" makes substring(0, -1) throw, and the toast then
                            // shows the full path instead.
                            try {
                                CommonUtils.showToast(getActivity(), String.format("截屏已保存至：%s 文件夹", path.substring(0, path.lastIndexOf("/"))));
                            } catch (Exception ex) {
                                CommonUtils.showToast(getActivity(), "截屏已保存至：" + path);
                            }
                        }

                        @Override
                        public void onFailure() {
                            CommonUtils.showToast(getActivity(), "截屏失败");
                            if (mIsFullScreen) {
                                mPlayerLandView.getCoverView().showCaptureOk(false);
                            } else {
                                mCoverView.showCaptureOk(false);
                            }
                        }
                    });
                } else {
                    if (mIsFullScreen) {
                        mPlayerLandView.getCoverView().showCaptureOk(false);
                    } else {
                        mCoverView.showCaptureOk(false);
                    }
                }
            }

            // A denied permission shows the same failed-capture state as a failed save.
            @Override
            public void onDenied() {
                if (mIsFullScreen) {
                    mPlayerLandView.getCoverView().showCaptureOk(false);
                } else {
                    mCoverView.showCaptureOk(false);
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void enterPipModeWithActions(boolean isPlaying) {
        if (null == inPictureParams) {
            inPictureParams = new PictureInPictureParams.Builder();
        }

        ArrayList<RemoteAction> actions = new ArrayList<>();
        // Only the two playback types get a play/pause action. For live the list stays empty,
        // which clears any earlier actions.
        if (mLiveType == ZGLEnumVideoType.PLAYBACK || mLiveType == ZGLEnumVideoType.SC_PLAYBACK) {
            Intent intent = new Intent("pip_stop_control");
            // The action string matches the receiver's filter. Request code 0 with
            // FLAG_UPDATE_CURRENT reuses one PendingIntent. Android 12 and later require a
            // mutability flag, and FLAG_IMMUTABLE supplies it.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Icon icon;
            if (isPlaying) {
                icon = Icon.createWithResource(getActivity(), R.mipmap.zgl_ic_video_pip_stop);
            } else {
                icon = Icon.createWithResource(getActivity(), R.mipmap.zgl_ic_video_pip_play);
            }
            actions.add(new RemoteAction(icon, "画中画", "暂停/播放", pendingIntent));
        }

        inPictureParams.setActions(actions);

        // Actions are applied to the activity before entering PiP. mIsFloating is set first and
        // reset if entering fails.
        getActivity().setPictureInPictureParams(inPictureParams.build());
        ZGLConstants.mIsFloating = true; // 标记一下现在小窗了

        // 这方法会指示系统进入画中画模式。如果系统设备当前不支持画中画模式那么这个 API 就会什么都不发生并返回 false。
        if (!getActivity().enterPictureInPictureMode(inPictureParams.build())) {
            ZGLConstants.mIsFloating = false;
            // Device does not support picture-in-picture mode.
            showEnterPictureDeniedDialog();
        }
    }

    private void configPipReceiver(boolean isRegister) {
        if (isRegister) {
            mReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null) {
                        return;
                    }
                    switch (intent.getAction()) {
                        case "pip_stop_control":
                            // A PiP tap is handled by clicking the mini cover's play button and
                            // then flipping isPlaying, so the rebuilt actions below show the
                            // opposite icon.
                            mCoverMiniView.getIvPipPlay().callOnClick();
                            isPlaying = !isPlaying;
                            break;
                    }
                    // PiP params are rebuilt only when the activity is alive, the API is at least
                    // 26 and the device reports the PiP feature.
                    if (getActivity() != null && !getActivity().isFinishing() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            && getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                        mFloatView.getCoverView().showInfoCover(true);
                        enterPipModeWithActions(isPlaying);
                    }
                }
            };
            getActivity().registerReceiver(mReceiver, new IntentFilter("pip_stop_control"));
        } else {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, and this swallows it. mReceiver is cleared only when no exception
            // occurs.
            try {
                if (getActivity() != null) {
                    getActivity().unregisterReceiver(mReceiver);
                }
                mReceiver = null;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * This needs API 26 for AudioFocusRequest. audioListenerD26 is the stream-based path for older
     * releases.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void audioListener() {
        // Get the system audio manager
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        // Build audio attributes
        playbackAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build();

        // Build the audio focus request
        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(playbackAttributes)
                .setWillPauseWhenDucked(true)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(mOnAudioFocusChangeListener)
                .build();

        request();
    }

    private void audioListenerD26() {
        // Get the system audio manager
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        // Request audio focus
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Playback starts here only on an immediate grant. Any other result leaves playback
        // stopped, and the listener is still registered for later changes.
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
            playbackNow();
        }
    }

    private AudioFocusRequest focusRequest;
    private AudioManager mAudioManager;

    private AudioAttributes playbackAttributes;
    private final Object focusLock = new Object();

    private boolean playbackDelayed = false;
    private boolean playbackNowAuthorized = false;
    private boolean resumeOnFocusGain = false;

    public AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            ZGLLogUtils.eas(TAG, "onAudioFocusChange:" + focusChange);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN -> {
                    // Focus gain resumes playback only when a delayed grant or a transient loss is
                    // pending. After a permanent loss both flags are false, so a later gain does
                    // not restart playback on its own.
                    if (playbackDelayed || resumeOnFocusGain) {
                        synchronized (focusLock) {
                            playbackDelayed = false;
                            resumeOnFocusGain = false;
                        }
                        playbackNow();
                    }
                }
                case AudioManager.AUDIOFOCUS_LOSS -> {
                    // A permanent loss clears both flags, so nothing resumes on a later gain.
                    synchronized (focusLock) {
                        resumeOnFocusGain = false;
                        playbackDelayed = false;
                    }
                    pausePlayback();
                }
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    synchronized (focusLock) {
                        // A transient loss sets the resume flag, so the next AUDIOFOCUS_GAIN calls
                        // playbackNow again.
                        resumeOnFocusGain = true;
                        playbackDelayed = false;
                    }
                    pausePlayback();
                }
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> playDependsYourDear();
            }
        }
    };

    private void changeViewPager(boolean shouldShow) {
        // The cast needs the pager's parent to be a RelativeLayout. Margins are in pixels, so 200
        // is not density-scaled.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
        if (shouldShow) {
            layoutParams.bottomMargin = 200;
        } else {
            layoutParams.bottomMargin = 0;
        }
        mViewPager.setLayoutParams(layoutParams);
    }

    private void dismissBottomGiftView() {
        if (null != mBottomSheetDialogGift) {
            mBottomSheetDialogGift.dismiss();
        }
    }

    private void actionCoverReload() {
        if (mLiveType == ZGLEnumVideoType.LIVE) {
            retryPull();
        } else {
            // The check runs on both sides of the increment, so the player is rebuilt only on the
            // reload that turns caching from enabled to disabled. Returning skips onRestart and
            // the loading cover for that reload. Later reloads go straight to onRestart.
            if (isCacheEnabled()) {
                mCacheErrorCount++;

                // 缓存重试次数用尽后重新初始化播放器
                if (!isCacheEnabled()) {
                    initPlayer(mVideoKey);
                    return;
                }
            }

            mZGLPlayerManager.onRestart();

            if (mPlayerLandView.getCoverView() != null) {
                mPlayerLandView.getCoverView().showLoading(true, mIsPlayBackLocal);
            }
        }
    }

    private void actionCoverResume() {
        // This is marked before branching, so it stays set even when there is no stream.
        mHasMobilePrompted = true;

        if (mHasStream) {
            if (mLiveType == ZGLEnumVideoType.LIVE) {
                // For live, playback resumes by fetching the URL again with the current exception
                // counter. Playback types resume the existing player instead.
                mLivePresenter.getVideoUrl(mUrlCloud, mUrlIsException);

                postEventPullStart();
            } else {
                // PLAYBACK
                mCoverView.showLoading(true, mIsPlayBackLocal);
                mPlayerLandView.getCoverView().showLoading(true, mIsPlayBackLocal);

                if (mFloatView != null) {
                    mFloatView.getCoverView().showLoading(true, mIsPlayBackLocal);
                }
                mZGLPlayerManager.onResume();
            }
        } else {
            // With no stream, every cover that exists shows NOSTREAM. The float view is optional.
            mCoverView.showStateCover(true, ZGLEnumCoverState.NOSTREAM);
            mPlayerLandView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);

            if (mFloatView != null) {
                mFloatView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
            }
        }
    }

}
