// Shared by the player stand-ins (ijkplayer's two copies, DKPlayer): where the playing stands. It runs from where it was
// started at the set speed, stops at the length when one is known and then runs the end action on the main thread.
package stubplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class PlayClock {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable onEnd;
    private boolean playing;
    private long base;
    private long startedAt;
    private long duration;
    private float speed = 1f;

    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            base = duration;
            playing = false;
            onEnd.run();
        }
    };

    public PlayClock(Runnable onEnd) {
        this.onEnd = onEnd;
    }

    public void start() {
        if (playing) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        if (duration > 0) handler.postDelayed(complete, (long) ((duration - base) / speed));
    }

    public void pause() {
        if (!playing) return;
        base = position();
        playing = false;
        handler.removeCallbacks(complete);
    }

    /** Pauses at the start. */
    public void stop() {
        pause();
        base = 0;
    }

    public void seekTo(long ms) {
        boolean wasPlaying = playing;
        pause();
        base = duration > 0 ? Math.min(ms, duration) : ms;
        if (wasPlaying) start();
    }

    public void setSpeed(float speed) {
        boolean wasPlaying = playing;
        pause();
        this.speed = speed;
        if (wasPlaying) start();
    }

    public float speed() {
        return speed;
    }

    /** The length (0: not known); a running clock ends at it. */
    public void setDuration(long length) {
        duration = length;
        handler.removeCallbacks(complete);
        if (playing && duration > 0) handler.postDelayed(complete, (long) ((duration - position()) / speed));
    }

    public long duration() {
        return duration;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long position() {
        if (!playing) return base;
        long pos = base + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return duration > 0 ? Math.min(pos, duration) : pos;
    }
}
