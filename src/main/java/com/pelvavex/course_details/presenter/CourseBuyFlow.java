package com.pelvavex.course_details.presenter;

import android.content.Context;

import com.pelvavex.core.http.NetObserver;
import com.pelvavex.coreframework.integration.lifecycle.ILifecycle;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.course_details.api.ArticleApi;
import com.pelvavex.course_details.bean.CouserDetailDataBean;
import com.pelvavex.course_details.contract.CourseDetailView;
import com.pelvavex.course_details.view.CouponView;

import java.util.function.Consumer;

/**
 * Loads a course's detail (with the package picked in the package picker, if any) as soon as it is made, for as long
 * as the given screen lives, and hands it to the course page (CourseDetailView) or to a part of it (CouponView).
 */
public class CourseBuyFlow {
    public CourseBuyFlow(Context context, CourseDetailView view, String courseId, ILifecycle lifecycle) {
        this(context, view, courseId, null, lifecycle);
    }

    public CourseBuyFlow(Context context, CourseDetailView view, String courseId, String packageCourseId, ILifecycle lifecycle) {
        load(context, courseId, packageCourseId, lifecycle, view::onCourseDetailLoaded, view::refreshCourseView);
    }

    public CourseBuyFlow(Context context, CouponView view, String courseId, ILifecycle lifecycle) {
        this(context, view, courseId, null, lifecycle);
    }

    public CourseBuyFlow(Context context, CouponView view, String courseId, String packageCourseId, ILifecycle lifecycle) {
        load(context, courseId, packageCourseId, lifecycle, view::showCourseDetail, view::clearContent);
    }

    private static void load(Context context, String courseId, String packageCourseId, ILifecycle lifecycle,
                             Consumer<CouserDetailDataBean> loaded, Runnable failed) {
        ArticleApi.getCourseDetail(context, courseId, packageCourseId).compose(RxLifecycleUtils.bindToLifecycle(lifecycle))
                .subscribe(new NetObserver<CouserDetailDataBean>() {
                    @Override
                    public void onResponse(CouserDetailDataBean data) {
                        loaded.accept(data);
                    }

                    @Override
                    public void onError(int flag, String infos) {
                        failed.run();
                    }

                    @Override
                    public void onNetError() {
                        failed.run();
                    }
                });
    }
}
