/*
 * Turns each Response wrapping a ZGLResponseBean into one of three outcomes: onResponse with the
 * data, the overridable onError(int, String) hook, or a toast. HTTP errors, failure codes and
 * network exceptions all go to the hook first. When the hook returns false, which is the default,
 * a server_error toast or the server's own message is shown. Subclasses implement onResponse and
 * can return true from the hook to suppress the toast.
 */
package com.pelvavex.live.api.zgLiveNetWork;

import com.pelvavex.live.api.network.ZGLResponseBean;
import com.pelvavex.live.api.network.ZGLResponseCode;
import android.content.Context;
import android.text.TextUtils;

import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLLogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import app.util7.CommonUtils;
import com.dalrotia.tikulib.utils.CollectionUtils;

/**
 * 处理返回结果
 */
public abstract class ZGLProgressSubscriber<T> implements Observer<Response<ZGLResponseBean<T>>> {

    private static final String TAG = ZGLProgressSubscriber.class.getSimpleName();
    private Context mContext;

    /**
     * Private, so every instance must be built with a Context for strings and toasts.
     */
    private ZGLProgressSubscriber() {
    }

    public ZGLProgressSubscriber(Context context) {
        mContext = context;
    }

    @Override
    public void onNext(Response<ZGLResponseBean<T>> response) {
        // Retrofit sets errorBody only for non-2xx responses. An empty HTTP message is replaced
        // with the server_error string before it reaches the hook.
        if (response.errorBody() != null) {
            try {
                if (!onError(response.code(), CollectionUtils.isEmpty(response.message()) ? mContext.getString(R.string.server_error) : response.message()))
                    CommonUtils.showToast(mContext, R.string.server_error);
            } catch (Exception e) {
                // Exceptions from the hook or from getString end here, and the generic toast is
                // shown instead.
                e.printStackTrace();
                CommonUtils.showToast(mContext, R.string.server_error);
            }
        } else {
            ZGLResponseBean<T> responseBean = response.body();
            if (responseBean != null) {
                int code = responseBean.code;
                // Both ZGLResponseCode.SUCCESS and a literal 200 count as success. For other
                // codes, ZGLCommonCodeHelper.processCode returning true stops all further
                // handling.
                if (code == ZGLResponseCode.SUCCESS || code == 200) {
                    onResponse(responseBean.data);
                } else if (!ZGLCommonCodeHelper.processCode(responseBean)) { // 根据code做特殊处理
                    // error
                    if (!onError(responseBean.code, responseBean.msg)) {
                        // An unhandled failure with an empty msg shows nothing at all.
                        if (!TextUtils.isEmpty(responseBean.msg)) {
                            CommonUtils.showToast(mContext, responseBean.msg);
                        }
                    }
                }
            } else {
                // A 2xx response without a body still calls onResponse, so implementations must
                // accept null.
                onResponse(null);
            }
        }
    }


    /**
     * 网络请求更新到这个方法得情况一般服务器有问题或者网络断开，即net error
     */
    @Deprecated
    @Override
    public void onError(Throwable e) {
        try {
            ZGLLogUtils.eas(TAG,"onError(Throwable e) : " + e.toString());
            // A network failure is reported with ZGLResponseCode.OTHER and the exception message,
            // which may be null.
            if (!onError(ZGLResponseCode.OTHER, e.getMessage())) {
                CommonUtils.showToast(mContext, R.string.server_error);
            }
        } catch (Exception e2) {
            CommonUtils.showToast(mContext, R.string.server_error);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Default hook: logs the failure and returns false, meaning it was not handled, so the caller
     * shows a toast.
     */
    public boolean onError(int code, String err) {
        ZGLLogUtils.eas(TAG,"onError : " + code + " : " + err);
        return false;
    }

    @Override
    public void onComplete() {

    }

    public abstract void onResponse(T t);

}
