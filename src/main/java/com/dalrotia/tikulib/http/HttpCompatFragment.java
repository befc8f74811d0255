/*
 * Fragment counterpart of HttpCompatActivity, with the same weak-reference call queue and the same
 * three CallManager methods. callEnqueue adds a null check: despite the @NonNull annotation, a
 * null call is neither queued nor enqueued. cancelAllCall drains the queue, and cancelCall removes
 * a single entry found by identity. Either cancel method passes each call to
 * CallHelper.cancelQuietly.
 */
package com.dalrotia.tikulib.http;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.yokeyword.fragmentation.SupportFragment;

import retrofit2.Call;
import retrofit2.Callback;

import app.net.http.CallHelper;
import app.net.http.CallManager;

/**
 * 统一的http请求框架扩展
 */
public class HttpCompatFragment extends SupportFragment implements CallManager {

    /**
     * 用于管理所有未完成的Retrofit 请求
     */
    public Queue<WeakReference<Call>> retrofitCallQueue = new ConcurrentLinkedQueue<>();

    @Override
    public <T> Call<T> callEnqueue(@NonNull Call<T> call, Callback<T> callback) {
        // With a null call nothing is recorded or enqueued, and null is returned to the caller.
        if (call != null) {
            retrofitCallQueue.offer(new WeakReference<>(call));
            return CallHelper.enqueue(call, callback);
        }
        return call;
    }

    @Override
    public void cancelAllCall() {
        // Draining with poll leaves the queue empty, so calls enqueued afterwards start a fresh
        // set.
        while (retrofitCallQueue.peek() != null) {
            WeakReference<Call> callWeakReference = retrofitCallQueue.poll();
            if (callWeakReference != null) {
                CallHelper.cancelQuietly(callWeakReference.get());
            }
        }
    }

    @Override
    public <T> void cancelCall(@NonNull Call<T> call) {
        // Entries are compared by reference identity, and the loop stops after removing the first
        // match.
        for (WeakReference<Call> callWeakReference : retrofitCallQueue) {
            if (callWeakReference != null && call == callWeakReference.get()) {
                retrofitCallQueue.remove(callWeakReference);
                break;
            }
        }
        // Runs whether or not the call was found in the queue.
        CallHelper.cancelQuietly(call);
    }
}
