/*
 * Hosts a video surface and a cover overlay in one RelativeLayout, and ties together a player
 * manager, touch gestures, connectivity broadcasts and the host activity's lifecycle. Every
 * constructor runs init, which inflates the layout, binds the player, wires the cover and
 * gestures, and registers a network receiver. The host then calls startPlay, and setters such as
 * setAutoPlay, setSeekTime or setOnPlayerListener. A headless fragment found by TAG forwards stop,
 * pause and destroy to this view. Playback position lives in mVideoCurPlayingTime, which is
 * written by player time updates and by horizontal drags and is read back for seeks. The flag
 * mHasMobilePrompted decides whether network streams may play over mobile data.
 */
package com.pelvavex.live.player;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

import app.util7.CommonUtils;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLNetworkChangeReceiver;
import com.pelvavex.live.util.ZGLPlayerManager;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.player.view.ZGLEmptyFragment;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.player.view.ZGLEnumScrollType;
import com.pelvavex.live.player.view.ZGLPlayerCoverView;
import com.pelvavex.live.player.view.ZGLScrollUIView;

import tv.brisazo.ZGMediaPlayer;
import tv.brisazo.ZGUtil;
import tv.brisazo.ZGVideoView;

public class ZGLVideoPlayerView extends RelativeLayout {
    /**
     * Serves both as the log tag and as the fragment tag that getEmptyFragment looks up, so one
     * lifecycle fragment is shared per activity.
     */
    private static final String TAG = ZGLVideoPlayerView.class.getSimpleName();
    private ZGVideoView mVideoView;
    /**
     * Created in initVideoView during construction, so it is non-null from then on.
     */
    public ZGLPlayerManager mZGLPlayerManager;
    private ZGLPlayerCoverView mCoverView;
    private ZGLNetworkChangeReceiver mNetworkChangeReceiver;
    private RelativeLayout mContainer, mRoot;
    private GestureDetector mGestureDetector;
    /**
     * mGestureFirstScroll is set on each touch-down and cleared after the first scroll event, so
     * the gesture kind is chosen only once per touch.
     */
    private boolean mIsFullScreen, mIsLocal, mIsAutoPlay, mGestureFirstScroll;
    /**
     * Starts true, so the mobile-data pauses in onPrepared, onBlockStart and onConnected apply
     * only once it is set false; actionCoverResume sets it true again.
     */
    private boolean mHasMobilePrompted = true;
    private float mBrightness;
    /**
     * mIsFirstRenderStart is cleared on the first render, so the non-autoplay pause happens at
     * most once per view.
     */
    private boolean mHasOnStop = false,mIsFirstRenderStart=true;
    /**
     * Start of the 5000 ms window during which onConnected broadcasts are ignored.
     */
    private long mFirstInTime;//进来的时间


    /**
     * Positions in milliseconds. mVideoMaxPlayingTime keeps the furthest position reached by
     * playback or seekbar drags, and is reported to the listener when the activity stops.
     */
    private long mVideoMaxPlayingTime,mVideoCurPlayingTime, mVideoTotalTime,mLastPlayingTime;
    private String mPlayUrl;

    private static final int GESTURE_MODIFY_PROGRESS = 1;
    private static final int GESTURE_MODIFY_VOLUME = 2;
    private static final int GESTURE_MODIFY_BRIGHT = 3;
    private static final float STEP_PROGRESS = 1f;
    private static final int STEP_VOLUME = 1;
    /**
     * Current gesture mode, 0 when none; reset on every ACTION_UP.
     */
    private int GESTURE_FLAG;

    private OnPlayerListener mOnPlayerListener;

    /**
     * 是否允许拖动进度条
     */
    private boolean mIsProgressTouchEnabled = true;

    public ZGLVideoPlayerView(Context context) {
        super(context);
        init();
    }

    public ZGLVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZGLVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * 无参初始化方法.
     */
    private void init() {
        // Turns logging off, so the ZGLLogUtils.e calls below stay silent unless something enables
        // it again.
        ZGLLogUtils.setLogEnabled(false);

        // Inflated without a parent, so the XML root's layout params are dropped and addView
        // applies this layout's default params.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.zgp_view_video, null);
        addView(root);

        mVideoView = root.findViewById(R.id.video_view);
        mCoverView = root.findViewById(R.id.cover_view);
        mContainer = root.findViewById(R.id.container);
        mRoot = root.findViewById(R.id.root);

        // Must run after the findViewById calls: initVideoView installs a listener on mCoverView,
        // and initGestureDetector sets the touch listener on mVideoView.
        initVideoView();
        initCoverView();
        initGestureDetector();
        initSettings();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach; getEmptyFragment reuses any fragment already added under TAG.
        Activity activity = ZGLUtils.getActivity(getContext());
        if (activity != null) {
            addLifeListener(activity);
        }
    }

    /**
     * 重写 activity 生命周期接口
     */
    private void addLifeListener(Activity activity) {
        getEmptyFragment(activity).addLifeListener(new ZGLVideoPlayerLifeListener() {

            @Override
            public void onCreate(Bundle savedInstanceState) {
                ZGLLogUtils.e(TAG, "onCreate");
            }

            @Override
            public void onStart() {
                ZGLLogUtils.e(TAG, "onStart");
            }

            @Override
            public void onResume() {
                ZGLLogUtils.e(TAG, "onResume");
            }

            @Override
            public void onStop() {
                ZGLLogUtils.e(TAG, "onStop");
                // Pauses the player and reports the URL with current, max and total times, so the
                // host can save progress.
                mHasOnStop = true;
                ZGLVideoPlayerView.this.onPause();
                if (mOnPlayerListener != null) {
                    mOnPlayerListener.onPlayingTime(mPlayUrl,mVideoCurPlayingTime,mVideoMaxPlayingTime,mVideoTotalTime);
                }

            }

            @Override
            public void onDestroy() {
                ZGLLogUtils.e(TAG, "onDestroy");
                // Releases the player, the cover and the network receiver when the activity is
                // destroyed.
                ZGLVideoPlayerView.this.onDestroy();
            }

            @Override
            public void onPause() {
                ZGLLogUtils.e(TAG, "onPause");
                ZGLVideoPlayerView.this.onPause();
            }

        });
    }

    private ZGLEmptyFragment getEmptyFragment(Activity activity) {
        return getEmptyFragment(activity.getFragmentManager());
    }

    /**
     * 创建专用 Fragment
     */
    private ZGLEmptyFragment getEmptyFragment(FragmentManager fragmentManager) {
        // Looks up the fragment by TAG before creating one. commitAllowingStateLoss lets the add
        // go ahead even after the activity has saved its state.
        ZGLEmptyFragment emptyFragment = (ZGLEmptyFragment) fragmentManager.findFragmentByTag(TAG);
        if (emptyFragment == null) {
            emptyFragment = new ZGLEmptyFragment();
            fragmentManager.beginTransaction().add(emptyFragment, TAG).commitAllowingStateLoss();
        }
        return emptyFragment;
    }

    private void initGestureDetector() {
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // While the error cover is showing, a tap neither toggles the info cover nor arms
                // gesture selection. Returning true is what makes the detector go on receiving the
                // scroll events of this touch.
                if (!mCoverView.isErrorNow()) {
                    mGestureFirstScroll = true;
                    mCoverView.toggleInfoCover();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // X of the down event; it chooses volume for the right half and brightness for the
                // left half.
                float mOldX = e1.getX();
                if (mGestureFirstScroll) {
                    // On the first scroll of a touch, mostly horizontal movement starts seeking
                    // and pauses playback. If seeking is disabled the flag stays 0 and the touch
                    // changes nothing. A down exactly at the centre also leaves the flag at 0.
                    if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                        if (mIsProgressTouchEnabled) {
                            GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;
                            mZGLPlayerManager.onPause();
                        }
                    } else {
                        if (mOldX > getWidth() * 2.5 / 5) {
                            // 音量
                            GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
                        } else if (mOldX < getWidth() * 2.5 / 5) {
                            // 亮度
                            GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;
                        }
                    }
                }
                if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {
                    if (getContext() != null) {
                        if (Math.abs(distanceX) > Math.abs(distanceY)) {
                            // GestureDetector's distanceX is previous minus current X, so a
                            // positive value means the finger moved left, which rewinds. Each
                            // event moving at least 1dp steps 5000 ms: 12000 becomes 7000, and
                            // 3000 becomes 0.
                            if (distanceX >= CommonUtils.dpToPx(getContext(), STEP_PROGRESS)) {// 快退
                                if (mVideoCurPlayingTime > 5000) {
                                    mVideoCurPlayingTime -= 5000;// scroll方法执行一次快退(5)秒
                                } else {
                                    mVideoCurPlayingTime = 0;
                                }
                            } else if (distanceX <= -CommonUtils.dpToPx(getContext(), STEP_PROGRESS)) { // 快进
                                // Moving right adds 5000 ms while the position is below total −
                                // 10. Once it reaches that mark, it is held at total − 10.
                                if (mVideoCurPlayingTime < (mVideoTotalTime - 10 )){
                                    mVideoCurPlayingTime += 5000;// scroll方法执行一次快进(5)秒
                                }else {
                                    mVideoCurPlayingTime = mVideoTotalTime - 10;
                                }
                            }
                            if (mVideoCurPlayingTime < 0) {
                                mVideoCurPlayingTime = 0;
                            }
                            mCoverView.showInfoCover(true);
                            mCoverView.setHideInfoCoverDelayed(true);

                            // Percentage for the scroll UI, for example 30000 of 120000 gives 25.
                            // Before any time update the total is 0, and the float division gives
                            // NaN (cast to 0) or Infinity (cast to Integer.MAX_VALUE).
                            int duration = (int) (mVideoCurPlayingTime * 100.0f / mVideoTotalTime);
                            ZGLScrollUIView scrollUIView = mCoverView.getScrollUIView();
                            mCoverView.showScrollUI(true);
                            // Only the shown seekbar moves while dragging; the actual seek waits
                            // for ACTION_UP in processOnTouch.
                            mCoverView.setSeekBarTime(mVideoCurPlayingTime, mVideoCurPlayingTime, mVideoTotalTime);
                            scrollUIView.setType(ZGLEnumScrollType.SEEKBAR);
                            scrollUIView.setProgress(duration, ZGLUtils.formatFromMills(mVideoCurPlayingTime));
                        }
                    }
                } else if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {
                    if (getContext() != null) {
                        AudioManager am = ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE));
                        // Works on the music stream, with the step counted in whole volume
                        // indices.
                        int currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);//当前音量
                        int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//最大音量
                        if (Math.abs(distanceY) > Math.abs(distanceX)) {
                            // Upward finger motion gives a positive distanceY and raises the
                            // volume one index per event of at least 1dp, clamped to 0..max. For
                            // example, 6 of 15 becomes 7 and shows 46 percent.
                            if (distanceY >= CommonUtils.dpToPx(getContext(), STEP_VOLUME)) {
                                if (currentVolume < maxVolume) {
                                    currentVolume++;
                                }
                            } else if (distanceY <= -CommonUtils.dpToPx(getContext(), STEP_VOLUME)) {
                                if (currentVolume > 0) {
                                    currentVolume--;
                                }
                            }
                            // Flag 0 sets the level without showing the system volume panel.
                            am.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);//收起系统音量显示
                            ZGLScrollUIView scrollUIView = mCoverView.getScrollUIView();
                            mCoverView.showScrollUI(true);
                            scrollUIView.setType(ZGLEnumScrollType.VOLUME);
                            scrollUIView.setProgress((int) (currentVolume * 100.0f / maxVolume), "");
                        }
                    }
                } else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHT) {
                    if (getContext() != null) {
                        // Casts the view's context directly to Activity, so this branch needs the
                        // view to be inflated with an Activity context.
                        mBrightness = ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
                        // A negative window brightness, which is what the window uses to follow
                        // the system setting, is treated as 0.5. Tiny positive values are raised
                        // to 0.01.
                        if (mBrightness <= 0.00f) {
                            mBrightness = 0.5f;
                        } else if (mBrightness < 0.01f) {
                            mBrightness = 0.01f;
                        }
                        WindowManager.LayoutParams attrLp = ((Activity) getContext()).getWindow().getAttributes();
                        // Each event moves brightness by twice the scrolled fraction of the view
                        // height. For example, distanceY 50 on a 1000px view adds 0.1, and the
                        // result is clamped to 0.01..1.
                        attrLp.screenBrightness = mBrightness + (2 * distanceY) / getHeight();
                        if (attrLp.screenBrightness > 1.0f) {
                            attrLp.screenBrightness = 1.0f;
                        } else if (attrLp.screenBrightness < 0.01f) {
                            attrLp.screenBrightness = 0.01f;
                        }
                        ((Activity) getContext()).getWindow().setAttributes(attrLp);

                        // The percentage shown comes from the brightness read before this event's
                        // change.
                        int duration = (int) (mBrightness * 100.0f);
                        ZGLScrollUIView scrollUIView = mCoverView.getScrollUIView();
                        mCoverView.showScrollUI(true);
                        scrollUIView.setType(ZGLEnumScrollType.BRIGHT);
                        scrollUIView.setProgress(duration, "");
                    }
                }
                // Later events of the same touch keep the mode chosen on the first one.
                mGestureFirstScroll = false;
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }
        });
        mGestureDetector.setIsLongpressEnabled(true);
        mVideoView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch on the video surface goes through processOnTouch, so the ACTION_UP
                // handling runs before the detector sees the event.
                return processOnTouch(event);
            }
        });
    }

    /**
     * 触屏处理
     */
    private boolean processOnTouch(MotionEvent event) {
        // On lift, hides the scroll UI and lets the info cover auto-hide again. After a seek drag
        // it seeks to the accumulated position and plays, undoing the pause made when the drag
        // started.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mCoverView.setHideInfoCoverDelayed(false);
            mCoverView.showScrollUI(false);
            if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {
                if (mZGLPlayerManager.getMediaPlayer() != null) {
                    mZGLPlayerManager.getMediaPlayer().seekTo(mVideoCurPlayingTime);
                    mZGLPlayerManager.getMediaPlayer().play();
                    mCoverView.showInfoCover(true);
                }
            }
            // Reset before the detector handles the UP, so the next touch starts with no mode.
            GESTURE_FLAG = 0;
        }
        return mGestureDetector.onTouchEvent(event);
    }

    private void initSettings() {
        // Timestamp checked by onConnected for its 5000 ms window.
        mFirstInTime = System.currentTimeMillis();
        if (mNetworkChangeReceiver == null) {
            mNetworkChangeReceiver = new ZGLNetworkChangeReceiver();
        }
        mNetworkChangeReceiver.setOnNetChangeListener(new ZGLNetworkChangeReceiver.OnNetChangeListener() {
            @Override
            public void onConnected(boolean mobile) {
                ZGLLogUtils.e(TAG, "onConnected " + mobile);
                // Connect events within 5000 ms of construction are ignored.
                if (System.currentTimeMillis() - mFirstInTime < 5000) {
                    return;
                }

                // Local files skip all connectivity handling.
                if (!mIsLocal){
                    // When the listener reports true, covers are cleared and loading is shown.
                    // Unless the app is in the background, playback restarts if no position is
                    // known yet, or resumes otherwise.
                    if (mobile) {//wifi
                        mCoverView.hideAll();
                        mCoverView.showLoading(true, true);
                        if (CommonUtils.isAppInBackground(getContext())) {//当前软件不在前台

                        } else {
                            //切换当前软件在前台,或者界面没有暂停掉;当前视频没有播放则重新播放,否则恢复播放
                            if (mVideoCurPlayingTime == 0) {
                                mZGLPlayerManager.onRestart();
                            } else {
                                mZGLPlayerManager.onResume();
                            }
                        }
                    } else {//流量
                        // For the false case, the same restart or resume happens only while mobile
                        // data is allowed. Otherwise playback pauses and the mobile prompt is
                        // shown, whose resume action grants permission through actionCoverResume.
                        if (mHasMobilePrompted){//用户已经确定允许使用流量继续播放
                            if (CommonUtils.isAppInBackground(getContext())) {
                            } else {
                                //切换当前软件在前台,或者界面没有暂停掉;当前视频没有播放则重新播放,否则恢复播放
                                if (mVideoCurPlayingTime == 0) {
                                    mZGLPlayerManager.onRestart();
                                } else {
                                    mZGLPlayerManager.onResume();
                                }
                            }
                        }else{
                            mZGLPlayerManager.onPause();
                            mCoverView.showErrorCover(true, ZGLEnumCoverError.MOBILE);
                        }
                    }
                }
            }

            @Override
            public void onDisconnected() {
                //加载失败提醒网络错误
                ZGLLogUtils.e(TAG, "onDisconnected ");
                // Network streams pause and show the network error cover; local playback goes on.
                if (!mIsLocal) {
                    mZGLPlayerManager.onPause();
                    mCoverView.showErrorCover(true, ZGLEnumCoverError.NET);
                }
            }
        });
        IntentFilter netFilter = new IntentFilter();
        netFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the view's context; onDestroy unregisters it from the same context.
        getContext().registerReceiver(mNetworkChangeReceiver, netFilter);
    }

    private void initVideoView() {
        mZGLPlayerManager = new ZGLPlayerManager();
        // The manager binds to mVideoView, and its media player is used right away, so init must
        // have created it.
        mZGLPlayerManager.init(mVideoView);
        mZGLPlayerManager.getMediaPlayer().setPlayerListener(new ZGMediaPlayer.PlayerListener() {
            @Override
            public void onPrepared() {
                ZGLLogUtils.e(TAG, "onPrepared");
                // If a network stream is on mobile data without permission, playback pauses at
                // prepare time and the prompt is shown.
                if (!mIsLocal && CommonUtils.isMobileNetwork(getContext()) && !mHasMobilePrompted) {
                    // 移动网络且用户尚未允许时暂停并提示
                    mZGLPlayerManager.onPause();
                    mCoverView.showErrorCover(true, ZGLEnumCoverError.MOBILE);
                } else {
                    // A restored position is sought only when beyond 5000 ms; for example 3000
                    // starts from the beginning.
                    if (mVideoCurPlayingTime > 5000) {
                        if (mZGLPlayerManager.getMediaPlayer() != null) {
                            mZGLPlayerManager.getMediaPlayer().seekTo(mVideoCurPlayingTime);//跳转到历史播放位置
                        }
                    }
                    // Loading stays visible until onRenderStart hides it.
                    mCoverView.showLoading(true, true);//显示loading
                }

            }

            @Override
            public void onRenderStart() {
                ZGLLogUtils.e(TAG, "onRenderStart");
                // On the first frame, hides loading, shows the player surface and the info cover.
                mCoverView.showLoading(false);//关闭loading
                mZGLPlayerManager.getVideoView().showMediaPlayer();
                mCoverView.showInfoCover(true);//显示infocover
                // Without autoplay, playback is paused once after the first frame, so that frame
                // stays on screen. Later render starts keep playing because the flag is not reset.
                if (!mIsAutoPlay && mIsFirstRenderStart){//非自动播放时只在首次渲染后暂停
                    mIsFirstRenderStart = false;
                    mCoverView.setPlayEnabled(false);
                    mZGLPlayerManager.onPause();
                }
            }

            @Override
            public void onNetBandWidth(long bandWidth) {

            }

            @Override
            public void onKeyFrame() {

            }

            @Override
            public void onBlockStart() {//开始缓冲
                // Buffering means playback has not finished, so the toolbar's finished state is
                // cleared.
                mCoverView.setIsFinished(false);//需要改变底部工具栏的播放状态
                // Loading is skipped in the same mobile-data case in which onPrepared pauses.
                if (!mIsLocal && CommonUtils.isMobileNetwork(getContext()) && !mHasMobilePrompted) {
                    return;
                }
                mCoverView.showLoading(true, true);//显示loading
            }

            @Override
            public void onBlockEnd() {//结束缓冲
                mCoverView.showLoading(false);//关闭loading
            }

            @Override
            public void onTimeout() {
                ZGLLogUtils.e(TAG, "onTimeout");
                // Timeouts and errors both show the pull error cover and stop the stream; the
                // cover's reload action calls onRestart.
                mCoverView.showErrorCover(true, ZGLEnumCoverError.PULL);
                if (mZGLPlayerManager.getMediaPlayer() != null) {
                    mZGLPlayerManager.getMediaPlayer().stopStream();
                }
            }

            @Override
            public void onError(int errorType, int closeflag) {
                ZGLLogUtils.e(TAG, "onError " + errorType + " " + closeflag);
                mCoverView.showErrorCover(true, ZGLEnumCoverError.PULL);
                if (mZGLPlayerManager.getMediaPlayer() != null) {
                    mZGLPlayerManager.getMediaPlayer().stopStream();
                }
            }

            @Override
            public void onComplete() {
                ZGLLogUtils.e(TAG, "omComplete");
                // Marks the playback finished; onRePlay clears this again.
                mCoverView.setIsFinished(true);
            }

            @Override
            public void onPlayStateChanged(int stateChange) {

            }

            @Override
            public void onWhiteboardCameraState(int stateChange) {

            }

            @Override
            public void onVideoSizeChange(int videoWidth, int videoHeight,
                                          int sarNum, int sarDen) {
                if (mVideoView != null) {
                    mVideoView.onVideoSizeChanged(videoWidth, videoHeight, sarNum, sarDen);
                }
            }

            @Override
            public void onNotifyScreenState(int tag) {

            }

            @Override
            public void onTimeUpdate(long curtime, long sumtime, long bufftime) {
                // The first argument becomes mVideoCurPlayingTime, which gestures adjust and
                // onPrepared seeks to. The third becomes mVideoTotalTime. The max only rises: with
                // max 40000, cur 42000 sets it to 42000.
                mCoverView.setSeekBarTime(curtime, sumtime, bufftime);
                mVideoCurPlayingTime = curtime;
                mVideoTotalTime = bufftime;
                if (curtime > mVideoMaxPlayingTime){
                    mVideoMaxPlayingTime = curtime;
                }
            }

            @Override
            public void onNotifyCurrentPlayerMode(ZGUtil.CurPlayerMode curPlayerMode) {
            }

            @Override
            public void onNotifyPlayerCurrentOpenType(ZGUtil.CurPlayerOpenType curPlayerOpenType) {
            }

            @Override
            public void onWhiteboardData(byte[] bytes, int i) {

            }

            @Override
            public void onWhiteboardOperationIndex(int i) {
            }
        });

        // Playback controls on the cover go straight to the manager and keep the cover's play
        // state in step.
        mCoverView.setOnPlaybackListener(new ZGLPlayerCoverView.IPlayerCoverViewPlaybackListener() {
            @Override
            public void onPause() {
                mZGLPlayerManager.onPause();//暂停
                mCoverView.setPlayEnabled(false);
            }

            @Override
            public void onPlay() {
                mZGLPlayerManager.onResume();//恢复播放
                mCoverView.setPlayEnabled(true);
            }

            @Override
            public void onRePlay() {
                mZGLPlayerManager.onRePlay();//重新播放
                mCoverView.setPlayEnabled(true);
                mCoverView.setIsFinished(false);

            }

            @Override
            public void onProgress(boolean isFinished, int progress, long time) {
                // A seekbar drag seeks right away and may raise the max. mVideoCurPlayingTime
                // catches up on the next time update.
                if (mZGLPlayerManager.getMediaPlayer() != null) {
                    mZGLPlayerManager.getMediaPlayer().seekTo(time);
                }
                if (time > mVideoMaxPlayingTime){
                    mVideoMaxPlayingTime = time;
                }
            }

            @Override
            public void onSpeedRate(float speed, String speedS) {//播放速率
                if (mZGLPlayerManager.getMediaPlayer() != null) {
                    mZGLPlayerManager.getMediaPlayer().setPlaySpeed(speed);
                }
            }
        });
    }

    private void initCoverView() {
        mCoverView.setClickListener(new ZGLPlayerCoverView.IPlayerCoverViewClickListener() {
            @Override
            public void onResume() {
                actionCoverResume();
            }

            @Override
            public void onBack() {//返回键
                // Back first leaves fullscreen; only when nothing was consumed is the host told.
                if (onBackPressed()) {

                } else {
                    if (mOnPlayerListener != null) {
                        mOnPlayerListener.onBackClick();
                    }
                }
            }

            @Override
            public void onMini() {//最小化

            }

            @Override
            public void onReload() {
                actionCoverReload();
            }

            @Override
            public void onFull(boolean full) {
                toggleFullScreen(full);
            }

        });
    }

    /**
     * 恢复播放事件
     */
    private void actionCoverResume() {
        // Resuming from the prompt counts as consent to mobile data. The flag is set before
        // resuming so later prepares and connects do not pause again.
        mHasMobilePrompted = true;
        mZGLPlayerManager.onResume();
    }

    /**
     * 重新链接
     */
    private void actionCoverReload() {
        mZGLPlayerManager.onRestart();
    }

    /**
     * 切换全屏.
     *
     * @param full true 全屏，false竖屏
     */
    private void toggleFullScreen(boolean full) {
        // Full mode moves mContainer from mRoot into the activity's content root at match_parent
        // (-1) and locks sensor landscape. The other mode moves it back and locks portrait.
        if (getContext() == null) {
            return;
        }
        try {
            Activity activity = ZGLUtils.getActivity(getContext());
            if (activity == null) {
                return;
            }

            if (full) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                mRoot.removeView(mContainer);
                ZGLUtils.getAndroidRoot(activity).addView(mContainer, new RelativeLayout.LayoutParams(-1, -1));
                ZGLUtils.immerse(activity);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ZGLUtils.getAndroidRoot(activity).removeView(mContainer);
                mRoot.addView(mContainer);
                ZGLUtils.unimmerse(activity);
            }

            // Re-applies the loading animation after the container has been re-parented.
            if (mCoverView.isLoadingNow()) {
                mCoverView.setLoadingAnim();
            }

            // Flipped rather than set from full; onBackPressed calls with false only when it is
            // true.
            mIsFullScreen = !mIsFullScreen;
            mCoverView.setIsFull(mIsFullScreen);
            mCoverView.setOrientationLand(mIsFullScreen);

            if (mOnPlayerListener != null) {
                mOnPlayerListener.onSwitch(mIsFullScreen);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 准备播放视频.
     */
    public void startPlay(String url, String token) {
        // A null or empty URL shows the pull error and leaves the previous URL in place. Otherwise
        // the URL and token go to the manager.
        if (mZGLPlayerManager != null) {
            if (TextUtils.isEmpty(url)) {
                mCoverView.showErrorCover(true, ZGLEnumCoverError.PULL);
            } else {
                mZGLPlayerManager.setUrl(ZGLUtils.getActivity(getContext()), url, token);
                mIsLocal = !(url.startsWith("http:") || url.startsWith("https:"));
                mCoverView.setLocal(mIsLocal);
                mPlayUrl = url;
            }
        }
    }

    /**
     * Returns true when it consumed the back press by leaving fullscreen.
     */
    public boolean onBackPressed() {
        if (mIsFullScreen) {
            toggleFullScreen(false);
            return true;
        }
        return false;
    }

    private void onResume() {
        // Network streams resume only when connected and, on mobile data, only with consent; local
        // files always resume.
        if (!mIsLocal) {//网络流
            if (!CommonUtils.isNetworkConnected(getContext())) {
                return;
            }
            if (CommonUtils.isMobileNetwork(getContext())) {
                if (!mHasMobilePrompted) {//流量需要提示
                    return;
                }
            }
        }
        if (mZGLPlayerManager != null) {
            mZGLPlayerManager.onResume();//允许恢复播放
            mCoverView.setPlayEnabled(true);
        }

    }

    /**
     * Also called by the lifecycle fragment on the activity's pause and stop.
     */
    public void onPause() {
        if (mZGLPlayerManager != null) {
            mZGLPlayerManager.onPause();//暂停
            mCoverView.setPlayEnabled(false);
        }
    }

    public void onDestroy() {
        if (mZGLPlayerManager != null) {
            mZGLPlayerManager.onDestroy();
        }
        if (mCoverView != null) {
            mCoverView.onDestroy();
        }
        if (mNetworkChangeReceiver != null) {
            // unregisterReceiver throws if the receiver is not registered. Swallowing that makes a
            // repeated onDestroy, from the host and from the lifecycle fragment, harmless.
            try {
                getContext().unregisterReceiver(mNetworkChangeReceiver);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Background image for audio playback, passed to the cover.
     */
    public void setMp3Bg(Bitmap bmp) {
        mCoverView.setMp3Bg(bmp);

    }

    public void setMp3Bg(String filePath) {
        mCoverView.setMp3Bg(filePath);

    }

    public void setMp3Bg(@DrawableRes int resId) {
        mCoverView.setMp3Bg(resId);

    }

    /**
     * Hides the fullscreen button by setting it GONE.
     */
    public void hideFullBtn() {
        mCoverView.getIvInfoFull().setVisibility(GONE);
    }

    public void hideBackBtn() {
        mCoverView.getIvBack().setVisibility(GONE);
    }

    public void setOnPlayerListener(OnPlayerListener onPlayerListener) {
        mOnPlayerListener = onPlayerListener;
    }

    /**
     * Defaults to false, which pauses after the first frame. It must be set before the first
     * render for it to take effect.
     */
    public void setAutoPlay(boolean autoPlay) {
        mIsAutoPlay = autoPlay;
    }

    /**
     * One-way switch: horizontal drags no longer seek or pause.
     */
    public void disableProgressTouch() {
        mIsProgressTouchEnabled = false;
    }

    /**
     * Host callbacks. onSwitch fires after each fullscreen flip with the new state. onBackClick
     * fires when back was not consumed. onPlayingTime fires on activity stop with the URL and the
     * current, max and total times.
     */
    public interface OnPlayerListener {
        // 播放器切换全屏
        void onSwitch(boolean isFull);

        void onBackClick();
        void onPlayingTime(String mPlayUrl,long curPlayingTime, long maxPlayingTime,long totalTime);
    }

    // 跳转到历史播放位置
    public void setSeekTime(long sumtime) {
        mZGLPlayerManager.setLastPlaybackTime(sumtime);
    }

    /**
     * Shown as the title on the cover.
     */
    public void setVideoTitle(String videoTitle) {
        mCoverView.setTitle(videoTitle);
    }
}
