/*
 * Joins the online video contract's model and view in BasePresenter through an injected
 * constructor, all within activity scope. The error handler, Application, image loader and app
 * manager are then filled in by field injection. They are released when the presenter is
 * destroyed.
 */
package com.pelvavex.module_video.mvp.presenter;

import android.app.Application;

import com.pelvavex.coreframework.di.scope.ActivityScope;
import com.pelvavex.coreframework.http.imageloader.ImageLoader;
import com.pelvavex.coreframework.integration.AppManager;
import com.pelvavex.coreframework.mvp.BasePresenter;

import base.app.video.mvp.contract.VideoOnlineContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VideoOnlinePresenter extends BasePresenter<VideoOnlineContract.Model, VideoOnlineContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;


    @Inject
    public VideoOnlinePresenter(VideoOnlineContract.Model model, VideoOnlineContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The base teardown runs before the four injected fields are nulled, so base cleanup still
     * sees them set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
