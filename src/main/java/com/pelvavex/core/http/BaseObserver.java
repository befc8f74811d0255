package com.pelvavex.core.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The base of the course SDK's observers: subclasses take onNext and onError; the rest has nothing to do. */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
