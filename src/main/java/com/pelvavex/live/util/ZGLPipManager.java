/*
 * Puts a video player into a small window and back: if the device reports Android
 * picture-in-picture support, the activity itself enters system PiP, otherwise an app overlay
 * window is shown once the overlay permission is held. One shared instance holds the activity,
 * video view, media player and a ZGLFloatView whose cover views send play, pause, seek,
 * full-screen and close taps back to the player. Callers are expected to run init with a root
 * layout and listener, then start with the activity and player, then feed the activity's PiP mode
 * changes into handlePipModeChanged. reset rebinds a new player while floating, and stop tears
 * everything down. The mIsFloating flag gates both teardown paths, so repeated stops do nothing.
 */
package com.pelvavex.live.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.view.ZGLFloatView;
import com.pelvavex.live.view.ZGLPlayerCoverMiniView;
import com.pelvavex.live.view.ZGLPlayerCoverView;

import java.util.ArrayList;
import java.util.List;

import log.AppLog;

import tv.brisazo.ZGMediaPlayer;
import tv.brisazo.ZGVideoView;

import app.util7.CommonUtils;

import app.floating.PermissionCallback;

import dialog.AlertDialogUtils;

import permission.FloatPermissionUtils;

public class ZGLPipManager {

    private final static String TAG = ZGLPipManager.class.getSimpleName();

    /**
     * Taken from the float view's cover in initVideoMiniView and never cleared, unlike mFloatView,
     * so it can outlive the float view it came from.
     */
    private ZGLPlayerCoverMiniView mCoverMiniView;
    private ZGLFloatView mFloatView;
    private RelativeLayout mRootView;
    private ZGMediaPlayer mMediaPlayer;
    private ZGVideoView mVideoView;
    /**
     * Created lazily on the first PiP entry and then reused; its action list is replaced on every
     * entry.
     */
    private PictureInPictureParams.Builder inPictureParams;

    private Activity mActivity;
    private PipManagerListener mPipManagerListener;

    /**
     * mIsFloating is true while either the overlay or the PiP layout is shown. mIsPlaying is a
     * snapshot taken in start, flipped by the PiP action receiver, and it picks both the action
     * icon and whether startPipModeView resumes playback.
     */
    private boolean mIsFloating, mIsPlaying;

    private String mRoomTitle;
    /**
     * Registered when PiP is entered and unregistered when PiP is left or when stopFloat runs.
     */
    private BroadcastReceiver mReceiver;

    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile ZGLPipManager INSTANCE;

    /**
     * Only updated on PiP-capable devices, from handlePipModeChanged.
     */
    private boolean mIsInPip;

    private boolean mIsTypeLive = false;  //默认是点播   true，直播   false 点播

    /**
     * onStart fires when the small window is shown; onStop fires only when the user returns to
     * full view without releasing the player.
     */
    public interface PipManagerListener {
        void onStart();

        void onStop();
    }

    private ZGLPipManager() {
    }

    /**
     * The outer check skips the lock once the instance exists, and the inner check stops two
     * threads that both passed the outer check from creating two instances.
     */
    public static ZGLPipManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ZGLPipManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ZGLPipManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Builds the float view with the application context so it does not hold the activity. Both
     * stop paths set mFloatView to null, so the next call here builds a fresh float view and
     * replaces mCoverMiniView. Any exception is swallowed and leaves the fields as they were.
     */
    private void initVideoMiniView() {
        try {
            if (mFloatView == null || mCoverMiniView == null) {
                mFloatView = new ZGLFloatView(PelvavexLiveSDK.mApplication);
                mFloatView.getCoverView().setOnPlaybackListener(mPlaybackListener);
                mFloatView.getCoverView().showLoading(false);
                mCoverMiniView = mFloatView.getCoverView().getMiniView();
                // The live/on-demand type is read only at creation, so a later change does not
                // reach an existing mini view.
                mCoverMiniView.setTypeLive(mIsTypeLive);
                mCoverMiniView.setClickListener(new ZGLPlayerCoverMiniView.OnPlayerCoverMiniViewClickListener() {
                    @Override
                    public void onPause() {
                        // Each mini-view button drives the player first and then updates the play
                        // button state, so the button follows the player.
                        mMediaPlayer.pause();
                        if (mCoverMiniView != null) {
                            mCoverMiniView.setPlayEnabled(false);
                        }
                    }

                    @Override
                    public void onPlay() {
                        mMediaPlayer.play();
                        if (mCoverMiniView != null) {
                            mCoverMiniView.setPlayEnabled(true);
                        }
                    }

                    @Override
                    public void onForward() {
                    }

                    @Override
                    public void onRewind() {
                    }

                    @Override
                    public void onFull() {
                        // Returns to the normal screen without releasing the player.
                        onFullImpl();
                    }

                    @Override
                    public void onClose() {
                        // Closing releases the player and finishes the activity.
                        stopFloat(true);
                    }

                    @Override
                    public void onRePlay() {
                        mMediaPlayer.play();
                        if (mCoverMiniView != null) {
                            mCoverMiniView.setPlayEnabled(true);
                            mCoverMiniView.setIsFinished(false);
                        }
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Plain overwrite with no checks; start and reset call it first so every later callback uses
     * the newest player and view.
     */
    private void setParam(String roomTitle, ZGVideoView videoView, ZGMediaPlayer mediaPlayer) {
        this.mRoomTitle = roomTitle;
        this.mVideoView = videoView;
        this.mMediaPlayer = mediaPlayer;
    }

    private void onFullImpl() {
        stopFloat(false);
    }

    /**
     * Listener for the full cover view that performs the same actions as the mini view buttons, so
     * the mini play state stays in step whichever control is used.
     */
    private ZGLPlayerCoverView.IPlayerCoverViewPlaybackListener mPlaybackListener = new ZGLPlayerCoverView.IPlayerCoverViewPlaybackListener() {
        @Override
        public void onPlay() {
            mMediaPlayer.play();
            if (mCoverMiniView != null) {
                mCoverMiniView.setPlayEnabled(true);
            }
        }

        @Override
        public void onRePlay() {
            mMediaPlayer.play();
            if (mCoverMiniView != null) {
                mCoverMiniView.setPlayEnabled(true);
                mCoverMiniView.setIsFinished(false);
            }
        }

        @Override
        public void onPause() {
            mMediaPlayer.pause();
            if (mCoverMiniView != null) {
                mCoverMiniView.setPlayEnabled(false);
            }
        }

        @Override
        public void onProgress(boolean fromUser, int progress, long target) {
            AppLog.e(TAG, "onProgress: " + fromUser + "," + progress + "," + target);
            // Only seeks made by the user reach the player; progress reported during playback is
            // only logged.
            if (fromUser && mMediaPlayer != null) {
                mMediaPlayer.seekTo(target);
            }
        }

        @Override
        public void onSpeedRate(float rate, String showSpeedRate) {
        }
    };

    /**
     * Overlay path for devices without PiP. Without the overlay permission a dialog appears; its
     * confirm button requests the permission and starts the overlay only if the callback reports
     * it granted, and cancel does nothing.
     */
    private void startFloat() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
//        1.查看是否开启悬浮窗权限了
        if (FloatPermissionUtils.hasPermission(mActivity)) {//有悬浮窗权限
//            2.开启悬浮窗
            startFloatImpl();
        } else {//没有悬浮窗权限
            AlertDialogUtils.showDialog(mActivity, null, "小窗口功能需要悬浮窗权限", "去设置", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FloatPermissionUtils.requestPermission(mActivity, new PermissionCallback() {
                        @Override
                        public void permissionResult(boolean result) {
                            if (result) {
                                startFloatImpl();
                            }
                        }
                    });
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }, false);
        }
    }

    private void startFloatImpl() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        try {
            initVideoMiniView();
            // The steps run in order: attach the overlay, switch the cover to mini with the title,
            // move video rendering into the float container, then send the task to the background
            // so only the overlay stays visible.
            mIsFloating = true;
            mFloatView.startFloat();
            mFloatView.getCoverView().setMini(true);
            mFloatView.getCoverView().getMiniView().setRoomTitle(mRoomTitle);
            mFloatView.getCoverView().showInfoCover(true);
            // setMediaScreen followed by returnToMediaScreen moves the video surface into the
            // float container; startPipModeView and reset use the same pair.
            mVideoView.setMediaScreen(mFloatView.getContainer());
            mVideoView.returnToMediaScreen();
            mActivity.moveTaskToBack(true);
            if (mPipManagerListener != null) {
                mPipManagerListener.onStart();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * isRelease true (close button or stop) destroys the player and finishes the activity.
     * isRelease false (full-screen button) restores the normal screen and calls onStop. Both set
     * mFloatView to null and drop the receiver.
     */
    private void stopFloat(boolean isRelease) {
        try {
            if (mIsFloating) {
                mIsFloating = false;
                if (mFloatView != null) {
                    mFloatView.stopFloat();
                    mFloatView.getCoverView().setMini(false);
                    mFloatView.getCoverView().showCallTip(false);
                    mFloatView = null;
                }
                if (isRelease) {
                    if (mMediaPlayer != null) {
                        mMediaPlayer.destroy();
                    }
                    if (mActivity != null) {
                        mActivity.finish();
                    }
                } else {
                    if (mVideoView != null) {
                        mVideoView.enterNormalScreen();
                    }
                    if (mPipManagerListener != null) {
                        mPipManagerListener.onStop();
                    }
                }

                if (mActivity != null) {
                    mActivity.unregisterReceiver(mReceiver);
                    mReceiver = null;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 画中画模式下显示mVideoView
     */
    private void startPipModeView() {
        // In PiP the system shrinks the whole activity, so the float view goes inside mRootView
        // filling it, not into an overlay. It is first taken off any old parent because a view can
        // only have one parent and addView throws otherwise.
        try {
            mIsFloating = true;
            mFloatView.getRootContainer().setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            if (mFloatView != null && mFloatView.getParent() != null) {
                ((ViewGroup) mFloatView.getParent()).removeView(mFloatView);
            }
            mRootView.addView(mFloatView);
            mFloatView.getCoverView().setMini(true);
            mFloatView.getCoverView().getMiniView().setRoomTitle(mRoomTitle);
            mFloatView.getCoverView().showInfoCover(true);
            mVideoView.setMediaScreen(mFloatView.getContainer());
            mVideoView.returnToMediaScreen();
            if (mPipManagerListener != null) {
                mPipManagerListener.onStart();
            }
            //设置续播
            if (mIsPlaying) {
                mMediaPlayer.play();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 结束画中画模式播放  -  回到正常的手机竖屏模式下
     */
    private void stopPipModeView() {
        // Takes the float view out of the root layout and restores the normal screen; unlike
        // stopFloat it neither calls onStop nor releases the player.
        try {
            if (mIsFloating) {
                mIsFloating = false;
                if (mFloatView != null) {
                    mRootView.removeView(mFloatView);
                    mFloatView.getCoverView().setMini(false);
                    mFloatView.getCoverView().showCallTip(false);
                    mFloatView = null;
                }
                if (mVideoView != null) {
                    mVideoView.enterNormalScreen();
                }
            }
        } catch (Exception ignored) {
        }
    }


    private boolean canPip(){
        // Needs mActivity, so it is only valid after start; PictureInPictureParams requires API
        // 26.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /**
     * Same check from a given context, for callers that have not called start yet.
     */
    public boolean canPip(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /**
     * UI入口，初始化视频窗口播放控制器
     *
     * @param container       视频窗口根布局
     * @param pipManagerListener 悬浮窗controller监听器
     */
    public void init(RelativeLayout container, PipManagerListener pipManagerListener) {
        ZGLLogUtils.eas(TAG, "init===");
        //视频窗口根布局
        mRootView = container;
        //监听事件的回调类
        mPipManagerListener = pipManagerListener;
        //初始化窗口视频相关的布局
        initVideoMiniView();
    }

    /**
     * While floating, this rebinds the new video view into the float container with the mini
     * cover. Both branches apply the same steps. Failures are logged, not swallowed.
     */
    public void reset(String roomTitle, ZGVideoView videoView, ZGMediaPlayer mediaPlayer) {
        setParam(roomTitle, videoView, mediaPlayer);
        try {
            if (mIsFloating) {
                if (canPip()) {  //只有大于等于O才会显示画中画模式部分   低版本手机不会走这段逻辑
                    mFloatView.getCoverView().setMini(true);
                    mFloatView.getCoverView().getMiniView().setRoomTitle(mRoomTitle);
                    mFloatView.getCoverView().showInfoCover(true);
                    mVideoView.setMediaScreen(mFloatView.getContainer());
                    mVideoView.returnToMediaScreen();
                }else {
                    //显示home页的窗口悬浮布局
                    mFloatView.getCoverView().setMini(true);
                    mFloatView.getCoverView().getMiniView().setRoomTitle(mRoomTitle);
                    mFloatView.getCoverView().showInfoCover(true);
                    mVideoView.setMediaScreen(mFloatView.getContainer());
                    mVideoView.returnToMediaScreen();
                }
            }
        } catch (Exception e) {
            ZGLLogUtils.eas(TAG, "reset exception: " + e.toString());
        }
    }

    /**
     * UI入口 启动悬浮窗
     *
     * @param activity        视频播放界面
     * @param roomTitle    视频标题名字
     * @param videoView
     * @param mediaPlayer 视频播放器
     */
    public void start(Activity activity, String roomTitle, ZGVideoView videoView, ZGMediaPlayer mediaPlayer) {
        // mActivity is stored before the finishing check, so later callbacks use this activity
        // even when the call returns early.
        mActivity = activity;
        setParam(roomTitle, videoView, mediaPlayer);
        if (mActivity == null || mActivity.isFinishing()) return;
        if (videoView != null && mMediaPlayer != null) {
            try {
                // The mini play button is set from the player state before the window shrinks.
                mIsPlaying = mMediaPlayer.isPlaying();
                mCoverMiniView.setPlayEnabled(mIsPlaying);
                //1.判断设备是否支持画中画功能
                if (canPip()) {
                    //2.设置画中画模式下的布局
                    enterPipModeWithActions();
                } else {
                    startFloat();
                }
            }  catch (Exception ignored) {
            }
        } else {
            // Shown when the video view or the player is missing.
            CommonUtils.showToast(mActivity, "开启小窗失败(参数为空)");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void enterPipModeWithActions() {
        //1.进入画中画模式
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (null == inPictureParams) {
            inPictureParams = new PictureInPictureParams.Builder();
        }
        try {
            List<RemoteAction> actionList = new ArrayList<>();
            // On-demand playback gets one play/pause action whose broadcast carries
            // pip_stop_action. The icon is stop while playing and play while paused. Live playback
            // gets an empty action list.
            if (!mIsTypeLive) {
                Intent inPipIntent = new Intent(pip_stop_action);
                // FLAG_IMMUTABLE is required for pending intents on newer Android releases. With
                // the fixed request code 0, FLAG_UPDATE_CURRENT makes repeated entries reuse one
                // pending intent.
                PendingIntent inPipPendingIntent = PendingIntent.getBroadcast(mActivity, 0, inPipIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                Icon inPipIcon = mIsPlaying ? Icon.createWithResource(mActivity, R.mipmap.zgl_ic_video_pip_stop) : Icon.createWithResource(mActivity, R.mipmap.zgl_ic_video_pip_play);
                RemoteAction inPipRemoteAction = new RemoteAction(inPipIcon, "画中画", "暂停/播放", inPipPendingIntent);
                actionList.add(inPipRemoteAction);
            }
            inPictureParams.setActions(actionList);
            mActivity.setPictureInPictureParams(inPictureParams.build());
            // A false result means the system did not put the activity into PiP, and the user is
            // sent to the settings dialog.
            boolean result = mActivity.enterPictureInPictureMode(inPictureParams.build());
            if (!result){
                showEnterPictureDeniedDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //权限提示弹出框
    private void showEnterPictureDeniedDialog() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Confirm opens the system PiP settings screen; if that screen cannot be started, it falls
        // back to the overlay window instead.
        AlertDialogUtils.showDialog(mActivity, "权限提示", "示例学堂 需要获取画中画权限，才能正常使用此功能，请在设置中开启。", "去设置", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mActivity.startActivity(new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS"));
                } catch (Exception e) {
                    startFloat();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        },false);
    }

    /**
     * The pending intent and the receiver's IntentFilter use this same string, so the two must
     * match.
     */
    private final static String pip_stop_action = "pip_stop_control";

    /**
     * Entering PiP registers a receiver for the action button, and leaving PiP unregisters it.
     */
    private void configPipReceiver(boolean isInPipMode) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        try {
            if (isInPipMode) {
                mReceiver = new BroadcastReceiver() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (intent == null) return;
                        String action = intent.getAction();
                        switch (action) {
                            case pip_stop_action:
                                // The tap on the mini view's play button is simulated, and
                                // mIsPlaying is flipped so the icon rebuilt by
                                // enterPipModeWithActions below matches the new state.
                                mCoverMiniView.getIvPipPlay().callOnClick();
                                mIsPlaying = !mIsPlaying;
                                break;
                        }
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        //1.判断设备是否支持画中画功能
                        if (canPip()) {
                            if (mFloatView != null && mFloatView.getCoverView() != null) {
                                mFloatView.getCoverView().showInfoCover(true);
                            }
                            //2.设置画中画模式下的布局
                            enterPipModeWithActions();
                        }
                    }
                };
                // Registered on the activity; removed through handlePipModeChanged(false) or
                // stopFloat.
                mActivity.registerReceiver(mReceiver, new IntentFilter(pip_stop_action));
            } else {
                if (mActivity != null) {
                    mActivity.unregisterReceiver(mReceiver);
                }
                mReceiver = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 画中画模式状态改变
     *
     * @param isInPictureInPictureMode
     */
    public void handlePipModeChanged(boolean isInPictureInPictureMode) {
        // Meant to be called from the activity's PiP mode callback. The receiver is switched
        // first, the float view is rebuilt if a stop set it to null, the PiP-only mini controls
        // are toggled, the state is recorded, and then the video moves in or out.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        try {
            configPipReceiver(isInPictureInPictureMode);
            //判断设备是否支持画中画功能
            if (canPip()) {
                if (isInPictureInPictureMode) {
                    initVideoMiniView();
                }
                if (mFloatView != null) {
                    mFloatView.getCoverView().getMiniView().setPipModeVisible(isInPictureInPictureMode);
                }
                this.mIsInPip = isInPictureInPictureMode;
                if (isInPictureInPictureMode) {
                    //画中画模式下显示mVideoView
                    startPipModeView();
                } else {
                    //结束画中画模式播放  -  回到正常的手机竖屏模式下
                    stopPipModeView();
                }
            }
        }catch (Exception ignored) {
        }
    }

    /**
     * Holds the last state passed to handlePipModeChanged on a PiP-capable device, and false
     * before any change.
     */
    public boolean isInPip() {
        return mIsInPip;
    }

    public void stop(){
        // Releases the player and finishes the activity, but only while floating, because
        // stopFloat checks mIsFloating.
        stopFloat(true);
    }
}
