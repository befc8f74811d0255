package com.pelvavex.live.biz.answer;

import android.content.Context;
import android.text.TextUtils;

import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLAnswerBean;
import com.pelvavex.live.bean.ZGLMqttQAddBean;
import com.pelvavex.live.util.ZGLParseUtils;
import com.quanoto.base.base.BasePresenter;

import app.util7.EventBusUtils;
import app.util7.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZGLAnswerPresenterImpl extends BasePresenter<ZGLAnswerContract.View> implements ZGLAnswerContract.Presenter {

    public ZGLAnswerPresenterImpl(Context context) {
        super(context);
    }

    /**
     * A question that is open now is announced like a new one (event 46), so the question dialog opens.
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
                        if (bean != null && !TextUtils.isEmpty(bean.q_no)) {
                            ZGLMqttQAddBean addBean = new ZGLMqttQAddBean();
                            addBean.topic = new ZGLMqttQAddBean.Topic();
                            addBean.topic.topic_id = bean.q_no;
                            EventBusUtils.post(new Result<String>(46, ZGLParseUtils.parseToJson(addBean)));
                        }
                    }
                });
    }

    @Override
    public void getAnswerYesOrNo(String qNo, int type) {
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
                        if (isViewActive()) {
                            getView().onRequestComplete();
                        }
                    }
                });
    }
}
