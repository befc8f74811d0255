/*
 * Adapts RxJava streams and Android data-binding or LiveData holders to each other and ties
 * subscriptions to a LifecycleOwner. Data-binding fields and LiveData become Flowables through
 * Flowable.create, which registers a callback and removes it when the subscriber cancels. The
 * delay helpers subscribe on the io scheduler and, except delaySingleOnIo, deliver on the main
 * thread. The autoDispose wrappers come last in a chain, because `as` turns the stream into a
 * subscribe proxy that takes no further operators. The combined helpers apply the thread switch
 * first and the lifecycle binding second.
 */
package com.pelvavex.mini.helper.extens

import androidx.databinding.Observable as DataBindingObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.pelvavex.mini.model.data.BaseData
import com.pelvavex.mini.model.data.BaseJson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 在owner的ON_DESTROY时自动解除订阅
 */
fun <T> Flowable<T>.autoDisposeFlowable(owner: LifecycleOwner): FlowableSubscribeProxy<T> {
    // The scope is the owner's ON_DESTROY event, so a subscription made in any earlier state is
    // disposed when the owner is destroyed.
    return this.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
}

/**
 * 在owner的ON_DESTROY时自动解除订阅
 */
fun <T> Observable<T>.autoDisposeObservable(owner: LifecycleOwner): ObservableSubscribeProxy<T> {
    return this.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
}

/**
 * 在owner的ON_DESTROY时自动解除订阅
 */
fun <T> Single<T>.autoDisposeSingle(owner: LifecycleOwner): SingleSubscribeProxy<T> {
    return this.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
}

/**
 * The returned mediator forwards every value of this LiveData while it has an active observer.
 */
fun <T : Any> MutableLiveData<T>.toMediatorLiveData(value: T? = null): MediatorLiveData<T> {
    return MediatorLiveData<T>().also {
        it.addSource(this) { v -> it.value = v }
        // postValue delivers on the main thread later, so the given value is not yet readable when
        // this returns.
        it.postLiveValue(value)
    }
}

fun ObservableBoolean.toFlowableBoolean() : Flowable<Boolean> {
    // With LATEST, only the newest change is kept when the subscriber falls behind. No value is
    // emitted at subscribe time, only after a change.
    return Flowable.create(this::observeBooleanChanges, BackpressureStrategy.LATEST)
}

fun <T> ObservableField<T>.toFlowableField() : Flowable<T>  {
    return Flowable.create(this::observeFieldChanges, BackpressureStrategy.LATEST)
}

fun ObservableInt.toFlowableInt(): Flowable<Int> {
    return Flowable.create(this::observeIntChanges, BackpressureStrategy.LATEST)
}

fun <T> LiveData<T>.toFlowableLiveData(): Flowable<T> {
    return Flowable.create(this::observeLiveData, BackpressureStrategy.LATEST)
}

/**
 * The callback fires for any property change notification, and it reads the field's current value
 * rather than a value carried by the event.
 */
private fun <T> ObservableField<T>.observeFieldChanges(emitter: FlowableEmitter<T>) {
    val observer = object : DataBindingObservable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: DataBindingObservable?, propertyId: Int) {
            // Null values are skipped, because RxJava 2 rejects null in onNext.
            this@observeFieldChanges.get()?.let { emitter.onNext(it) }
        }
    }
    this.addOnPropertyChangedCallback(observer)
    // Cancelling or disposing the subscription unregisters the callback, so the field holds no
    // reference to the emitter afterwards.
    emitter.setCancellable { this.FieldCallbackRemover(observer) }
}

private fun ObservableBoolean.observeBooleanChanges(emitter: FlowableEmitter<Boolean>) {
    val observer = object : DataBindingObservable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: DataBindingObservable?, propertyId: Int) {
            // ObservableBoolean.set only notifies when the value differs, so consecutive emissions
            // alternate, e.g. true then false.
            emitter.onNext(this@observeBooleanChanges.get())
        }
    }
    this.addOnPropertyChangedCallback(observer)
    emitter.setCancellable { this.BooleanCallbackRemover(observer) }
}

private fun ObservableInt.observeIntChanges(emitter: FlowableEmitter<Int>) {
    val observer = object : DataBindingObservable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: DataBindingObservable?, propertyId: Int) {
            emitter.onNext(this@observeIntChanges.get())
        }
    }
    this.addOnPropertyChangedCallback(observer)
    emitter.setCancellable { this.IntCallbackRemover(observer) }
}

/**
 * observeForever is not bound to any lifecycle, so only the cancellable below removes the
 * observer. LiveData requires this registration on the main thread, which means the Flowable must
 * be subscribed there.
 */
private fun <T> LiveData<T>.observeLiveData(emitter: FlowableEmitter<T>) {
    // If the LiveData already holds a value, observeForever delivers it at once, so a non-null
    // current value is the first emission.
    val observer = Observer<T> { it.emitNonNull(emitter) }
    this.observeForever(observer)
    emitter.setCancellable { this.LiveDataObserverRemover(observer) }
}

fun <T> Flowable<T>.delayFlowable(withDelay: Long = 0L): Flowable<T> {
    // withDelay is in milliseconds. For example, delayFlowable(300) shifts each item by 300 ms
    // before it is handed to the main thread.
    return this.subscribeOn(Schedulers.io()).delay(withDelay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.delaySingle(withDelay: Long = 0L): Single<T> {
    return this.subscribeOn(Schedulers.io()).delay(withDelay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<BaseJson<T>>.delayObservableJson(withDelay: Long = 0L): Observable<BaseJson<T>> {
    return this.subscribeOn(Schedulers.io()).delay(withDelay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<BaseJson<T>>.delaySingleJson(withDelay: Long = 0L): Single<BaseJson<T>> {
    return this.subscribeOn(Schedulers.io()).delay(withDelay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Unlike delaySingle, the result also stays on the io scheduler, so callers must not touch views
 * in the consumer.
 */
fun <T> Single<T>.delaySingleOnIo(withDelay: Long = 0L): Single<T> {
    return this.subscribeOn(Schedulers.io()).delay(withDelay, TimeUnit.MILLISECONDS).observeOn(Schedulers.io())
}


fun Single<BaseData>.unwrapBaseData(): Single<BaseData> {
    return this.compose { upstream -> upstream }
}

fun <T> Observable<BaseJson<T>>.unwrapOriginObservable(): Observable<BaseJson<T>> {
    return this.compose { upstream -> upstream }
}

fun <T> Single<BaseJson<T>>.unwrapOriginSingle(): Single<BaseJson<T>> {
    return this.compose { upstream -> upstream }
}

/**
 * The thread switch is applied before the lifecycle binding, so disposal on ON_DESTROY also
 * cancels a pending delay.
 */
fun <T> Single<T>.autoDisposeDelayedSingle(owner: LifecycleOwner, withDelay: Long = 0L): SingleSubscribeProxy<T> {
    return this.delaySingle(withDelay).autoDisposeSingle(owner)
}

fun <T> Flowable<T>.autoDisposeDelayedFlowable(owner: LifecycleOwner, withDelay: Long = 0L): FlowableSubscribeProxy<T> =
    this.delayFlowable(withDelay).autoDisposeFlowable(owner)

/** The request runs on the io scheduler, its result comes on the main thread, and it is disposed with the owner. */
fun <T> Single<T>.bindLifeCycle(owner: LifecycleOwner): SingleSubscribeProxy<T> = autoDisposeDelayedSingle(owner)

/** As bindLifeCycle; an answer whose code is not RequestSuccess comes as an error carrying its msg. */
fun <T : BaseJson<*>> Single<T>.bindLifecycle(owner: LifecycleOwner): SingleSubscribeProxy<T> =
    flatMap { if (it.isSuccess) Single.just(it) else Single.error<T>(Throwable(it.msg)) }.autoDisposeDelayedSingle(owner)

fun <T> Observable<BaseJson<T>>.autoDisposeDelayedObservable(owner: LifecycleOwner, withDelay: Long = 0L): ObservableSubscribeProxy<BaseJson<T>> {
    return this.delayObservableJson(withDelay).unwrapOriginObservable().autoDisposeObservable(owner)
}

fun <T> Single<BaseJson<T>>.autoDisposeDelayedSingleJson(owner: LifecycleOwner, withDelay: Long = 0L): SingleSubscribeProxy<BaseJson<T>> {
    return this.delaySingleJson(withDelay).unwrapOriginSingle().autoDisposeSingle(owner)
}

/**
 * postValue is callable from any thread. When several posts happen before the main thread runs,
 * only the last value is delivered.
 */
fun <T : Any> MutableLiveData<T>.postLiveValue(value: T?) {
    this.postValue(value)
}

/**
 * This returns the value already dispatched, not one still pending from postLiveValue.
 */
fun <T : Any> MutableLiveData<T>.getLiveValue(): T? {
    return this.value
}

private fun ObservableField<*>.FieldCallbackRemover(fieldObserver: DataBindingObservable.OnPropertyChangedCallback) {
    this.removeOnPropertyChangedCallback(fieldObserver)
}

private fun ObservableBoolean.BooleanCallbackRemover(booleanObserver: DataBindingObservable.OnPropertyChangedCallback) {
    this.removeOnPropertyChangedCallback(booleanObserver)
}

private fun ObservableInt.IntCallbackRemover(intObserver: DataBindingObservable.OnPropertyChangedCallback) {
    this.removeOnPropertyChangedCallback(intObserver)
}

/**
 * This is the LiveData counterpart of the null check in observeFieldChanges, and it keeps a null
 * LiveData value from reaching onNext.
 */
private fun <T> T?.emitNonNull(emitter: FlowableEmitter<T>) {
    this?.let {
        emitter.onNext(it)
    }
}

private fun <T> LiveData<T>.LiveDataObserverRemover(observer: Observer<T>) {
    this.removeObserver(observer)
}

/**
 * 在io线程订阅，忽略结果和错误
 */
fun <T> Single<T>.subscribeAsync(): Disposable {
    // The empty error consumer swallows failures, so no error reaches RxJavaPlugins. The returned
    // Disposable is not tied to any lifecycle, so the caller must dispose it to stop the work
    // early.
    return this.delaySingleOnIo().subscribe({}, {})
}
