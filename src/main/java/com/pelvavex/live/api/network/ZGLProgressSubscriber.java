/*
 * Base RxJava observer that turns a Retrofit Response wrapping a ZGLResponseBean into onResponse
 * with the data on success, or onError(int, String) on failure. A subclass implements onResponse
 * and may override onError, returning true to suppress the default toast. Thrown errors, HTTP
 * error bodies and non-success codes all go through onError, while codes claimed by
 * ZGLCommonCodeHelper.processCode get nothing.
 */
package com.pelvavex.live.api.network;

import android.content.Context;
import android.text.TextUtils;

import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLLogUtils;

import common.base.lib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public abstract class ZGLProgressSubscriber<T> implements Observer<Response<ZGLResponseBean<T>>> {

    public Context mContext;
    public static final String TAG = "ZGLProgressSubscriber";

    public ZGLProgressSubscriber() {

    }

    public ZGLProgressSubscriber(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * 订阅开始时调用
     */
    @Override
    public void onSubscribe(Disposable d) {
    }


    @Override
    public void onComplete() {
    }

    /**
     * @param e 异常
     */
    @Override
    @Deprecated
    public void onError(Throwable e) {
        try {
            ZGLLogUtils.eas(TAG, "onError(Throwable e) : " + e.toString());
            // Network and parsing exceptions arrive as code OTHER (9999) with the exception's
            // message, and if handling them throws, the generic server error toast is shown.
            if (!onError(ZGLResponseCode.OTHER, e.getMessage())) {
                ToastUtils.show(mContext, R.string.server_error);
            }
        } catch (Exception ex) {
            ToastUtils.show(mContext, R.string.server_error);
        }
    }

    @Override
    public void onNext(Response<ZGLResponseBean<T>> response) {
        // When errorBody() is non-null, code() and message() are passed to onError.
        if (response.errorBody() != null) {
            // 服务器资源问题
            if (!onError(response.code(), response.message())) {
                ToastUtils.show(mContext, R.string.server_error);
            }
        } else {
            // 有数据返回
            ZGLResponseBean<T> responseBean = response.body(); // 获取可能存在的响应数据
            if (responseBean != null) { // 进一步判断

                // Both 0 and 200 count as success. Gson leaves code at 0 when the envelope has no
                // code field, so such a body also reaches onResponse.
                if (responseBean.code == ZGLResponseCode.SUCCESS || responseBean.code == 200) {

                    // code 成功时对响应做出正常的处理!
                    onResponse(responseBean.data);
                } else if (!ZGLCommonCodeHelper.processCode(responseBean)) {

                    // 对异常 code 进行最终的统一异常响应业务处理
                    if (!onError(responseBean.code, responseBean.msg)) {

                        // 给出 code 的错误提示，防止异常
                        if (!TextUtils.isEmpty(responseBean.msg)) {
                            // With an unhandled onError and an empty or null msg, nothing is
                            // shown; for example, code 5 with msg "" ends after logging.
                            ToastUtils.showText(mContext, responseBean.msg);

                        }

                    }
                }
            } else {

                // A 2xx reply without a body is still treated as success, so onResponse must
                // accept null.
                onResponse(null);

            }
        }
    }

    /**
     * code 为 0 或 200，或没有响应体时调用!
     */
    public abstract void onResponse(T responseData);

    /**
     * 如果错误要做出额外的反应重写该方法，并返回 true： 此时将不弹出默认的错误提示!
     */
    public boolean onError(int code, String message) {
        ZGLLogUtils.eas(TAG, "onError : " + code + " : " + message);

        return false;
    }
}
