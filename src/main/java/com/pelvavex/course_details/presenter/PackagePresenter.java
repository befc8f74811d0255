package com.pelvavex.course_details.presenter;

import android.content.Context;

import com.pelvavex.core.http.NetObserver;
import com.pelvavex.coreframework.integration.lifecycle.ILifecycle;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.course_details.api.ArticleApi;
import com.pelvavex.course_details.bean.PackageListItemBean;
import com.pelvavex.course_details.view.DetailView;

import java.util.List;

/** Loads the courses of a package course as soon as it is made, for as long as the given screen lives. */
public class PackagePresenter {
    public PackagePresenter(Context context, DetailView view, String courseId, ILifecycle lifecycle) {
        ArticleApi.getPackageContents(context, courseId).compose(RxLifecycleUtils.bindToLifecycle(lifecycle))
                .subscribe(new NetObserver<List<PackageListItemBean>>() {
                    @Override
                    public void onResponse(List<PackageListItemBean> items) {
                        if (items == null || items.isEmpty()) {
                            view.showNoData();
                        } else {
                            view.showPackages(items);
                        }
                    }

                    @Override
                    public void onError(int flag, String infos) {
                        view.showNoData();
                    }
                });
    }
}
