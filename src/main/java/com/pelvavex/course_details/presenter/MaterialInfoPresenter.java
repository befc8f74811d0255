package com.pelvavex.course_details.presenter;

import android.content.Context;

import com.pelvavex.core.http.NetObserver;
import com.pelvavex.coreframework.integration.lifecycle.ILifecycle;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.course_details.api.ArticleApi;
import com.pelvavex.course_details.bean.MaterialLessonInfoBean;
import com.pelvavex.course_details.contract.MaterialInfoView;

/** Loads a material lesson's information as soon as it is made, for as long as the given screen lives. */
public class MaterialInfoPresenter {
    public MaterialInfoPresenter(Context context, MaterialInfoView<MaterialLessonInfoBean.DataBean> view, ILifecycle lifecycle,
                                 String lessonId, int courseId, String type, String platform) {
        ArticleApi.getMaterialInfo(context, lessonId, String.valueOf(courseId), type, platform)
                .compose(RxLifecycleUtils.bindToLifecycle(lifecycle))
                .subscribe(new NetObserver<MaterialLessonInfoBean.DataBean>() {
                    @Override
                    public void onResponse(MaterialLessonInfoBean.DataBean info) {
                        view.onSuccess(info);
                    }

                    @Override
                    public void onError(int flag, String infos) {
                        view.onFailure();
                    }

                    @Override
                    public void onNetError() {
                        view.onFailure();
                    }
                });
    }
}
