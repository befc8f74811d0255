package app.net2;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/** Reads code, message and data of the API's answer and hands them to onSuccess; failures come to onFailure. */
public class ApiCallback<T> extends ResultCallback<String> {

    public void onSuccess(Call<String> call, int code, String message, String data) {
        onResponse(call, code, message, data);
    }

    public void onResponse(Call<String> call, int code, String message, String data) {
    }

    public void onFailure(int code, String message) {
    }

    @Override
    public void onSuccess(Call<String> call, Response<String> response) {
        JSONObject json;
        try {
            json = new JSONObject(response.body());
        } catch (JSONException | NullPointerException e) {
            showNetworkError(1);
            return;
        }
        Object data = json.opt("data");
        onSuccess(call, json.optInt("code", -1), json.optString("message"), data == null || data == JSONObject.NULL ? "" : data.toString());
    }

    @Override
    public void onHttpError(Call<String> call, int responseCode, String result, String url) {
        onError(responseCode, result);
    }

    @Override
    public void onError(int code, String msg) {
        onFailure(code, msg);
    }
}
