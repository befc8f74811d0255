/*
 * Drives an on-screen video control bar for a ZGMediaPlayer that callers attach with
 * setMediaPlayerControl before any state or click call, since most paths use it directly.
 * refreshState reads the player's numeric state and applies it on the main thread: it enables
 * controls, sets durations, and starts or stops a 500 ms Timer whose ticks post updateProgress
 * back to the main looper. updateProgress copies the player position into the main seek bar, the
 * thin vice seek bar and the history callback. The drag callbacks share currentPosition and
 * isDragging with it. showControls and hideControls animate the main bar row in and out, and each
 * animation's end swaps which of the two seek bars is visible.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalrotia.tikulib.R;

import app.util.DateUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.util2.AnimationEndListener;

import tv.brisazo.ZGMediaPlayer;

/**
 * 视频播放控制器
 */
public class AdvancedZGMediaController extends RelativeLayout implements View.OnClickListener {

    protected static final String TAG = "AdvancedMediaController";

    /**
     * 更新进度的时间间隔
     */
    private static final int PROGRESS_INTERVAL_MS = 500;

    public String[] mediaUrls = null;

    /**
     * Handler bound to the main looper. Timer ticks, refreshState and updateCache all post through
     * it, because the SeekBar and TextView widgets must be touched on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    ZGMediaPlayer mediaPlayer = null;

    // 播放按钮，下一个按钮
    ImageButton playButton, nextButton;

    // 播放位置，播放长度
    TextView positionText, durationText;

    SeekBar seekBar;

    private boolean isDragging = false; // 是否正在拖动播放进度条

    // 切换节度条上的进度条
    SeekBar viceSeekBar;

    ScreenListener screenListener;// 全屏触发回掉

    private boolean fullScreen;// 标记是否全屏

    private long lastPosition = 0; // 最后播放位置

    private Timer progressTimer; // 进度timer

    /**
     * Set once setMax receives a positive duration, so later ticks skip setting the max and
     * duration text again. refreshState clears it so the next tick applies the new value.
     */
    private boolean durationSet = false; // 记录duration是否已经被设置过

    // 当前播放位置
    private long currentPosition = 0;

    private AddHistoryListener addHistoryListener; // 添加历史记录回掉函数

    private VideoPlayListener videoPlayListener; // 开始播放回掉

    /**
     * Position in ms at which the history callback last fired. updateProgress fires again once
     * playback passes it by more than historyInterval, and a seek resets it to the seek target.
     */
    private long historyPosition = 0; // 上一次保存记录的位置

    /**
     * 60000 ms. With historyPosition 0, a tick at 60500 ms fires the history callback and moves
     * historyPosition to 60500, so the next firing needs a position past 120500.
     */
    private final long historyInterval = 60 * 1000;

    private View fullScreenView; // 全屏按钮控件

    private RelativeLayout seekBarLayout;

    private Animation bottomOutAnimation, bottomInAnimation; // 底部动画

    public AdvancedZGMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AdvancedZGMediaController(Context context) {
        super(context);
        initViews();
    }

    /**
     * Only the playing state starts the progress timer. Paused, released, error and completed stop
     * it, so ticks run only while playback advances, and unlisted state values are ignored.
     */
    private void updateState(int state) {
        switch (state) {
            case 2://prepared
                playButton.setEnabled(true);
                updatePlayButton(fullScreen);
                seekBar.setEnabled(true);
                setDurationText(mediaPlayer != null ? (int) mediaPlayer.getDuration() : 0);
                // Both seek bars use the duration in ms as their max, so progress values, position
                // text and seekTo targets all share the millisecond unit.
                seekBar.setMax((int) mediaPlayer.getDuration());
                viceSeekBar.setMax((int) mediaPlayer.getDuration());
                break;
            case 1://preparing
                playButton.setEnabled(false);
                seekBar.setEnabled(false);
                break;
            case 3://playing
                startProgressTimer();
                seekBar.setEnabled(true);
                playButton.setEnabled(true);
                updatePlayButton(fullScreen);
                if (videoPlayListener != null) {
                    videoPlayListener.onVideoPlay();
                }
                break;
            case 4://paused
                stopProgressTimer();
                playButton.setEnabled(true);
                updatePlayButton(fullScreen);
                break;
            case 0://released
            case -1://error
                stopProgressTimer();
                playButton.setEnabled(true);
                updatePlayButton(fullScreen);
                seekBar.setEnabled(false);
                setPositionText(mediaPlayer == null ? 0 : (int) mediaPlayer.getCurrentPosition());
                setDurationText(mediaPlayer != null ? (int) mediaPlayer.getDuration() : 0);
                break;
            case 7://completed
                stopProgressTimer();
                // The timer is stopped on completion, so both bars are forced to their max to show
                // the end even if the last 500 ms tick reported an earlier position.
                seekBar.setProgress(seekBar.getMax());
                viceSeekBar.setProgress(viceSeekBar.getMax());
                seekBar.setEnabled(false);
                playButton.setEnabled(true);
                updatePlayButton(fullScreen);
                break;
            default:
                break;
        }
    }

    /**
     * Cancels any running timer before scheduling a new one, so repeated playing states never
     * stack tickers. The first tick fires at once (delay 0) and then every 500 ms on the Timer's
     * own thread, which only posts to mainHandler.
     */
    private void startProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateProgress();
                    }
                });
            }
        }, 0, (long) (PROGRESS_INTERVAL_MS));
    }

    private void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    private void setDurationText(int duration) {
        if (durationText != null) {
            durationText.setText(DateUtils.formatDurationMillis(duration));
        }
    }

    private void setPositionText(int position) {
        if (positionText != null) {
            positionText.setText(DateUtils.formatDurationMillis(position));
        }
    }

    /**
     * Reads the state on the calling thread and requires an attached player. It clears durationSet
     * so the next updateProgress tick sets the max and duration text again, then applies the state
     * on the main thread.
     */
    public void refreshState() {
        final int state = mediaPlayer.getPlayStateValue();
        durationSet = false;
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                updateState(state);
            }
        });
    }

    /**
     * you should call this method when you playing a new video.
     */
    public void resetProgress() {
        // Clears the main bar, both text views and the position bookkeeping. The vice bar's max
        // and progress are left as they are.
        currentPosition = 0;
        historyPosition = 0;
        positionText.setText("00:00");
        durationText.setText("00:00");
        seekBar.setMax(0);
        seekBar.setProgress(0);
        mediaUrls = null;
    }

    @Override
    public void onClick(View v) {
        // Play toggles between pause and start and refreshes the icon at once rather than waiting
        // for refreshState. Next forwards the click to nextListener if one is set.
        int id = v.getId();
        if (id == R.id.ibtn_play) {// 播放，暂停
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    // A position equal to the duration means playback reached the end, so progress
                    // is reset before start and the bars and history begin from zero.
                    if (mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration()) {
                        resetProgress();
                    }
                    mediaPlayer.start();
                }
                updatePlayButton(fullScreen);
            }
        } else if (id == R.id.ibtn_next) { // 下一个视频
            if (nextListener != null) {
                nextListener.onClick(v);
            }
        }
    }

    public void setControlsEnabled(boolean isEnable) {
        seekBar.setEnabled(isEnable);
        playButton.setEnabled(isEnable);
    }

    /**
     * 开始播放，已播放到末尾时先重置进度
     */
    public void replay() {
        if (mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration()) {
            resetProgress();
        }
        mediaPlayer.start();
    }

    /**
     * Picks one of four icons by screen mode and by whether the player is playing. Callers pass
     * the stored fullScreen flag, except setIsFullScreen, which passes the new mode before storing
     * it.
     */
    private void updatePlayButton(boolean isFullScreen) {
        if (isFullScreen) {
            if (mediaPlayer.isPlaying()) {
                playButton.setBackgroundResource(R.mipmap.full_screen_video_play);
            } else {
                playButton.setBackgroundResource(R.mipmap.full_screen_video_pause);
            }
        } else {
            if (mediaPlayer.isPlaying()) {
                playButton.setBackgroundResource(R.mipmap.not_full_screen_video_play);
            } else {
                playButton.setBackgroundResource(R.mipmap.not_full_screen_video_pause);
            }
        }
    }

    /**
     * 视频缓冲
     * @param cache 缓冲进度
     */
    public void setCache(int cache) {
        if (seekBar != null) {
            // Skips setSecondaryProgress when the buffered value has not changed since the last
            // report.
            if (cache != seekBar.getSecondaryProgress()) {
                seekBar.setSecondaryProgress(cache);
            }
        }
    }
    /*
     * 播放进度进行跟新
     */
    public boolean updateProgress() {
        if (mediaPlayer == null) {
            return false;
        }
        final long currPosition = mediaPlayer.getCurrentPosition();
        // lastPosition holds the value from before this tick. The stored position changes only
        // when the player reports a positive value and no drag is in progress, so a drag position
        // written by onProgressChanged is not overwritten.
        long lastPosition = this.currentPosition;
        if (currPosition > 0) {
            if (!getIsDragging()) {// 不在拖动滚动条时，保存当前播放位置
                this.currentPosition = currPosition;
            }
        }
        // 根据播放位置，是否添加历史记录
        if (currPosition - historyPosition > historyInterval || this.currentPosition == 500) {
            if (addHistoryListener != null) {
                addHistoryListener.onAddHistory();
            }
            historyPosition = currPosition;
        }
        if (!getIsDragging()) {
            int mediaDuration = (int) mediaPlayer.getDuration();
            if (mediaDuration > 0) {
                // setMax returns early once durationSet is true, so this per-tick call takes
                // effect only until the first positive duration is applied.
                setMax(mediaDuration);
                if (lastPosition != currPosition) {
                    // The main bar is updated only while its row is visible (see getVisibility).
                    // The vice bar is always updated, so either bar shows the current spot when
                    // the bars swap.
                    if (getVisibility() == View.VISIBLE) {
                        setProgress((int) currPosition);
                    }
                    setViceProgress((int) currPosition);
                }
            }
        }
        return false;
    }

    /**
     * 进度条最大值
     * @param max
     */
    public void setMax(int max) {
        if (durationSet) {
            return;
        }
        if (seekBar != null) {
            seekBar.setMax(max);
        }
        setDurationText(max);
        if (max > 0) {
            durationSet = true;
        }
    }

    /**
     * 根据屏幕显示下一小节的按钮
     * @param isFullScreen true为全屏, false为非全屏
     */
    public void setIsFullScreen(boolean isFullScreen) {
        // 显示下一个
        if (isFullScreen) {
            nextButton.setVisibility(View.VISIBLE);
            fullScreenView.setVisibility(View.GONE);
        } else {
            nextButton.setVisibility(View.GONE);
            fullScreenView.setVisibility(View.VISIBLE);
        }
        updatePlayButton(isFullScreen);
        // Stored after updatePlayButton, which has already received the new mode as its argument.
        this.fullScreen = isFullScreen;
    }

    /**
     * 隐藏下一个按钮
     */
    public void hideNextButton() {
        nextButton.setVisibility(View.GONE);
    }

    public void setNextButton(boolean isFinish) {
        if (isFinish) {// 当前已播放到播放器指定的最后一小节
            nextButton.setClickable(false);
            // 255 * 0.3 = 76.5, which the cast truncates to 76, dimming the button to about 30%
            // opacity while clicks are disabled.
            nextButton.getBackground().setAlpha((int) (255 * 0.3f));
        } else {
            nextButton.getBackground().setAlpha(255);
            nextButton.setClickable(true);
        }
    }

    /**
     * 设置主进度
     * @param progress
     */
    public void setProgress(int progress) {
        if (seekBar != null) {
            seekBar.setProgress(progress);
        }
    }

    /**
     * 设置副进度
     * @param pos
     */
    public void setViceProgress(int pos) {
        if (viceSeekBar != null) {
            viceSeekBar.setProgress(pos);
        }
    }

    @Override
    public int getVisibility() {
        // Reports the main seek-bar row's visibility rather than this whole view's. updateProgress
        // relies on this to know whether the full controls are showing.
        return seekBarLayout.getVisibility();
    }

    /**
     * 切换进度条
     */
    public void showViceProgress() {
        // Switches at once without animation, giving the same end state as the hide animation's
        // end listener.
        seekBarLayout.setVisibility(View.INVISIBLE);
        viceSeekBar.setVisibility(View.VISIBLE);
        setViceProgress((int) currentPosition);

    }

    public void setMediaPlayerControl(ZGMediaPlayer wb) {
        this.mediaPlayer = wb;
    }

    /**
     * 更新缓存
     * @param cache
     */
    public void updateCache(long cache) {
        // Posted so callers on any thread can report buffering. The long value is narrowed to int
        // for the secondary progress.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setCache((int) cache);
            }
        });
    }

    /**
     * 初始化显示动画
     */
    private void initAnimations() {
        bottomInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.video_controll_bottom_in);
        bottomOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.video_controll_bottom_out);
        // When the show animation ends, the main bar jumps to currentPosition and replaces the
        // vice bar. With no player attached this is skipped, and the vice bar stays showing.
        AnimationEndListener bottomInEndListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (mediaPlayer == null) {
                    return;
                }
                setProgress((int) currentPosition);
                seekBarLayout.setVisibility(View.VISIBLE);
                viceSeekBar.setVisibility(View.GONE);

            }
        };
        // When the hide animation ends, the main row becomes INVISIBLE (keeping its layout space)
        // and the vice bar takes over at the current position.
        AnimationEndListener bottomOutEndListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                seekBarLayout.setVisibility(View.INVISIBLE);
                viceSeekBar.setVisibility(View.VISIBLE);
                setViceProgress((int) currentPosition);
            }
        };
        bottomInAnimation.setAnimationListener(bottomInEndListener);
        bottomOutAnimation.setAnimationListener(bottomOutEndListener);
    }

    /**
     * 点击下一步
     */
    private OnClickListener nextListener;

    /**
     * 点击上一步
     */
    private OnClickListener preListener;

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children directly to this RelativeLayout.
        View root = inflater.inflate(R.layout.tiku_bar_advancd_media_controller, this);

        initAnimations();
        playButton = (ImageButton) root.findViewById(R.id.ibtn_play);
        nextButton = (ImageButton) root.findViewById(R.id.ibtn_next);
        nextButton.setVisibility(View.GONE);
        playButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        positionText = (TextView) root.findViewById(R.id.tv_position);
        seekBar = (SeekBar) root.findViewById(R.id.seekbar);
        seekBar.setMax(0);
        durationText = (TextView) root.findViewById(R.id.tv_duration);

        fullScreenView = root.findViewById(R.id.iv_full);

        seekBarLayout = (RelativeLayout) root.findViewById(R.id.rl_seekbar_main);

        // 副进行条, 切换视频的进度条
        viceSeekBar = (SeekBar) root.findViewById(R.id.seekbar_vice);
        viceSeekBar.setMax(0);


        // The bar starts collapsed, with the main row hidden and the vice bar shown at position 0.
        seekBarLayout.setVisibility(View.INVISIBLE);
        viceSeekBar.setVisibility(View.VISIBLE);
        setViceProgress((int) currentPosition);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the player reports a positive duration. isDragging is cleared in
                // every case, so updateProgress resumes updating the bars.
                if (mediaPlayer.getDuration() > 0) {
                    // 拖到末尾时回退一秒
                    if (seekBar.getProgress() == mediaPlayer.getDuration()) {
                        // Releasing at the very end seeks 1000 ms earlier. For example, with a
                        // duration of 120000, playback seeks to 119000 instead of the completed
                        // position.
                        currentPosition = seekBar.getProgress() - 1000;
                    }
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo((int) currentPosition);
                        // The seek target becomes the new history point and is reported at once.
                        historyPosition = currentPosition;
                        if (addHistoryListener != null) {
                            addHistoryListener.onAddHistory();
                        }
                    }
                }
                isDragging = false;
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isDragging = true;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for every change, whether user or programmatic, so on release
                // currentPosition holds the drag position that gets seeked to.
                currentPosition = progress;
                setPositionText(progress);
            }
        });

        fullScreenView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screenListener != null) {
                    screenListener.onScreenChange();
                }
            }
        });

        // Controls stay disabled until a prepared or playing state arrives through refreshState.
        setControlsEnabled(false);
    }

    /**
     * Stops the ticks without touching the player or the buttons. The next playing state restarts
     * them.
     */
    public void pauseTimer() {
        stopProgressTimer();
    }

    public void showControls() {
        seekBarLayout.startAnimation(bottomInAnimation);
    }

    public void hideControls() {
        seekBarLayout.startAnimation(bottomOutAnimation);
    }

    public interface ScreenListener {
        public void onScreenChange();
    }

    public void setScreenListener(ScreenListener screenListener) {
        this.screenListener = screenListener;
    }


    /**
     * 添加历史记录回掉
     */
    public interface AddHistoryListener {
        void onAddHistory();
    }

    public void setAddHistoryListener(AddHistoryListener listener) {
        this.addHistoryListener = listener;
    }

    public interface VideoPlayListener {
        void onVideoPlay();
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.videoPlayListener = listener;
    }

    public OnClickListener getNextListener() {
        return nextListener;
    }

    public void setNextListener(OnClickListener nextListener) {
        this.nextListener = nextListener;
    }

    public OnClickListener getPreListener() {
        return preListener;
    }

    public void setPreListener(OnClickListener preListener) {
        this.preListener = preListener;
    }

    public boolean getIsDragging() {
        return isDragging;
    }

    public Handler getMainThreadHandler() {
        return mainHandler;
    }
}
