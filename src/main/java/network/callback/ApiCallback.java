/*
 * Adapts Retrofit's callback into a success/failure split for subclasses. onResponse passes HTTP
 * 200 responses to dispatchHttpSuccess and wraps any other status in an HttpException. onFailure
 * sends cancelled calls to onCancel and all others to a private classifier. The classifier maps
 * the throwable's type to category 0, 1 or 2 and calls doHandleError, which turns the category
 * into the message given to the abstract onFailed(int, String), then logs the throwable.
 */
package network.callback;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import app.util.Logger;
import app.util.NetworkUtils;
import app.util.ScreenUtil;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<T> {

    /**
     * Maps an error category to a user-facing message: 0 for lost connectivity and 2 for a failing
     * server on a working network. Category 1, also used for any unknown code, gets an empty
     * message, so subclasses that show only non-empty text stay silent for it.
     */
    public void doHandleError(int code) {
        switch (code) {
            //网络中断
        case 0:
            onFailed( 0, "网络不给力，请检查你的网络设置");
            break;
            // 服务器异常
        case 1:
            onFailed(1, "");
            break;
        case 2:
            onFailed(2, "服务器好像出了点问题，正在全力抢修中...");
            break;
        default:
            onFailed(1, "");
            break;
        }
    }

    /**
     * Receives the final category and message; subclasses decide whether and how to display it.
     */
    public abstract void onFailed(int code, String msg);


    /**
     * Meant for subclasses to call after parsing a body; ApiCallback itself never calls it.
     */
    public abstract void onSuccess(Call<T> call, int code, String msg, String data);


    /**
     * Receives only status-200 responses; reading the body is left to the subclass.
     */
    public abstract void dispatchHttpSuccess(Call<T> call, Response<T> response);

    /**
     * Final so every response goes through the status check in dispatchResponse.
     */
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        dispatchResponse(call, response);
    }

    private void judgeTheConnect(final String website, final Throwable t) {
        try {
            String commands = "ping -c 3 -w 10 " + "www.baidu.com";
            Process proc = Runtime.getRuntime().exec(commands);
            proc.waitFor();
            return;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private void dispatchResponse(Call<T> call, Response<T> response) {
        // Only exactly 200 counts as success. Other 2xx codes such as 204, and all 3xx to 5xx, go
        // to failure handling as an HttpException carrying the status.
        switch (response.code()) {
        case 200:
            dispatchHttpSuccess(call, response);
            break;
        default:
            HttpException e = new HttpException(response);
            onFailed(call, e);
            break;
        }
    }

    public void onCancel(@NonNull Call<T> call, Throwable t) { }

    /**
     * Final so cancellation is always separated from real failures before classification.
     */
    @Override
    public final void onFailure(Call<T> call, Throwable e) {
        // A cancelled call is reported only through onCancel, so no error message is produced for
        // it.
        if ((call != null) && call.isCanceled()) {
            onCancel(call, e);
            return;
        }
        onFailed(call, e);
    }

    /**
     * The order of the instanceof checks matters because several exceptions share supertypes.
     * ConnectException and NoRouteToHostException extend SocketException, and
     * SSLHandshakeException extends SSLException, which extends IOException, so the subtypes must
     * be tested first.
     */
    @CallSuper
    private void onFailed(Call<T> call, Throwable t) {
        if (t instanceof ResponseException) {
            doHandleError(1);
        } else if (t instanceof HttpException) {
            HttpException exception = (HttpException) t;
            // Every HTTP status currently ends in category 1; the listed statuses are only
            // separate branches.
            switch (exception.code()) {// http异常
            case 401:
                doHandleError(1);
                break;
            case 403:
                doHandleError(1);
                break;
            case 428:
                doHandleError(1);
                break;
            default:
                doHandleError(1);//服务器异常
                break;
            }
        } else if (t instanceof JSONException) {//这里主要是将json异常单独提出
            doHandleError(1);//服务器异常
        } else if (t instanceof UnknownHostException) {//用来判断网络异常 域名写错或不存在
            doHandleError(0);
        } else if (t instanceof NoRouteToHostException) {
            //没有路由到主机异常
            doHandleError(1);
        } else if (t instanceof ConnectException) {//"尝试连接到主机时发生错误"
            // A failed connection counts as a server fault (2) when the device reports a network
            // connection, otherwise as lost connectivity (0).
            if (NetworkUtils.isNetworkConnected(ScreenUtil.getAppContext())) {
                //服务器异常
                doHandleError(2);
            } else {
                //网络异常
                doHandleError(0);
            }
        } else if (t instanceof SocketException) {//写入或读取数据时发生错误
            doHandleError(0);
        } else if (t instanceof SocketTimeoutException) {//"连接超时"
            doHandleError(1);
        } else if (t instanceof FileNotFoundException) {
            //文件没有找到
            doHandleError(1);
        } else if (t instanceof SSLHandshakeException) {
            //httpsUrlConnection 证书在客户端校验不过
            doHandleError(1);
        } else if (t instanceof SSLException) {//ssl证书验证不过
            ///原因也有可能https证书信任问题
            doHandleError(1);
        } else if (t instanceof IOException) {
            // 原因:ioexception通常表示两种异常，一种是发送接受流中断开。一种是关闭流出现的异常。
            //服务器异常
            doHandleError(1);
        } else {
            //服务器异常
            doHandleError(1);
        }

        // Logs after the user callback has run, for every kind of failure.
        Logger.log("http", "------->throwable:" + t);
    }
}
