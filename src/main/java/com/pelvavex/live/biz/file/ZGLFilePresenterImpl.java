/*
 * Loads the file list for an attached view and routes the outcome to it. getData first checks
 * connectivity, then signals start, runs the request on an IO thread and delivers callbacks on the
 * main thread. Each callback does nothing if the view is no longer active. A non-empty result goes
 * to showData, an empty one to showEmpty, and completion and errors go to the view's request
 * hooks.
 */
package com.pelvavex.live.biz.file;

import android.content.Context;

import com.quanoto.base.base.BasePresenter;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLLiveFileBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;

public class ZGLFilePresenterImpl extends BasePresenter<ZGLFileContract.View> implements ZGLFileContract.Presenter {

    public ZGLFilePresenterImpl(Context context) {
        super(context);
    }


    @Override
    public void getData() {
        // With no connection the request is skipped entirely, so in this branch onRequestStart is
        // not called and the view only gets onRequestNetOff.
        if (!CommonUtils.isNetworkConnected(getContext())) {
            CommonUtils.showToast(getContext(), R.string.net_off);
            getView().onRequestNetOff();
            return;
        }

        // Called before subscribing so the view can show its loading state before any callback
        // arrives.
        getView().onRequestStart();

        ZGLRetrofitManager.getInstance(getContext())
                .getFiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<List<ZGLLiveFileBean>>(getContext()) {

                    @Override
                    public void onComplete() {
                        if (!isViewActive()) {
                            return;
                        }

                        getView().onRequestComplete();
                    }

                    @Override
                    public boolean onError(int responseCode, String responseMessage) {
                        // Returns true only after the view has been told of the error; a view that
                        // is no longer active gets false.
                        if (!isViewActive()) {
                            return false;
                        }

                        getView().onRequestError(0, responseMessage);
                        return true;
                    }

                    @Override
                    public void onResponse(List<ZGLLiveFileBean> response) {
                        if (!isViewActive()) {
                            return;
                        }

                        if (CollectionUtils.isEmpty(response)) {
                            getView().showEmpty();
                        } else {
                            getView().showData(response);
                        }
                    }
                });
    }
}
