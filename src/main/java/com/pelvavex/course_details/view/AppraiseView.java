package com.pelvavex.course_details.view;

import com.pelvavex.course_details.bean.AppraiseBean;

/**
 * Where AppraisePresenter hands a page of appraisals, or tells that none came. The introduction takes them as
 * showAppraise/showNoAppraise, the all-appraisals page as onAppraiseLoaded/showNoMoreData.
 */
public interface AppraiseView {
    default void showAppraise(AppraiseBean.DataBean dataBean) {
        onAppraiseLoaded(dataBean);
    }

    default void showNoAppraise() {
        showNoMoreData();
    }

    default void onAppraiseLoaded(AppraiseBean.DataBean dataBean) {
    }

    default void showNoMoreData() {
    }
}
