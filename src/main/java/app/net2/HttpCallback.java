package app.net2;

import retrofit2.Call;
import retrofit2.Response;

/** Hands the body of a successful call to onSuccess; failures come to onError. */
public abstract class HttpCallback extends ResultCallback<String> {

    public abstract void onSuccess(String response);

    @Override
    public void onSuccess(Call<String> call, Response<String> response) {
        onSuccess(response.body());
    }

    @Override
    public void onHttpError(Call<String> call, int responseCode, String result, String url) {
        onError(responseCode, result);
    }

    @Override
    public void onError(int code, String msg) {
    }
}
