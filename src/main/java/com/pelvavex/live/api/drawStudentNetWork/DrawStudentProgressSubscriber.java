/*
 * Base observer for lottery calls that turns each Retrofit reply into either data for onResponse
 * or an error code for the overridable onError hook. It shows a toast when the hook returns false.
 * Non-2xx HTTP replies, business codes other than 0 and 200, and transport failures all reach the
 * same hook; transport failures arrive with code 9999.
 */
package com.pelvavex.live.api.drawStudentNetWork;

import android.content.Context;
import android.text.TextUtils;

import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLLogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import app.util7.CommonUtils;

public abstract class DrawStudentProgressSubscriber<T>  implements Observer<Response<DrawStudentResponseBean<T>>> {

    private static final String TAG = "DrawStudentProgressSubscriber";

    private Context mContext;

    /**
     * Private so that every instance has a Context for its toasts.
     */
    private DrawStudentProgressSubscriber() {

    }

    public DrawStudentProgressSubscriber(Context context) {
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<DrawStudentResponseBean<T>> tResponse) {
        // errorBody is set only for non-2xx HTTP replies, so the HTTP status and reason phrase go
        // to the hook.
        if (tResponse.errorBody() != null) {
            if (!onError(tResponse.code(), tResponse.message())) {
                CommonUtils.showToast(mContext, R.string.server_error);
            }
        } else {
            DrawStudentResponseBean<T> httpResponse = tResponse.body();
            if (httpResponse != null) {
                if (httpResponse.code == 0 || httpResponse.code == 200) {
                    onResponse(httpResponse.data);
                } else {
                    // Token-invalid and forced-update codes stop here, with no hook call and no
                    // toast.
                    if (!DrawStudentCodeHelper.processCode(httpResponse)) {
                        if (!onError(httpResponse.code, httpResponse.msg)) {
                            if (!TextUtils.isEmpty(httpResponse.msg)) {
                                CommonUtils.showToast(mContext, httpResponse.msg);
                            }
                        }
                    }
                }
            } else {
                // An empty body still counts as success, so onResponse must accept null.
                onResponse(null);
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    @Deprecated
    public void onError(Throwable e) {

        // The catch also covers exceptions thrown by a subclass's onError, so a toast is shown
        // either way.
        try {
            ZGLLogUtils.eas(TAG, "onError(Throwable e) : " + e.toString());
            if (!onError(9999, e.getMessage())) {
                CommonUtils.showToast(mContext, R.string.server_error);
            }
        } catch (Exception ex) {
            CommonUtils.showToast(mContext, R.string.server_error);
        }
    }

    /**
     * 状态码
     * 服务端返回业务码不为成功时候，则会调用这里
     *
     * @return true被解析
     */
    public boolean onError(int code, String msg) {
        ZGLLogUtils.eas(TAG, "onError : " + code + " : " + msg);
        return false;
    }

    public abstract void onResponse(T token);

}
