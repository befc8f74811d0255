package app.net.http;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Both call parameters are marked non-null, unlike CallHelper, which tolerates null calls.
 */
public interface CallManager {

    /**
     * 请求接口
     *
     * @param call
     * @param callback
     * @param <T>
     * @return
     *
     */
    <T> Call<T> callEnqueue(@NonNull Call<T> call, Callback<T> callback);

    /**
     * 取消请求
     *
     * @param call
     * @param <T>
     *
     */
    <T> void cancelCall(@NonNull Call<T> call);

    /**
     * 取消所有请求
     */
    void cancelAllCall();


}
