/*
 * Catalog screen used while studying: it builds its arguments in a static factory, hides the
 * catalog title row and opens the video player from initVideoSkip.
 */
package com.dalrotia.tikulib.learningpackage.fragments;

import android.os.Bundle;
import android.view.View;

import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.ActivityNavigator;

/**
 * 学习中 课程目录
 */
public class PackageCatalogFragment extends BaseCatalogFragment {

    /**
     * Arguments are read back by key, and "package_id" is also the key
     * ElvoLorDetailIntroduceFragment reads. Renaming a key breaks the reading side.
     */
    public static PackageCatalogFragment getInstance(int skipFromType, String orderId, String courseId, int packageId) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        bundle.putInt("skip_from_type", skipFromType);
        bundle.putString("courseId", courseId);
        bundle.putInt("package_id", packageId);
        // Arguments are attached here, before the fragment is added anywhere, since setArguments
        // throws once the fragment's state is saved.
        PackageCatalogFragment packageCatalogFragment = new PackageCatalogFragment();
        packageCatalogFragment.setArguments(bundle);
        return packageCatalogFragment;
    }

    @Override
    public void initPageView() {
        rlCatalogTitle.setVisibility(View.GONE);
    }

    @Override
    public void initOtherListener() {

    }

    @Override
    public void initVideoSkip(ComponentModel componentModel) {
        // componentModel is ignored; every call opens the same player with only the context.
        ActivityNavigator.startVideoPlay(mContext);
    }

}
