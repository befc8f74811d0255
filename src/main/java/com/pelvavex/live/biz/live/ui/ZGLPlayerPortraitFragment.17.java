package com.pelvavex.live.biz.live.ui;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.quanoto.base.adapter.BaseVPAdapter;
import com.quanoto.base.base.BaseFragment;
import com.quanoto.base.base.H5Activity;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLMqttCallInfoBean;
import com.pelvavex.live.bean.ZGLPlaybackBean;
import com.pelvavex.live.bean.ZGLRoomInfoBean;
import com.pelvavex.live.bean.ZGLRoomStateBean;
import com.pelvavex.live.biz.ZGLH5Activity;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.util.ZGLCallAudioManager;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLBCInputBar;
import com.pelvavex.live.view.ZGLEvaluateDialog;
import com.pelvavex.live.view.ZGLNoScrollViewPager;
import com.pelvavex.live.view.ZGLPlayerBackChatView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.live.view.ZGLWbTitleView;
import java.lang.ref.WeakReference;

import dialog.AlertDialogUtils;

import floatwindow.FloatPermissionUtils;

import app.util7.MessageHandlerUtils;

import app.floating.PermissionCallback;

public class ZGLPlayerPortraitFragment extends BaseFragment implements ZGLLiveContract.View,ZGLAnswerContract.View,ZGLAnnounceContract.View, ZGLFileContract.View {

    private SlidingTabLayout mTabLayout;
    public ZGLNoScrollViewPager mViewPager;
    public BaseVPAdapter mVpAdapter;

    private ZGLBCInputBar mInputBar;
    private ZGLPlayerLandView mPlayerLandView;

    public String mIntentPwd;
    public String mRoomTitle;

    static final String TAG = ZGLPlayerPortraitFragment.class.getSimpleName();

    /**
     * Picture-in-picture is used only when the activity is alive, the API level is 26 (O) or
     * higher and the device has the feature. Otherwise a floating window is used, and it needs
     * overlay permission first. The product page opens in both paths.
     */
    private void startFloatAndH5(final String url) {
        // All four checks must pass before enterPipModeWithActions is reached. A finishing
        // activity or an older device falls through to the floating-window path.
        if (getActivity() != null && !getActivity().isFinishing() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            // The two branches differ only in the flag passed to enterPipModeWithActions, which
            // follows the current isPlaying state.
            if (isPlaying) {
                enterPipModeWithActions(true);
                H5Activity.open(getActivity(), ZGLH5Activity.class, "商品详情", url);
            } else {
                enterPipModeWithActions(false);
                H5Activity.open(getActivity(), ZGLH5Activity.class, "商品详情", url);
            }
        } else {
            // Without overlay permission, nothing opens until the user grants it from the settings
            // dialog.
            if (!FloatPermissionUtils.isPermissionGranted(getActivity())) {
                AlertDialogUtils.showDialog(getActivity(), null, "该功能需要打开悬浮窗权限", "去设置", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FloatPermissionUtils.requestPermission(getActivity(), new PermissionCallback() {
                                        @Override
                                        public void permissionResult(boolean paramBoolean) {
                                            // A denied request opens neither the float nor the
                                            // page. On a grant the float starts before the page
                                            // opens, which is the reverse of the already-granted
                                            // order below.
                                            if (paramBoolean) {
                                                startFloatImpl();
                                                H5Activity.open(getActivity(), ZGLH5Activity.class, "商品详情", url);
                                            }
                                        }
                                    });
                                }
                            },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling restores immersive mode only while in full screen.
                                if (mIsFullScreen) {
                                    ZGLUtils.immerse(getActivity());
                                }
                            }
                        }, false);
            } else {
                H5Activity.open(getActivity(), ZGLH5Activity.class, "商品详情", url);
                startFloatImpl();
            }
        }
    }

    private ZGLWbTitleView mWbTitleRightView;
    private boolean mCurRoomModeWb;
    private int mWbScreenState;
    private LinearLayout mWbViewNone;

    /**
     * This is true only when whiteboard mode is on and the screen state equals 1. Any other state
     * value counts as not full.
     */
    private boolean isWbModeScreenStateIsFull() {
        return mCurRoomModeWb && mWbScreenState == 1;
    }

    private void wbOpen(boolean open) {
        // The "none" placeholder is the inverse of the open state. It is hidden when the
        // whiteboard is open and shown when it is closed.
        mWbViewNone.setVisibility(open ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_player_portrait;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    private String mVideoUrl;
    private String mVideoKey;
    private ZGLEnumVideoType mLiveType;
    private String mUnencryptedM3u8Path;
    private boolean mCallStatusIsSelf;
    private ZGLPlaybackBean mPlayBackBean;
    private ZGLPlayerBackChatView mPlayerBackChatView;

    /**
     * The fragment is held weakly, so a pending thread does not keep a destroyed fragment in
     * memory. toPlayLive runs on this worker thread, not the main thread.
     */
    public static class ToPlayThread extends Thread {
        public WeakReference<ZGLPlayerPortraitFragment> mThreadActivityRef;

        public ToPlayThread(ZGLPlayerPortraitFragment activity) {
            mThreadActivityRef = new WeakReference<>(activity);

        }

        @Override
        public void run() {
            super.run();
            if (mThreadActivityRef == null) {
                return;
            }
            if (mThreadActivityRef.get() != null) {
                mThreadActivityRef.get().toPlayLive();
            }
        }
    }

    private boolean isPlaying;

    private void pausePlayback() {
        ZGLLogUtils.eas(TAG, "pausePlayback");
    }

    private void playDependsYourDear() {
        ZGLLogUtils.eas(TAG, "playDependsYourDear");
    }

    private void playComplete() {
        ZGLLogUtils.eas(TAG, "playComplete");
    }

    private void playbackNow() {
        ZGLLogUtils.eas(TAG, "playbackNow");
    }

    private boolean isCacheEnabled() {
        return false;
    }

    /**
     * This is the same weak-reference pattern as ToPlayThread. getPlaybackDataCountDown runs off
     * the main thread.
     */
    public static class PlaybackThread extends Thread {
        public WeakReference<ZGLPlayerPortraitFragment> mThreadActivityRef;

        public PlaybackThread(ZGLPlayerPortraitFragment activity) {
            mThreadActivityRef = new WeakReference<>(activity);

        }

        @Override
        public void run() {
            super.run();
            if (mThreadActivityRef == null) {
                return;
            }
            if (mThreadActivityRef.get() != null) {
                mThreadActivityRef.get().getPlaybackDataCountDown();
            }
        }
    }

    /**
     * Posted through mHandler so the view updates in showPlaybackInfo leave the worker thread.
     * Passing true makes the player use mUnencryptedM3u8Path.
     */
    private void toPlaybackFinally() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                showPlaybackInfo(mPlayBackBean, true);
            }
        });
    }

    /**
     * data must be non-null because room_name is read unguarded. mWbTitleRightView and
     * mPlayerLandView are also dereferenced without checks.
     */
    private void showPlaybackInfo(ZGLPlaybackBean data, boolean success) {
        dismissLoading();
        mRoomTitle = data.room_name;
        if (mPlayerBackChatView!=null) {
            mPlayerBackChatView.setRoomTitle(mRoomTitle);
            mPlayerBackChatView.getPlayBackChatFragment().setRoomCode(mIntentPwd);
            mPlayerBackChatView.getPlayBackChatPublicFragment().setRoomCode(mIntentPwd);
        }

        mWbTitleRightView.setRoomName(data.room_name);
        mPlayerLandView.setRoomTitle(data.room_name);
        // The URL must be chosen before toInitPlayer. success=false falls back to the bean's local
        // URL.
        mVideoUrl = success ? mUnencryptedM3u8Path : data.getLocalUrl();
        toInitPlayer(mVideoKey);
        // Room mode is applied after the player is initialised, using the bean's teaching_model.
        toggleRoomMode(data.teaching_model);
    }

    @Override
    public void showNoMore() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showRoomStatus(ZGLRoomStateBean data) {

    }

    /**
     * This runs via the handler. Any exception, for example an input bar not yet created, is
     * printed and swallowed, so the portrait and landscape carts may end up out of sync.
     */
    private void showSaleCart() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mInputBar.mItemCart.setVisibility(View.VISIBLE);
                    mPlayerLandView.mInputBar.mItemCart.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This mirrors showSaleCart, but failures are dropped without a trace.
     */
    private void hideSaleCart() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mInputBar.mItemCart.setVisibility(View.GONE);
                    mPlayerLandView.mInputBar.mItemCart.setVisibility(View.GONE);
                } catch (Exception e) {
                }

            }
        });
    }

    public void showNewAnnounce() {
    }

    @Override
    public void answerYes(int answer_id) {
        // Only answer_id 1 closes the dialog. Other ids leave it open.
        if (answer_id == 1) {
            dismissQADialog(false);
        }
    }

    @Override
    public void answerCurYes() {
    }

    private void showEnterPictureDeniedDialog() {
        // Confirming opens the system picture-in-picture settings by its raw action string.
        AlertDialogUtils.showDialog(getActivity(), "权限提示", "星云课堂 需要获取画中画权限，才能正常使用此功能，请在设置中开启。", "去设置", "取消"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            startActivity(new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS"));
                        } catch (Exception e) {
                            // No picture-in-picture settings page: fall back to the floating window
                            startFloat();
                        }
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mIsFullScreen) {
                            ZGLUtils.immerse(getActivity());
                        }
                    }
                }, false);
    }

    private void showPermissionDeniedDialog() {
        // Confirming goes to the app's permission page, where voice permission can be turned on.
        AlertDialogUtils.showDialog(getActivity(), "权限提示", "星云课堂 需要获取语音权限，才能正常使用此功能，请在设置中开启。", "去设置", "取消"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZGLUtils.jump2AppPermissionPage(getActivity());
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mIsFullScreen) {
                            ZGLUtils.immerse(getActivity());
                        }
                    }
                }, false);
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onRequestComplete() {
    }

    @Override
    public void onRequestNetOff() {
    }

    @Override
    public void showRoomInfo(ZGLRoomInfoBean roomInfoBean) {
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    private void toFullScreenByClick() {
        // Sensor landscape lets the device turn to either landscape side.
        toggleFullScreen(true, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /**
     * Static, so the flag is shared by every instance and outlives a single fragment. The dialogs
     * above read it to decide whether to re-immerse.
     */
    public static boolean mIsFullScreen = false;

    public class HeadsetReceiver extends BroadcastReceiver {
        private HeadsetReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Headset changes are ignored during playback because audio routing matters only for
            // live calls.
            if (mLiveType == ZGLEnumVideoType.PLAYBACK) {
                return;
            }
            switch (intent.getAction()) {
                case Intent.ACTION_HEADSET_PLUG:
                    // A missing "state" extra reads as 0, the unplugged case, and routes to the
                    // speaker. Values other than 0 and 1 are ignored.
                    int state = intent.getIntExtra("state", 0);
                    if (state == 1) {
                        ZGLCallAudioManager.getInstance().changeToHeadsetMode(getActivity(), mCallStatusIsSelf);
                    } else if (state == 0) {
                        ZGLCallAudioManager.getInstance().changeToSpeakerMode(getActivity(), mCallStatusIsSelf);
                    }
                    break;
            }
        }
    }

    public class BluetoothConnectionReceiver extends BroadcastReceiver {
        private BluetoothConnectionReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Bluetooth routing applies only in LIVE. Every other type ignores these broadcasts.
            if (mLiveType == ZGLEnumVideoType.LIVE) {
                if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                    // A missing extra reads as -1, which matches neither connected nor
                    // disconnected, so routing is left unchanged.
                    int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
                    if (bluetoothState == BluetoothAdapter.STATE_CONNECTED) {
                        ZGLCallAudioManager.getInstance().changeToBluetooth(getActivity(), mCallStatusIsSelf);
                    }
                    if (bluetoothState == BluetoothAdapter.STATE_DISCONNECTED) {
                        ZGLCallAudioManager.getInstance().changeToSpeakerMode(getActivity(), mCallStatusIsSelf);
                    }
                } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

                    switch (blueState) {
                        // Routing falls back to the speaker as soon as the adapter starts turning
                        // off, not only once it is off.
                        case BluetoothAdapter.STATE_TURNING_OFF: //蓝牙正在关闭
                        case BluetoothAdapter.STATE_OFF: //蓝牙已关闭
                            ZGLCallAudioManager.getInstance().changeToSpeakerMode(getActivity(), mCallStatusIsSelf);
                            break;
                    }
                }
            }
        }
    }

    private void onCallOver() {
        AlertDialogUtils.showDialog(getActivity(), "确定下麦吗？", "下麦后，将不能与老师进行对话", "确定", "取消"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Immersive mode is restored before the status change so the call-end path
                        // starts from full-screen chrome.
                        if (mIsFullScreen) {
                            ZGLUtils.immerse(getActivity());
                        }
                        // A bean built from 0 and two empty strings is what exeCallStatus receives
                        // when the user ends the call.
                        ZGLMqttCallInfoBean bean = new ZGLMqttCallInfoBean(0, "", "");
                        exeCallStatus(bean);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mIsFullScreen) {
                            ZGLUtils.immerse(getActivity());
                        }
                    }
                }, true);
    }

    public int getCurrentTabPosition() {
        return mViewPager.getCurrentItem();
    }

    private int getLeftPadding() {
        int count = mVpAdapter.getCount();
        int length = getResources().getStringArray(R.array.ZGLLiveTabLayoutPublicTitle).length;
        return 0;
    }

    public void hideTipViewChatPm() {
        mTabLayout.k(1);
    }

    private void postEventPullBlock() {
    }

    public void postEventPullStop() {
    }

    private void postEventPullStart() {
    }

    private void showEvaluateDialog() {
        ZGLEvaluateDialog.showDialog(getActivity(), new ZGLEvaluateDialog.OnEvaluatePostListener() {
            @Override
            public void onPostS() {
                // Only a successful post marks the state as evaluated. A failed post leaves it
                // unchanged, so the user can evaluate again.
                setEvaluateState(false, "已评价");
            }

            @Override
            public void onPostF() {
            }
        });
    }

    /**
     * The handler is created with the instance. The threads and UI posts above all run through it.
     */
    private MessageHandlerUtils.ListenerHandler mHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);
}
