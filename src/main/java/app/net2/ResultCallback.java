/*
 * Turns Retrofit's Callback into simpler hooks. A response with code 200 goes to onSuccess, and a
 * failure on a cancelled call goes to onCanceled. Any other response or failure is mapped by
 * handleFailure to error type 0, 1 or 2, which showNetworkError turns into an onError call with a
 * message for the user. onResponse and onFailure are final, so subclasses only supply the hooks.
 */
package app.net2;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import com.dalrotia.net.ResponseException;
import landaria.zjutils.CommonNetUtils;

import config.AppConfig;

public abstract class ResultCallback<T> implements Callback<T> {

    public abstract void onSuccess(Call<T> call, Response<T> response);

    public abstract void onHttpError(Call<T> call, int responseCode, String result, String url);

    public abstract void onError(int code, String msg);

    /**
     * Does nothing by default, so a cancelled call produces no callback unless a subclass
     * overrides this.
     */
    public void onCanceled(@NonNull Call<T> call, Throwable t) {

    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        handleResponse(call, response);
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        if (call != null && call.isCanceled()) {
            onCanceled(call, t);
        } else {
            handleFailure(call, t);
        }
    }

    public final void handleResponse(Call<T> call, Response<T> response) {
        // Only exactly 200 counts as success. A 201 or 204 is wrapped in an HttpException and ends
        // in onError with code 1 and an empty message.
        if (response.code() == 200) {
            onSuccess(call, response);
        } else {
            handleFailure(call, new HttpException(response));
        }
    }

    /**
     * @param RequestType {
     *                    0  网络IO错误
     *                    1  其他错误
     *                    2  网络已连接但无法连接服务器
     *                    }
     */
    public void showNetworkError(int RequestType) {
        // Any type outside 0 to 2 falls back to code 1 with an empty message, the same as type 1.
        switch (RequestType) {
            case 0:
                onError(0, "网络不给力，请检查你的网络设置");
                break;
            case 1:
                onError(1, "");
                break;
            case 2:
                onError(2, "服务器好像出了点问题，正在全力抢修中...");
                break;
            default:
                onError(1, "");
                break;
        }
    }

    @CallSuper
    public final void handleFailure(Call<T> call, Throwable t) {
        if (t instanceof ResponseException) {
            showNetworkError(1);
        } else if (t instanceof HttpException) {
            HttpException httpException = ((HttpException) t);
            if (httpException.code() == 401) {
                showNetworkError(1);
            } else if (httpException.code() == 403) {
                showNetworkError(1);
            } else if (httpException.code() == 428) {
                showNetworkError(1);
            } else {
                showNetworkError(1);
            }
        } else if (t instanceof JSONException) {
            showNetworkError(1);
        } else if (t instanceof UnknownHostException) {
            showNetworkError(0);
        } else if (t instanceof NoRouteToHostException) {
            showNetworkError(1);
        } else if (t instanceof ConnectException) {
            // A refused connection is split by device state. With a network up, the server is
            // taken as unreachable (type 2); otherwise it is reported as no network (type 0).
            if (CommonNetUtils.isNetworkConnected(AppConfig.getContext())) {
                showNetworkError(2);
            } else {
                showNetworkError(0);
            }
        } else if (t instanceof SocketException) {
            showNetworkError(0);
        } else if (t instanceof SocketTimeoutException) {
            showNetworkError(1);
        } else if (t instanceof FileNotFoundException) {
            showNetworkError(1);
        } else if (t instanceof SSLHandshakeException) {
            showNetworkError(1);
        } else if (t instanceof SSLException) {
            showNetworkError(1);
        } else if (t instanceof IOException) {
            showNetworkError(1);
        } else {
            showNetworkError(1);
        }
    }
}
