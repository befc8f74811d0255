/*
 * Static helpers that start or cancel a Retrofit call, tolerating null or already-run calls, and
 * hand back the call they were given.
 */
package app.net.call;

import retrofit2.Call;
import retrofit2.Callback;

public class CallHelper {


    /**
     * 请求接口
     *
     * @param call
     * @param callback
     * @param <T>
     * @return
     *
     */
    public static <T> Call<T> enqueue(Call<T> call, Callback<T> callback) {
        // Null or already executed calls are skipped, since Retrofit throws when a call is
        // enqueued twice.
        if (call != null && !call.isExecuted()) {
            call.enqueue(callback);
        }
        return call;
    }

    /**
     * 取消请求
     *
     * @param call
     * @param <T>
     *
     */
    public static <T> Call<T> cancelQuietly(Call<T> call) {
        if (call != null) {
            try {
                // Any error thrown by cancel is printed and swallowed.
                call.cancel();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return call;
    }

}
