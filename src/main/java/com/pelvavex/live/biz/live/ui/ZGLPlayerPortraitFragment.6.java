package com.pelvavex.live.biz.live.ui;

import android.content.pm.PackageManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLLiveGoodsList;
import com.pelvavex.live.bean.ZGLSaleMulTypeBean;
import com.pelvavex.live.bean.ZGLWatchRecordBean;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.announce.ZGLAnnouncePresenterImpl;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.answer.ZGLAnswerPresenterImpl;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.file.ZGLFilePresenterImpl;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.biz.live.ZGLLivePresenterImpl;
import com.pelvavex.live.util.ZGLCallManager;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLNetworkChangeReceiver;
import com.pelvavex.live.util.ZGLPlayerManager;
import com.pelvavex.live.util.ZGLScreenOrientationSwitcher;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.util.ZGLWatchRecordManager;
import com.pelvavex.live.view.ZGLGiftShowView2;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.live.view.ZGLSaleAllView;
import com.pelvavex.live.view.ZGLWbTitleView;
import com.pelvavex.offcnwhiteboard.WhiteBoardView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.webrtc.SurfaceViewRenderer;

import app.util7.CommonUtils;
import app.util7.Result;
import app.util7.EventBusUtils;
import app.util7.CollectionUtils;
import app.util7.MessageHandlerUtils;

import app.floating.PermissionCallback;

import permission.FloatPermissionUtils;

import dialog.AlertDialogUtils;

public class ZGLPlayerPortraitFragment extends BaseFragment implements ZGLLiveContract.View,
        ZGLAnswerContract.View, ZGLAnnounceContract.View, ZGLFileContract.View {

    /**
     * These are shared by all instances through static fields and are reset in onDestroyed.
     */
    public static String PLAYBACK_UPDATE_CODE;
    public static long PLAYBACK_UPDATE_CUR_SECOND;
    public static long PLAYBACK_UPDATE_TOTAL_SECOND;

    private AudioFocusRequest focusRequest;
    private ZGLEnumVideoType mLiveType;
    /**
     * This is static and read by isShowNewLottery and the dialog's cancel button to choose between
     * the landscape and portrait handling.
     */
    public static boolean mIsFullScreen = false;

    static final String TAG = ZGLPlayerPortraitFragment.class.getSimpleName();


    private ZGLPlayerLandView mPlayerLandView;

    private ZGLPlayerCoverView mCoverView;

    private ZGLPlayerManager mZGLPlayerManager;

    private ZGLLivePresenterImpl mLivePresenter;
    private ZGLAnswerPresenterImpl mAnswerPresenter;
    private ZGLAnnouncePresenterImpl mAnnouncePresenter;
    private ZGLFilePresenterImpl mFilePresenter;
    private AudioManager mAudioManager;

    public ZGLGiftShowView2 mGiftShowView;

    private boolean isPlaying;
    private BluetoothConnectionReceiver mBluetoothReceiver;
    private boolean mCallStatusIsOn;
    private SurfaceViewRenderer mCallView;
    private CountDownLatch mCountDownLatchPlayback;
    private HeadsetReceiver mHeadsetReceiver;
    public String mIntentNickname;
    public String mIntentPwd;
    public String mIntentUid;
    private boolean mIsCallInited;
    private boolean mIsPlayBackLocal;
    private ZGLNetworkChangeReceiver mNetWorkChangeReceiver;
    private long mPlayBackWatchRecordLongest;
    private ZGLSaleAllView mSaleAllView;
    private String mUnencryptKey;
    private long mVideoPlayingTime;
    private long mVideoTotalTime;
    private ZGLWbTitleView mWbTitleRightView;
    WhiteBoardView mWbView;
    private MessageHandlerUtils.MessageHandler mHandler = new MessageHandlerUtils.MessageHandler(mOnReceiveMessageListener);
    private List<ZGLLiveGoodsList> mSaleGoodsAllList = new ArrayList<>();
    private List<ZGLLiveGoodsList> mSaleCouponAllList = new ArrayList<>();
    private final Object focusLock;
    private boolean playbackDelayed;
    private boolean playbackNowAuthorized;

    private void isShowNewLottery(int code) {
        // code goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE. In
        // full screen the landscape title view is updated instead of the portrait one.
        if (mIsFullScreen) {
            mPlayerLandView.getWbTitleRightView().mIvMoreNewLottery.setVisibility(code);
        } else {
            mWbTitleRightView.mIvMoreNewLottery.setVisibility(code);
        }
    }

    public static ZGLPlayerPortraitFragment newInstance(Bundle bundle) {
        ZGLPlayerPortraitFragment fragment = new ZGLPlayerPortraitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    private void onCartClick() {
        if (ZGLConstants.isTeacherApp) {
            if (ZGLConstants.teacherAppCartClickCallback != null) {
                // Picture-in-picture is used only when the activity is alive, the API level is 26
                // or higher and the device reports the PiP feature. Otherwise a floating window is
                // used.
                if (getActivity() != null && !getActivity().isFinishing() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        && getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                ) {
                    enterPipModeWithActions(isPlaying);
                    ZGLConstants.teacherAppCartClickCallback.onCartClick(ZGLConstants.teacherExtraJson);
                } else {
                    // The teacher callback fires only after the floating window is started. If the
                    // permission is denied, nothing happens.
                    if (FloatPermissionUtils.hasPermission(getActivity())) {
                        startFloatImpl();
                        ZGLConstants.teacherAppCartClickCallback.onCartClick(ZGLConstants.teacherExtraJson);
                    } else {
                        AlertDialogUtils.showConfirmDialog(getActivity(),
                                null,
                                "该功能需要打开悬浮窗权限",
                                "去设置",
                                "取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        FloatPermissionUtils.requestPermission(getActivity(), new PermissionCallback() {
                                            @Override
                                            public void permissionResult(boolean result) {
                                                if (result) {
                                                    // 授权成功
                                                    startFloatImpl();
                                                    ZGLConstants.teacherAppCartClickCallback.onCartClick(ZGLConstants.teacherExtraJson);
                                                }
                                            }
                                        });
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // In full screen, cancelling re-applies immersive mode.
                                        if (mIsFullScreen) {
                                            ZGLUtils.immerse(getActivity());
                                        }
                                    }
                                }, false
                        );
                    }
                }
            } else {
                CommonUtils.showToast(getContext(), "教师APP未设置点击回调事件");
            }
        } else {
            // Apps other than the teacher app show the bottom sale view instead of calling the
            // external callback.
            showBottomSaleView();
        }
    }

    private ZGLScreenOrientationSwitcher mScreenOrientationSwitcher;


    private void onDestroyed() {
        ZGLLogUtils.eas(TAG, "onDestroyed");
        if (mPlayerLandView != null)
            mPlayerLandView.onDestroy();
        if (mCoverView != null)
            mCoverView.onDestroy();

        if (mPlayerLandView != null && mPlayerLandView.getCoverView() != null)
            mPlayerLandView.getCoverView().onDestroy();


        if (mScreenOrientationSwitcher != null) {
            mScreenOrientationSwitcher.disable();
            mScreenOrientationSwitcher.onDestroy();
        }

        if (mLivePresenter != null)
            mLivePresenter.detachView();
        if (mAnswerPresenter != null)
            mAnswerPresenter.detachView();
        if (mAnnouncePresenter != null)
            mAnnouncePresenter.detachView();
        if (mFilePresenter != null)
            mFilePresenter.detachView();
        if (mWbTitleRightView != null)
            mWbTitleRightView.onDestroy();
        if (mPlayerLandView != null && mPlayerLandView.getWbTitleRightView() != null)
            mPlayerLandView.getWbTitleRightView().onDestroy();

        // unregisterReceiver throws for a receiver that is not registered. The three calls share
        // one try, so an exception from one skips the ones after it. A null getActivity() also
        // ends up in this catch.
        try {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            getActivity().unregisterReceiver(mNetWorkChangeReceiver);
            getActivity().unregisterReceiver(mHeadsetReceiver);
            getActivity().unregisterReceiver(mBluetoothReceiver);
        } catch (Exception e) {
            ZGLLogUtils.eas(TAG, e.toString());
        }


        if (mZGLPlayerManager != null)
            mZGLPlayerManager.onDestroy();


        if (mCallStatusIsOn)
            ZGLCallManager.getInstance(getActivity()).executeOff();

        // mIsCallInited gates the release of both call renderers, the portrait one and the one
        // inside the landscape view.
        if (mIsCallInited) {
            mCallView.release();
            mPlayerLandView.getCallView().release();
        }
        // Passing null removes every pending message and runnable, so nothing queued runs after
        // teardown.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);

        // The pull-stop event is posted only for the LIVE type.
        if (mLiveType == ZGLEnumVideoType.LIVE) {
            postEventPullStop();
        }

        // These statics outlive the fragment, so they are cleared here so the next instance does
        // not read stale progress.
        PLAYBACK_UPDATE_CODE = null;
        PLAYBACK_UPDATE_CUR_SECOND = 0L;
        PLAYBACK_UPDATE_TOTAL_SECOND = 0L;


        if (mWbView != null)
            mWbView.destroy_whiteboard();

        if (mGiftShowView != null)
            mGiftShowView.onDestroyView();
    }

    private void postWatchRecord() {
        long playingTime = mVideoPlayingTime;
        long totalTime = mVideoTotalTime;
        // Either time at zero or below sends nothing, which also keeps the ratio below from
        // dividing by zero.
        if (playingTime <= 0 || totalTime <= 0) {
            return;
        }
        // Progress uses the furthest position reached so far, so seeking back does not lower it.
        // With a longest of 90000 ms and a total of 100000 ms, 0.9 is formatted as "0.9".
        if (playingTime > mPlayBackWatchRecordLongest) {
            mPlayBackWatchRecordLongest = playingTime;
        }
        float watchRatio = mPlayBackWatchRecordLongest * 1.0f / totalTime;
        String watchProgress = new DecimalFormat("0.0").format(watchRatio);
        // Duration uses the current position, not the furthest one, truncated to whole seconds:
        // 90500 ms is sent as "90".
        long playedTime = playingTime / 1000L;
        String duration = String.valueOf(playedTime);

        if (CommonUtils.isNetworkConnected(getActivity())) {
            // When online, a non-local session goes through postWatchRecordOnline. A local one is
            // sent through the offline upload as a one-element list tagged "2".
            if (!mIsPlayBackLocal) {
                // 在线直接上报
                ZGLWatchRecordManager.getInstance(getActivity()).postWatchRecordOnline(
                        mIntentPwd,
                        watchProgress,
                        duration,
                        mIntentUid,
                        mIntentNickname,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
                );

            } else {
                List<ZGLWatchRecordBean> list = new ArrayList<>();
                list.add(new ZGLWatchRecordBean(
                        mIntentPwd,
                        mIntentUid,
                        mIntentNickname,
                        watchProgress,
                        duration,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()), "2"
                ));
                ZGLWatchRecordManager.getInstance(getActivity()).postWatchRecordOffline(list);

            }
        } else {
            // 离线存数据库
            ZGLWatchRecordBean watchRecordBean = new ZGLWatchRecordBean(
                    mIntentPwd,
                    mIntentUid,
                    mIntentNickname,
                    watchProgress,
                    duration,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()), mIsPlayBackLocal ? "2" : "1");
            ZGLWatchRecordManager.getInstance(getActivity()).insert(watchRecordBean);
        }
    }


    // Decrypts the downloaded playlist into local.m3u8 next to it; the file is removed on failure.
    private boolean processBody(File downloadfile) {
        File m3U8File = new File(downloadfile.getParentFile(), "local.m3u8");
        boolean res = false;
        FileOutputStream fos = null;
        OutputStreamWriter osw = null;
        try {
            // Any earlier local.m3u8 is deleted first, so a failed run never leaves an old
            // playlist behind.
            if (m3U8File.exists()) {
                m3U8File.delete();
            }
            m3U8File.createNewFile();

            fos = new FileOutputStream(m3U8File);
            osw = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(new FileReader(downloadfile));

            String body = "";
            String buf;
            while ((buf = bufferedReader.readLine()) != null) {
                body += buf;
            }
            String destBody = ZGLUtils.unencrypt(body, mUnencryptKey);
            // An empty result writes nothing and leaves res false, which removes the new file
            // further down.
            if (CollectionUtils.isEmpty(destBody)) {
                ZGLLogUtils.eas(TAG, "processBody destContent null");
            } else {
                osw.write(destBody);
                osw.flush();
                res = true;
            }
        } catch (Throwable e) {
            ZGLLogUtils.eas(TAG, "Exception " + e.toString());
        } finally {
            if (osw != null) {
                try {
                    osw.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This runs after both streams are closed, so the file is deleted only once nothing still
        // holds it open.
        if (!res) {
            if (m3U8File.exists()) {
                m3U8File.delete();
            }
        }
        return res;
    }

    private void processCountDownLatchPlayback() {
        ZGLLogUtils.e(TAG, "processCountDownLatchPlayback ");
        // A missing latch is skipped. Otherwise one waiter count is released.
        if (mCountDownLatchPlayback != null)
            mCountDownLatchPlayback.countDown();
    }

    /**
     * Only expand == true does anything. false is a no-op.
     */
    private void processExpand(boolean expand) {
        if (expand) {
            EventBusUtils.post(new Result<>(41));
            hidePanelAndKeyboard();
        }

    }


    private boolean isShowSaleCart = false;

    private void processSaleData() {
        ZGLLogUtils.e(TAG, String.format("sale processSaleData " +
                        " goodsAllList %d, couponAllList %d",
                CollectionUtils.isEmpty(mSaleGoodsAllList) ? 0 : mSaleGoodsAllList.size(),
                CollectionUtils.isEmpty(mSaleCouponAllList) ? 0 : mSaleCouponAllList.size()

        ));
        if (isShowSaleCart) {
            showSaleCart();
        } else {
            hideSaleCart();
        }
        // Coupons are added first with type 2, then goods.
        List<ZGLSaleMulTypeBean> zglSaleMulTypeBeans = new ArrayList<>();
        if (!CollectionUtils.isEmpty(mSaleCouponAllList)) {
            for (ZGLLiveGoodsList item : mSaleCouponAllList) {
                zglSaleMulTypeBeans.add(new ZGLSaleMulTypeBean(2, item));
            }
        }
        if (!CollectionUtils.isEmpty(mSaleGoodsAllList)) {
            for (ZGLLiveGoodsList item : mSaleGoodsAllList) {
                int type = 1;
                // Type 0 is used only when there is exactly one goods item and no coupons.
                // Otherwise goods get type 1.
                if (mSaleGoodsAllList.size() == 1 && mSaleCouponAllList.size() == 0) {
                    type = 0;
                }
                zglSaleMulTypeBeans.add(new ZGLSaleMulTypeBean(type, item));
            }
        }
        if (!CollectionUtils.isEmpty(zglSaleMulTypeBeans)) {
            mSaleAllView.setData(zglSaleMulTypeBeans);
            // setData runs right away, while the visibility and pager changes are posted to the
            // view's queue and run later on the main thread.
            mSaleAllView.post(new Runnable() {
                @Override
                public void run() {
                    mSaleAllView.setVisibility(View.VISIBLE);
                    changeViewPager(true);
                }
            });
        } else {
            mSaleAllView.post(new Runnable() {
                @Override
                public void run() {
                    mSaleAllView.setVisibility(View.GONE);
                    changeViewPager(false);
                }
            });
        }

    }

    /**
     * AudioFocusRequest and this overload of requestAudioFocus need API 26.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void request() {
        // The result is AUDIOFOCUS_REQUEST_FAILED, GRANTED or DELAYED. DELAYED is returned only
        // when the request accepts delayed focus gain.
        final int res = mAudioManager.requestAudioFocus(
                focusRequest);
        ZGLLogUtils.e(TAG, "request res " + res);
        // Both flags are written under focusLock, and playbackNow runs while the lock is held.
        synchronized (focusLock) {
            if (res == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                playbackNowAuthorized = false;
            } else if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                playbackNowAuthorized = true;
                playbackNow();
            } else if (res == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                // Delayed focus starts nothing now. It only records that playback is pending.
                playbackDelayed = true;
                playbackNowAuthorized = false;
            }

        }
    }

}
