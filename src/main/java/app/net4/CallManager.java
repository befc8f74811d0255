/*
 * A contract for starting Retrofit calls with a callback and for cancelling one call or all of
 * them at once.
 */
package app.net4;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 网络请求调用管理。
 */
public interface CallManager {
    <T> Call<T> callEnqueue(@NonNull Call<T> call, Callback<T> callback);

    <T> void cancelCall(@NonNull Call<T> call);

    void cancelAllCall();
}
