/*
 * Shared Handler whose postDelayedOnce cancels everything still queued on it before posting, so
 * only the most recent delayed runnable runs.
 */
package app.account;

import android.os.Handler;

public class DelayHandler extends Handler {

    public static class DelayHandlerHolder{
        public final static DelayHandler INSTANCE = new DelayHandler();
    }
    public static DelayHandler getInstance(){
        return DelayHandlerHolder.INSTANCE ;
    }

    // delay操作
    public void postDelayedOnce(Runnable r, long delayMillis) {
        removeCallbacksAndMessages(null);
        postDelayed(r, delayMillis);
    }
}
