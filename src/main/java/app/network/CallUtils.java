/*
 * Static Retrofit helpers that enqueue a call at most once or cancel it, each skipping null and
 * returning the call given.
 */
package app.network;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 描述:请求公用类
 */
public class CallUtils {

    /**
     * 请求网络接口防重复
     */
    public static <T> Call<T> enqueue(Call<T> call, Callback<T> callback) {
        // A Retrofit Call runs only once, so an executed call is skipped instead of failing on a
        // second enqueue.
        if (call != null && !call.isExecuted()) {
            call.enqueue(callback);
        }
        return call;
    }

    /**
     * 取消网络
     */
    public static <T> Call<T> cancelCall(Call<T> call) {
        if (call != null) {
            try {
                // Errors from cancel are printed and swallowed, so this never throws.
                call.cancel();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return call;
    }
}
