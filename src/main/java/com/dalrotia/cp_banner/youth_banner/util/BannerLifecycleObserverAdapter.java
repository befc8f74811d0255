/*
 * Bridges annotation-driven Lifecycle events to a BannerLifecycleObserver. The ON_START, ON_STOP
 * and ON_DESTROY handlers each log the event name through BannerLog and then pass the owner stored
 * at construction to the matching observer method. An instance receives events only after it is
 * added to a Lifecycle as an observer. Both fields are fixed once the object is built.
 */
package com.dalrotia.cp_banner.youth_banner.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.config2.BannerLog;

public class BannerLifecycleObserverAdapter implements LifecycleObserver {

    public final LifecycleOwner owner;

    public final BannerLifecycleObserver observer;

    public BannerLifecycleObserverAdapter(LifecycleOwner owner, BannerLifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        BannerLog.logInfo("onDestroy");
        observer.onDestroy(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        BannerLog.logInfo("onStart");
        observer.onStart(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        BannerLog.logInfo("onStop");
        observer.onStop(owner);
    }
}
