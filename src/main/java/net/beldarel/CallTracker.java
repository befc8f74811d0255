/*
 * Records each enqueued Retrofit call as a weak reference in a concurrent queue, so cancelAll or
 * cancel can later cancel calls still reachable.
 */
package net.beldarel;

import androidx.annotation.NonNull;

import app.net.http.CallHelper;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Keeps weak references to enqueued calls so they can be cancelled together.
 */
public class CallTracker {

    public Queue<WeakReference<Call>> pendingCalls;

    public CallTracker() {
        pendingCalls = new ConcurrentLinkedQueue<>();
    }

    public <T> Call<T> enqueue(@NonNull Call<T> call, Callback<T> callback) {
        pendingCalls.offer(new WeakReference<>(call));
        return CallHelper.enqueue(call, callback);
    }

    public void cancelAll() {
        while (pendingCalls.peek() != null) {
            // poll can return null if another thread drained the queue after peek; a collected
            // reference gives a null call, passed on as is.
            WeakReference<Call> callRef = pendingCalls.poll();
            if (callRef != null) {
                Call call = callRef.get();
                CallHelper.cancelQuietly(call);
            }
        }
    }

    public <T> void cancel(@NonNull Call<T> call) {
        for (WeakReference<Call> callRef : pendingCalls) {
            if (callRef != null) {
                Call refCall = callRef.get();
                if (refCall == call) {
                    // ConcurrentLinkedQueue allows removal while iterating; the call is cancelled
                    // below even when no entry matched.
                    pendingCalls.remove(callRef);
                    break;
                }
            }
        }
        CallHelper.cancelQuietly(call);
    }

}
