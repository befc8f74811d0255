/*
 * Hands a non-empty body unchanged to onData and shows error messages as a toast. An empty body is
 * treated as failure category 1.
 */
package app.callback;

import android.text.TextUtils;

import com.dalrotia.tikulib.utils.ToastUtils2;

import retrofit2.Call;
import retrofit2.Response;

public abstract class StringApiCallback extends ApiCallback<String> {
    @Override
    public void handleSuccess(Call<String> call, Response<String> response) {
        if (!TextUtils.isEmpty(response.body())) {
            onData(response.body());
        } else {
            onError(1, "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        }
    }

    @Override
    public void onError(int error_type, String error_message) {
        // An empty message shows no toast.
        if (!TextUtils.isEmpty(error_message)) {
            ToastUtils2.showToast(error_message);
        }
    }

    /**
     * Never reached from this class, because handleSuccess calls onData and not onBusinessError.
     */
    @Override
    public void onBusinessError(Call<String> call, int retcode, String message, String data) {

    }

    public abstract void onData(String response);
}
