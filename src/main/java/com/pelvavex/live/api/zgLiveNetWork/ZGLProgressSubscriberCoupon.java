/*
 * Observes the same Response type as ZGLProgressSubscriber, but onNext never inspects
 * responseBean.code. Any 2xx body passes its data to onResponse, whatever code the server
 * reported. HTTP errors pass the raw message to the hook, with no fallback text and no try block.
 * When the hook returns false, a server_error toast is shown. Network exceptions follow the same
 * path as in ZGLProgressSubscriber.
 */
package com.pelvavex.live.api.zgLiveNetWork;

import com.pelvavex.live.api.network.ZGLResponseBean;
import com.pelvavex.live.api.network.ZGLResponseCode;
import android.content.Context;

import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLLogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import app.util7.CommonUtils;

public abstract class ZGLProgressSubscriberCoupon<T> implements Observer<Response<ZGLResponseBean<T>>> {

    private static final String TAG = ZGLProgressSubscriberCoupon.class.getSimpleName();
    private Context mContext;

    private ZGLProgressSubscriberCoupon() {
    }

    public ZGLProgressSubscriberCoupon(Context context) {
        mContext = context;
    }

    @Override
    public void onNext(Response<ZGLResponseBean<T>> response) {
        if (response.errorBody() != null) {
            // response.message() is passed on unchanged even when empty, and an exception thrown
            // by the hook propagates out of onNext.
            if (!onError(response.code(), response.message()))
                CommonUtils.showToast(mContext, R.string.server_error);
        } else {
            ZGLResponseBean<T> responseBean = response.body();
            if (responseBean != null) {
                // With no code check, a server-side failure reaches onResponse carrying whatever
                // data the body held, often nothing.
                onResponse(responseBean.data);
            } else {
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
     * Returning false makes both callers show the server_error toast; override it and return true
     * to stay silent.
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
