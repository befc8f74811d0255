package com.pelvavex.course_details.presenter;

import android.content.Context;

import com.pelvavex.core.http.NetObserver;
import com.pelvavex.coreframework.integration.lifecycle.ILifecycle;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.course_details.api.ArticleApi;
import com.pelvavex.course_details.view.ExamResultListener;

/** Asks, as soon as it is made, whether the paper of an answer was handed in ("1") or not ("0"). */
public class ExamAnswerChecker {
    public ExamAnswerChecker(Context context, ILifecycle lifecycle, ExamResultListener listener, String answerId) {
        ArticleApi.checkAnswer(context, answerId).compose(RxLifecycleUtils.bindToLifecycle(lifecycle))
                .subscribe(new NetObserver<String>() {
                    @Override
                    public void onResponse(String status) {
                        listener.onResult(status);
                    }

                    @Override
                    public void onError(int flag, String infos) {
                        listener.onFailed();
                    }

                    @Override
                    public void onNetError() {
                        listener.onFailed();
                    }
                });
    }
}
