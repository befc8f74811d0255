package com.pelvavex.course_details.view;

import com.pelvavex.course_details.bean.PackageListItemBean;

import java.util.List;

/**
 * A list of a package's courses (PackagePresenter). The package tab takes it as showPackages, the package page as
 * showRelatedList: each overrides the one it uses.
 */
public interface DetailView {
    default void showPackages(List<PackageListItemBean> items) {
        showRelatedList(items);
    }

    default void showRelatedList(List<PackageListItemBean> items) {
    }

    default void showNoData() {
    }
}
