/*
 * Bridges annotation-based lifecycle dispatch to a BannerLifecycleObserver. When registered as an
 * observer of a Lifecycle, each ON_START, ON_STOP or ON_DESTROY event logs its name and then calls
 * the matching observer method with the stored owner.
 */
package com.dalrotia.cp_cube.youth_banner.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.log.LogUtil;

public class BannerLifecycleObserverAdapter implements LifecycleObserver {

    /**
     * Kept so it can be passed to every forwarded callback, since the annotated methods here
     * receive no arguments.
     */
    public final LifecycleOwner owner;
    public final BannerLifecycleObserver observer;

    public BannerLifecycleObserverAdapter(LifecycleOwner owner, BannerLifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        LogUtil.logInfo("onDestroy");
        observer.onDestroy(owner);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(){
        LogUtil.logInfo("onStart");
        observer.onStart(owner);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(){
        LogUtil.logInfo("onStop");
        observer.onStop(owner);
    }

}
