/*
 * Retrofit callback that re-enqueues a clone of the original call after a fixed 2000 ms delay
 * until a 200 response arrives or its attempt budget runs out, then reports through the abstract
 * onSuccess or onFailure(int, String). Network failures and non-200 responses share one counter.
 * With the default TOTAL_RETRIES of 3, the request is sent at most three times, the first plus two
 * retries, and the third failure goes to onFailure. A network failure reports code 0 with the
 * throwable text; a final non-200 response reports its status code and message.
 */
package com.pelvavex.live.util;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ZGLCallbackWithRetry<T> implements Callback<T> {
    private static final String TAG = ZGLCallbackWithRetry.class
            .getSimpleName();
    private int TOTAL_RETRIES = 3;
    private int RETRY_INTERVAL = 2000; // milliseconds

    private final Call<T> call;

    private int retryCount = 0;
    private Timer timer = new Timer();

    public ZGLCallbackWithRetry(Call<T> call) {
        this.call = call;
    }

    public ZGLCallbackWithRetry(Call<T> call, int retryCount) {
        this.call = call;
        this.TOTAL_RETRIES = retryCount;
    }

    private void retry() {

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (ZGLCallbackWithRetry.this) {
                    // Cloned because a Retrofit Call can be executed only once. The same callback
                    // is reused, so retryCount carries over to the next attempt.
                    Call<T> c = call.clone();
                    c.enqueue(ZGLCallbackWithRetry.this);
                }
            }
        };
        timer.schedule(timerTask, RETRY_INTERVAL);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        ZGLLogUtils.e(TAG, "onFailure " + t.getLocalizedMessage());

        retryCount++;
        if (retryCount < TOTAL_RETRIES) {
            ZGLLogUtils.e(TAG, "Retrying... (" + retryCount
                    + " out of " + TOTAL_RETRIES + ")");
            retry();
        } else
            onFailure(0, t.toString());
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response == null) {
            onFailure(0, "");
        } else {
            ZGLLogUtils.e(TAG, "onResponse " + response.toString());

            if (response.code() == 200) {
                onSuccess(response);
            } else {
                retryCount++;
                if (retryCount < TOTAL_RETRIES) {
                    ZGLLogUtils.e(TAG, "Retrying... (" + retryCount
                            + " out of " + TOTAL_RETRIES + ")");
                    retry();
                } else {
                    onFailure(response.code(), response.message());
                }
            }
        }
    }

    public abstract void onFailure(int errorCode, String errorMsg);

    public abstract void onSuccess(Response<T> response);
}
