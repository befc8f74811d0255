package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.learningpackage.widget.video.BDCloudVideoView;

import app.util.DateUtils;

/**
 * The control bar under a BDCloudVideoView: play/pause, position and length, the seek bar, the next-lesson button
 * (full screen only) and the full-screen button. The bar shows the player's state when told (updatePlayState) and
 * moves its progress every 500 ms while the video plays.
 */
public class AdvancedMediaController extends RelativeLayout implements View.OnClickListener {
    private static final int PROGRESS_INTERVAL_MS = 500;

    public interface VideoPlayListener {
        void onVideoPlay();
    }

    public interface ScreenListener {
        void onScreenChange();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BDCloudVideoView player;
    private ImageButton playButton;
    private ImageButton nextButton;
    private TextView positionText;
    private TextView durationText;
    private SeekBar seekBar;
    private SeekBar viceSeekBar;
    private View fullScreenView;
    private boolean fullScreen;
    private boolean dragging;
    private VideoPlayListener videoPlayListener;
    private ScreenListener screenListener;
    private OnClickListener nextListener;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (player != null && player.isPlaying()) {
                mainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public AdvancedMediaController(Context context) {
        super(context);
        initViews();
    }

    public AdvancedMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.tiku_bar_advancd_media_controller, this);
        playButton = root.findViewById(R.id.ibtn_play);
        nextButton = root.findViewById(R.id.ibtn_next);
        positionText = root.findViewById(R.id.tv_position);
        durationText = root.findViewById(R.id.tv_duration);
        seekBar = root.findViewById(R.id.seekbar);
        viceSeekBar = root.findViewById(R.id.seekbar_vice);
        fullScreenView = root.findViewById(R.id.iv_full);
        nextButton.setVisibility(View.GONE);
        playButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        fullScreenView.setOnClickListener(v -> {
            if (screenListener != null) {
                screenListener.onScreenChange();
            }
        });
        seekBar.setMax(0);
        viceSeekBar.setMax(0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                positionText.setText(DateUtils.formatDurationMillis(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                if (player != null) {
                    player.seekTo(bar.getProgress());
                }
            }
        });
        playButton.setEnabled(false);
        seekBar.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ibtn_play) {
            if (player != null) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                updatePlayState();
            }
        } else if (id == R.id.ibtn_next) {
            if (nextListener != null) {
                nextListener.onClick(v);
            }
        }
    }

    public void setMediaPlayerControl(BDCloudVideoView player) {
        this.player = player;
    }

    /**
     * Shows the player's current state: the play button's icon and whether the controls take input; a video that
     * starts playing tells the play listener and starts the progress updates.
     */
    public void updatePlayState() {
        BDCloudVideoView.PlayerState state = player == null ? BDCloudVideoView.PlayerState.STATE_IDLE : player.getCurrentPlayerState();
        boolean ready = state == BDCloudVideoView.PlayerState.STATE_PREPARED || state == BDCloudVideoView.PlayerState.STATE_PLAYING
                || state == BDCloudVideoView.PlayerState.STATE_PAUSED || state == BDCloudVideoView.PlayerState.STATE_PLAYBACK_COMPLETED;
        playButton.setEnabled(ready || state == BDCloudVideoView.PlayerState.STATE_IDLE || state == BDCloudVideoView.PlayerState.STATE_ERROR);
        seekBar.setEnabled(ready && state != BDCloudVideoView.PlayerState.STATE_PLAYBACK_COMPLETED);
        if (ready) {
            setMax(player.getDuration());
        }
        updatePlayButton();
        mainHandler.removeCallbacks(progressTick);
        if (state == BDCloudVideoView.PlayerState.STATE_PLAYING) {
            mainHandler.post(progressTick);
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPlay();
            }
        } else if (state == BDCloudVideoView.PlayerState.STATE_PLAYBACK_COMPLETED) {
            seekBar.setProgress(seekBar.getMax());
            viceSeekBar.setProgress(viceSeekBar.getMax());
        }
    }

    private void updatePlayButton() {
        boolean playing = player != null && player.isPlaying();
        if (fullScreen) {
            playButton.setBackgroundResource(playing ? R.mipmap.full_screen_video_play : R.mipmap.full_screen_video_pause);
        } else {
            playButton.setBackgroundResource(playing ? R.mipmap.not_full_screen_video_play : R.mipmap.not_full_screen_video_pause);
        }
    }

    private void updateProgress() {
        if (player == null || dragging) {
            return;
        }
        setMax(player.getDuration());
        setProgress(player.getCurrentPosition());
    }

    private void setMax(int max) {
        seekBar.setMax(max);
        viceSeekBar.setMax(max);
        durationText.setText(DateUtils.formatDurationMillis(max));
    }

    /** Back to the start for a new video. */
    public void reset() {
        mainHandler.removeCallbacks(progressTick);
        seekBar.setMax(0);
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        viceSeekBar.setMax(0);
        viceSeekBar.setProgress(0);
        positionText.setText(DateUtils.formatDurationMillis(0));
        durationText.setText(DateUtils.formatDurationMillis(0));
    }

    public void setProgress(int position) {
        seekBar.setProgress(position);
        viceSeekBar.setProgress(position);
        positionText.setText(DateUtils.formatDurationMillis(position));
    }

    /** How far the video has been loaded (ms). */
    public void setBufferPosition(int position) {
        seekBar.setSecondaryProgress(position);
    }

    /** Full screen shows the next-lesson button instead of the full-screen one. */
    public void setIsFullScreen(boolean isFullScreen) {
        fullScreen = isFullScreen;
        nextButton.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
        fullScreenView.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        updatePlayButton();
    }

    /** On the last lesson the next button is dimmed and takes no taps. */
    public void setNextButton(boolean isLast) {
        nextButton.setClickable(!isLast);
        if (nextButton.getBackground() != null) {
            nextButton.getBackground().setAlpha(isLast ? (int) (255 * 0.3f) : 255);
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    /** Hides the bar; it keeps its place. */
    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    /** Hides the bar and frees its place. */
    public void dismiss() {
        setVisibility(View.GONE);
    }

    /** Stops the progress updates and lets go of the player. */
    public void release() {
        mainHandler.removeCallbacks(progressTick);
        player = null;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        videoPlayListener = listener;
    }

    public void setScreenListener(ScreenListener listener) {
        screenListener = listener;
    }

    public void setNextListener(OnClickListener listener) {
        nextListener = listener;
    }
}
