package com.pelvavex.coreframework.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.pelvavex.coreframework.integration.lifecycle.ILifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/** Ends a request's stream when the screen it was made for is destroyed. */
public class RxLifecycleUtils {
    public static <T> ObservableTransformer<T, T> bindToLifecycle(ILifecycle lifecycle) {
        return upstream -> upstream.takeUntil(Observable.create(emitter -> {
            Lifecycle owner = lifecycle.getLifecycle();
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(event);
            };
            owner.addObserver(observer);
            emitter.setCancellable(() -> owner.removeObserver(observer));
        }));
    }
}
