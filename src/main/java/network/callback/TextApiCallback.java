/*
 * Hands the raw, non-empty body of a 200 response to handleText and treats an empty body as
 * failure. Any non-empty failure message is shown as a toast.
 */
package network.callback;

import android.text.TextUtils;

import app.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

public abstract class TextApiCallback extends ApiCallback<String> {
    @Override
    public void dispatchHttpSuccess(Call<String> call, Response<String> response) {
        if (!TextUtils.isEmpty(response.body())) {
            handleText(response.body());
        } else {
            onFailed(1, "加载失败，请稍后重试");
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        // Category-1 errors from doHandleError carry empty text and therefore show nothing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }

    public void onSuccess(Call<String> call, int code, String msg, String data) {

    }

    public abstract void handleText(String data);

}
