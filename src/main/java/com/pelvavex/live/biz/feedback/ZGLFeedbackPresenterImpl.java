/*
 * Presenter for the feedback screen. Each method first checks connectivity, then runs the network
 * call on the IO scheduler and delivers results on the main thread. Every request is bracketed by
 * onRequestStart and onRequestComplete on the attached view. Each callback checks isViewActive
 * before touching the view, so a view that has gone receives nothing. Because getView() is called
 * before any request starts, a view must be attached via attachView before either method is used.
 */
package com.pelvavex.live.biz.feedback;

import android.content.Context;

import com.quanoto.base.base.BasePresenter;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLSuggestTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.util7.CommonUtils;

public class ZGLFeedbackPresenterImpl extends BasePresenter<ZGLFeedbackContract.View> implements ZGLFeedbackContract.Presenter{
    @Override
    public void getData(int type) {
        // When offline, a toast is shown and onRequestNetOff lets the view show its no-network
        // state; no request is started.
        if(!CommonUtils.isNetworkConnected(getContext())) {
            CommonUtils.showToast(getContext(), R.string.net_off);
            getView().onRequestNetOff();
            return;
        }
        getView().onRequestStart();
        ZGLRetrofitManager.getInstance(getContext()).getSuggestType(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ZGLProgressSubscriber<List<ZGLSuggestTypeBean>>(getContext()) {
            @Override
            public void onComplete() {
                // The subscriber's own completion handling runs before the view check, so it still
                // happens after the view has gone.
                super.onComplete();
                if (!isViewActive()) {
                    return;
                }
                getView().onRequestComplete();
            }

            @Override
            public void onResponse(List<ZGLSuggestTypeBean> data) {
                if (!isViewActive()) {
                    return;
                }
                getView().showData(data);
            }

        });
    }

    @Override
    public void postFeedback(String content, String type) {
        // Offline here only shows a toast; unlike getData, the view is not switched to its
        // no-network state, so the form stays as it is.
        if (!CommonUtils.isNetworkConnected(getContext())) {
            CommonUtils.showToast(getContext(), R.string.net_off);
            return;
        }
        getView().onRequestStart();
        ZGLRetrofitManager.getInstance(getContext()).postSuggest(content, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ZGLProgressSubscriber<Object>(getContext()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (!isViewActive()) {
                            return;
                        }
                        getView().onRequestComplete();
                    }

                    @Override
                    public void onResponse(Object data) {
                        if (!isViewActive()) {
                            return;
                        }
                        getView().postFeedbackSuc();
                    }

                });
    }

    public ZGLFeedbackPresenterImpl(Context context) {
        super(context);
    }
}
