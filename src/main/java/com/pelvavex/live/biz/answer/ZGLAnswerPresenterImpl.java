package com.pelvavex.live.biz.answer;

import android.content.Context;
import android.text.TextUtils;

import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLAnswerBean;
import com.quanoto.base.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZGLAnswerPresenterImpl extends BasePresenter<ZGLAnswerContract.View> implements ZGLAnswerContract.Presenter {

    public ZGLAnswerPresenterImpl(Context context) {
        super(context);
    }

    /**
     * The question open now, if any: the view shows it unless it is answered already.
     */
    @Override
    public void getAnswerCur() {
        ZGLRetrofitManager.getInstance(getContext())
                .getAnswerCur()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLAnswerBean>(getContext()) {
                    @Override
                    public void onResponse(ZGLAnswerBean bean) {
                        if (!isViewActive() || bean == null || TextUtils.isEmpty(bean.q_no)) {
                            return;
                        }
                        if (bean.answered) {
                            getView().answerCurYes();
                        } else {
                            getView().answerCurNo(Integer.parseInt(bean.q_no));
                        }
                    }
                });
    }

    /**
     * Whether this user answered question qNo; type is handed back to the view with the result.
     */
    @Override
    public void getAnswerYesOrNo(String qNo, final int type) {
        ZGLRetrofitManager.getInstance(getContext())
                .getAnswerOrNot(qNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLAnswerBean>(getContext()) {
                    @Override
                    public boolean onError(int code, String msg) {
                        if (isViewActive()) {
                            getView().onRequestError(code, msg);
                        }
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLAnswerBean bean) {
                        if (!isViewActive() || bean == null) {
                            return;
                        }
                        if (bean.answered) {
                            getView().answerYes(type);
                        } else {
                            getView().answerNo(type);
                        }
                    }
                });
    }
}
