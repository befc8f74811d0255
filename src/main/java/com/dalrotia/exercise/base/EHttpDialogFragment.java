/*
 * DialogFragment with the same weak-reference call tracking, but without the CallManager
 * interface, and enqueueing goes through CallUtils.enqueueIfIdle instead of CallHelper. Calls stay
 * queued until cancelAllCall drains them or cancelCall removes one.
 */
package com.dalrotia.exercise.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.net4.CallUtils;

import retrofit2.Call;
import retrofit2.Callback;

public class EHttpDialogFragment extends DialogFragment  {

    public Queue<WeakReference<Call>> retrofitCallQueue =new ConcurrentLinkedQueue();

    public <T> Call<T> callEnqueue(@NonNull Call<T> call, Callback<T> callback) {
        if(call != null){
            retrofitCallQueue.offer(new WeakReference<Call>(call));
            // The call is recorded before enqueueIfIdle runs, so it can be cancelled whatever that
            // method decides; its return value replaces call.
            call = CallUtils.enqueueIfIdle(call, callback);
        }
        return call;
    }

    public void cancelAllCall(){
        // Drains every entry; references whose calls were collected give null to cancelSafely.
        while (retrofitCallQueue.peek() != null){
            WeakReference<Call> call = retrofitCallQueue.poll();
            if( call != null){
                CallUtils.cancelSafely(call.get());
            }
        }
    }

    public <T> void cancelCall(@NonNull Call<T> call) {
        // Removal compares instances and stops at the first match, then the call is cancelled
        // regardless.
        for(WeakReference<Call> item: retrofitCallQueue){
            if(item != null){
                if(call == item.get()){
                    retrofitCallQueue.remove(item);
                    break;
                }
            }
        }
        CallUtils.cancelSafely(call);
    }
}
