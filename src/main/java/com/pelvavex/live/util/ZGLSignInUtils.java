package com.pelvavex.live.util;

import android.content.Context;

import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLSignInBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.pelvavex.live.api.network.ZGLResponseBean;
import retrofit2.Response;

/**
 * Sign-in of a live class: whether one is open now, and whether this user has signed in.
 */
public class ZGLSignInUtils {

    public interface OnSignInCallback {
        void onResponse(boolean success);

        void onError(int errorCode, String message);
    }

    public static void signInNow(Context context, OnSignInCallback callback) {
        ask(context, ZGLRetrofitManager.getInstance(context).getSignInNow(), callback);
    }

    public static void signedIn(Context context, OnSignInCallback callback) {
        ask(context, ZGLRetrofitManager.getInstance(context).getSignInOrNot(), callback);
    }

    private static void ask(Context context, Observable<Response<ZGLResponseBean<ZGLSignInBean>>> request, final OnSignInCallback callback) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLSignInBean>(context) {
                    @Override
                    public boolean onError(int code, String msg) {
                        callback.onError(code, msg);
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLSignInBean bean) {
                        callback.onResponse(bean != null && bean.active);
                    }
                });
    }
}
