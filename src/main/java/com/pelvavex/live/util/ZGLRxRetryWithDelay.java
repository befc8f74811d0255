/*
 * Serves as a retryWhen handler. Each upstream error bumps a counter and, while the counter is
 * within the maximum, returns a timer that fires after retryDelayMillis times the counter, which
 * triggers a resubscribe. After that the error is passed on. The defaults are 3 retries at a 1000
 * ms step.
 */
package com.pelvavex.live.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ZGLRxRetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private int maxRetries;
    /**
     * Kept on the instance and never reset here, so every error passing through this object adds
     * to the same total.
     */
    private int retryCount;
    private int retryDelayMillis;

    public ZGLRxRetryWithDelay() {
        this.maxRetries = 3;
        this.retryDelayMillis = 1000;
        this.retryCount = 0;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
        return observable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                // With the defaults, the first three errors wait 1000, 2000 and 3000 ms. The
                // fourth gives count 4 > 3 and is re-emitted as the error.
                int count = ZGLRxRetryWithDelay.this.retryCount + 1;
                ZGLRxRetryWithDelay.this.retryCount = count;
                if (count <= ZGLRxRetryWithDelay.this.maxRetries) {
                    ZGLLogUtils.eas(ZGLRxRetryWithDelay.class.getSimpleName(), "get error, it will try after " + (ZGLRxRetryWithDelay.this.retryDelayMillis * ZGLRxRetryWithDelay.this.retryCount) + " millisecond, retry count " + ZGLRxRetryWithDelay.this.retryCount);
                    return Observable.timer((long) (ZGLRxRetryWithDelay.this.retryDelayMillis * ZGLRxRetryWithDelay.this.retryCount), TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }

    /**
     * The delay grows linearly from retryDelayMillis with each retry.
     */
    public ZGLRxRetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.retryCount = 0;
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }
}
