package com.pelvavex.base.lib.extends

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Runs load on this scheduler and hands its result (null too) to apply on the main thread, unless
 * the page has finished by then.
 */
fun <T> io.reactivex.Scheduler.runAsync(context: Context, load: () -> T, apply: (T) -> Unit) {
    Single.fromCallable { listOf(load()) }
        .subscribeOn(this)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ if (!(context is Activity && context.isFinishing)) apply(it[0]) }, { it.printStackTrace() })
}

/** Ends the stream when the owner is destroyed. */
fun <T : Any> Observable<T>.bindToLifecycle(owner: LifecycleOwner): Observable<T> = Observable.create { emitter ->
    val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) emitter.onComplete() }
    owner.lifecycle.addObserver(observer)
    val d = subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete)
    emitter.setCancellable { d.dispose(); owner.lifecycle.removeObserver(observer) }
}
