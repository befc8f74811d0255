/*
 * Hosts a video catalog page on top of BaseCatalogFragment, using the catalog fields and adapter
 * it inherits. Tapping a video passes the item up to a listener set by the host, and the host
 * moves the highlighted row with update. Tapping "download all" copies the current component list
 * and package details into the LearningDataModel singleton, then opens ElvoLorDownloadActivity,
 * which reads them from there.
 */
package com.dalrotia.tikulib.learningpackage.fragments;

import android.view.View;

import com.dalrotia.tikulib.learningpackage.activitys.ElvoLorDownloadActivity;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;

import app.study.LearningDataModel;

import java.util.ArrayList;

public class PackageVideoFragment extends BaseCatalogFragment {

    /**
     * Set by the host through setOnVideoItemClickListener; while it is null, video taps do
     * nothing.
     */
    private VideoItemClickListener onVideoItemClickListener;


    @Override
    public void initVideoSkip(ComponentModel item) {
        //返回到上级界面处理
        if (onVideoItemClickListener != null) onVideoItemClickListener.onVideoItemClick(item);
    }

    public String getCId() {
        return courseId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPackageId() {
        return packageId;
    }

    @Override
    public void initOtherListener() {
        // The button does nothing while getComponentList() returns null, so no empty download
        // screen is opened.
        tvDownloadAll.setOnClickListener(v -> {
            if (getComponentList() != null) {
                if (LearningDataModel.getInstance().components == null) LearningDataModel.getInstance().components = new ArrayList<>();
                else LearningDataModel.getInstance().components.clear();
                // The singleton ends up holding the same list object that getComponentList()
                // returned, not a copy.
                LearningDataModel.getInstance().components = getComponentList();
                LearningDataModel.getInstance().lessonName = packageName;
                LearningDataModel.getInstance().courseId = courseId;
                // The package id goes into the singleton's pageIndex and the order id into
                // orderName, so the download screen must read them under those names.
                LearningDataModel.getInstance().pageIndex = packageId;
                LearningDataModel.getInstance().orderName = orderId;
                // The singleton fields must all be set before this call, because the download
                // activity reads them from the singleton.
                toNextActivity(mContext, ElvoLorDownloadActivity.class);
            }
        });
    }

    @Override
    public void initPageView() {
        // Shows the catalog title row, which this video page needs.
        rlCatalogTitle.setVisibility(View.VISIBLE);
    }

    public void setOnVideoItemClickListener(VideoItemClickListener onVideoItemClickListener) {
        this.onVideoItemClickListener = onVideoItemClickListener;
    }

    /**
     * Passes the index straight to the adapter, so it must match the adapter's own item positions.
     */
    public void update(int index) {
        adapter.setPlayPosition(index);
    }

    public interface VideoItemClickListener {
        void onVideoItemClick(ComponentModel item);
    }
}
