/*
 * Counts down to a deadline on the elapsed-realtime clock, calling onTick each period with the
 * time left and onFinish once the deadline passes. start fixes an absolute deadline and posts an
 * immediate tick, and each tick recomputes the remainder and reschedules itself, so slow onTick
 * calls don't shift the deadline. pause saves the remainder and drops queued ticks, and resume
 * restarts from it. cancel sets a flag that makes the handler ignore messages until start runs
 * again. The control methods and the handler body all synchronize on the instance.
 */
package app.common;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class PausableCountdown {

    private static final int MSG_TICK = 1;

    private final long firstDelay;
    private final long period;
    private boolean stopped = false;
    private boolean paused = false;
    private long deadline;
    private long remainingMillis;

    /**
     * Built with no Looper argument, the Handler binds to the constructing thread's Looper, so
     * instances must be created on such a thread and all callbacks run there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            synchronized (PausableCountdown.this) {
                if (stopped || paused) {
                    return;
                }

                final long remainingMillis = deadline - SystemClock.elapsedRealtime();
                if (remainingMillis <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(remainingMillis);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + period - SystemClock.elapsedRealtime();
                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += period;
                    // Example: with period 1000 and an onTick that takes 2300 ms, delay starts at
                    // -1300 and the loop lifts it to 700, so missed ticks are skipped, not queued.
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };

    public PausableCountdown(long millisInFuture, long countDownInterval) {
        // The extra 15 ms reaches only firstDelay, which only restart uses; a direct start call
        // gets exactly the duration passed.
        if (countDownInterval > 1000) {
            millisInFuture += 15;
        }
        this.firstDelay = millisInFuture;
        this.period = countDownInterval;
    }

    public final synchronized void pause() {
        if (stopped) return;
        paused = true;
        remainingMillis = deadline - SystemClock.elapsedRealtime();
        handler.removeMessages(MSG_TICK);
    }

    public final synchronized void resume() {
        if (stopped || !paused) return;
        paused = false;
        start(remainingMillis);
    }

    public final synchronized PausableCountdown start(long millisInFuture) {
        stopped = false;
        handler.removeMessages(MSG_TICK);
        // A zero or negative duration calls onFinish at once on the caller's thread, not through
        // the handler.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        deadline = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }

    public final synchronized void restart() {
        start(firstDelay);
    }

    public final synchronized void cancel() {
        stopped = true;
        handler.removeMessages(MSG_TICK);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
