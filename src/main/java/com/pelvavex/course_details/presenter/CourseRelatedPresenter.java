package com.pelvavex.course_details.presenter;

import android.content.Context;

import com.pelvavex.core.http.NetObserver;
import com.pelvavex.coreframework.integration.lifecycle.ILifecycle;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.course_details.api.ArticleApi;
import com.pelvavex.course_details.bean.CourseRelatedDataBean;
import com.pelvavex.course_details.view.CourseRelatedView;

import java.util.List;

/** Loads up to count courses related to a course as soon as it is made, for as long as the given screen lives. */
public class CourseRelatedPresenter {
    public CourseRelatedPresenter(Context context, ILifecycle lifecycle, CourseRelatedView view, String courseId, String count) {
        ArticleApi.getRelated(context, courseId, count).compose(RxLifecycleUtils.bindToLifecycle(lifecycle))
                .subscribe(new NetObserver<List<CourseRelatedDataBean>>() {
                    @Override
                    public void onResponse(List<CourseRelatedDataBean> related) {
                        if (related == null || related.isEmpty()) {
                            view.showNoData();
                        } else {
                            view.showRelated(related);
                        }
                    }

                    @Override
                    public void onError(int flag, String infos) {
                        view.showNoData();
                    }

                    @Override
                    public void onNetError() {
                        view.showNetError();
                    }
                });
    }
}
