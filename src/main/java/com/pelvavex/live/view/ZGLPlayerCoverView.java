/*
 * Overlay drawn on top of a video player that switches between loading, state, error and info
 * layers, and shows the seek bar, play/pause, full-screen, mini, capture, speed-rate and ad
 * controls. init inflates one layout and routes the button clicks through onClick, which passes
 * the user's intent to IPlayerCoverViewClickListener and IPlayerCoverViewPlaybackListener instead
 * of driving a player itself. The host sends state back through setTypeLive, setIsFull,
 * setPlayEnabled, setIsFinished, setSeekBarTime and the show/hide methods, and showing the
 * loading, state or error layer hides the others. One handler hides the info layer DELAY ms after
 * the last interaction unless the view is full screen or hiding is held back, and it also shows
 * network speed text. onDestroy clears that handler and the speed timer.
 */
package com.pelvavex.live.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLSpeedRateAdapter;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLSpeedRateBean;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.biz.live.ui.ZGLPlayerPortraitFragment;
import com.pelvavex.live.util.ZGLAdManager;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLNetSpeed;
import com.pelvavex.live.util.ZGLNetSpeedTimer;
import com.pelvavex.live.util.ZGLUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.MessageHandlerUtils;
import app.util7.Result;

/**
 * <pre>
 *     desc  : 播放器封面视图View
 * </pre>
 */

public class ZGLPlayerCoverView extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = ZGLPlayerCoverView.class.getSimpleName();

    /**
     * Texts of the loading layer: mTvLoading shows the network speed with a KB/s suffix and
     * mTvLoadingDesc shows the loading description. showLoading(true) hides both for local
     * playback.
     */
    public TextView mTvLoading,mTvLoadingDesc;
    /**
     * mContainerSb holds the seek bar row. showInfoCover makes it visible only for PLAYBACK and
     * SC_PLAYBACK while no error cover is showing, and otherwise hides it with INVISIBLE, so the
     * row keeps its layout space.
     */
    public LinearLayout mContainerErrorCover, mContainerStateCover, mContainerProgress,  mContainerSb;
    public RelativeLayout mContainerLoading, mContainerInfoCover,  mCaptureWrap,mContainerCapture;
    public View mErrorLineWeight;
    /**
     * Gravity the error text has in the layout, saved in init so that showErrorCover can restore
     * it after a mini-mode branch has forced Gravity.CENTER.
     */
    private int mErrorDescGravity;
    public FrameLayout mContainerErrorPlay;

    public TextView mTvStateDesc, mTvErrorDesc, mTvErrorPlay,mTvTrans,mTvCaptureOk,mTvCallTip;
    /**
     * mIvPlayPauseAnim is the large icon that setPlayAnim pops over the video. mIvPlayPause is the
     * small toggle in the seek bar row.
     */
    public ImageView mIvState, mIvInfoFull, mIvLoading,mIvMini,mIvPlayPause,mIvPlayPauseAnim;
    public TextView mTvTimeBegin, mTvTimeEnd,mTvReplay;
    public SeekBar mSeekBar;

    public ZGLWbTitleView mTitleView;

    // -------------------- 倍速播放 --------------------
    public ZGLSpeedRateAdapter mSpeedRateAdapter;
    /**
     * Speed-rate panel. It starts past the right screen edge and is slid in by showSpeedRateCover
     * and out by hideSpeedRateCover, and mViewRateEmpty is the area whose click closes it.
     */
    public LinearLayout mContainerRate;
    public View mViewRateEmpty;
    public RecyclerView mRvRate;

    // -------------------- 信息显示 --------------------
    public static final int DELAY = 5000;
    // 是否全屏
    private boolean mIsFull, mIsInfoShowing = true, mIsHideInfoCoverDelayed;
    // 是否完结
    private boolean mIsFinished;
    // 是否正在播放
    private boolean mIsPlaying = true;
    // 是否小窗口播放
    private boolean isMini;
    // 直播类型
    private ZGLEnumVideoType mTypeLive;
    // 滚动窗Layout
    public ZGLScrollUIView mScrollUIView;
    private boolean mIsScrollUIShowing;
    // 广告
    public RelativeLayout mAdRoot;
    /**
     * Size caps on this container are set in init and recomputed by setIsFull from the screen
     * width and height.
     */
    public ZGLMaxSizeRelativeLayout mAdContainer;
    // 是否本地回放
    public boolean mIsPlaybackLocal=false;
    // MiniView
    private ZGLPlayerCoverMiniView mMiniView;
    /**
     * mIsPlayerRendered is set by setPlayerRendered. Until then showInfoCover keeps the
     * full-screen icon, the mini icon and the seek bar row hidden.
     */
    public boolean mIsPlayerRender,mIsPlayerRendered;
    // -------------------- 回调管理 --------------------

    private IPlayerCoverViewClickListener mClickListener;
    private IPlayerCoverViewPlaybackListener mPlaybackListener;


    /**
     * 点击回调
     */
    public interface IPlayerCoverViewClickListener {
        /**
         * 点击全屏按钮
         *
         * @param isFull true为全屏
         */
        void onFull(boolean isFull);

        /**
         * 点击MINI按钮
         */
        void onMini();

        /**
         * 点击截屏按钮
         */
        void onCapture();

        /**
         * 点击加载提示Rl加载 {@link ZGLEnumCoverError} 失败的原因
         */
        void onReload();

        /**
         * 点击继续播放
         */
        void onResume();

        /**
         * showInfoCover calls this at once with the requested state, and again with the same state
         * when the title slide animation ends.
         */
        void onTitleShow(boolean isShow);
    }

    /**
     * Playback actions sent to the host. This view does not change mIsPlaying or the icon when it
     * calls these; they change only when the host calls setPlayEnabled or setIsFinished.
     */
    public interface IPlayerCoverViewPlaybackListener{
        /**
         * isUser is false for positions reported while the thumb is being dragged, and true when
         * the drag ends or setPipSeekBarTime moves it. progress is the 0 to 100 bar value, and
         * progressLong is that share of the total time.
         */
        void onProgress(boolean isUser,int progress,long progressLong);
        void onPlay();
        void onPause();
        void onRePlay();
        /**
         * Receives the chosen item's speedRateNo and its speedRateDesc from the rate list.
         */
        void onSpeedRate(float rate,String desc);
    }


    /**
     * 设置监听
     *
     * @param listener Listener
     */
    public void setClickListener(IPlayerCoverViewClickListener listener) {
        mClickListener = listener;
    }

    public void setOnPlaybackListener(IPlayerCoverViewPlaybackListener listener) {
        mPlaybackListener = listener;
    }

    /**
     * Notified only by toggleInfoCover, and it receives the state before the flip.
     */
    private OnToggleInfoCoverListener mOnToggleInfoCoverListener;

    public void setOnToggleInfoCoverListener(OnToggleInfoCoverListener listener) {
        mOnToggleInfoCoverListener = listener;
    }

    /**
     * Notified by every showInfoCover call with the new state, including the hides that the timer
     * and the other layers trigger.
     */
    private OnToggleInfoCoverListener mOnToggleInfoCoverListener2;

    public void setOnToggleInfoCoverListener2(OnToggleInfoCoverListener listener) {
        mOnToggleInfoCoverListener2 = listener;
    }

    public void setPlaybackLocal(boolean isPlaybackLocal) {
        mIsPlaybackLocal = isPlaybackLocal;
    }

    public void setPlayerRendered() {
        mIsPlayerRendered = true;
    }


    /**
     * 信息显示切换回调
     */
    public interface OnToggleInfoCoverListener {
        /**
         * 信息覆盖是否显示
         *
         * @param isShowing 是否显示
         */
        void onToggle(boolean isShowing);
    }

    // ------------------------------------------------------

    private boolean mIsShowLoading;
    /**
     * Only the first showLoading(true) paints the cover image behind the spinner. Later shows
     * clear the background.
     */
    private boolean mIsFirstShowLoading = true;
    /**
     * Rotation animation loaded once with a linear interpolator and reused by init and by both
     * showLoading variants. Each of them loads it again only if it is still null.
     */
    public Animation mLoadingAnimator;

    /**
     * Last times accepted by setSeekBarTime or setPipSeekBarTime. The seek listener scales the
     * bar's progress by mSeekBarTotalTime.
     */
    private long mSeekBarCurTime, mSeekBarTotalTime;

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. While it is set, setSeekBarTime
     * ignores player updates so the thumb stays under the finger, and onProgressChanged reports
     * the drag positions.
     */
    public boolean mIsSeekBarChanging;


    /**
     * 消息处理：定时隐藏信息层、显示网速
     */
    private static final int MSG_WHAT_HIDE = 1;
    /**
     * Callback for mHandlerHolder. MSG_WHAT_HIDE is posted DELAY ms after showing the layer, after
     * clicks and after seeks end.
     */
    private final MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_HIDE:
                    // Full screen and setHideInfoCoverDelayed(true) both keep the info layer up,
                    // even when a hide message arrives anyway.
                    if (!mIsFull && !mIsHideInfoCoverDelayed) {
                        hideInfoCover();
                    }
                    break;
                // Messages with this code carry the speed text as a String in obj, and the text is
                // shown with a KB/s suffix.
                case 101010:
                    String bytes = (String) msg.obj;
                    mTvLoading.setText(bytes+"KB/s");
                    break;
            }
        }
    };
    /**
     * removeCallbacksAndMessages(null) on this handler drops every pending message, including
     * queued speed text and not only MSG_WHAT_HIDE. initNetSpeed gives this same handler to the
     * speed timer.
     */
    private final MessageHandlerUtils.ListenerHandler mHandlerHolder = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);
    /**
     * Stays null until initNetSpeed runs, and stopNetSpeed checks for that. It is stopped by
     * stopNetSpeed and onDestroy.
     */
    private ZGLNetSpeedTimer mNetSpeedTimer;


    // ========== 构造函数 BEGIN =

    private synchronized void handleAdView() {
        // synchronized on this view, so calls from different threads run the ad logic one after
        // another. setPlayEnabled calls it only when the playing flag actually changes.
        handleAdViewImpl();
    }
    private void handleAdViewImpl() {
        // When paused it may request an ad and shows the info layer; when playing it drops any ad.
        if (!mIsPlaying) {
            // 仅在横竖屏状态一致且非小窗时创建广告
            if (ZGLPlayerPortraitFragment.mIsFullScreen == mIsFull && !isMini){
                // An ad is requested only when the static full-screen flag of
                // ZGLPlayerPortraitFragment matches this view's mIsFull and the view is not in
                // mini mode. The width passed is half the screen width, for example 540 on a 1080
                // px wide screen.
                ZGLAdManager.getInstance().invokeAdCreate(CommonUtils.getScreenWidth(getContext()) / 2);
            }
            // The info layer is shown on every pause, whether or not an ad was requested.
            showInfoCover(true);
        } else {
            // Resuming playback hides the ad area and removes its child views.
            mAdRoot.setVisibility(GONE);
            mAdContainer.removeAllViews();
        }
    }

    private void hideSpeedRateCover() {
        // Slides the rate panel right by one full screen width over 300 ms, and marks it GONE only
        // when the slide ends. It is called when the empty area is clicked and after a rate is
        // picked.
        mContainerRate.animate().translationX(CommonUtils.getScreenWidth(getContext())).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mContainerRate.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    private void init(final Context context) {

        // layout
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_player_cover, null);
        // The layout was inflated without a root, so its root layout params were dropped. These
        // MATCH_PARENT params make it fill this RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(view, params);

        // findView

        mContainerLoading = (RelativeLayout) findViewById(R.id.container_loading);
        // findViewById searches this view after addView, so every id below must exist in
        // zgl_view_player_cover or its field stays null.
        mContainerProgress = (LinearLayout) findViewById(R.id.container_info);
        mContainerCapture = (RelativeLayout) findViewById(R.id.container_capture);
        mCaptureWrap = (RelativeLayout) findViewById(R.id.wrap_capture);
        mTvCaptureOk = (TextView) findViewById(R.id.tv_capture_ok);

        mContainerInfoCover = (RelativeLayout) findViewById(R.id.container_info_cover);
        mContainerStateCover = (LinearLayout) findViewById(R.id.container_state);
        mContainerErrorCover = (LinearLayout) findViewById(R.id.container_error);

        mTvStateDesc = (TextView) findViewById(R.id.tv_state_desc);
        mIvState = (ImageView) findViewById(R.id.iv_state);
        mTvErrorDesc = (TextView) findViewById(R.id.tv_error_desc);
        // Read here, before any showErrorCover branch has changed it.
        mErrorDescGravity = mTvErrorDesc.getGravity();

        mErrorLineWeight = findViewById(R.id.line_error);
        mContainerErrorPlay = (FrameLayout) findViewById(R.id.container_error_play);
        mTvErrorPlay = (TextView) findViewById(R.id.tv_error_play);

        mIvInfoFull = (ImageView) findViewById(R.id.iv_full);
        mTitleView = (ZGLWbTitleView) findViewById(R.id.title_view);
        mIvLoading = (ImageView) findViewById(R.id.iv_loading);
        mTvLoading = (TextView)findViewById(R.id.tv_loading);
        mTvLoadingDesc = (TextView)findViewById(R.id.tv_loading_desc);
        mIvMini = (ImageView) findViewById(R.id.iv_mini);
        mMiniView = (ZGLPlayerCoverMiniView) findViewById(R.id.view_mini);
        mTvTrans= (TextView) findViewById(R.id.tv_trans);
        mTvCallTip= (TextView) findViewById(R.id.tv_call);
        mIvPlayPauseAnim = (ImageView) findViewById(R.id.iv_play_pause_anim);
        mAdRoot = (RelativeLayout) findViewById(R.id.ad_root);
        mAdContainer = (ZGLMaxSizeRelativeLayout) findViewById(R.id.ad_container);
        // Starting ad limits, used outside full screen: on a screen 1080 px wide the container is
        // at most 720 px wide and 540 px tall.
        final int width = CommonUtils.getScreenWidth(getContext());
        mAdContainer.setMaxWidth(width * 2 / 3);
        mAdContainer.setMaxHeight(width / 2);

        // set Listener

        mCaptureWrap.setOnClickListener(this);
        mIvInfoFull.setOnClickListener(this);
        mTvErrorPlay.setOnClickListener(this);
        mContainerLoading.setOnClickListener(this);
        mIvMini.setOnClickListener(this);


        // Touches on the state cover toggle the info layer on ACTION_UP. Returning true outside
        // mini mode consumes the touch. In mini mode false lets the event go on to the view's own
        // handling and its parents.
        mContainerStateCover.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    toggleInfoCover();
                }
                // 非小窗时消费触摸事件
                return !isMini;
            }
        });
        // The error cover follows the same toggle and consume rules as the state cover.
        mContainerErrorCover.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    toggleInfoCover();
                }
                // 非小窗时消费触摸事件
                return !isMini;
            }
        });

        // 初始化加载动画
        if (mLoadingAnimator == null) {
            mLoadingAnimator = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
            mLoadingAnimator.setInterpolator(new LinearInterpolator());// 匀速
        }
        // The spinner starts at construction, before showLoading is ever called.
        mIvLoading.startAnimation(mLoadingAnimator);

        mContainerSb = (LinearLayout)findViewById(R.id.container_seekbar);
        mSeekBar = (SeekBar) findViewById(R.id.seek_bar);
        mTvTimeBegin = (TextView) findViewById(R.id.tv_time_begin);
        mTvTimeEnd = (TextView) findViewById(R.id.tv_time_end);
        mTvTimeEnd.setOnClickListener(this);
        mIvPlayPause = (ImageView)findViewById(R.id.iv_play_pause);
        mTvReplay=(TextView)findViewById(R.id.tv_replay);
        mScrollUIView = (ZGLScrollUIView) findViewById(R.id.view_scrollui);
        // The bar's progress is treated as a 0 to 100 percentage of mSeekBarTotalTime.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 25 with a total of 60000 gives 25 * 60000 / 100.0f =
                // 15000. The long product is turned into a float before the cast back to long.
                long curTime = (long) (progress * mSeekBarTotalTime / 100.0f);

                // setProgress calls made in code also trigger this callback. The flag limits the
                // listener reports to user drags, which are sent with isUser false.
                if (mIsSeekBarChanging) {
                    mTvTimeBegin.setText(ZGLUtils.formatFromMills(curTime));
                    if (null != mPlaybackListener)
                        mPlaybackListener.onProgress(false,progress,curTime);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                ZGLLogUtils.eas(TAG, "onStartTrackingTouch");
                // Set before the handler is cleared, so setSeekBarTime stops moving the thumb and
                // no pending hide removes the bar during the drag.
                mIsSeekBarChanging = true;
                // 防止拖动过程中被隐藏
                mHandlerHolder.removeCallbacksAndMessages(null);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ZGLLogUtils.eas(TAG, "onStopTrackingTouch" + seekBar.getProgress());
                // Clears the flag, restarts the DELAY countdown and then reports the final
                // position with isUser true. The handler's own check still keeps the layer up in
                // full screen.
                mIsSeekBarChanging = false;
                mHandlerHolder.removeCallbacksAndMessages(null);
                mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);
                if (null != mPlaybackListener)
                    mPlaybackListener.onProgress(true,seekBar.getProgress(),(long) (seekBar.getProgress() * mSeekBarTotalTime / 100.0f));
            }
        });

        // 暂停事件
        mIvPlayPause.setOnClickListener(this);
        mTvReplay.setOnClickListener(this);
        // 倍速播放
        mContainerRate = (LinearLayout) view.findViewById(R.id.container_rate);
        mViewRateEmpty = view.findViewById(R.id.view_rate_empty);
        mRvRate = (RecyclerView) view.findViewById(R.id.rv_rate);
        // Places the rate panel past the right edge by setting its x to the screen width, so it is
        // off screen until showSpeedRateCover slides translationX to 0.
        mContainerRate.setX(CommonUtils.getScreenWidth(getContext()));
        mViewRateEmpty.setOnClickListener(this);
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRate.setLayoutManager(manager);
        // The same list is passed to the adapter and is also read by the click callback for the
        // description.
        final List<ZGLSpeedRateBean> inflate = ZGLUtils.getSpeedRateList();
        mRvRate.setAdapter(mSpeedRateAdapter = new ZGLSpeedRateAdapter(getContext(), inflate));
        // Position 1 stays selected until showSpeedRateCover copies
        // ZGLLiveActivity.sCurSpeedRatePos into the adapter.
        mSpeedRateAdapter.setCurPosition(1);
        mSpeedRateAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (position >= 0) {
                        // The choice is kept in a static field on ZGLLiveActivity so that
                        // showSpeedRateCover can restore it, even on another instance of this
                        // view.
                        ZGLLiveActivity.sCurSpeedRatePos = position;
                        mSpeedRateAdapter.setCurPosition(position);
                        hideSpeedRateCover();
                        if (mPlaybackListener != null) {
                            // Any exception from the item lookup or from the listener is caught
                            // and dropped. The steps already done, such as the saved position and
                            // the hide slide, stay in effect.
                            mPlaybackListener.onSpeedRate(mSpeedRateAdapter.getItem(position).speedRateNo, inflate.get(position).speedRateDesc);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });

    }

    public ZGLPlayerCoverView(@NonNull Context context) {
        super(context);
        // All four constructors end in init, so the layout, fields and listeners exist however the
        // view is created.
        init(context);
    }

    public ZGLPlayerCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLPlayerCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLPlayerCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    // ========== 构造函数 END =

    // ========== 设置 BEGIN =

    /**
     * 显示播放按钮动画
     *
     * @param isPlaying 是否需要暂停的动画
     */
    private void setPlayAnim(boolean isPlaying) {
        // true shows the play image and false the pause image, the same mapping setPlayEnabled
        // uses for the small button.
        int res = isPlaying ? R.mipmap.zgl_ic_video_play : R.mipmap.zgl_ic_video_pause;
        mIvPlayPauseAnim.setImageResource(res);
        mIvPlayPauseAnim.setScaleX(0.5f);
        mIvPlayPauseAnim.setScaleY(0.5f);
        // Pops the icon from half size to double size in 200 ms. The icon is visible only while
        // the animation runs.
        mIvPlayPauseAnim.animate().scaleX(2f).scaleY(2f).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIvPlayPauseAnim.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIvPlayPauseAnim.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();

    }

    /**
     * 设置是否播放完结
     *
     * @param isFinished 是否完结
     */
    public void setIsFinished(boolean isFinished) {
        // Finishing goes through setPlayEnabled(false), which can request an ad and show the info
        // layer. Clearing the flag sets playing to true and removes any ad.
        mIsFinished = isFinished;
        setPlayEnabled(!isFinished);
        mTvReplay.setVisibility(isFinished?VISIBLE:GONE);
        if (isFinished){
            // Fills the bar by passing the total as the current, buffered and total time.
            // setSeekBarTime drops this during a drag or when the type is not a playback type.
            setSeekBarTime(mSeekBarTotalTime, mSeekBarTotalTime, mSeekBarTotalTime);
        }
        // In mini mode the replay text stays hidden whatever the finished state is.
        if (isMini){
            mTvReplay.setVisibility(GONE);
        }
    }

    public void setIsFull(boolean isFull) {
        mIsFull = isFull;
        // The full-screen icon is made visible only here and only when isFull is false.
        mIvInfoFull.setVisibility(isFull ? GONE : VISIBLE);
        final int width = CommonUtils.getScreenWidth(getContext());
        final int height = CommonUtils.getScreenHeight(getContext());
        // In full screen the ad may be half the screen height wide and three quarters of the
        // screen width tall. With 1080 by 1920 that gives 960 by 810 px, against 720 by 540 px
        // outside full screen. In full screen the mini icon shows only for PLAYBACK.
        if (mIsFull){
            mIvMini.setVisibility(mTypeLive==ZGLEnumVideoType.PLAYBACK?VISIBLE:GONE);
            mAdContainer.setMaxWidth(height/2);
            mAdContainer.setMaxHeight(width * 3 / 4);
        }else {
            mIvMini.setVisibility(VISIBLE);
            mAdContainer.setMaxWidth(width * 2 / 3);
            mAdContainer.setMaxHeight(width / 2);
        }
    }

    public boolean isPlaying() {
        return mIsPlaying;
    }

    public void setPlayEnabled(boolean isPlaying) {
        // Returns before doing anything when the state is unchanged, so handleAdView runs only on
        // real transitions. Since mIsPlaying starts as true, a first setPlayEnabled(true) does
        // nothing.
        if (mIsPlaying == isPlaying) {
            return;
        }
        mIsPlaying = isPlaying;
        int res = isPlaying ? R.mipmap.zgl_ic_video_play : R.mipmap.zgl_ic_video_pause;
        mIvPlayPause.setImageResource(res);
        handleAdView();
    }

    public void setPlayEnabled(boolean isPlaying,boolean showAnim) {
        // The pop animation runs even when setPlayEnabled returned early because the state did not
        // change.
        setPlayEnabled(isPlaying);
        if (showAnim){
            setPlayAnim(isPlaying);
        }
    }

    public void setMini(boolean mini) {
        // Only hides the mini and full-screen icons. Setting mini back to false does not show them
        // again until a non-mini showInfoCover, after the first render, calls setIsFull.
        isMini = mini;
        mIvMini.setVisibility(GONE);
        mIvInfoFull.setVisibility(GONE);
    }

    /**
     * 设置类型
     *
     * @param typeLive
     */
    public void setTypeLive(ZGLEnumVideoType typeLive) {
        mTypeLive = typeLive;
        // LIVE makes the seek bar row INVISIBLE, and every other type makes it VISIBLE.
        mContainerSb.setVisibility(typeLive== ZGLEnumVideoType.LIVE ? View.INVISIBLE : View.VISIBLE);
        if (!mIsFull) {
            // Starts the auto-hide countdown without clearing the messages already queued, so an
            // earlier hide may still be pending.
            mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);
        }
        // The title's more button is hidden for every type except LIVE.
        if (ZGLEnumVideoType.LIVE!=typeLive)
                mTitleView.hideMoreButton();
    }

    /**
     * 设置时间
     *
     * @param seekBarCurTime   当前时间
     * @param secondaryTime    在缓存中的时间
     * @param seekBarTotalTime 总时间
     */
    public void setSeekBarTime(long seekBarCurTime, long secondaryTime, long seekBarTotalTime) {
        // Ignored during a drag, and also for any type other than PLAYBACK and SC_PLAYBACK. That
        // includes the time before setTypeLive is called, since mTypeLive starts as null.
        if (mIsSeekBarChanging) return;
        if (mTypeLive == ZGLEnumVideoType.PLAYBACK || mTypeLive == ZGLEnumVideoType.SC_PLAYBACK) {
            mSeekBarTotalTime = seekBarTotalTime;
            mSeekBarCurTime = seekBarCurTime;
            final String beginTime = ZGLUtils.formatFromMills(seekBarCurTime);
            String endTime = ZGLUtils.formatFromMills(seekBarTotalTime);
            String temp = beginTime;
            // The two formatted strings are compared lexicographically. When the begin text sorts
            // after the end text, the end text is shown in its place.
            if (temp.compareTo(endTime) > 0) {
                temp = endTime;
            }
            mTvTimeBegin.setText(temp);
            mTvTimeEnd.setText(endTime);
            // Both values are percentages of the total: 15000 of 60000 gives 25, and a buffered
            // 30000 gives 50. A total of 0 makes the float division NaN or Infinity, which the int
            // cast turns into 0 or Integer.MAX_VALUE.
            mSeekBar.setProgress((int) (seekBarCurTime * 100.0f / seekBarTotalTime));
            mSeekBar.setSecondaryProgress((int) (secondaryTime * 100.0f / seekBarTotalTime));

        }
    }

    public void setPipSeekBarTime(long seekBarCurTime, long secondaryTime, long seekBarTotalTime) {
        // Unlike setSeekBarTime, this skips updates while loading is shown rather than while
        // dragging, and it also reports the position to the listener.
        if (mIsShowLoading) return;
        // A negative current time is replaced with 900 before it is used.
        if (seekBarCurTime<0){
            seekBarCurTime=900;
        }
        if (mTypeLive == ZGLEnumVideoType.PLAYBACK || mTypeLive == ZGLEnumVideoType.SC_PLAYBACK) {
            mSeekBarTotalTime = seekBarTotalTime;
            mSeekBarCurTime = seekBarCurTime;
            final String beginTime = ZGLUtils.formatFromMills(seekBarCurTime);
            String endTime = ZGLUtils.formatFromMills(seekBarTotalTime);
            String temp = beginTime;
            if (temp.compareTo(endTime) > 0) {
                temp = endTime;
            }
            mTvTimeBegin.setText(temp);
            mTvTimeEnd.setText(endTime);
            mSeekBar.setProgress((int) (seekBarCurTime * 100.0f / seekBarTotalTime));
            mSeekBar.setSecondaryProgress((int) (secondaryTime * 100.0f / seekBarTotalTime));
            // Sent with isUser true. For example, 15000 of 60000 reports progress 25 together with
            // 15000.
            if (null != mPlaybackListener)
                mPlaybackListener.onProgress(true,(int) (seekBarCurTime * 100.0f / seekBarTotalTime),seekBarCurTime);
        }
    }

    /**
     * 展示截屏结果
     * @param isSuc true-成功  false-失败
     */
    public void showCaptureOk(boolean isSuc){
        // The text picks one of two fixed messages and is hidden again by a runnable posted for
        // 800 ms later.
        mTvCaptureOk.setText(isSuc?"截屏已保存相册":"截屏失败");
        mTvCaptureOk.setVisibility(VISIBLE);
        // 800ms 后消失
        mTvCaptureOk.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null!=mTvCaptureOk){
                    mTvCaptureOk.setVisibility(GONE);
                }
            }
        },800);
    }

    /**
     * 显示呼叫老师
     * @param isShow
     */
    public void showCallTip(boolean isShow){
        mTvCallTip.setVisibility(isShow?VISIBLE:GONE);
    }

    public long getSeekBarCurTime() {
        return mSeekBarCurTime;
    }

    public long getSeekBarTotalTime() {
        return mSeekBarTotalTime;
    }

    public ZGLWbTitleView getTitleView() {
        return mTitleView;
    }

    public LinearLayout getContainerProgress() {
        return mContainerProgress;
    }

    public ZGLPlayerCoverMiniView getMiniView() {
        return mMiniView;
    }

    public ZGLScrollUIView getScrollUIView() {
        return mScrollUIView;
    }

    public void setStateBeforeTime(String starttime,String endtime){
        // Rewrites the text only while it still contains the before-start brief set by
        // showStateCover(BEFORE). Text for any other state is left alone.
        final String info = mTvStateDesc.getText().toString().trim();
        if (TextUtils.isEmpty(info)||!info.contains(getResources().getString(R.string.zgl_player_state_before_brief))){
            return;
        }
        String stateTemplate=getResources().getString(R.string.zgl_player_state_before);
        // Both inputs are parsed as yyyy-MM-dd HH:mm:ss and reformatted to their clock part, so
        // 19:30:00 becomes 19:30. The two clocks are then passed to String.format with the
        // zgl_player_state_before template.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", Locale.CHINA);
        try {
            String startClock = sdf2.format(sdf.parse(starttime));
            String endClock = sdf2.format(sdf.parse(endtime));
            mTvStateDesc.setText(String.format(stateTemplate,startClock, endClock));
        } catch (Exception e) {
            // Any parse or format failure, including a null input, falls back to a bare label.
            // showStateCover(NOSTREAM) keeps this label because it contains 直播时间.
            mTvStateDesc.setText("直播时间：");
        }
    }

    // ========== 设置 END =

    // ========== 显示 BEGIN =

    public void showInfoCover(boolean show) {
        // Records the new state and notifies listener2 and onTitleShow at once, before any
        // animation runs.
        mIsInfoShowing = show;
        if (null != mOnToggleInfoCoverListener2) {
            mOnToggleInfoCoverListener2.onToggle(show);
        }
        if (null != mClickListener) {
            mClickListener.onTitleShow(show);
        }

        if (show) {
            // 保持获取焦点
            mHandlerHolder.removeCallbacksAndMessages(null);
            // All pending messages were just cleared. The hide is rescheduled only outside full
            // screen, so in full screen the layer stays until it is toggled.
            if (!mIsFull){
                mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);
            }

            // 信息显示
            mContainerInfoCover.setVisibility(VISIBLE);
            // In mini mode only the mini controls are shown. The capture button is hidden, and the
            // title and progress row are not animated.
            if (isMini) {
                mMiniView.setVisibility(VISIBLE);
                mContainerCapture.setVisibility(GONE);
            } else {
                mContainerInfoCover.setVisibility(VISIBLE);
                mContainerCapture.setVisibility(VISIBLE);

                // Before the first render, the icons and the seek bar stay hidden. After it,
                // setIsFull reapplies the icon visibility that setMini or earlier calls may have
                // cleared.
                if (mIsPlayerRendered) {
                    if ((mTypeLive == ZGLEnumVideoType.PLAYBACK || mTypeLive == ZGLEnumVideoType.SC_PLAYBACK)&&mContainerErrorCover.getVisibility()==View.GONE) {
                        mContainerSb.setVisibility(VISIBLE);
                    } else {
                        mContainerSb.setVisibility(View.INVISIBLE);
                    }
                    setIsFull(mIsFull);
                } else {
                    mIvInfoFull.setVisibility(GONE);
                    mIvMini.setVisibility(GONE);
                    mContainerSb.setVisibility(View.INVISIBLE);
                }
                mTitleView.animate().translationY(0).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // onTitleShow(true) is sent a second time once the title has slid back to
                        // its place.
                        if (null != mClickListener) {
                            mClickListener.onTitleShow(true);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
                // Slides the progress row back from the offset that the hide branch gave it.
                mContainerProgress.animate().translationY(0).setDuration(150).start();
                mContainerCapture.setVisibility(VISIBLE);
                mContainerInfoCover.animate().alpha(1).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The seek bar check is repeated when the fade ends, because an error
                        // cover may have been shown or hidden during the 150 ms.
                        if ((mTypeLive == ZGLEnumVideoType.PLAYBACK||mTypeLive == ZGLEnumVideoType.SC_PLAYBACK)&&mContainerErrorCover.getVisibility()==View.GONE){
                            mContainerSb.setVisibility(VISIBLE);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
            }
        } else {
            // Hiding slides the title up and the progress row down by their own heights. The info
            // cover only fades to alpha 0 and stays VISIBLE, and no pending hide message is
            // cancelled.
            mMiniView.setVisibility(GONE);
            // 信息显示
            mTitleView.animate().translationY(-mTitleView.getHeight()).setDuration(150).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (null != mClickListener) {
                        mClickListener.onTitleShow(false);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
            // The offset uses the row's current measured height, so a row not yet laid out moves
            // by 0.
            mContainerProgress.animate().translationY(mContainerProgress.getHeight()).setDuration(150).start();
            mContainerCapture.setVisibility(GONE);
            mContainerInfoCover.animate().alpha(0).setDuration(150).setListener(new Animator.AnimatorListener() {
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
            }).start();
        }
    }


    /**
     * 显示/隐藏 状态信息
     */
    public void showStateCover(boolean show, ZGLEnumCoverState state) {

        // Showing a state first hides the error, info and loading layers. hideStateCover passes a
        // null state, which works only because state is read on the show path; a null state with
        // show true would throw when the switch reads it.
        if (show) {

            mContainerStateCover.setVisibility(VISIBLE);

            hideErrorCover();
            hideInfoCover();
            showLoading(false);

            // 设置文字
            switch (state) {
                case BEFORE:/*开播前*/
                    mTvStateDesc.setText(R.string.zgl_player_state_before_brief);
                    mIvState.setImageResource(R.mipmap.zgl_ic_video_state_before);
                    break;

                case OVER_LIVE:/*直播结束*/
                    mTvStateDesc.setText(R.string.zgl_player_state_over_live);
                    mIvState.setImageResource(R.mipmap.zgl_ic_video_state_over);
                    break;
                case NOSTREAM:
                {
                    // NOSTREAM keeps existing text that mentions 直播时间, such as the fallback label
                    // from setStateBeforeTime, and otherwise shows the no-stream message.
                    String info = mTvStateDesc.getText().toString().trim();
                    if (TextUtils.isEmpty(info)||!info.contains("直播时间")){
                        mTvStateDesc.setText(R.string.zgl_player_state_nostream);
                    }
                    mIvState.setImageResource(R.mipmap.zgl_ic_video_state_before);
                    break;
                }
                case OVER_PLAYBACK:/*回放结束*/

                    mTvStateDesc.setText(R.string.zgl_player_state_over_playback);
                    mIvState.setImageResource(R.mipmap.zgl_ic_video_state_over);
                    // OVER_PLAYBACK also swaps the play button to the replay image without
                    // changing mIsPlaying. The next setPlayEnabled call that changes the state
                    // overwrites that image.
                    mIvPlayPause.setImageResource(R.mipmap.zgl_ic_replay);
                    break;

                case PLAYBACK_NONE: /*未开启回放*/

                    mTvStateDesc.setText(R.string.zgl_player_state_playback_none);
                    mIvState.setImageResource(R.mipmap.zgl_ic_video_state_playbacknone);
                    break;
                default:
            }
        } else {
            // Clearing the text also stops setStateBeforeTime from matching until BEFORE is shown
            // again. Because showLoading(true) hides this layer, it wipes the text as well.
            mTvStateDesc.setText("");
            mContainerStateCover.setVisibility(GONE);
        }
    }

    public void showTrans(boolean show) {
        mTvTrans.setVisibility(show?VISIBLE:GONE);
    }

    /**
     * 隐藏 MINI Icon 图标
     */
    public void hideMini() {
        mIvMini.setVisibility(GONE);
    }

    /**
     * 是否有广告视图显示
     * @return
     */
    public boolean hasAdView(){
        // True only when the ad root is visible and holds at least one child view.
        return mAdRoot.getVisibility() == VISIBLE && mAdContainer.getChildCount()>0;
    }

    /**
     * 显示/隐藏 错误信息
     *
     * @param error {@link ZGLEnumCoverError} 错误类型
     */
    public void showErrorCover(boolean show, ZGLEnumCoverError error) {
        if (show) {
            // The error layout is reset first because the mini branches below center the text and
            // hide the divider and the retry button.
            mContainerErrorCover.setVisibility(VISIBLE);
            mTvErrorPlay.setVisibility(VISIBLE);
            mTvErrorDesc.setGravity(mErrorDescGravity);
            mErrorLineWeight.setVisibility(View.VISIBLE);
            mContainerErrorPlay.setVisibility(View.VISIBLE);
            showLoading(false);
            hideStateCover();
            hideInfoCover();

            // 信息显示
            switch (error) {
                case NET:/* 网络断开 */
                    if(!isMini) {
                        mTvErrorDesc.setText(R.string.zgl_player_error_pull);
                        mTvErrorPlay.setText(R.string.zgl_player_cover_reload);
                        // The tag records which action the button stands for. onClick reads it to
                        // choose between onReload and onResume.
                        mTvErrorPlay.setTag(R.string.zgl_player_cover_reload);
                    }else{
                        // Mini mode shows only centered text, with no retry button.
                        mTvErrorDesc.setText("连接失败\n请返回播放页面重试");
                        mTvErrorDesc.setGravity(Gravity.CENTER);
                        mErrorLineWeight.setVisibility(View.GONE);
                        mContainerErrorPlay.setVisibility(View.GONE);
                    }
                    break;

                case PULL:/* 拉流失败 */

                    if(!isMini) {
                        String temp_pull = getResources().getString(R.string.zgl_player_error_pull);
                        // The extra detail in ZGLConstants.sPlayerErrorDesc is appended in
                        // parentheses whenever CollectionUtils.isEmpty reports it as non-empty.
                        if (!CollectionUtils.isEmpty(ZGLConstants.sPlayerErrorDesc)) {
                            temp_pull += ("(" + ZGLConstants.sPlayerErrorDesc + ")");
                        }
                        mTvErrorDesc.setText(temp_pull);
                        mTvErrorPlay.setText(R.string.zgl_player_cover_reload);
                        mTvErrorPlay.setTag(R.string.zgl_player_cover_reload);
                    }else{
                        mTvErrorDesc.setText("连接失败\n请返回播放页面重试");
                        mTvErrorDesc.setGravity(Gravity.CENTER);
                        mErrorLineWeight.setVisibility(View.GONE);
                        mContainerErrorPlay.setVisibility(View.GONE);
                    }
                    break;

                case MOBILE:/* 运营商 */
                    if(!isMini) {
                        mTvErrorDesc.setText(R.string.zgl_player_error_mobile);
                        mTvErrorPlay.setText(R.string.zgl_player_cover_resume);
                        mTvErrorPlay.setTag(R.string.zgl_player_cover_resume);
                    }else{
                        mTvErrorDesc.setText("运营商网络环境\n请返回播放页面确认播放");
                        mTvErrorDesc.setGravity(Gravity.CENTER);
                        mErrorLineWeight.setVisibility(View.GONE);
                        mContainerErrorPlay.setVisibility(View.GONE);
                    }
                    break;
                case KICKED:  /* 被踢下线 */
                   // Outside mini mode, KICKED leaves the description, the button text and the tag
                   // as earlier calls set them.
                   if (isMini){
                       mTvErrorDesc.setText(R.string.zgl_player_state_out);
                       mTvErrorDesc.setGravity(Gravity.CENTER);
                       mErrorLineWeight.setVisibility(View.GONE);
                       mContainerErrorPlay.setVisibility(View.GONE);
                   }
                    break;

                default:
                    break;
            }
        } else {
            // Hiding blanks the description, but the button tag keeps its last value.
            mTvErrorDesc.setText("");
            mContainerErrorCover.setVisibility(GONE);
        }
    }

    public void showLoading(boolean show) {
        showLoading(show, false);
    }

    /**
     * 显示/隐藏 加载中视图
     */
    public void showLoading(boolean show, boolean hideError) {

        // Recorded before the early return, so setPipSeekBarTime and the mini button see the
        // loading state even when the layer was already up.
        mIsShowLoading = show;
        if (mIsShowLoading) {
            // A second show while the layer is visible changes nothing else: the background and
            // the speed text visibility are not applied again.
            if (mContainerLoading.getVisibility() == VISIBLE) return;
            if(mIsFirstShowLoading){
                mIsFirstShowLoading = false;
                mContainerLoading.setBackgroundResource(R.mipmap.zgl_ic_bg_cover);
            } else {
                mContainerLoading.setBackground(null);
            }
            mContainerLoading.setVisibility(VISIBLE);
            // Local playback hides the speed and description texts, and every other mode shows
            // them.
            if (mIsPlaybackLocal){
                mTvLoading.setVisibility(GONE);
                mTvLoadingDesc.setVisibility(GONE);
            }else{
                mTvLoading.setVisibility(VISIBLE);
                mTvLoadingDesc.setVisibility(VISIBLE);
            }

            // 开始动画
            if (mLoadingAnimator == null) {
                mLoadingAnimator = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
                mLoadingAnimator.setInterpolator(new LinearInterpolator());// 匀速
            }
            mIvLoading.startAnimation(mLoadingAnimator);

            // 设置Animator后再隐藏
            hideErrorCover();
            // The error and state layers are hidden after the spinner starts, and hiding the state
            // layer also clears its text.
            hideStateCover();
        } else {
            // 结束动画
            mIvLoading.clearAnimation();
            // The description is reset to the default loading text because showLoading(String) may
            // have replaced it.
            mTvLoadingDesc.setText(R.string.zgl_player_cover_loading);
            mContainerLoading.setVisibility(GONE);
        }
    }

    public void showLoading(String des) {

        // Unlike showLoading(boolean), this does not set mIsShowLoading and does not return early
        // when the layer is already visible.
        mContainerLoading.setVisibility(VISIBLE);
        // The cover background is applied only for the call text, and any other description keeps
        // the current background. The isEmpty check skips the comparison for an empty description.
        if (!CollectionUtils.isEmpty(des)&&des.equals(getResources().getString(R.string.zgl_player_cover_call))){
            mContainerLoading.setBackgroundResource(R.mipmap.zgl_ic_bg_cover);
        }
        mTvLoading.setVisibility(GONE);
        mTvLoadingDesc.setText(des);
        // 开始动画
        if (mLoadingAnimator == null) {
            mLoadingAnimator = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
            mLoadingAnimator.setInterpolator(new LinearInterpolator());// 匀速
        }
        mIvLoading.startAnimation(mLoadingAnimator);

        // 设置Animator后再隐藏
        hideErrorCover();
        hideStateCover();
        // This variant also hides the info layer, which showLoading(true) does not.
        hideInfoCover();
    }

    public void showSpeedRateCover() {
        // Slides the rate panel in over 300 ms. The adapter selection is refreshed from the static
        // position as the animation starts, at the same moment the panel becomes visible.
        mContainerRate.animate().translationX(0).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mSpeedRateAdapter.setCurPosition(ZGLLiveActivity.sCurSpeedRatePos);
                mContainerRate.setVisibility(VISIBLE);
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
        }).start();
    }

    public void showScrollUI(boolean show) {
        mIsScrollUIShowing = show;
        mScrollUIView.setVisibility(show ? VISIBLE : GONE);
    }

    // ========== 显示 END =

    // ========== 回调 BEGIN =

    @Override
    public void onClick(View v) {
        // Each click posts this Result event before any branch runs, including clicks that return
        // early below.
        EventBusUtils.post(new Result<>(41));

        // Any click outside full screen clears pending messages and restarts the DELAY countdown.
        if (!mIsFull) {
            mHandlerHolder.removeCallbacksAndMessages(null);
            mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);
        }


        int VID = v.getId();
        if (VID == R.id.iv_full) {

            // The icon is made visible only by setIsFull(false), so the value passed here is the
            // current state false, not the requested one.
            if (null != mClickListener) mClickListener.onFull(mIsFull);

        } else if (VID == R.id.tv_error_play) {

            // When offline, a retry is refused with a toast unless the playback is local, and the
            // listener is not called.
            if (!CommonUtils.isNetworkConnected(getContext())&&!mIsPlaybackLocal){
                CommonUtils.showToast(getContext(), R.string.net_off);
                return;
            }
            if (null != mClickListener) {
                // 未设置标记时按重新加载处理
                final Object tag = mTvErrorPlay.getTag();
                // A missing or non-Integer tag becomes 0 and falls through to the reload branch.
                // Every branch shows the loading layer right after calling the listener.
                final int id = tag instanceof Integer ? (Integer) tag : 0;
                if (id == R.string.zgl_player_cover_reload) {
                    mClickListener.onReload();
                    showLoading(true);
                } else if (id == R.string.zgl_player_cover_resume) {
                    mClickListener.onResume();
                    showLoading(true);
                } else {
                    mClickListener.onReload();
                    showLoading(true);
                }
            }

        } else if (VID == R.id.container_error
                || VID == R.id.container_state
                || VID == R.id.container_loading) {

            // Of these three ids, init registers this click handler only on container_loading. The
            // state and error covers toggle through their touch listeners.
            toggleInfoCover();

        }else if (VID == R.id.iv_play_pause){

            // The requested action is the opposite of mIsPlaying. A finished video requests a
            // replay instead, whatever the playing flag is.
            final boolean play=!mIsPlaying;
            if (null != mPlaybackListener){
                if (mIsFinished){
                    mPlaybackListener.onRePlay();
                }else{
                    if (play){
                        mPlaybackListener.onPlay();
                    }else{
                        mPlaybackListener.onPause();
                    }
                }
            }

        }else if (VID == R.id.tv_replay){

            if (null != mPlaybackListener){
               // The replay text only shows when finished and not in mini mode, and its click
               // always asks for a replay.
               mPlaybackListener.onRePlay();
            }
        }else if (VID == R.id.view_rate_empty) {

            hideSpeedRateCover();
        }else if (VID == R.id.iv_mini) {
            // Ignored while loading is shown, and for quick repeat taps as judged by
            // CommonUtils.isFastDoubleClick.
            if (mIsShowLoading)return;
            if (!CommonUtils.isFastDoubleClick()) {

                if (null != mClickListener) {
                    mClickListener.onMini();
                }
            }

        }
        else if (VID == R.id.wrap_capture) {
            if (null != mClickListener) {
                mClickListener.onCapture();
            }
        }
    }

    public void toggleInfoCover() {
        // The listener gets the state before the flip, for example false when the layer is about
        // to be shown.
        if (null != mOnToggleInfoCoverListener) {
            mOnToggleInfoCoverListener.onToggle(mIsInfoShowing);
        }
        showInfoCover(!mIsInfoShowing);
    }

    public void hideStateCover() {
        // A null state is accepted because the hide path never reads it.
        showStateCover(false, null);
    }

    /**
     * 隐藏错误视图
     */
    public void hideErrorCover() {
        showErrorCover(false, null);
    }

    public void hideAll() {
        // Each hide goes through its show method with false, so the info hide also notifies both
        // listeners.
        hideInfoCover();
        hideErrorCover();
        hideStateCover();
    }

    public void hideInfoCover() {
        showInfoCover(false);
    }


    // ========== 回调 END =

    // ========== 网速 BEGIN =

    public void initNetSpeed() {
        // The timer is not started by construction; the host calls this method and later stops the
        // timer with stopNetSpeed or onDestroy. The timer is built with this view's handler.
        mNetSpeedTimer = new ZGLNetSpeedTimer(getContext(), new ZGLNetSpeed(), mHandlerHolder).setDelayTime(1000).setPeriodTime(2000);
        mNetSpeedTimer.startSpeedTimer();
    }

    public void onDestroy() {
        if (null != mHandlerHolder) {
            // Drops the pending auto-hide and any queued speed text, stops the timer, then asks
            // ZGLAdManager to release its ad.
            mHandlerHolder.removeCallbacksAndMessages(null);
        }
        stopNetSpeed();

        ZGLAdManager.getInstance().invokeAdDestroy();
    }

    public void setHideInfoCoverDelayed(boolean isDelayed) {
        // true cancels every pending message and schedules none, which keeps the layer up. false
        // restarts the DELAY countdown when not in full screen.
        mIsHideInfoCoverDelayed = isDelayed;
        mHandlerHolder.removeCallbacksAndMessages(null);
        if (!mIsHideInfoCoverDelayed && !mIsFull) {
            mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);
        }
    }

    /**
     * 停止定时任务
     */
    public void stopNetSpeed() {
        // Safe to call before initNetSpeed, because the timer field is checked for null.
        if (null != mNetSpeedTimer) mNetSpeedTimer.stopSpeedTimer();
    }

    // ========== 网速 END =

    // ========== 广告 BEGIN =

    public void setAdView(View adView) {
        // An ad is accepted only while paused and only if it is non-null. It is first detached
        // from any old parent, because an Android view can have only one parent and addView would
        // throw otherwise.
        if (!mIsPlaying && null != adView) {
            if (adView.getParent() != null) {// 先从原父布局移除
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            mAdContainer.removeAllViews();
            mAdContainer.addView(adView);
            mAdRoot.setVisibility(VISIBLE);
            // Marks the ad as shown in the shared ZGLAdManager instance.
            ZGLAdManager.getInstance().setHasAdShown(true);
        }
    }
    public void setAdClose(){
        // Closing hides and empties the ad area and calls destroy on ZGLAdManager, then shows the
        // info layer again with its auto-hide countdown.
        mAdRoot.setVisibility(GONE);
        mAdContainer.removeAllViews();
        ZGLAdManager.getInstance().destroy();
        // 显示信息页面
        showInfoCover(true);
    }
    // ========== 广告 END =

}
