/*
 * Fragment counterpart of the activity call tracker. Each enqueued Retrofit call is held as a weak
 * reference in a concurrent queue and enqueued through CallHelper; cancelAllCall drains and
 * cancels all of them, and cancelCall removes and cancels one. Entries stay until one of those two
 * methods removes them.
 */
package com.dalrotia.exercise.base;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.yokeyword.fragmentation.SupportFragment;

import app.net.http.CallManager;
import app.net4.CallUtils;
import app.net.http.CallHelper;

import retrofit2.Call;
import retrofit2.Callback;

public class EHttpCompatFragment extends SupportFragment implements CallManager {

    public Queue<WeakReference<Call>> retrofitCallQueue =new ConcurrentLinkedQueue();

    @Override
    public <T> Call<T> callEnqueue(@NonNull Call<T> call, Callback<T> callback) {
        // A null call is returned unchanged, without being queued or enqueued.
        if(call != null){
            retrofitCallQueue.offer(new WeakReference<Call>(call));
            call = CallHelper.enqueue(call, callback);
        }
        return call;
    }

    @Override
    public void cancelAllCall(){
        // poll can still return null if another thread empties the queue between the peek and the
        // poll, which is why the result is checked.
        while (retrofitCallQueue.peek() != null){
            WeakReference<Call> call = retrofitCallQueue.poll();
            if( call != null){
                CallUtils.cancelSafely(call.get());
            }
        }
    }
    @Override
    public <T> void cancelCall(@NonNull Call<T> call) {
        // Only the first entry holding this exact instance is removed; cancelSafely runs even when
        // no entry matched.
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
