/*
 * Helpers that accept a null Retrofit call. enqueueCall schedules a call only if it has not run
 * yet, cancelCall cancels and catches any throwable, and both return the call they were given.
 */
package app.net3;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 调用工具类
 */
public class CallUtils {
    /**
     * 调用接口队列
     */
    public static <T> Call<T> enqueueCall(Call<T> call,
                                          Callback<T> callback) {
        // A Retrofit call can run only once, so a null or already executed call is skipped
        // silently and the callback is not invoked.
        if (call != null && !call.isExecuted()) {
            call.enqueue(callback);
        }
        return call;
    }

    /**
     * 取消调用
     */
    public static <T> Call<T> cancelCall(Call<T> call) {
        if (call != null) {
            // Anything thrown by cancel is printed and swallowed instead of reaching the caller.
            try {
                call.cancel();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return call;
    }
}
