package common;

import app.callback.RetcodeApiCallback;

import retrofit2.Call;

/**
 * Callback of a question-bank call: onResponse gets the answer's retcode, message and data, onFailure a call that
 * failed before an answer was read.
 */
public abstract class ResponseCallback extends RetcodeApiCallback {

    public abstract void onResponse(Call<String> call, int code, String message, String data);

    public void onFailure(int code, String message) {
    }

    @Override
    public void onError(int code, String message) {
        onFailure(code, message);
    }

    @Override
    public void onBusinessError(Call<String> call, int code, String message, String data) {
        onResponse(call, code, message, data);
    }
}
