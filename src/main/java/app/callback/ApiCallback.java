/*
 * Adapts a Retrofit callback into one fixed flow. onResponse goes to handleResponse, which passes
 * an HTTP 200 to the subclass's handleSuccess and wraps any other status in an HttpException for
 * handleFailure. onFailure sends cancelled calls to onCanceled and all other failures to
 * handleFailure. handleFailure maps the throwable's type to error category 0, 1 or 2, logs it, and
 * reportError turns that category into a fixed message for onError. Subclasses supply
 * handleSuccess, onError and onBusinessError.
 */
package app.callback;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.dalrotia.net.ResponseException;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.utils.NetworkUtils;

import app.util.Logger;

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

public abstract class ApiCallback<T> implements Callback<T> {

    /**
     * 成功回调
     */
    public abstract void handleSuccess(Call<T> call, Response<T> response);

    /**
     * 错误回调
     */
    public void reportError(final int error_type) {
        // Category 0 is used when no connection could be made or no network is available, 2 when a
        // connection is refused while the device reports a network, and 1 for everything else. The
        // default passes 1 rather than the incoming value, so onError only ever sees 0, 1 or 2:
        // reportError(7) calls onError(1, ...) with the same text as case 1.
        switch (error_type) {
            case 0:
                onError(0, "\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc\u8bbe\u7f6e");
                break;
            case 1:
                onError(1, "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                break;
            case 2:
                onError(2, "\u670d\u52a1\u5668\u597d\u50cf\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u6b63\u5728\u5168\u529b\u62a2\u4fee\u4e2d...");
                break;
            default:
                onError(1, "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                break;
        }
    }

    /**
     * 失败回调
     */
    public abstract void onError(int error_type, String error_message);

    /**
     * Declared for subclasses that read a business status from a successful body; nothing in this
     * class calls it.
     */
    public abstract void onBusinessError(Call<T> call, int retcode, String message, String data);

    /**
     * Blocks the calling thread until the external ping exits, which its -w 10 deadline bounds to
     * about ten seconds. Exceptions from exec or waitFor are only printed.
     */
    public final void pingNetwork(String url, Throwable t) {
        Process p = null;
        try {
            String base = "ping -c 3 -w 10 ";
            base += "www.baidu.com";//测试百度的连通性
            p = Runtime.getRuntime().exec(base);
            p.waitFor();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // p stays null when exec throws, so the guard is needed before destroying the process.
            if (p != null) {
                p.destroy();
            }
        }
    }

    /**
     * 失败回调统一处理
     */
    @CallSuper
    public final void handleFailure(Call<T> call, Throwable t) {
        // Branch order matters because the checks are instanceof tests. ConnectException and
        // NoRouteToHostException extend SocketException, and SSLHandshakeException extends
        // SSLException, so each is tested before its parent. Every specific IOException subtype
        // comes before the IOException catch-all.
        if (t instanceof ResponseException) {
            reportError(1);
        } else if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            // 401, 403, 428 and every other status all end in category 1, as do the non-200
            // responses that handleResponse wraps.
            if (e.code() == 401) {
                reportError(1);
            } else if (e.code() == 403) {
                reportError(1);
            } else if (e.code() == 428) {
                reportError(1);
            } else {
                reportError(1);
            }

        } else if (t instanceof JSONException) {
            reportError(1);

        } else if (t instanceof UnknownHostException) {
            reportError(0);


        } else if (t instanceof NoRouteToHostException) {
            reportError(1);

        } else if (t instanceof ConnectException) {
            // A refused connection is split by device state. With a network up it reports category
            // 2; with no network it reports category 0.
            if (NetworkUtils.isNetworkAvailable(TikuSdkUtil.getApplication())) {
                reportError(2);
            } else {
                reportError(0);
            }

        } else if (t instanceof SocketException) {
            // This only catches SocketExceptions other than ConnectException and
            // NoRouteToHostException, since those matched earlier.
            reportError(0);

        } else if (t instanceof SocketTimeoutException) {
            reportError(1);

        } else if (t instanceof FileNotFoundException) {

            reportError(1);

        } else if (t instanceof SSLHandshakeException) {
            reportError(1);

        } else if (t instanceof SSLException) {
            reportError(1);

        } else if (t instanceof IOException) {
            reportError(1);

        } else {
            reportError(1);
        }


        // Runs after reportError has already invoked onError, so an exception thrown from onError
        // skips this log.
        Logger.log("http", "------->throwable:" + t);
    }

    public final void handleResponse(Call<T> call, Response<T> response) {
        // Only exactly 200 counts as success. A 204 or 201 becomes an HttpException and ends in
        // category 1.
        if (response.code() == 200) {
            handleSuccess(call, response);
        } else {
            HttpException e = new HttpException(response);
            handleFailure(call, e);
        }
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        handleResponse(call, response);
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        // Retrofit reports cancelled calls through onFailure. Checking isCanceled first keeps them
        // out of the error mapping, so onError is not called for them.
        if (call != null && call.isCanceled()) {
            onCanceled(call, t);
        } else {
            handleFailure(call, t);
        }
    }


    /**
     * No-op by default; override it to react to a cancelled call.
     */
    public void onCanceled(@NonNull Call<T> call, Throwable t) {

    }

}
