/*
 * Retrofit call adapter factory that wraps the next adapter for Observable return types and moves
 * their emissions onto the scheduler passed in; GlobalConfiguration passes the Android main
 * thread.
 */
package com.pelvavex.core.http;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class ObserveOnMainCallAdapterFactory extends CallAdapter.Factory {
    public final Scheduler scheduler;

    public ObserveOnMainCallAdapterFactory(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Observable.class) {
            return null; // Ignore non-Observable types.
        }

        // nextCallAdapter skips this factory and asks the ones added after it, here the RxJava2
        // factory, so that adapter's io subscription is kept and observeOn is applied on top.
        final CallAdapter<Object, Observable<?>> delegate = (CallAdapter<Object, Observable<?>>) retrofit.nextCallAdapter(this, returnType, annotations);

        return new CallAdapter<Object, Object>() {
            @Override
            public Object adapt(Call<Object> call) {
                Observable<?> o = delegate.adapt(call);
                return o.observeOn(scheduler);
            }

            @Override
            public Type responseType() {
                return delegate.responseType();
            }
        };
    }
}
