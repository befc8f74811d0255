package com.pelvavex.course_details.presenter;

import android.content.Context;

import com.pelvavex.core.http.NetObserver;
import com.pelvavex.coreframework.integration.lifecycle.ILifecycle;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.course_details.api.ArticleApi;
import com.pelvavex.course_details.bean.CourseMuluBean;
import com.pelvavex.course_details.view.CourseMuluView;

/** Loads a course's catalogue as soon as it is made, for as long as the given screen lives. */
public class CourseMuluLoader {
    public CourseMuluLoader(Context context, ILifecycle lifecycle, CourseMuluView view, String courseId) {
        ArticleApi.getCatalogue(context, courseId).compose(RxLifecycleUtils.bindToLifecycle(lifecycle))
                .subscribe(new NetObserver<CourseMuluBean.DataBean>() {
                    @Override
                    public void onResponse(CourseMuluBean.DataBean data) {
                        view.setMuluData(data);
                    }

                    @Override
                    public void onError(int flag, String infos) {
                        view.showNoNetwork();
                    }

                    @Override
                    public void onNetError() {
                        view.showNoNetwork();
                    }
                });
    }
}
