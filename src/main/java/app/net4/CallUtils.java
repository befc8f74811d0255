/*
 * Static helpers that start a Retrofit call only if it has not run yet and cancel a call without
 * letting errors escape. Both return the call they were given.
 */
package app.net4;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Retrofit 调用工具类。
 * 提供安全地启动和取消网络请求调用的方法。
 */
public class CallUtils {
    public static <T> Call<T> enqueueIfIdle(Call<T> call, Callback<T> cb) {
        // Retrofit rejects a second execution of the same call, so already-executed calls are
        // skipped.
        if (call != null && !call.isExecuted()) {
            call.enqueue(cb);
        }
        return call;
    }

    public static <T> Call<T> cancelSafely(Call<T> call) {
        if (call != null) {
            // 安全地取消调用
            try {
                call.cancel();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return call;
    }
}
