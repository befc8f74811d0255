/*
 * Draws the controls that sit over a video player and turns user input into listener calls.
 * initView inflates the layout, wires the click, touch and seek-bar listeners, and fills the
 * speed-rate list. The host then drives state through updateProgress, setIsFull, setIsFinished,
 * showCover and showError. User actions go out through CoverClickListener, PlaybackListener and
 * ToggleInfoCoverListener. Shared fields link the two directions: seeking, playing, finished and
 * totalTime let the seek bar turn a percent into milliseconds and let the play button choose
 * between replay, pause and play.
 */
package com.media.cp.view.video;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.media.cp.R;
import com.media.cp.adapter.ZGLSpeedRateAdapter;
import app.util7.CommonUtils;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLSpeedRateBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Cover drawn over the video player: loading cover, error view, info bars and speed-rate panel.
 */
public class ZGLVideoPlayerCoverView extends RelativeLayout implements View.OnClickListener {

    /**
     * Delay in milliseconds, passed to postDelayed, before the info bars shown by showController
     * hide themselves.
     */
    public static final int AUTO_HIDE_DELAY = 5000;
    public static final int STATE_HIDDEN = 0x00;


    public View rateEmptyView;
    public LinearLayout rateContainer;
    public RecyclerView rateRecycler;
    /**
     * Backs the speed panel list. Its selected row marks the current speed, and index 1 is
     * selected at start.
     */
    public ZGLSpeedRateAdapter rateAdapter;

    /**
     * True from the start to the stop of a seek-bar drag. While it is set, updateProgress ignores
     * host updates and progress changes are forwarded as in-drag seeks.
     */
    public boolean seeking;

    public Animation rotateAnimation;
    public CoverClickListener coverListener;
    public PlaybackListener playbackListener;
    public ToggleInfoCoverListener toggleInfoCoverListener;

    /**
     * Last state requested through showCover, so a repeated show request returns early. Hide
     * requests always run.
     */
    public boolean coverShown;
    /**
     * infoShown tracks whether the info bars are shown or sliding in. full mirrors the last
     * setIsFull value and decides what onFull asks for.
     */
    public boolean infoShown = true, full = false;

    public TextView replayText, errorDesc, errorPlay, timeBeginText, timeEndText,
            titleText, speedText, speedTopText, loadingText, loadingDesc;
    public ImageView fullButton, stateIcon, backButton, loadingIcon, playPauseButton;
    public LinearLayout errorContainer, seekBarContainer, infoContainer, infoTopContainer, stateContainer;
    public SeekBar seekBar;

    public TextView stateDesc;
    /**
     * Last values given to updateProgress. totalTime turns a seek-bar percent into milliseconds,
     * so any seek made before the first update computes 0.
     */
    public long totalTime, curTime;
    /**
     * playing and finished choose what the play/pause button does. firstShow stays true until the
     * loading cover is first shown, and until then toggleInfo does not move the bars.
     */
    public boolean playing, firstShow = true, finished;
    /**
     * When true, the retry button skips the network check.
     */
    public boolean local;

    public ZGLVideoPlayerCoverView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ZGLVideoPlayerCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZGLVideoPlayerCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLVideoPlayerCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public LinearLayout loadingInternalContainer;
    public RelativeLayout loadingContainer, infoCoverContainer;

    /**
     * Inflates the cover layout into this view and looks up every child, so any method that
     * touches a child needs this to have run first. All four constructors call it.
     */
    public final void initView(Context context) {
        View coverView = LayoutInflater.from(context).inflate(R.layout.video_player_cover, null);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingContainer = (RelativeLayout) findViewById(R.id.container_loading);
        loadingInternalContainer = (LinearLayout) findViewById(R.id.container_loading_internal);
        infoContainer = (LinearLayout) findViewById(R.id.container_info);
        infoTopContainer = (LinearLayout) findViewById(R.id.container_info_top);
        infoCoverContainer = (RelativeLayout) findViewById(R.id.container_info_cover);
        stateContainer = (LinearLayout) findViewById(R.id.container_state);
        errorContainer = (LinearLayout) findViewById(R.id.container_error);
        stateDesc = (TextView) findViewById(R.id.tv_state_desc);
        stateIcon = (ImageView) findViewById(R.id.iv_state);
        errorDesc = (TextView) findViewById(R.id.tv_error_desc);
        errorPlay = (TextView) findViewById(R.id.tv_error_play);
        fullButton = (ImageView) findViewById(R.id.iv_full);
        loadingIcon = (ImageView) findViewById(R.id.iv_loading);
        loadingText = (TextView) findViewById(R.id.tv_loading);
        loadingDesc = (TextView) findViewById(R.id.tv_loading_desc);
        speedText = (TextView) findViewById(R.id.tv_speed);
        titleText = (TextView) findViewById(R.id.tv_title);
        backButton = (ImageView) findViewById(R.id.iv_back);
        speedTopText = (TextView) findViewById(R.id.tv_speed_top);

        speedTopText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        speedText.setOnClickListener(this);
        fullButton.setOnClickListener(this);
        errorPlay.setOnClickListener(this);
        loadingContainer.setOnClickListener(this);
        // Consumes every touch on the state area, so nothing under it receives one, and toggles
        // the info bars only when the finger lifts.
        stateContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    toggleInfo();
                }
                return true;
            }
        });

        // The rotation is loaded lazily, here and in showCover, and then reused. The linear
        // interpolator makes it spin at a constant speed.
        if (rotateAnimation == null) {
            rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
            rotateAnimation.setInterpolator(new LinearInterpolator());
        }
        loadingIcon.startAnimation(rotateAnimation);
        seekBarContainer = (LinearLayout) findViewById(R.id.container_seekbar);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        timeBeginText = (TextView) findViewById(R.id.tv_time_begin);
        timeEndText = (TextView) findViewById(R.id.tv_time_end);
        timeEndText.setOnClickListener(this);
        playPauseButton = (ImageView) findViewById(R.id.iv_play_pause);
        replayText = (TextView) findViewById(R.id.tv_replay);

        // Progress is treated as a percent of totalTime: with totalTime 200000 ms, progress 25
        // maps to 50000 ms.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                long timeTo = (long) (totalTime * progress / 100F);
                // Forwards only while the user drags. updateProgress sets progress while seeking
                // is false, so host updates never echo back as seeks.
                if (seeking) {
                    timeBeginText.setText(ZGLUtils.formatFromMills(timeTo));
                    if (playbackListener != null)
                        playbackListener.onProgress(false, progress, timeTo);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // Sends the final position with seekFinish true, after seeking has been cleared,
                // so that host progress updates resume.
                if (playbackListener != null)
                    playbackListener.onProgress(true, seekBar.getProgress(), (long) (seekBar.getProgress() * totalTime / 100F));
            }
        });
        playPauseButton.setOnClickListener(this);
        replayText.setOnClickListener(this);

        rateContainer = (LinearLayout) coverView.findViewById(R.id.container_rate);
        rateEmptyView = coverView.findViewById(R.id.view_rate_empty);
        rateRecycler = (RecyclerView) coverView.findViewById(R.id.rv_rate);
        // The speed panel starts at an x equal to the screen width, just off the right edge.
        // showRatePanel slides it to translation 0 and hideRatePanel slides it back.
        rateContainer.setX(CommonUtils.getScreenWidth(getContext()));
        rateEmptyView.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rateRecycler.setLayoutManager(manager);
        List<ZGLSpeedRateBean> speedRates = ZGLUtils.getSpeedRateList();
        rateRecycler.setAdapter(rateAdapter = new ZGLSpeedRateAdapter(getContext(), speedRates));
        // Only marks the row at index 1 as selected. The text of the speed labels is not set here.
        rateAdapter.setCurPosition(1);
        rateAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rateAdapter.setCurPosition(position);
                speedText.setText(speedRates.get(position).speedRateDesc);
                speedTopText.setText(speedRates.get(position).speedRateDesc);
                hideRatePanel();
                if (playbackListener != null)
                    playbackListener.onSpeedRate(rateAdapter.getItem(position).speedRateNo, speedRates.get(position).speedRateDesc);
            }
        });
    }

    public long getSeekBarTotalTime() {
        return totalTime;
    }

    public long getSeekBarCurTime() {
        return curTime;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    /**
     * Writes the live start and end time into the state description
     * when it currently shows the "before live" text.
     *
     * @param startTime start time, formatted as yyyy-MM-dd HH:mm:ss
     * @param endTime   end time, formatted as yyyy-MM-dd HH:mm:ss
     */
    public void setLiveTime(String startTime, String endTime) {
        // Acts only while the state text still contains the brief before-live string. Once that
        // text has been rewritten, or in any other state, a call does nothing.
        String stateDescStr = stateDesc.getText().toString().trim();
        if (TextUtils.isEmpty(stateDescStr) || !stateDescStr.contains(getResources().getString(R.string.zgl_player_state_before_brief)))
            return;

        String timeFormat = getResources().getString(R.string.zgl_player_state_before);
        // Both times are parsed in the full pattern and reformatted to HH:mm, so a start at
        // 20:30:15 shows as 20:30. If either parse fails, including on a null, the text falls back
        // to a fixed label.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        try {
            stateDesc.setText(String.format(timeFormat, format.format(sdf.parse(startTime)), format.format(sdf.parse(endTime))));
        } catch (Exception e) {
            stateDesc.setText("\u76f4\u64ad\u65f6\u95f4\uff1a");
        }
    }

    public void setClickListener(CoverClickListener listener) {
        coverListener = listener;
    }

    public void setOrientationLand(boolean land) {
        rateAdapter.setOrientationLand(land);
    }

    /**
     * Dispatches by view id. Any action that needs a listener does nothing while that listener is
     * unset.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_full) {
            if (coverListener != null) coverListener.onFull(!full);
        } else if (v.getId() == R.id.tv_error_play) {
            // A retry needs a network unless the media is local. Without one, a toast is shown and
            // no listener is called.
            if (!local && !CommonUtils.isNetworkConnected(getContext())) {
                CommonUtils.showToast(getContext(), R.string.net_off);
            } else {
                if (coverListener != null) {
                    // The tag is the string resource that showError put on the button: resume for
                    // the MOBILE error, reload otherwise. Each path then shows the loading cover
                    // without its texts, which also hides the error view because showError had
                    // reset coverShown.
                    int textRes = (Integer) errorPlay.getTag();
                    if (textRes == R.string.zgl_player_cover_reload) {
                        coverListener.onReload();
                        showCoverQuietly(true);
                    } else if (textRes == R.string.zgl_player_cover_resume) {
                        coverListener.onResume();
                        showCoverQuietly(true);
                    } else {
                        coverListener.onReload();
                        showCoverQuietly(true);
                    }
                }
            }
        } else if (v.getId() == R.id.iv_back) {
            // The back button requests the same change as the full button, through onFull(!full).
            if (coverListener != null) coverListener.onFull(!full);
        } else if (v.getId() == R.id.container_error || v.getId() == R.id.container_state || v.getId() == R.id.container_loading) {
            toggleInfo();
        } else if (v.getId() == R.id.iv_play_pause) {
            if (playbackListener != null) {
                // After the end, the button replays. Otherwise it flips between pause and play,
                // and setPlayEnabled then redraws the icon and, on pause, hides the loading cover.
                // finished is not cleared here.
                if (finished) {
                    playbackListener.onRePlay();
                    playing = true;
                } else if (playing) {
                    playbackListener.onPause();
                    playing = false;
                } else {
                    playbackListener.onPlay();
                    playing = true;
                }
                setPlayEnabled(playing);
            }
        } else if (v.getId() == R.id.tv_replay) {
            if (playbackListener != null) playbackListener.onRePlay();
        } else if (v.getId() == R.id.view_rate_empty) {
            hideRatePanel();
        } else if (v.getId() == R.id.iv_mini) {
            if (coverListener != null) coverListener.onMini();
        } else if (v.getId() == R.id.tv_speed || v.getId() == R.id.tv_speed_top) {
            showRatePanel();
        }
    }

    /**
     * Shows or hides the error view.
     *
     * @param show           true to show, false to hide
     * @param enumCoverError kind of error: NET, MOBILE or PULL
     */
    public void showError(boolean show, ZGLEnumCoverError enumCoverError) {
        // Showing hides the loading cover and info bars first. enumCoverError must be non-null
        // here, since a switch on a null enum throws. hideError can pass null because the hide
        // path never reaches the switch.
        if (show) {
            errorContainer.setVisibility(VISIBLE);
            showCoverQuietly(false);
            hideInfo();

            switch (enumCoverError) {
                case PULL:
                    errorDesc.setText(getResources().getString(R.string.zgl_player_error_pull));
                    errorPlay.setText(R.string.zgl_player_cover_reload);
                    // The tag records which action the retry button performs in onClick.
                    errorPlay.setTag(R.string.zgl_player_cover_reload);
                    break;
                case NET:
                    errorDesc.setText(R.string.net_off);
                    errorPlay.setText(R.string.zgl_player_cover_reload);
                    errorPlay.setTag(R.string.zgl_player_cover_reload);
                    break;
                case MOBILE:
                    errorDesc.setText(R.string.zgl_player_error_mobile);
                    errorPlay.setText(R.string.zgl_player_cover_resume);
                    errorPlay.setTag(R.string.zgl_player_cover_resume);
                    break;
                default:

                    break;
            }
        } else {
            // Hiding clears the description but leaves the button's text and tag as they were.
            errorDesc.setText("");
            errorContainer.setVisibility(GONE);
        }
    }

    public void hideError() {
        showError(false, null);
    }

    public interface PlaybackListener {
        // Called when user presses the play button.
        void onPlay();

        // Called when user presses the pause button.
        void onPause();

        // Called when user replays the video.
        void onRePlay();

        // Called while the user drags the seek bar and when the drag ends.
        void onProgress(boolean seekFinish, int percent, long seekTo);

        /**
         * Receives the chosen entry's speedRateNo together with its description.
         */
        void onSpeedRate(float code, String desc);
    }

    public void setOnPlaybackListener(PlaybackListener listener) {
        playbackListener = listener;
    }

    public interface CoverClickListener {
        void onReload();

        void onResume();

        void onFull(boolean shouldFull);

        void onBack();

        void onMini();
    }

    public ImageView getIvBack() {
        return backButton;
    }

    public ImageView getIvInfoFull() {
        return fullButton;
    }

    public interface ToggleInfoCoverListener {
        void onToggle(boolean hidden);
    }

    public void setOnToggleInfoCoverListener(ToggleInfoCoverListener responder) {
        toggleInfoCoverListener = responder;
    }

    public boolean isErrorShown() {
        return errorContainer.getVisibility() == VISIBLE;
    }

    /* Return if cover is visible*/
    public boolean isCoverShown() {
        // Reads the loading container's visibility, not coverShown.
        return loadingContainer.getVisibility() == VISIBLE;
    }

    /**
     * Shows or hides the loading cover with its loading texts hidden.
     */
    public void showCoverQuietly(boolean show) {
        showCover(show, true);
    }

    public void showRatePanel() {
        // Slides the panel in over 300 ms and makes it visible as the slide starts.
        rateContainer.animate().translationX(0).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                rateContainer.setVisibility(View.VISIBLE);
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

    public final void hideRatePanel() {
        // Slides the panel off to the right over 300 ms and sets it GONE only when the slide ends.
        // isPopupShowing turns false as soon as it starts moving.
        rateContainer.animate().translationX(CommonUtils.getScreenWidth(getContext())).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rateContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    public void restartLoadingAnimation() {
        if (rotateAnimation != null) loadingIcon.startAnimation(rotateAnimation);
    }

    public void setHasPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * Host progress is dropped during a drag so the thumb stays under the finger. For example,
     * curTime 30000, bufferTime 60000 and totalTime 120000 give progress 25 and secondary progress
     * 50.
     */
    public void updateProgress(long curTime, long bufferTime, long totalTime) {
        if (seeking) return;
        this.totalTime = totalTime;
        this.curTime = curTime;
        String begin = ZGLUtils.formatFromMills(curTime), end = ZGLUtils.formatFromMills(totalTime);
        // The formatted strings are compared as text, so the shown current time is capped at the
        // shown total whenever it sorts after it.
        if (begin.compareTo(end) > 0) begin = end;
        timeBeginText.setText(begin);
        timeEndText.setText(end);
        seekBar.setProgress((int) (curTime * 100f / totalTime));
        seekBar.setSecondaryProgress((int) (bufferTime * 100f / totalTime));
    }

    /**
     * Full mode swaps the button icon and shows the back button, speed label and title. Leaving it
     * hides all three.
     */
    public void setIsFull(boolean full) {
        this.full = full;
        int res = full ? R.drawable.btn_exifullscreen : R.drawable.btn_fullscreen;
        fullButton.setImageResource(res);
        int vis = full ? VISIBLE : GONE;
        backButton.setVisibility(vis);
        speedText.setVisibility(vis);
        titleText.setVisibility(vis);
    }

    public void setPlayEnabled(boolean play) {
        int res = play ? R.drawable.pause : R.drawable.play;
        playPauseButton.setImageResource(res);
        // Pausing also hides the loading cover. Enabling play leaves the cover as it is.
        if (!play) {
            showCoverQuietly(false);
        }
    }

    public void setIsFinished(boolean finished) {
        this.finished = finished;
        setPlayEnabled(!finished);
        replayText.setVisibility(finished ? VISIBLE : GONE);
        // On finish, the icon switches to play, the replay text appears, and the bar is pushed to
        // 100 for both progress and buffer.
        if (finished) updateProgress(totalTime, totalTime, totalTime);
    }

    public void setTitle(String title) {
        // An empty or null title keeps the previous one.
        if (TextUtils.isEmpty(title)) return;
        titleText.setText(title);
    }


    /**
     * Shows or hides the loading cover.
     *
     * @param show            true to show, false to hide
     * @param hideLoadingText true hides the loading texts
     */
    public void showCover(boolean show, boolean hideLoadingText) {
        // Only a repeated show is skipped. Every hide runs, stopping the spin and hiding the
        // container.
        if (show && coverShown == show) return;
        coverShown = show;

        if (show) {
            // The first show uses the cover image as background, and every later show clears it.
            if (firstShow) {
                firstShow = false;
                loadingContainer.setBackgroundResource(R.mipmap.zgl_ic_bg_cover);
            } else {
                loadingContainer.setBackground(null);
            }

            loadingContainer.setVisibility(VISIBLE);
            loadingInternalContainer.setVisibility(VISIBLE);
            if (hideLoadingText) {
                loadingText.setVisibility(GONE);
                loadingDesc.setVisibility(GONE);
            } else {
                loadingText.setVisibility(VISIBLE);
                loadingDesc.setVisibility(VISIBLE);
            }

            if (rotateAnimation == null) {
                rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
                rotateAnimation.setInterpolator(new LinearInterpolator());
            }
            loadingIcon.startAnimation(rotateAnimation);
            // Showing the loading cover also hides the error view.
            hideError();
        } else {
            loadingIcon.clearAnimation();
            loadingContainer.setVisibility(GONE);
        }
    }

    /**
     * The listener receives infoShown as it was before the flip. Until the loading cover has been
     * shown once, the bars do not move.
     */
    public void toggleInfo() {
        if (toggleInfoCoverListener != null) toggleInfoCoverListener.onToggle(infoShown);
        if (!firstShow) animateInfo(!infoShown);
    }

    public void hideInfo() {
        animateInfo(false);
    }

    /**
     * Showing slides the bottom and top bars back to 0 and fades the cover in over 150 ms. Hiding
     * moves each bar out by its own height and fades the cover to 0, without changing the seek-bar
     * container's visibility.
     */
    public void animateInfo(final boolean show) {
        infoShown = show;
        if (show) {
            seekBarContainer.setVisibility(VISIBLE);
            infoCoverContainer.setVisibility(VISIBLE);
            infoContainer.animate().translationY(0).setDuration(150).start();
            infoTopContainer.animate().translationY(0).setDuration(150).start();
            infoCoverContainer.animate().alpha(1).setDuration(150).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    seekBarContainer.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();

        } else {
            infoContainer.animate().translationY(infoContainer.getHeight()).setDuration(150).start();
            infoTopContainer.animate().translationY(-infoTopContainer.getHeight()).setDuration(150).start();
            infoCoverContainer.animate().alpha(0).setDuration(150).setListener(new Animator.AnimatorListener() {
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
     * A single fixed instance, so removeCallbacks in stopTimer matches the delayed post.
     */
    private final Runnable autoHide = this::hideInfo;

    /** Shows (or hides) the info bars; shown, they hide by themselves after AUTO_HIDE_DELAY. */
    public void showController(boolean show) {
        // Any pending hide is cancelled first. Showing at 0 s and again at 3 s hides at 8 s, not
        // at 5 s.
        stopTimer();
        animateInfo(show);
        if (show) postDelayed(autoHide, AUTO_HIDE_DELAY);
    }

    /** Stops the info bars' auto-hide (while a gesture runs). */
    public void stopTimer() {
        removeCallbacks(autoHide);
    }

    /** This cover has no lock control, so gestures are never locked out. */
    public boolean isLocked() {
        return false;
    }

    public void showLoading(boolean show, boolean hideLoadingText) {
        showCover(show, hideLoadingText);
    }

    public void setLoadingVisible(boolean visible) {
        showCover(visible, true);
    }

    /** The speed-rate panel is the cover's popup. */
    public boolean isPopupShowing() {
        // Counts only a panel that is both visible and fully slid in. Mid-slide it reads false.
        return rateContainer.getVisibility() == VISIBLE && rateContainer.getTranslationX() == 0;
    }

    public void hidePopup() {
        hideRatePanel();
    }

    /**
     * Hides the info bars and the error view. The loading cover and the speed panel keep their
     * state.
     */
    public void resetCover() {
        hideInfo();
        hideError();
    }
}
