/*
 * Video player overlay that inflates a cover layout containing loading, error and info areas (seek
 * bar, play/pause, fullscreen, speed) plus a speed list that slides in from the side. User actions
 * go out through three listener interfaces, and the host pushes playback state back in through
 * setters. One message handler drives auto-hide: init, clicks, seek release and showing the info
 * cover each clear pending messages and post a hide after DELAY, which hides the info cover unless
 * delayed hiding is switched on. Showing the loading cover hides the error cover, and the reverse.
 * Clicks never change the full-screen or finished state here; the host must call setIsFull and
 * setIsFinished.
 */
package com.pelvavex.live.player.util;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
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

import com.pelvavex.live.player.R;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.player.view.ZGLScrollUIView;
import com.pelvavex.live.player.view.ZGLSpeedRateAdapter;
import com.pelvavex.live.bean.ZGLSpeedRateBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.util7.CommonUtils;
import app.util7.MessageHandlerUtils;
import com.pelvavex.live.util.ZGLUtils;

/**
 * 播放器主界面
 */
public class ZGLVideoPlayerController extends RelativeLayout implements View.OnClickListener {
    private static final String                       TAG          = ZGLVideoPlayerController.class
            .getSimpleName();
    /**
     * Milliseconds the info cover stays up after the last interaction before the hide message is
     * handled.
     */
    public static final  int                          DELAY        = 5000;
    private static final int                          MSG_WHAT_HIDE= 0;
    /**
     * Starts true because init posts the first auto-hide, so the cover begins visible and
     * toggleInfoCover's first flip hides it.
     */
    private              boolean                      mIsInfoShowing
                                                                  = true;
    private              boolean                      mIsFull      = false;
    private              boolean                      mIsPlaying
                                                                  = true;
    private              boolean                      mIsFinished;// 是否播放完毕
    private              boolean                      mIsScrollUIShowing;// UI-弹幕/情景演示
    /**
     * Total and current times as last passed to setSeekBarTime. Seek bar progress is computed as a
     * percentage of the total.
     */
    private              long                         mSeekBarTotalTime;
    private              long                         mSeekBarCurTime;

    /**
     * Rotation for the loading icon. It is loaded once and then reused by init and by each
     * showLoading(true).
     */
    public Animation mLoadingAnimator;

    private IPlayerCoverViewClickListener mClickListener;
    private IPlayerCoverViewPlaybackListener mPlaybackListener;
    private OnToggleInfoCoverListener mOnToggleInfoCoverListener;
    /**
     * True from touch start to touch stop on the seek bar. While true, setSeekBarTime returns
     * early so reports from the player don't overwrite the position being dragged.
     */
    public        boolean       mIsSeekBarChanging;
    public  LinearLayout mContainerSb; // 进度条父容器
    public  SeekBar      mSeekBar;
    public  TextView     mTvTimeBegin;
    public  TextView     mTvTimeEnd;
    public  ImageView    mIvPlayPause;
    public  RelativeLayout mContainerProgressBar;
    public  TextView       mTvReplay;
    public  TextView       mTvSpeed;// 播放速度
    public  View           mViewRateEmpty;// 播放速度-空界面
    public  LinearLayout   mContainerRate;// 播放速度-选择容器
    public  RecyclerView         mRvRate;
    public  ZGLSpeedRateAdapter  mSpeedRateAdapter;
    public  LinearLayout   mContainerProgress;
    public  RelativeLayout mContainerInfoCover;
    public  LinearLayout   mContainerStateCover;
    public  LinearLayout   mContainerErrorCover;
    public  TextView       mTvStateDesc;
    public  ImageView      mIvState;
    public  TextView       mTvErrorDesc;
    public  TextView       mTvErrorPlay;
    public  ImageView      mIvInfoFull;
    public  ImageView      mIvLoading;
    public  TextView       mTvLoading;
    public  TextView       mTvLoadingDesc;
    public  ZGLScrollUIView mScrollUIView;

    /**
     * Every constructor runs init, which inflates the cover, wires listeners, starts the loading
     * spin and posts the first auto-hide.
     */
    public ZGLVideoPlayerController(@NonNull Context context) {
        super(context);

        init(context);
    }

    public ZGLVideoPlayerController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public ZGLVideoPlayerController(@NonNull Context context, @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLVideoPlayerController(@NonNull Context context, @Nullable AttributeSet attrs,
                                    int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init(context);
    }

    /**
     * <功能描述> 速度-隐藏
     */
    private void hideSpeedRateCover() {
        // Slides the list right by the screen width, matching where init placed it, and only sets
        // GONE once the slide ends so the motion stays visible.
        mContainerRate.animate()
                .translationX(CommonUtils.getScreenWidth(getContext()))
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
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
                })
                .start();
    }

    /**
     * Handles the single hide message. If delayed hiding was turned on after the message was
     * posted, the check here still keeps the cover up.
     */
    private final MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils
            .MessageListener() {
        @Override
        public void handlerMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_HIDE: {
                    // 信息-隐藏
                    if (!mIsHideInfoCoverDelayed) { hideInfoCover(); }
                    break;
                }
            }
        }
    };

    /**
     * Shared timer for auto-hide. Every removeCallbacksAndMessages(null) in this class drops all
     * pending messages, not just the hide.
     */
    private final MessageHandlerUtils.ListenerHandler mHandlerHolder = new MessageHandlerUtils.ListenerHandler
            (mOnReceiveMessageListener);

    private void init(Context context) {
        // Inflated without a parent and then added at full size, so the cover fills this layout.
        // The findViewById calls below search the added subtree.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.zgp_view_player_cover, null);

        addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // 控件初始化
        mContainerProgressBar = findViewById(R.id.container_loading);
        mContainerProgress = findViewById(R.id.container_info);
        mContainerInfoCover = findViewById(R.id.container_info_cover);

        mContainerStateCover = findViewById(R.id.container_state);
        mContainerErrorCover = findViewById(R.id.container_error);
        mTvStateDesc = findViewById(R.id.tv_state_desc);
        mIvState = findViewById(R.id.iv_state);
        mTvErrorDesc = findViewById(R.id.tv_error_desc);
        mTvErrorPlay = findViewById(R.id.tv_error_play);

        mIvInfoFull = findViewById(R.id.iv_full);

        mIvLoading = findViewById(R.id.iv_loading);
        mTvLoading = findViewById(R.id.tv_loading);
        mTvLoadingDesc = findViewById(R.id.tv_loading_desc);

        mTvSpeed = findViewById(R.id.tv_speed);
        mTvSpeed.setOnClickListener(this);

        mIvInfoFull.setOnClickListener(this);
        mTvErrorPlay.setOnClickListener(this);
        mContainerProgressBar.setOnClickListener(this);
        // Consumes every touch on the state cover and toggles the info cover only on finger up, so
        // a single tap toggles once.
        mContainerStateCover.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    toggleInfoCover();
                }

                return true;
            }
        });

        if (mLoadingAnimator == null) {
            mLoadingAnimator = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
            mLoadingAnimator.setInterpolator(new LinearInterpolator());
        }

        // The spin starts at construction even though no showLoading call has run yet.
        mIvLoading.startAnimation(mLoadingAnimator);

        mContainerSb = findViewById(R.id.container_seekbar);
        mSeekBar = findViewById(R.id.seek_bar);
        mTvTimeBegin = findViewById(R.id.tv_time_begin);
        mTvTimeEnd = findViewById(R.id.tv_time_end);
        mTvTimeEnd.setOnClickListener(this);

        mIvPlayPause = findViewById(R.id.iv_play_pause);
        mTvReplay = findViewById(R.id.tv_replay);
        mScrollUIView = findViewById(R.id.view_scrollui);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps percent progress to a time: with progress 50 and a total of 120000, 50 *
                // 120000 / 100f gives 60000. The multiply is done in long before the float divide.
                long newCurTime = (long) (progress * mSeekBarTotalTime / 100f);

                // Only user drags update the start label and report positions. Progress set by
                // setSeekBarTime also lands here, but the flag is false then.
                if (mIsSeekBarChanging) {
                    mTvTimeBegin.setText(ZGLUtils.formatFromMills(newCurTime));
                    if (mPlaybackListener != null) {
                        mPlaybackListener.onProgress(false, progress, newCurTime);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsSeekBarChanging = true;
                // Cancels the pending hide so the cover doesn't vanish mid-drag.
                mHandlerHolder.removeCallbacksAndMessages(null);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsSeekBarChanging = false;
                mHandlerHolder.removeCallbacksAndMessages(null);
                // Restarts the countdown from release, then reports the final position with
                // isFinalChanged true so the host can seek.
                mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);
                if (mPlaybackListener != null) {
                    mPlaybackListener.onProgress(true, seekBar.getProgress(),
                            (long) (seekBar.getProgress() * mSeekBarTotalTime / 100f));
                }
            }
        });

        mIvPlayPause.setOnClickListener(this);
        mTvReplay.setOnClickListener(this);

        // 播放速度弹出框
        mContainerRate = view.findViewById(R.id.container_rate);
        mViewRateEmpty = view.findViewById(R.id.view_rate_empty);
        mRvRate = view.findViewById(R.id.rv_rate);

        // Parks the speed list one screen width to the right. showSpeedRateCover animates its
        // translation back to zero.
        mContainerRate.setX(CommonUtils.getScreenWidth(getContext()));
        mViewRateEmpty.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRate.setLayoutManager(layoutManager);
        final List<ZGLSpeedRateBean> adapterList = ZGLUtils.getSpeedRateList();
        mSpeedRateAdapter = new ZGLSpeedRateAdapter(getContext(), adapterList);
        mRvRate.setAdapter(mSpeedRateAdapter);
        // Preselects index 1 in the adapter. The speed label isn't set here, so its first text
        // comes from the layout.
        mSpeedRateAdapter.setCurPosition(1);
        mSpeedRateAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the row, copies its description into the speed label, slides the list
                // away, then reports the rate number read through the adapter together with the
                // description from the list.
                mSpeedRateAdapter.setCurPosition(position);
                mTvSpeed.setText(adapterList.get(position).speedRateDesc);
                hideSpeedRateCover();
                if (mPlaybackListener != null) {
                    mPlaybackListener.onSpeedRate(mSpeedRateAdapter
                            .getItem(position).speedRateNo, adapterList.get(position).speedRateDesc);
                }
            }
        });

        // First auto-hide countdown, matching mIsInfoShowing starting true.
        mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);
    }

    /**
     * Turning delayed hiding on cancels pending messages without reposting, so the cover stays
     * until toggled. Turning it off restarts the normal countdown.
     */
    public void setHideInfoCoverDelayed(boolean isHideInfoCoverDelayed) {
        this.mIsHideInfoCoverDelayed = isHideInfoCoverDelayed;
        mHandlerHolder.removeCallbacksAndMessages(null);
        if (!mIsHideInfoCoverDelayed) {
            mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);
        }
    }

    /**
     * When true, hide messages are ignored and setHideInfoCoverDelayed posts none.
     */
    private boolean mIsHideInfoCoverDelayed;

    /**
     * Clears only the info and error covers. Loading and the speed list are left as they are.
     */
    public void hideAll() {
        hideInfoCover();
        hideErrorCover();
    }

    @Override
    public void onClick(View v) {
        // Any click restarts the auto-hide countdown before the branch for the view runs.
        mHandlerHolder.removeCallbacksAndMessages(null);
        mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);

        int id = v.getId();
        if (id == R.id.iv_full) {
            if (mClickListener != null) {
                // Requests the opposite of the stored state without changing it. The host must
                // call setIsFull to update the icon and the flag.
                mClickListener.onFull(!mIsFull);
            }
        } else if (id == R.id.tv_error_play) {
            if (mClickListener != null) {
                // The tag is the string resource set by showErrorCover. Only the resume tag calls
                // onResume; any other value reloads. Both paths show loading, which also hides the
                // error cover.
                int tagString = (int) mTvErrorPlay.getTag();
                if (tagString == R.string.zgl_player_cover_reload) {
                    mClickListener.onReload();
                    showLoading(true);
                } else if (tagString == R.string.zgl_player_cover_resume) {
                    mClickListener.onResume();
                    showLoading(true);
                } else {
                    mClickListener.onReload();
                    showLoading(true);
                }
            }
        } else if (id == R.id.container_error
                   || id == R.id.container_state
                   || id == R.id.container_loading) {
            toggleInfoCover();
        } else if (id == R.id.iv_play_pause) {
            // The flag flips even when no listener is set. After playback finished it is set to
            // playing, and replay is requested instead of play or pause.
            mIsPlaying = mIsFinished || !mIsPlaying;
            if (mPlaybackListener != null) {
                if (mIsFinished) {
                    mPlaybackListener.onRePlay();
                } else {
                    if (mIsPlaying) {
                        mPlaybackListener.onPlay();
                    } else {
                        mPlaybackListener.onPause();
                    }
                }
            }
        } else if (id == R.id.tv_replay) {
            if (mPlaybackListener != null) {
                mPlaybackListener.onRePlay();
            }
        } else if (id == R.id.view_rate_empty) {
            hideSpeedRateCover();
        } else if (id == R.id.iv_mini) {
            if (mClickListener != null) {
                mClickListener.onMini();
            }
        } else if (id == R.id.tv_speed) {
            showSpeedRateCover();
        }
    }

    public void onDestroy() {
        if (mHandlerHolder != null) {
            mHandlerHolder.removeCallbacksAndMessages(null);
        }
    }

    public void setIsFinished(boolean isFinished) {
        // Finishing switches the icon through setPlayEnabled(false), shows the replay button, and
        // fills both bars by passing the total as current, buffered and total time.
        this.mIsFinished = isFinished;
        setPlayEnabled(!isFinished);
        mTvReplay.setVisibility(isFinished ? VISIBLE : GONE);
        if (mIsFinished) {
            setSeekBarTime(mSeekBarTotalTime, mSeekBarTotalTime, mSeekBarTotalTime);
        }
    }

    public void setIsFull(boolean isFull) {
        this.mIsFull = isFull;
        // Picks the exit-full icon when full and the enter-full icon otherwise. The stored flag is
        // what the fullscreen click negates.
        int fullImgId = isFull ? R.mipmap.zgl_ic_video_disfull : R.mipmap.zgl_ic_video_full;
        mIvInfoFull.setImageResource(fullImgId);
    }

    public void setPlayEnabled(boolean editable) {
        // true selects the play icon and false the pause icon.
        int playImgId = editable ? R.mipmap.zgl_ic_video_play : R.mipmap.zgl_ic_video_pause;
        mIvPlayPause.setImageResource(playImgId);
    }

    public void setSeekBarTime(long curTime, long secTime, long totalTime) {
        // Drops updates during a drag, and in that case the stored times are not refreshed either.
        if (mIsSeekBarChanging) { return; }

        mSeekBarTotalTime = totalTime;
        mSeekBarCurTime = curTime;

        String curTimeStr = ZGLUtils.formatFromMills(curTime);
        String totalTimeStr = ZGLUtils.formatFromMills(totalTime);
        // Compares the formatted strings lexically and shows the total whenever the current string
        // sorts after it, so the start label does not run past the end label.
        curTimeStr = curTimeStr.compareTo(totalTimeStr) > 0 ? totalTimeStr : curTimeStr;
        mTvTimeBegin.setText(curTimeStr);
        mTvTimeEnd.setText(totalTimeStr);
        // Progress is a rounded-down percentage: current 30000 of total 120000 gives 30000 * 100f
        // / 120000 = 25. Buffered time sets the secondary bar the same way.
        mSeekBar.setProgress((int) ((curTime * 100f) / totalTime));
        mSeekBar.setSecondaryProgress((int) ((secTime * 100f) / totalTime));
    }

    /**
     * 预约文案：直播时间（开始 HH:mm - 结束 HH:mm）
     */
    public void setStateBeforeTime(String timeBegin, String timeEnd) {
        // Rewrites only while the current description contains the brief pre-start text. Otherwise
        // the call does nothing.
        String desc = mTvStateDesc.getText().toString().trim();
        if (!TextUtils.isEmpty(desc) && desc.contains(getResources().getString(R.string
                .zgl_player_state_before_brief))) {
            String desc1 = getResources().getString(R.string.zgl_player_state_before);
            // Parses full timestamps and keeps only hour and minute, so a begin ending in 19:30:00
            // fills the format as 19:30. Any parse or format failure falls back to a fixed label.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            DateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm", Locale.CHINA);
            try {
                mTvStateDesc.setText(String.format(desc1, simpleDateFormat1.format
                        (simpleDateFormat.parse(timeBegin)), simpleDateFormat1.format
                        (simpleDateFormat.parse(timeEnd))));
            } catch (Exception e) {
                // 异常处理
                mTvStateDesc.setText("直播时间：");
            }
        }
    }

    /**
     * The error value is read only when showing; hideErrorCover passes null and goes straight to
     * the hide branch.
     */
    public void showErrorCover(boolean isShow, ZGLEnumCoverError error) {
        if (isShow) {
            mContainerErrorCover.setVisibility(VISIBLE);// 显示
            // The error cover replaces loading and the info cover. The tag set below later decides
            // what the retry button does.
            showLoading(false);
            hideInfoCover();

            switch (error) {
                case NET: {
                    mTvErrorDesc.setText(R.string.zgl_player_error_pull);
                    mTvErrorPlay.setText(R.string.zgl_player_cover_reload);
                    mTvErrorPlay.setTag(R.string.zgl_player_cover_reload);
                    break;
                }
                case MOBILE: {
                    mTvErrorDesc.setText(R.string.zgl_player_error_mobile);
                    mTvErrorPlay.setText(R.string.zgl_player_cover_resume);
                    mTvErrorPlay.setTag(R.string.zgl_player_cover_resume);
                    break;
                }
                case PULL: {
                    mTvErrorDesc.setText(getResources().getString(R.string.zgl_player_error_pull));
                    mTvErrorPlay.setText(R.string.zgl_player_cover_reload);
                    mTvErrorPlay.setTag(R.string.zgl_player_cover_reload);
                    break;
                }
                // Other values leave the description, button text and tag from the previous error.
                default: {

                    break;
                }
            }
        } else {
            // Clears the text as well as hiding, so a later show with an unmatched error shows no
            // stale description.
            mTvErrorDesc.setText("");
            mContainerErrorCover.setVisibility(GONE);// 隐藏
        }
    }

    public void showInfoCover(boolean isShow) {
        // The flag flips at once, before any animation ends, so toggleInfoCover reads the target
        // state even mid-animation.
        mIsInfoShowing = isShow;
        if (isShow) {
            // Each show restarts the countdown, so repeated shows push the hide back by DELAY each
            // time.
            mHandlerHolder.removeCallbacksAndMessages(null);
            mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);

            mContainerInfoCover.setVisibility(VISIBLE);
            mContainerSb.setVisibility(VISIBLE);
            mContainerInfoCover.setVisibility(VISIBLE);
            // Slides the bottom bar back to its layout position while the cover fades in over 150
            // ms.
            mContainerProgress.animate()
                    .translationY(0)
                    .setDuration(150)
                    .start();
            mContainerInfoCover.animate()
                    .alpha(1.0f)
                    .setDuration(150)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mContainerSb.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();
        } else {
            // Slides the bar down by its own height and fades the cover to transparent. Visibility
            // stays VISIBLE, so the hidden cover still occupies the layout.
            mContainerProgress.animate()
                    .translationY(mContainerProgress.getHeight())
                    .setDuration(150)
                    .start();
            mContainerInfoCover.animate()
                    .alpha(0)
                    .setDuration(150)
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
                    .start();
        }
    }

    public void showLoading(boolean isShow) {
        showLoading(isShow, false);
    }

    /**
     * <功能描述> 弹幕/情景演示ui-显示/隐藏
     */
    public void showScrollUI(boolean show) {
        // The flag is only stored here; visibility alone decides what is shown.
        mIsScrollUIShowing = show;
        mScrollUIView.setVisibility(show ? VISIBLE : GONE);
    }

    public void showSpeedRateCover() {
        // Makes the list visible as the slide starts, then moves it from its parked offset to its
        // layout position.
        mContainerRate.animate()
                .translationX(0)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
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
                })
                .start();
    }

    /**
     * The listener receives the state before the flip: while showing, it gets true and the cover
     * then hides.
     */
    public void toggleInfoCover() {
        if (mOnToggleInfoCoverListener != null) {
            mOnToggleInfoCoverListener.onToggle(mIsInfoShowing);
        }
        showInfoCover(!mIsInfoShowing);
    }

    /**
     * Lets only the first visible loading cover use the cover image background; later ones have
     * none.
     */
    private boolean mIsFirstShowLoading = true;

    public void showLoading(boolean isShow, boolean isInit) {
        if (isShow) {
            // Already visible means nothing to do, so the first-show flag is only consumed by a
            // call that actually reveals the container.
            if (mContainerProgressBar.getVisibility() == VISIBLE) { return; }
            if (mIsFirstShowLoading) {
                mIsFirstShowLoading = false;
                mContainerProgressBar.setBackgroundResource(R.mipmap.zgl_ic_bg_cover);
            } else {
                mContainerProgressBar.setBackground(null);
            }
            mContainerProgressBar.setVisibility(VISIBLE);
            // player-initData-显示
            if (isInit) {
                mTvLoading.setVisibility(GONE);
                mTvLoadingDesc.setVisibility(GONE);
            } else {
                mTvLoading.setVisibility(VISIBLE);
                mTvLoadingDesc.setVisibility(VISIBLE);
            }

            if (mLoadingAnimator == null) {
                mLoadingAnimator = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
                mLoadingAnimator.setInterpolator(new LinearInterpolator());
            }

            mIvLoading.startAnimation(mLoadingAnimator);
            // Loading replaces the error cover. showErrorCover(true) does the reverse through
            // showLoading(false).
            hideErrorCover();
        } else {
            mIvLoading.clearAnimation();
            // Restores the default loading text on hide, so custom text set on the description
            // lasts only one showing.
            mTvLoadingDesc.setText(R.string.zgl_player_cover_loading);
            mContainerProgressBar.setVisibility(GONE);
        }
    }

    public void hideErrorCover() {
        showErrorCover(false, null);
    }

    public void hideInfoCover() {
        showInfoCover(false);
    }

    /**
     * <功能描述> 错误界面(网络异常、流量提示...)-是否显示
     */
    public boolean isErrorNow() {
        // Reads visibility directly, so it reflects showErrorCover and hideErrorCover as well as
        // hideAll.
        return mContainerErrorCover.getVisibility() == VISIBLE;
    }

    public boolean isPlaying() {
        // Only the play/pause click changes this flag. setIsFinished and setPlayEnabled leave it
        // alone.
        return mIsPlaying;
    }

    public void setClickListener(IPlayerCoverViewClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setOnPlaybackListener(IPlayerCoverViewPlaybackListener onPlaybackListener) {
        mPlaybackListener = onPlaybackListener;
    }

    public void setOnToggleInfoCoverListener(OnToggleInfoCoverListener
                                                         onToggleInfoCoverListener) {
        mOnToggleInfoCoverListener = onToggleInfoCoverListener;
    }

    public ZGLScrollUIView getScrollUIView() {
        return mScrollUIView;
    }

    public long getSeekBarCurTime() {
        // The last value from setSeekBarTime, not the position during a drag.
        return mSeekBarCurTime;
    }

    public long getSeekBarTotalTime() {
        return mSeekBarTotalTime;
    }

    public void setOrientationLand(boolean land) {
        // Passes the orientation to the speed list adapter.
        mSpeedRateAdapter.setOrientationLand(land);
    }

    /**
     * Callbacks for the fullscreen, retry and mini actions. Each is called only when a listener is
     * set.
     */
    public interface IPlayerCoverViewClickListener {
        void onFull(boolean isFull);

        void onReload();

        void onResume();

        void onMini();
    }

    public interface IPlayerCoverViewPlaybackListener {
        void onPlay();

        void onPause();

        void onRePlay();

        /**
         * isFinalChanged is false for each move during a drag and true once on release. progress
         * is the percent, and newPosition is that percent of the stored total.
         */
        void onProgress(boolean isFinalChanged, int progress, long newPosition);

        /**
         * rate is the selected item's speedRateNo and desc its label text.
         */
        void onSpeedRate(float rate, String desc);
    }

    public interface OnToggleInfoCoverListener {
        /**
         * isShowing is the info cover's state before the toggle that triggers the call.
         */
        void onToggle(boolean isShowing);
    }
}
