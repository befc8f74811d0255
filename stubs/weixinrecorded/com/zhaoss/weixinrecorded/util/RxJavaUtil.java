// Stand-in for WeiXinRecorded (com.zhaoss.weixinrecorded): util.RxJavaUtil (work on an I/O thread with the result on the main thread; a main-thread loop).
package com.zhaoss.weixinrecorded.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxJavaUtil {
    public interface OnRxAndroidListener<T> {
        T doInBackground() throws Throwable;

        void onFinish(T result);

        void onError(Throwable e);
    }

    public interface OnRxLoopListener {
        Boolean takeWhile();

        void onExecute();

        void onFinish();

        void onError(Throwable e);
    }

    public static <T> Disposable run(final OnRxAndroidListener<T> listener) {
        return Observable.<T>create(emitter -> {
            try {
                T result = listener.doInBackground();
                if (result != null) emitter.onNext(result);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onFinish, listener::onError);
    }

    public static Disposable loop(long periodMillis, final OnRxLoopListener listener) {
        return Observable.interval(periodMillis, TimeUnit.MILLISECONDS).takeWhile(tick -> listener.takeWhile())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> listener.onExecute(), listener::onError, listener::onFinish);
    }
}
