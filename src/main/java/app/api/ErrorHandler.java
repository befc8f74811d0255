/*
 * Turns a failed call's Throwable into one of three user-facing messages handed to the subclass's
 * showMessage: code 0 for no network, 1 for a load failure, and 2 for a server problem. As an
 * RxJava Consumer it is passed as the error callback. accept casts the value to Throwable and runs
 * handleError, which first drops HTTP errors whose request URL contains ignoredUrl and then maps
 * the exception type to a code.
 */
package app.api;

import androidx.annotation.CallSuper;

import com.dalrotia.net.ResponseException;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.utils.NetworkUtils;

import app.util.Logger;

import io.reactivex.functions.Consumer;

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

import retrofit2.HttpException;

/**
 * 异常处理类, 子类在showMessage()里面处理消息的提示
 */
public abstract class ErrorHandler<T> implements Consumer<T> {

    /**
     * Matched as a substring of the failed request's URL, and checked only for HttpException
     * failures.
     */
    public String ignoredUrl;

    /**
     * 初始化方法，传入api地址，如果后续统一处理异常时
     * 会自动忽略这个api地址对应的异常信息，直接交给业务逻辑处理
     */
    public ErrorHandler(String ignoredUrl){
        this.ignoredUrl = ignoredUrl;
    }

    /**
     * 子类处理自定义提示
     */
    public abstract void showMessage(int code, String message);

    /**
     * 根据错误码进行信息提示: 0 网络不可用, 1 加载失败, 2 服务器异常
     */
    public void showErrorByCode(int code) {
        // Unknown codes fall back to the code-1 message, so showMessage only receives 0, 1 or 2.
        switch (code) {
            case 2:
                showMessage(2, "服务器好像出了点问题，正在全力抢修中...");
                break;
            case 1:
                showMessage(1, "加载失败，请稍后重试");
                break;
            case 0:
                showMessage(0, "网络不给力，请检查你的网络设置");
                break;
            default:
                showMessage(1, "加载失败，请稍后重试");
                break;
        }
    }

    @CallSuper
    public void handleError(Throwable throwable) {

        try {
            // The cast throws for anything that is not an HttpException; the catch swallows this,
            // so such errors fall through to the mapping below. A null ignoredUrl makes contains
            // throw as well, so nothing is ignored in that case.
            HttpException exception = (HttpException) throwable;
            if (exception.response().raw().request().url().uri().toString().contains(ignoredUrl)){
                return;
            }
        }catch ( Exception e){
            e.printStackTrace();
        }



        // Subclasses are tested before their parents: ConnectException and NoRouteToHostException
        // before SocketException, SSLHandshakeException before SSLException, and all of them
        // before IOException. Most branches end at code 1.
        if (throwable instanceof ResponseException) {
            showErrorByCode(1);
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // Every HTTP status, whatever its value, ends at code 1.
            if (httpException.code() == 401) {
                showErrorByCode(1);
            } else if (httpException.code() == 403) {
                showErrorByCode(1);
            } else if (httpException.code() == 428) {
                showErrorByCode(1);
            } else {
                showErrorByCode(1);
            }
        } else if (throwable instanceof JSONException ) {
            showErrorByCode(1);
        } else if (throwable instanceof UnknownHostException ) {
            showErrorByCode(0);
        } else if (throwable instanceof NoRouteToHostException) {
            showErrorByCode(1);
        } else if (throwable instanceof ConnectException ) {
            // A refused connection while the device reports a network counts as a server problem
            // (2); with no network it is shown as 0.
            if (NetworkUtils.isNetworkAvailable(TikuSdkUtil.getApplication())) {
                showErrorByCode(2);
            } else {
                showErrorByCode(0);
            }
        } else if (throwable instanceof SocketException ) {
            showErrorByCode(0);
        } else if (throwable instanceof SocketTimeoutException) {
            showErrorByCode(1);
        } else if (throwable instanceof FileNotFoundException) {
            showErrorByCode(1);
        } else if (throwable instanceof SSLHandshakeException) {
            showErrorByCode(1);
        }else if (throwable instanceof SSLException) {
            showErrorByCode(1);
        } else if (throwable instanceof IOException) {
            showErrorByCode(1);
        } else {
            showErrorByCode(1);
        }

        // Logged only when the URL was not ignored, after the message has been shown.
        Logger.log("http", "------->throwable:" + throwable);
    }

    @Override
    public void accept(T t) throws Exception {
        // Throws ClassCastException if T is bound to a value that is not a Throwable.
        handleError((Throwable) t);
    }
}
