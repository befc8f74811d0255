/*
 * An abstract overlay view that sits above the video and turns touch gestures into seeking, screen
 * brightness and volume changes, leaving the actual widgets and hint displays to subclasses
 * through the abstract methods. The view registers itself as its own touch listener, so onTouch
 * sees every event, but nothing happens until setZGMediaPlayer has supplied a player. A drag is
 * classified once, when it first moves GESTURE_THRESHOLD pixels from the touch-down point, and
 * that mode stays fixed until the finger lifts. A one-second Timer drives updateProgress, and
 * seeking suspends it until the seek is committed on release.
 */
package tv.brisazo;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import java.util.Timer;
import java.util.TimerTask;

public abstract class ZGVideoPlayerController extends FrameLayout implements View.OnTouchListener {
    /**
     * Minimum distance in pixels, measured in event coordinates from the touch-down point, before
     * a move counts as a seek or adjustment gesture.
     */
    public static final int GESTURE_THRESHOLD = 80;
    public String TAG = "ZGVideoPlayerController";
    public Context context;
    public ZGMediaPlayer mediaPlayer;
    public ZGVideoView videoView;
    public boolean isSeeking;
    public boolean isAdjustingVolume;
    public boolean isAdjustingBrightness;
    public float touchDownX;
    public float touchDownY;
    /**
     * Playback position when the seek gesture started; the target is always computed from this
     * plus the total horizontal offset, not built up move by move.
     */
    public long seekStartPosition;
    /**
     * Last clamped target shown to the user; it is applied to the player only on ACTION_UP or
     * ACTION_CANCEL.
     */
    public long seekTargetPosition;
    public int pendingVolume;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Window brightness and player volume captured at gesture start, so each move sets an absolute
     * value from that start instead of accumulating deltas.
     */
    public float startBrightness;
    public int startVolume;

    public ZGVideoPlayerController(Context context) {
        super(context);
        this.context = context;
        this.setOnTouchListener(this);
    }

    public void setZGMediaPlayer(ZGMediaPlayer zgMediaPlayer) {
        mediaPlayer = zgMediaPlayer;
    }

    public void setZGVideoView(ZGVideoView zgVideoView) {
        videoView = zgVideoView;
    }

    public abstract void initViews();

    public abstract void onPlayStateChanged(int state);

    public abstract void onScreenModeChanged(int mode);

    public abstract void setTitle(String title);

    public abstract void setLenght(long length);

    public abstract void setCurrentPosition(long time);

    public abstract void setImage(@DrawableRes int resId);

    public abstract ImageView getCoverImage();

    public abstract void updateProgress();

    public abstract void showSeekProgress(long durationMs, int percent);

    public abstract void hideSeekHint();

    public abstract void showVolume(int percent);

    public abstract void hideVolumeHint();

    public abstract void showBrightness(int percent);

    public abstract void hideBrightnessHint();

    public void startProgressTimer() {
        // A cancelled Timer or TimerTask cannot be scheduled again, so both are discarded here and
        // fresh ones are built below on every call.
        cancelTimers();
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, so the update is posted to
                    // this view's UI thread before any widget is touched.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            };
        }
        // Fires immediately, then every 1000 ms, until cancelTimers runs.
        timer.schedule(timerTask, 0, 1000);
    }

    public void cancelTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mediaPlayer == null) {
            ZGUtil.log(3, TAG, "onTouch error ZGMediaPlayer is null，Please setZGMediaPlayer");
            return false;
        }

        // While the player has nothing seekable to show, leftover hints are hidden and the event
        // is not consumed.
        if (mediaPlayer.isIdle()
                || mediaPlayer.isError()
                || mediaPlayer.isOpening()
                || mediaPlayer.isPreparing()
                || mediaPlayer.isCompleted()) {
            hideSeekHint();
            hideBrightnessHint();
            hideVolumeHint();
            return false;
        }

        float eventX = event.getX();
        float eventY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = eventX;
                touchDownY = eventY;
                // Each new touch starts unclassified, so a previous gesture's mode cannot leak
                // into this one.
                isSeeking = false;
                isAdjustingVolume = false;
                isAdjustingBrightness = false;
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The seek is committed once, on release, with the last clamped target, and the
                // progress timer that was cancelled at seek start is restarted.
                if (isSeeking) {
                    mediaPlayer.seekTo(seekTargetPosition);
                    hideSeekHint();
                    startProgressTimer();
                    return true;
                }
                if (isAdjustingBrightness) {
                    hideBrightnessHint();
                    return true;
                }
                if (isAdjustingVolume) {
                    hideVolumeHint();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // Offsets are measured from the touch-down point, not from the previous move
                // event.
                float deltaX = eventX - touchDownX;
                float deltaY = eventY - touchDownY;
                float absX = Math.abs(deltaX);
                float absY = Math.abs(deltaY);

                // Horizontal swipe seeks; vertical swipe adjusts brightness (left half) or volume (right half)
                if (!isSeeking && !isAdjustingVolume && !isAdjustingBrightness) {
                    // Horizontal is tested first, so a diagonal move that crosses the threshold on
                    // both axes becomes a seek.
                    if (absX >= GESTURE_THRESHOLD) {
                        cancelTimers();
                        isSeeking = true;
                        seekStartPosition = mediaPlayer.getCurrentPosition();
                    } else if (absY >= GESTURE_THRESHOLD) {
                        // The side is decided by where the finger first went down, not where it is
                        // now.
                        if (touchDownX < getWidth() * 0.5f) {
                            isAdjustingBrightness = true;
                            startBrightness = ZGUtil.getActivity(context).getWindow().getAttributes().screenBrightness;
                        } else {
                            isAdjustingVolume = true;
                            startVolume = mediaPlayer.getVolume();
                        }
                    }
                }

                if (isSeeking) {
                    long duration = mediaPlayer.getDuration();
                    // The full view width maps to the whole duration. Example: width 1000 px,
                    // duration 600000 ms, start 100000 ms and deltaX 250 give 100000 + 150000 =
                    // 250000 ms, shown as 41 percent.
                    long target = (long) (seekStartPosition + (deltaX * duration / getWidth()));
                    // Clamped so a long drag cannot target a point before the start or beyond the
                    // end.
                    target = Math.max(0, Math.min(duration, target));
                    seekTargetPosition = target;
                    int percent = duration <= 0 ? 0 : (int) (target * 100f / duration);
                    showSeekProgress(duration, percent);
                }

                if (isAdjustingBrightness) {
                    // Upward movement has a negative deltaY, so it is negated; a drag of one third
                    // of the view height spans the full 0 to 1 range. Example: height 1000, start
                    // 0.3 and deltaY -200 give 0.3 + 0.6 = 0.9, shown as 90.
                    float brightnessDelta = -deltaY * 3f / getHeight();
                    // Clamping to 0..1 also turns a negative starting value, which Android uses
                    // for "no override", into an explicit brightness.
                    float brightness = Math.max(0f, Math.min(startBrightness + brightnessDelta, 1f));
                    WindowManager.LayoutParams attributes = ZGUtil.getActivity(context).getWindow().getAttributes();
                    attributes.screenBrightness = brightness;
                    ZGUtil.getActivity(context).getWindow().setAttributes(attributes);
                    showBrightness((int) (brightness * 100));
                }

                if (isAdjustingVolume) {
                    int maxVolume = mediaPlayer.getMaxVolume();
                    // Same one-third-of-height scaling as brightness, but in volume steps
                    // truncated toward zero. Example: maxVolume 15, height 1000 and deltaY -100
                    // give 4 steps; from 5 that is 9, shown as 60 percent.
                    int volumeDelta = (int) (-deltaY * maxVolume * 3f / getHeight());
                    int volume = Math.max(0, Math.min(maxVolume, startVolume + volumeDelta));
                    mediaPlayer.setVolumeLevel((float) volume);
                    showVolume((int) (volume * 100f / maxVolume));
                }
                // Move events are never consumed here.
                return false;
            default:
                return false;
        }
    }

}
