/*
 * Static helpers that enqueue or cancel a Retrofit call without failing on null or reused calls,
 * each returning its argument.
 */
package app.net.http;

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
        // A call that has already run is left alone, because enqueuing it again throws.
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
                // Errors from cancel are printed rather than rethrown.
                call.cancel();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return call;
    }
}
