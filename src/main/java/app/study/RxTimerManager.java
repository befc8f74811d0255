/*
 * Runs either a repeating interval or a one-shot timer from RxJava, with every tick delivered on
 * the Android main thread. The subscription from the most recent start is kept in one field, and
 * dispose stops it. Starting a new timer replaces that reference without disposing the earlier
 * subscription, so dispose then stops only the latest one.
 */
package app.study;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * RxTimer 管理类
 */
public class RxTimerManager {

    /**
     * Set in onSubscribe, which happens during the subscribe call, before any tick.
     */
    public Disposable disposable;

    public interface TickListener {
        void onTick(long millis);
    }

    /**
     * Can be called repeatedly or before any start. A null or already disposed subscription is
     * left alone.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 间隔时间为：period
     */
    public void startInterval(long start, long period, TimeUnit timeUnit, TickListener listener) {
        // onTick receives the emission count 0, 1, 2 and so on, not a time in milliseconds. The
        // first tick comes after start, then one every period.
        Observable.interval(start, period, timeUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    public void startTimer(long delay, TimeUnit timeUnit, TickListener listener) {
        Observable.timer(delay, timeUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Remembers this timer's own subscription so that completion can tell whether
                    // the shared field still refers to it.
                    private Disposable self;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        self = d;
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        // Observable.timer emits a single 0 and then completes. The check stops a
                        // finished timer from disposing a newer timer started in the meantime, for
                        // example from inside onTick.
                        if (disposable == self) {
                            dispose();
                        }
                    }
                });
    }
}
