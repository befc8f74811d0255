/*
 * Holds the activity-scoped model for offline video playback, passing the repository manager to
 * BaseModel while Gson and the Application arrive by field injection.
 */
package com.pelvavex.module_video.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.pelvavex.coreframework.di.scope.ActivityScope;
import com.pelvavex.coreframework.integration.IRepositoryManager;
import com.pelvavex.coreframework.mvp.BaseModel;

import base.app.video.mvp.contract.VideoOfflineContract;

import javax.inject.Inject;

@ActivityScope
public class VideoOfflineModel extends BaseModel implements VideoOfflineContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;


    @Inject
    public VideoOfflineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    /**
     * Runs the base teardown first, then drops both injected references so the model keeps neither
     * once the activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
