/*
 * Keeps a queue of Retrofit calls that this dialog started, so they can be cancelled one at a time
 * or all together. Calls are held by weak references, so the queue does not keep finished calls
 * alive.
 */
package com.dalrotia.tikulib.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.net.http.CallHelper;

import retrofit2.Call;
import retrofit2.Callback;

public class HttpDialogFragment extends DialogFragment {
    public Queue<WeakReference<Call>> pendingCalls = new ConcurrentLinkedQueue<>();

    public <T> Call<T> callEnqueue(@NonNull Call<T> call, Callback<T> listener) {
        if (call != null) {
            pendingCalls.offer(new WeakReference<Call>(call));
            // The call returned by CallHelper is the one handed back, while the queue holds the
            // original call passed in.
            call = CallHelper.enqueue(call, listener);
        }
        return call;
    }

    public void cancelAllCall() {
        // Drains the queue; a reference whose call has already been collected yields null from
        // get().
        while (pendingCalls.peek() != null) {
            WeakReference<Call> callRef = pendingCalls.poll();
            if (null != callRef) {
                CallHelper.cancelQuietly(callRef.get());
            }
        }
    }

    public <T> void cancelCall(@NonNull Call<T> call) {
        // Matching is by identity, and only the first matching entry is removed.
        for (WeakReference call1 : pendingCalls) {
            if (call1 != null) {
                Object ref = call1.get();
                if (call == ref) {
                    pendingCalls.remove(call1);
                    break;
                }
            }

        }
        // The call is cancelled even when it was never found in the queue.
        CallHelper.cancelQuietly(call);
    }
}
