/*
 * Two RxJava Single extensions, usually chained as subscribeIoObserveMain() then
 * autoDisposeOnDestroy(owner) before subscribing.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscriptions made through the returned proxy are disposed when the owner reaches ON_DESTROY.
 */
inline fun <T> Single<T>.autoDisposeOnDestroy(owner: LifecycleOwner): SingleSubscribeProxy<T> {
    return this.`as`<SingleSubscribeProxy<T>>(
            AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                            owner,
                            Lifecycle.Event.ON_DESTROY
                    )
            )
    )
}


/**
 * Upstream work runs on the IO scheduler, and results and errors are delivered on the Android main
 * thread.
 */
inline fun <T> Single<T>.subscribeIoObserveMain(): Single<T> {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
