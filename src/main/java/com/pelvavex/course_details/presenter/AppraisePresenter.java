package com.pelvavex.course_details.presenter;

import android.content.Context;

import com.pelvavex.core.http.NetObserver;
import com.pelvavex.coreframework.integration.lifecycle.ILifecycle;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.course_details.api.ArticleApi;
import com.pelvavex.course_details.bean.AppraiseBean;
import com.pelvavex.course_details.view.AppraiseView;

/** Loads a page of a course's appraisals (grade "0" or empty: all) for as long as the given screen lives. */
public class AppraisePresenter {
    public void loadAppraise(Context context, AppraiseView view, String courseId, String grade, String page, ILifecycle lifecycle) {
        ArticleApi.getAppraise(context, courseId, grade, page).compose(RxLifecycleUtils.bindToLifecycle(lifecycle))
                .subscribe(new NetObserver<AppraiseBean.DataBean>() {
                    @Override
                    public void onResponse(AppraiseBean.DataBean data) {
                        if (data == null || data.getList() == null || data.getList().isEmpty()) {
                            view.showNoAppraise();
                        } else {
                            view.showAppraise(data);
                        }
                    }

                    @Override
                    public void onError(int flag, String infos) {
                        view.showNoAppraise();
                    }
                });
    }
}
