/*
 * A player overlay built as a RelativeLayout that inflates one layout and drives its loading,
 * error, state, info-bar and speed-rate layers. It forwards user actions to two listener
 * interfaces, while the hosting player pushes state in through setters such as setSeekBarTime,
 * showLoading and showErrorCover. One message handler carries a five-second auto-hide timer for
 * the info layer; most interactions clear and re-post it, and setHideInfoCoverDelayed can suppress
 * the hide. Loading and error layers exclude each other, since showing one hides the other. The
 * first showLoading(true) call unlocks info-layer toggling, and onDestroy clears any pending hide
 * message.
 */
package com.pelvavex.live.player.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvavex.live.player.R;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLSpeedRateBean;
import app.util7.CommonUtils;
import com.pelvavex.live.util.ZGLUtils;
import app.util7.MessageHandlerUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnClickListener itself, so every tappable child goes through one onClick, which
 * restarts the hide timer before branching on the view id.
 */
public class ZGLPlayerCoverView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = ZGLPlayerCoverView.class.getSimpleName();

    /**
     * What-code of the only message the handler posts; its delivery hides the info layer.
     */
    private static final int MSG_WHAT_HIDE = 0;
    /**
     * Auto-hide delay in milliseconds, used by every re-post of the hide message.
     */
    public static final int DELAY = 5000;

    public RelativeLayout mContainerLoading;
    public LinearLayout mContainerLoadingInternal;
    public LinearLayout mContainerProgress;
    public LinearLayout mContainerInfoTop;
    public RelativeLayout mContainerInfoCover;
    public LinearLayout mContainerStateCover;
    public LinearLayout mContainerErrorCover;
    public LinearLayout mContainerRate;

    public TextView mTvStateDesc;
    public ImageView mIvState;
    public TextView mTvErrorDesc;
    public TextView mTvErrorPlay;
    public ImageView mIvInfoFull;
    public ImageView mIvLoading;
    public TextView mTvLoading;
    public TextView mTvLoadingDesc;
    public TextView mTvSpeed;
    public TextView mTvSpeedTop;
    public TextView mTvTitle;
    public ImageView mIvBack;
    public ImageView mIvMp3Bg;
    public LinearLayout mContainerSb;
    public SeekBar mSeekBar;
    public TextView mTvTimeBegin;
    public TextView mTvTimeEnd;
    public ImageView mIvPlayPause;
    public TextView mTvReplay;
    public ZGLScrollUIView mScrollUIView;
    public View mViewRateEmpty;
    public RecyclerView mRvRate;
    public ZGLSpeedRateAdapter mSpeedRateAdapter;

    /**
     * True while the user drags the seek bar; setSeekBarTime ignores player updates during that
     * time so the thumb is not pulled back, and onProgressChanged reports progress only then.
     */
    public boolean mIsSeekBarChanging;
    /**
     * Last total duration accepted by setSeekBarTime; used to turn a 0–100 progress into
     * milliseconds.
     */
    private long mSeekBarTotalTime;
    private long mSeekBarCurTime;
    /**
     * Records whether the info layer was last asked to show; it starts true, so the first toggle
     * hides it.
     */
    private boolean mIsInfoShowing = true;

    private boolean mIsFull = false;
    /**
     * Starts true and is flipped by the play/pause button before the listener is told which action
     * to take.
     */
    private boolean mIsPlaying = true;
    /**
     * Set by setIsFinished; while true the play/pause button asks for a replay.
     */
    private boolean mIsFinished;

    public Animation mLoadingAnimator;

    /**
     * Lets showLoading skip a repeated show request; hide requests always go through.
     */
    private boolean mIsLoading;
    /**
     * When true, the retry button on the error layer skips the network check.
     */
    private boolean mIsLocal;

    private IPlayerCoverViewClickListener mClickListener;
    private IPlayerCoverViewPlaybackListener mPlaybackListener;
    private OnToggleInfoCoverListener mOnToggleInfoCoverListener;

    /**
     * When true, the hide message is still delivered but ignored, so the info layer stays up.
     */
    private boolean mIsHideInfoCoverDelayed;
    private final MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message msg) {
            // The flag is read at delivery time, so setting it after the message was posted still
            // stops the hide.
            if (msg.what == MSG_WHAT_HIDE) {
                if (!mIsHideInfoCoverDelayed) {
                    hideInfoCover();
                }
            }
        }
    };
    /**
     * Handler holding the hide timer; removeCallbacksAndMessages(null) clears every pending
     * message on it, which is how each interaction restarts the countdown.
     */
    private final MessageHandlerUtils.ListenerHandler mHandlerHolder = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);
    /**
     * 首次显示加载之前为 true，此前点击不切换信息层
     */
    private boolean mIsFirstShowLoading = true;

    /**
     * Each constructor only passes its arguments up and runs init, so the wiring is the same
     * however the view is created.
     */
    public ZGLPlayerCoverView(@NonNull Context context) {
        super(context);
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

    /**
     * Slides the speed-rate panel right by the screen width over 300 ms and sets it GONE once the
     * slide ends.
     */
    private void hideSpeedRateCover() {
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
     * Builds the whole overlay once: inflates the layout into this view, binds children, wires
     * listeners, starts the spinner, parks the speed-rate panel off screen, fills the speed list
     * and finally starts the first auto-hide countdown.
     */
    private void init(Context context) {
        // Inflated without a parent and then added with MATCH_PARENT params, so the overlay fills
        // this view.
        View view = LayoutInflater.from(context).inflate(R.layout.zgp_view_player_cover, null);
        addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mContainerLoading = (RelativeLayout) findViewById(R.id.container_loading);
        mContainerLoadingInternal = (LinearLayout) findViewById(R.id.container_loading_internal);
        mContainerProgress = (LinearLayout) findViewById(R.id.container_info);
        mContainerInfoTop = (LinearLayout) findViewById(R.id.container_info_top);
        mContainerInfoCover = (RelativeLayout) findViewById(R.id.container_info_cover);
        mContainerStateCover = (LinearLayout) findViewById(R.id.container_state);
        mContainerErrorCover = (LinearLayout) findViewById(R.id.container_error);

        mTvStateDesc = (TextView) findViewById(R.id.tv_state_desc);
        mIvState = (ImageView) findViewById(R.id.iv_state);
        mTvErrorDesc = (TextView) findViewById(R.id.tv_error_desc);
        mTvErrorPlay = (TextView) findViewById(R.id.tv_error_play);
        mIvInfoFull = (ImageView) findViewById(R.id.iv_full);
        mIvLoading = (ImageView) findViewById(R.id.iv_loading);
        mTvLoading = (TextView) findViewById(R.id.tv_loading);
        mTvLoadingDesc = (TextView) findViewById(R.id.tv_loading_desc);
        mTvSpeed = (TextView) findViewById(R.id.tv_speed);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvMp3Bg = (ImageView) findViewById(R.id.iv_mp3_bg);
        mTvSpeedTop = (TextView) findViewById(R.id.tv_speed_top);

        // Each of these routes to onClick, which branches on the view id.
        mTvSpeedTop.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mTvSpeed.setOnClickListener(this);
        mIvInfoFull.setOnClickListener(this);
        mTvErrorPlay.setOnClickListener(this);

        mContainerLoading.setOnClickListener(this);
        // Consumes every touch on the state layer and toggles the info layer only on ACTION_UP, so
        // a press and release counts once; returning true keeps the touch from reaching views
        // behind it.
        mContainerStateCover.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        toggleInfoCover();
                        break;
                    default:
                        break;
                }

                return true;
            }
        });

        // The field is still null on construction; showLoading repeats the same lazy creation.
        if (mLoadingAnimator == null) {
            mLoadingAnimator = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
            mLoadingAnimator.setInterpolator(new LinearInterpolator());
        }
        // The spinner starts right away, before any showLoading call.
        mIvLoading.startAnimation(mLoadingAnimator);

        mContainerSb = (LinearLayout) findViewById(R.id.container_seekbar);
        mSeekBar = (SeekBar) findViewById(R.id.seek_bar);
        mTvTimeBegin = (TextView) findViewById(R.id.tv_time_begin);
        mTvTimeEnd = (TextView) findViewById(R.id.tv_time_end);
        mTvTimeEnd.setOnClickListener(this);
        mIvPlayPause = (ImageView) findViewById(R.id.iv_play_pause);
        mTvReplay = (TextView) findViewById(R.id.tv_replay);
        mScrollUIView = (ZGLScrollUIView) findViewById(R.id.view_scrollui);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the 0–100 progress to milliseconds: with a total of 200000 ms, progress 25
                // gives 200000 * 25 / 100 = 50000 ms.
                long curTime = (long) (mSeekBarTotalTime * progress / 100f);
                // Changes made by setSeekBarTime also land here; only during a user drag is the
                // start label updated and a non-final progress reported.
                if (mIsSeekBarChanging) {
                    mTvTimeBegin.setText(ZGLUtils.formatFromMills(curTime));
                    if (mPlaybackListener != null) {
                        mPlaybackListener.onProgress(false, progress, curTime);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsSeekBarChanging = true;
                // Cancels the pending hide so the bar stays on screen while dragging.
                mHandlerHolder.removeCallbacksAndMessages(null);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsSeekBarChanging = false;
                mHandlerHolder.removeCallbacksAndMessages(null);
                // Restarts the countdown when the finger lifts, then reports the final position
                // with isUser true.
                mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);
                if (mPlaybackListener != null) {
                    mPlaybackListener.onProgress(true, seekBar.getProgress(), (long) (mSeekBarTotalTime * seekBar.getProgress() / 100f));
                }
            }
        });
        mIvPlayPause.setOnClickListener(this);
        mTvReplay.setOnClickListener(this);

        mContainerRate = (LinearLayout) view.findViewById(R.id.container_rate);
        mViewRateEmpty = view.findViewById(R.id.view_rate_empty);
        mRvRate = (RecyclerView) view.findViewById(R.id.rv_rate);

        // Places the speed-rate panel one screen width to the right, off screen, until
        // showSpeedRateCover slides it in.
        mContainerRate.setX(CommonUtils.getScreenWidth(getContext()));

        // Tapping the empty area beside the list closes the panel.
        mViewRateEmpty.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRate.setLayoutManager(layoutManager);
        // Kept final so the item-click callback below reads labels from the same list the adapter
        // shows.
        final List<ZGLSpeedRateBean> adapterList = ZGLUtils.getSpeedRateList();
        mSpeedRateAdapter = new ZGLSpeedRateAdapter(getContext(), adapterList);
        mRvRate.setAdapter(mSpeedRateAdapter);
        // Index 1 of the speed list is marked as selected at start.
        mSpeedRateAdapter.setCurPosition(1);
        mSpeedRateAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the selection mark, copies the chosen label to both speed buttons, closes
                // the panel and then reports the item's speedRateNo with its label.
                mSpeedRateAdapter.setCurPosition(position);
                mTvSpeed.setText(adapterList.get(position).speedRateDesc);
                mTvSpeedTop.setText(adapterList.get(position).speedRateDesc);

                hideSpeedRateCover();

                if (mPlaybackListener != null) {
                    mPlaybackListener.onSpeedRate(mSpeedRateAdapter.getItem(position).speedRateNo,
                            adapterList.get(position).speedRateDesc);
                }
            }
        });

        // First countdown: with no interaction, the info layer hides DELAY ms after construction.
        mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);
    }

    /**
     * Hides the info layer, animated, and the error layer; the loading layer is left as it is.
     */
    public void hideAll() {
        hideInfoCover();
        hideErrorCover();
    }

    /**
     * Passing false takes the hide branch, which never reads the error type, so null is accepted
     * here.
     */
    public void hideErrorCover() {
        showErrorCover(false, null);
    }

    public void hideInfoCover() {
        showInfoCover(false);
    }

    /**
     * Both checks read the views' visibility directly, so they reflect changes from any path.
     */
    public boolean isErrorNow() {
        return mContainerErrorCover.getVisibility() == View.VISIBLE;
    }

    public boolean isLoadingNow() {
        return mContainerLoading.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // Any tap restarts the auto-hide countdown before its branch runs.
        mHandlerHolder.removeCallbacksAndMessages(null);
        mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);

        if (v.getId() == R.id.iv_full) {
            if (mClickListener != null) {
                mClickListener.onFull(!mIsFull);
            }
        } else if (v.getId() == R.id.tv_error_play) {
            // The retry goes ahead for local media or when a network is connected; otherwise only
            // a toast is shown and the error layer stays.
            if (mIsLocal || CommonUtils.isNetworkConnected(getContext())) {
                if (mClickListener != null) {
                    // The tag holds the string resource id set by showErrorCover: the resume tag
                    // calls onResume, while the reload tag and any other value call onReload, and
                    // each path then shows loading, which also hides the error layer.
                    int tag = (int) mTvErrorPlay.getTag();
                    if (tag == R.string.zgl_player_cover_reload) {
                        mClickListener.onReload();
                        showLoading(true);
                    } else if (tag == R.string.zgl_player_cover_resume) {
                        mClickListener.onResume();
                        showLoading(true);
                    } else {
                        mClickListener.onReload();
                        showLoading(true);
                    }
                }
            } else {
                CommonUtils.showToast(getContext(), R.string.net_off);
            }
        } else if (v.getId() == R.id.iv_back) {
            if (mClickListener != null) {
                mClickListener.onBack();
            }
        } else if (v.getId() == R.id.container_error
                || v.getId() == R.id.container_state
                || v.getId() == R.id.container_loading) {
            // These containers only toggle the info layer.
            toggleInfoCover();
        } else if (v.getId() == R.id.iv_play_pause) {
            // The flag flips before dispatch, or is set to playing for a replay. Once finished, the
            // button always asks for a replay, whatever the flag says.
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
        } else if (v.getId() == R.id.tv_replay) {
            // The replay label calls the playback listener directly.
            mPlaybackListener.onRePlay();
        } else if (v.getId() == R.id.view_rate_empty) {
            hideSpeedRateCover();
        } else if (v.getId() == R.id.iv_mini) {
            if (mClickListener != null) {
                mClickListener.onMini();
            }
        } else if (v.getId() == R.id.tv_speed || v.getId() == R.id.tv_speed_top) {
            // Both speed buttons open the same panel.
            showSpeedRateCover();
        }
    }

    /**
     * Clears the pending hide message so it is not delivered after the host is gone.
     */
    public void onDestroy() {
        if (mHandlerHolder != null) {
            mHandlerHolder.removeCallbacksAndMessages(null);
        }
    }

    public void setClickListener(IPlayerCoverViewClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Setting true cancels the pending hide and posts none; setting false starts a fresh DELAY
     * countdown.
     */
    public void setHideInfoCoverDelayed(boolean hideInfoCoverDelayed) {
        mIsHideInfoCoverDelayed = hideInfoCoverDelayed;

        mHandlerHolder.removeCallbacksAndMessages(null);
        if (!mIsHideInfoCoverDelayed) {
            mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);
        }
    }

    /**
     * Marking finished calls setPlayEnabled(false), which also hides loading, shows the replay
     * label and pins the seek bar to the end; clearing it restores the enabled icon and hides the
     * replay label but leaves the bar where it is.
     */
    public void setIsFinished(boolean isFinished) {
        mIsFinished = isFinished;

        setPlayEnabled(!isFinished);
        mTvReplay.setVisibility(isFinished ? View.VISIBLE : View.GONE);

        if (isFinished) {
            // Passing the total for all three values gives 100 for both progresses and the total
            // as both labels, unless the user is mid-drag, in which case the call is ignored.
            setSeekBarTime(mSeekBarTotalTime, mSeekBarTotalTime, mSeekBarTotalTime);
        }
    }

    /**
     * Only records the state and swaps the icon; the full-screen button reports the opposite of
     * this stored flag, so the host calls this after switching to keep the next request correct.
     */
    public void setIsFull(boolean isFull) {
        mIsFull = isFull;
        @DrawableRes int resId = isFull ? R.mipmap.zgl_ic_video_disfull : R.mipmap.zgl_ic_video_full;
        mIvInfoFull.setImageResource(resId);
    }

    /**
     * Restarts the spinner with the animation created at init.
     */
    public void setLoadingAnim() {
        if (mLoadingAnimator != null) {
            mIvLoading.startAnimation(mLoadingAnimator);
        }
    }

    /**
     * Affects only the retry button's network check.
     */
    public void setLocal(boolean local) {
        mIsLocal = local;
    }

    /**
     * Each setMp3Bg overload shows the background image view and loads its source through Glide
     * with the application context; any exception is printed and swallowed, leaving the view
     * visible.
     */
    public void setMp3Bg(@DrawableRes int drawableResId) {
        try {
            mIvMp3Bg.setVisibility(View.VISIBLE);
            Glide.with(getContext().getApplicationContext())
                    .load(drawableResId)
                    .into(mIvMp3Bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMp3Bg(Bitmap bitmap) {
        try {
            mIvMp3Bg.setVisibility(View.VISIBLE);
            Glide.with(getContext().getApplicationContext())
                    .load(bitmap)
                    .into(mIvMp3Bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMp3Bg(String url) {
        try {
            mIvMp3Bg.setVisibility(View.VISIBLE);
            Glide.with(getContext().getApplicationContext())
                    .load(url)
                    .into(mIvMp3Bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnPlaybackListener(IPlayerCoverViewPlaybackListener playbackListener) {
        mPlaybackListener = playbackListener;
    }

    public void setOnToggleInfoCoverListener(OnToggleInfoCoverListener onToggleInfoCoverListener) {
        mOnToggleInfoCoverListener = onToggleInfoCoverListener;
    }

    /**
     * Passes the orientation on to the speed-rate adapter.
     */
    public void setOrientationLand(boolean orientationIsLand) {
        mSpeedRateAdapter.setOrientationLand(orientationIsLand);
    }

    /**
     * Picks the play icon when enabled and the pause icon otherwise; disabling also hides loading.
     */
    public void setPlayEnabled(boolean playEnabled) {
        @DrawableRes int resId = playEnabled ? R.mipmap.zgl_ic_video_play : R.mipmap.zgl_ic_video_pause;
        mIvPlayPause.setImageResource(resId);

        if (!playEnabled) {
            showLoading(false);
        }
    }

    /**
     * Stores the values for the getters and for setIsFinished, then updates both labels and the
     * two 0–100 progresses.
     */
    public void setSeekBarTime(long curTimeMills, long bufferTimeMills, long totalTime) {
        if (mIsSeekBarChanging) {
            return;
        }

        mSeekBarTotalTime = totalTime;
        mSeekBarCurTime = curTimeMills;

        String curTimes = ZGLUtils.formatFromMills(curTimeMills);
        String totalTimes = ZGLUtils.formatFromMills(totalTime);
        // Clamps the shown current time to the total by comparing the formatted strings: if
        // formatting gives "01:05" and "01:00", "01:00" is shown.
        String dycurtime = curTimes.compareTo(totalTimes) > 0 ? totalTimes : curTimes;
        mTvTimeBegin.setText(dycurtime);
        mTvTimeEnd.setText(totalTimes);
        // Example: 30000 ms of 120000 ms gives 30000 * 100 / 120000 = 25; a buffer of 60000 ms
        // gives a secondary progress of 50.
        mSeekBar.setProgress((int) (curTimeMills * 100f / totalTime));
        mSeekBar.setSecondaryProgress((int) (bufferTimeMills * 100f / totalTime));
    }

    /**
     * Rewrites the state text only when it currently contains the brief before-start string; both
     * times are parsed as yyyy-MM-dd HH:mm:ss and shown as HH:mm, so an input ending in 19:30:00
     * appears as 19:30, and if either fails to parse the text becomes a fixed label without times.
     */
    public void setStateBeforeTime(String starTime, String endTime) {
        String msg = mTvStateDesc.getText().toString().trim();
        if (!TextUtils.isEmpty(msg) && msg.contains(getResources().getString(R.string.zgl_player_state_before_brief))) {
            String sendTxt = getResources().getString(R.string.zgl_player_state_before);
            SimpleDateFormat format_before = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            SimpleDateFormat format_after = new SimpleDateFormat("HH:mm", Locale.CHINA);
            try {
                String tStartTime = format_after.format(format_before.parse(starTime));
                String tEndTime = format_after.format(format_before.parse(endTime));
                mTvStateDesc.setText(String.format(sendTxt, tStartTime, tEndTime));
            } catch (Exception e) {
                mTvStateDesc.setText("直播时间：");
            }
        }
    }

    /**
     * A null or empty title is ignored, keeping the previous one.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        mTvTitle.setText(title);
    }

    /**
     * Showing the error layer hides loading and the info layer, then sets the text, button label
     * and tag from the error type; the tag is what onClick reads to choose reload or resume, and
     * hiding clears the text and sets the layer GONE.
     */
    public void showErrorCover(boolean show, @Nullable ZGLEnumCoverError coverError) {
        if (show) {
            mContainerErrorCover.setVisibility(VISIBLE);
            showLoading(false);
            hideInfoCover();

            // NET and PULL both show the pull-error text with a reload button, MOBILE shows the
            // mobile-network text with a resume button, and other values set nothing here.
            switch (coverError) {
                case NET:
                    mTvErrorDesc.setText(R.string.zgl_player_error_pull);
                    mTvErrorPlay.setText(R.string.zgl_player_cover_reload);
                    mTvErrorPlay.setTag(R.string.zgl_player_cover_reload);
                    break;
                case MOBILE:
                    mTvErrorDesc.setText(R.string.zgl_player_error_mobile);
                    mTvErrorPlay.setText(R.string.zgl_player_cover_resume);
                    mTvErrorPlay.setTag(R.string.zgl_player_cover_resume);
                    break;
                case PULL:
                    mTvErrorDesc.setText(getResources().getString(R.string.zgl_player_error_pull));
                    mTvErrorPlay.setText(R.string.zgl_player_cover_reload);
                    mTvErrorPlay.setTag(R.string.zgl_player_cover_reload);
                    break;
                default:
                    break;
            }
        } else {
            mTvErrorDesc.setText("");
            mContainerErrorCover.setVisibility(GONE);
        }
    }

    /**
     * Both branches animate the top bar, the progress bar and the cover's alpha over 150 ms;
     * hiding slides the bars off by their own heights and fades to 0 without making any view GONE,
     * so the layer stays VISIBLE but transparent.
     */
    public void showInfoCover(boolean show) {
        mIsInfoShowing = show;
        if (show) {
            // Showing restarts the DELAY countdown so the layer hides again on its own.
            mHandlerHolder.removeCallbacksAndMessages(null);
            mHandlerHolder.sendEmptyMessageDelayed(MSG_WHAT_HIDE, DELAY);

            mContainerInfoCover.setVisibility(View.VISIBLE);

            mContainerSb.setVisibility(View.VISIBLE);
            mContainerInfoCover.setVisibility(View.VISIBLE);

            mContainerProgress.animate()
                    .translationY(0)
                    .setDuration(150)
                    .start();
            mContainerInfoTop.animate()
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
                            mContainerSb.setVisibility(View.VISIBLE);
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
            // getHeight is read when this runs; before the first layout it is 0, so the bars would
            // not move.
            mContainerProgress.animate()
                    .translationY(mContainerProgress.getHeight())
                    .setDuration(150)
                    .start();
            mContainerInfoTop.animate()
                    .translationY(-mContainerInfoTop.getHeight())
                    .setDuration(150)
                    .start();
            mContainerInfoCover.animate()
                    .alpha(0.0f)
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

    /**
     * Uses the buffering style, which hides both loading text labels.
     */
    public void showLoading(boolean show) {
        showLoading(show, true);
    }

    /**
     * Toggles only the scroll view's visibility.
     */
    public void showScrollUI(boolean show) {
        mScrollUIView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Slides the speed-rate panel in from the right over 300 ms, making it visible as soon as the
     * slide starts.
     */
    public void showSpeedRateCover() {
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
     * The listener is told the state before it flips, and until the first showLoading(true) the
     * info layer itself is not toggled.
     */
    public void toggleInfoCover() {
        if (mOnToggleInfoCoverListener != null) {
            mOnToggleInfoCoverListener.onToggle(mIsInfoShowing);
        }

        if (!mIsFirstShowLoading) {
            showInfoCover(!mIsInfoShowing);
        }
    }

    public ImageView getIvInfoFull() {
        return mIvInfoFull;
    }

    public ImageView getIvBack() {
        return mIvBack;
    }

    public ZGLScrollUIView getScrollUIView() {
        return mScrollUIView;
    }

    /**
     * Returns the current time last accepted by setSeekBarTime.
     */
    public long getSeekBarCurTime() {
        return mSeekBarCurTime;
    }

    /**
     * Returns the total last accepted by setSeekBarTime; it is 0 until that first call.
     */
    public long getSeekBarTotalTime() {
        return mSeekBarTotalTime;
    }

    /**
     * A show while already loading returns at once, but a hide always runs; the first show uses
     * the cover background image, later shows clear the background, and each show hides the error
     * layer.
     */
    public void showLoading(boolean show, boolean isBuffering) {
        if (show && mIsLoading == show) {
            return;
        }

        mIsLoading = show;

        if (show) {
            if (mIsFirstShowLoading) {
                mIsFirstShowLoading = false;
                mContainerLoading.setBackgroundResource(R.mipmap.zgl_ic_bg_cover);
            } else {
                mContainerLoading.setBackground(null);
            }

            mContainerLoading.setVisibility(View.VISIBLE);
            mContainerLoadingInternal.setVisibility(View.VISIBLE);

            // isBuffering hides both text labels, leaving only the spinner.
            if (isBuffering) {
                mTvLoading.setVisibility(View.GONE);
                mTvLoadingDesc.setVisibility(View.GONE);
            } else {
                mTvLoading.setVisibility(View.VISIBLE);
                mTvLoadingDesc.setVisibility(View.VISIBLE);
            }

            if (mLoadingAnimator == null) {
                mLoadingAnimator = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
                mLoadingAnimator.setInterpolator(new LinearInterpolator());
            }
            mIvLoading.startAnimation(mLoadingAnimator);

            hideErrorCover();
        } else {
            mIvLoading.clearAnimation();
            mContainerLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Actions from the overlay's buttons; onReload and onResume come from the error layer's retry
     * button.
     */
    public interface IPlayerCoverViewClickListener {
        void onBack();

        void onFull(boolean isFull);

        void onMini();

        void onReload();

        void onResume();
    }

    /**
     * Playback requests; onProgress fires with isUser false during a drag and true once on
     * release, carrying the 0–100 progress and its millisecond value.
     */
    public interface IPlayerCoverViewPlaybackListener {
        void onPause();

        void onPlay();

        void onProgress(boolean isUser, int progress, long curTime);

        void onRePlay();

        /**
         * Receives the chosen item's speedRateNo and its label.
         */
        void onSpeedRate(float speedRate, String speedDesc);
    }

    /**
     * Called on each toggle request with the state before it flips, even before toggling is
     * enabled.
     */
    public interface OnToggleInfoCoverListener {
        void onToggle(boolean isInfoShowing);
    }
}
