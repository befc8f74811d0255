/*
 * Rx helpers for Single: one runs the upstream work on the IO scheduler and delivers results on
 * the Android main thread, the other ties the subscription to a LifecycleOwner.
 */
package app.net3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Single<T>.subscribeAsyncIO(): Single<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.autoDisposeOnDestroy(owner: LifecycleOwner): SingleSubscribeProxy<T> {
    // Callers must subscribe through the returned proxy; it disposes the subscription when owner
    // reaches ON_DESTROY.
    return `as`(AutoDispose.autoDisposable<T>(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
}
