/*
 * Loads questions page by page and posts new ones. getRefreshData resets to page 1 and drives the
 * view's start and complete callbacks, while getMoreData advances mPageNo and fetches the next
 * page. Requests run on the io scheduler and deliver on the Android main thread, and view results
 * are dropped once isViewActive is false.
 */
package com.pelvavex.live.biz.qa;

import android.content.Context;

import com.quanoto.base.base.BasePresenter;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLLiveQABean;
import com.pelvavex.live.bean.ZGLPageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.util7.CommonUtils;

public class ZGLQaPresenterImpl extends BasePresenter<ZGLQaContract.View> implements ZGLQaContract.Presenter{

    /**
     * Page number of the last page requested, starting at 1; refresh and load-more both share it.
     */
    private int mPageNo;

    public ZGLQaPresenterImpl(Context context) {
        super(context);
        mPageNo = 1;
    }

    @Override
    public void getRefreshData() {
        // When offline, shows a toast and notifies the view without changing mPageNo or starting a
        // request.
        if (!CommonUtils.isNetworkConnected(getContext())) {
            CommonUtils.showToast(getContext(), R.string.net_off);
            getView().onRequestNetOff();
            return;
        }

        getView().onRequestStart();

        // The reset comes after the network check, so an offline refresh keeps the current page.
        mPageNo = 1;

        ZGLRetrofitManager.getInstance(getContext()).getQuestions(String.valueOf(mPageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLPageBean<ZGLLiveQABean>>(getContext()) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The view may be gone by the time the request finishes; in that case the
                        // completion is skipped.
                        if (!isViewActive()) {
                            return;
                        }
                        getView().onRequestComplete();
                    }
                    @Override
                    public void onResponse(ZGLPageBean<ZGLLiveQABean> entry) {
                        if (!isViewActive()) {
                            return;
                        }
                        // A null entry, a null list or zero items all count as an empty first
                        // page.
                        if (entry != null && entry.data != null && entry.data.size() != 0){
                            getView().showData(entry.data);
                        }else {
                            getView().showEmpty();
                        }
                    }
                });
    }

    @Override
    public void getMoreData() {
        // Incremented before the request, so after a refresh the first call asks for page "2" and
        // the next for page "3".
        mPageNo ++;
        ZGLRetrofitManager.getInstance(getContext()).getQuestions(String.valueOf(mPageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLPageBean<ZGLLiveQABean>>(getContext()) {

                    @Override
                    public void onResponse(ZGLPageBean<ZGLLiveQABean> entry) {

                        if (!isViewActive()) {
                            return;
                        }
                        // An empty later page marks the end of the list, shown with showNoMore
                        // rather than showEmpty.
                        if (entry.data != null && entry.data.size() != 0){
                            getView().showData(entry.data);
                        }else {
                            getView().showNoMore();
                        }
                    }
                });
    }


    /**
     * Sends the content inside a JSON request body under a "name" key and ignores the reply; no
     * view method is called.
     */
    @Override
    public void postQaInfo(String content) {
        MediaType JSON = MediaType.get("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, "{\"name\":" + content + "}");
        ZGLRetrofitManager.getInstance(getContext()).postQuestions(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<Object>(getContext()) {
                    @Override
                    public void onResponse(Object entry) {

                    }
                });

    }

}
