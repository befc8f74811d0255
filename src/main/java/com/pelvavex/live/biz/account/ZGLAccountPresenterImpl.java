/*
 * Performs login for a ZGLAccountContract view through ZGLRetrofitManager. postLogin checks
 * connectivity, signals the start of the request, runs the call on an IO thread and delivers every
 * callback on the main thread. It then passes the user or the error on to the view.
 */
package com.pelvavex.live.biz.account;

import android.content.Context;

import com.quanoto.base.base.BasePresenter;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLUserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import app.util7.CommonUtils;

public class ZGLAccountPresenterImpl extends BasePresenter<ZGLAccountContract.View> implements ZGLAccountContract.Presenter {


    public ZGLAccountPresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void postLogin(Map<String, String> paramsMap) {

        // With no network the view gets only onRequestNetOff. onRequestStart is never called, so
        // no matching onRequestComplete follows.
        if ( !CommonUtils.isNetworkConnected(getContext()) ) {
            CommonUtils.showToast(getContext(), R.string.net_off);
            getView().onRequestNetOff();
            return;
        }

        getView().onRequestStart();

        ZGLRetrofitManager.getInstance(getContext())
                .postLogin(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLUserBean>(getContext()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Each callback first checks isViewActive, because the view can be
                        // detached before the response arrives; super.onComplete still runs either
                        // way.
                        if ( !isViewActive() ) {
                            return;
                        }
                        getView().onRequestComplete();
                    }

                    @Override
                    public boolean onError(int code, String msg) {
                        // Both branches return true; the server code and message go to
                        // showLoginError unchanged.
                        if ( !isViewActive() ) {
                            return true;
                        }
                        getView().showLoginError(code, msg);
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLUserBean response) {
                        if ( !isViewActive() ) {
                            return;
                        }

                        getView().showLoginSuc(response);
                    }
                });
    }
}
