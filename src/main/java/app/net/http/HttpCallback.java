/*
 * Turns Retrofit's two callbacks into onSuccess, onCanceled and onLoadError hooks for subclasses.
 * onResponse passes through dispatchResponse, which treats only status 200 as success and wraps
 * every other status in an HttpException for handleFailure. onFailure sends cancelled calls to
 * onCanceled and other failures to handleFailure, which picks an error type from the throwable's
 * class and lets showErrorByCode turn it into a message for onLoadError. Since onResponse and
 * onFailure are final, subclasses change behaviour only through these hooks.
 */
package app.net.http;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.dalrotia.net.ResponseException;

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

import app.util.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class HttpCallback<T> implements Callback<T> {


    /**
     * Instance fields, but final and initialised with constants, so they are constant expressions
     * and can serve as case labels in showErrorByCode.
     */
    public final int errorNetwork = 0;
    public final int errorLoadFailed = 1;
    public final int errorServer = 2;
    public final int errorUnknown = 3;
    public final int errorOther = 4;


    /**
     * 分发Response，状态码为200时调用onSuccess()，否则调用handleFailure()
     *
     * @param call
     * @param response
     *
     */
    public final void dispatchResponse(Call<T> call, Response<T> response) {
        // Any other 2xx status, such as 204, also counts as a failure and reaches onLoadError as
        // load failed.
        if (response.code() == 200) {
            onSuccess(call, response);
        } else {
            handleFailure(call, new HttpException(response));
        }
    }

    /**
     * 失败进行统计分类并，显示错误提示
     *
     * @param errorType
     *
     */
    public void showErrorByCode(int errorType) {
        // Only errorNetwork and errorServer have their own messages, and every other value,
        // including errorUnknown 3 and errorOther 4, is reported as errorLoadFailed 1 with the
        // generic message.
        switch (errorType) {
            case errorNetwork:
                onLoadError(errorNetwork, "网络不给力，请检查你的网络设置");
                break;
            case errorServer:
                onLoadError(errorServer, "服务器好像出了点问题，正在全力抢修中...");
                break;
            case errorLoadFailed:
            default:
                onLoadError(errorLoadFailed, "加载失败，请稍后重试");
                break;
        }
    }

    /**
     * 处理业务错误并调用showErrorByCode()进行显示
     *
     * @param call
     * @param throwable
     *
     */
    @CallSuper
    public final void handleFailure(Call<T> call, Throwable throwable) {
        // Only UnknownHostException, ConnectException and SocketException map to errorNetwork, and
        // every other branch gives errorLoadFailed. Order matters because ConnectException and
        // NoRouteToHostException extend SocketException, and SSLHandshakeException extends
        // SSLException, which extends IOException, so each subclass must be tested before its
        // parent.
        if (throwable instanceof ResponseException) {//请求数据失败
            showErrorByCode(errorLoadFailed);
        } else if (throwable instanceof HttpException) {//请求错误
            HttpException exception = (HttpException) throwable;
            if (exception.code() == 401) {//未登检验
                showErrorByCode(errorLoadFailed);
            } else if (exception.code() == 403) {
                showErrorByCode(errorLoadFailed);
            } else if (exception.code() == 428) {
                showErrorByCode(errorLoadFailed);
            } else {
                showErrorByCode(errorLoadFailed);
            }
        } else if (throwable instanceof JSONException) {//数据解析错误
            showErrorByCode(errorLoadFailed);
        } else if (throwable instanceof UnknownHostException) {
            showErrorByCode(errorNetwork);
        } else if (throwable instanceof NoRouteToHostException) {
            showErrorByCode(errorLoadFailed);
        } else if (throwable instanceof ConnectException) {
            showErrorByCode(errorNetwork);
        } else if (throwable instanceof SocketException) {
            showErrorByCode(errorNetwork);
        } else if (throwable instanceof SocketTimeoutException) {
            showErrorByCode(errorLoadFailed);
        } else if (throwable instanceof FileNotFoundException) {
            showErrorByCode(errorLoadFailed);
        } else if (throwable instanceof SSLHandshakeException) {
            showErrorByCode(errorLoadFailed);
        } else if (throwable instanceof SSLException) {
            showErrorByCode(errorLoadFailed);
        } else if (throwable instanceof IOException) {
            showErrorByCode(errorLoadFailed);
        } else {
            showErrorByCode(errorLoadFailed);
        }

        // Logged after onLoadError has run, so the log entry follows any reaction to the error.
        Logger.log("http", "------->throwable:" + throwable);
    }

    /**
     * 初步判断，并调用分类过的方法
     *
     * @param call
     * @param response
     *
     */
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        dispatchResponse(call, response);
    }

    @Override
    public final void onFailure(Call<T> call, Throwable throwable) {

        // A null call cannot be checked for cancellation and is treated as an ordinary failure.
        if (call != null && call.isCanceled()) {
            onCanceled(call, throwable);
        } else {
            handleFailure(call, throwable);
        }
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * Empty by default, so a cancelled call produces no error message unless a subclass overrides
     * this.
     */
    public void onCanceled(@NonNull Call<T> call, Throwable throwable) {

    }


    public abstract void onLoadError(int loadStatue, String loadMessage);


    public abstract void onBusinessError(Call<T> call, int errorCode, String message, String trackId);

}
