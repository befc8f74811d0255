package com.pelvavex.course_details.presenter;

import android.content.Context;

import com.pelvavex.core.http.NetObserver;
import com.pelvavex.coreframework.integration.lifecycle.ILifecycle;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.course_details.api.ArticleApi;
import com.pelvavex.course_details.bean.CouponBean;
import com.pelvavex.course_details.contract.CouponView;

import java.util.List;

/** Loads the coupons a course offers, for as long as the given screen lives. */
public class CouponFetcher {
    private final ILifecycle lifecycle;

    public CouponFetcher(ILifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void fetch(Context context, CouponView view, String courseId) {
        ArticleApi.getCoupons(context, courseId).compose(RxLifecycleUtils.bindToLifecycle(lifecycle))
                .subscribe(new NetObserver<List<CouponBean>>() {
                    @Override
                    public void onResponse(List<CouponBean> coupons) {
                        view.onCouponsLoaded(coupons);
                    }

                    @Override
                    public void onError(int flag, String infos) {
                        view.onCouponLoadFailed();
                    }

                    @Override
                    public void onNetError() {
                        view.onCouponLoadFailed();
                    }
                });
    }
}
