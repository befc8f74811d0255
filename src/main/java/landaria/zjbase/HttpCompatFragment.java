/*
 * Fragment base that sends Retrofit calls through HttpHelper and tracks each in a thread-safe
 * queue of weak references. Every tracked call is cancelled when the view is destroyed, so
 * requests are tied to the view's life.
 */
package landaria.zjbase;

import androidx.annotation.NonNull;

import app.net2.ApiClient;
import app.net2.ApiService;
import app.net.http.CallManager;
import app.net2.HttpHelper;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.yokeyword.fragmentation.SupportFragment;

import retrofit2.Call;
import retrofit2.Callback;

public class HttpCompatFragment extends SupportFragment implements CallManager {
    public Queue<WeakReference<Call>> pendingCalls = new ConcurrentLinkedQueue<>();


    public final ApiService getHttpManager() {
        return ApiClient.getService();
    }

    @Override
    public <T> Call<T> callEnqueue(@NonNull Call<T> call, Callback<T> callback) {
        // A null call is neither tracked nor sent; null is returned.
        if (call != null) {
            pendingCalls.offer(new WeakReference<>(call));
            call = HttpHelper.request(call, callback);
        }
        return call;
    }

    @Override
    public void cancelAllCall() {
        // Empties the queue, cancelling each entry; collected calls reach HttpHelper.cancel as
        // null.
        while (pendingCalls.peek() != null) {
            WeakReference<Call> callReference = pendingCalls.poll();
            if (callReference != null) {
                HttpHelper.cancel(callReference.get());
            }
        }
    }

    @Override
    public <T> void cancelCall(@NonNull Call<T> call) {
        for (WeakReference<Call> pendingCall : pendingCalls) {
            if (pendingCall == null) {
                continue;
            }
            // Matches by identity; only the first matching entry is dropped, and the call is
            // cancelled either way.
            if (call == pendingCall.get()) {
                pendingCalls.remove(pendingCall);
                break;
            }
        }
        HttpHelper.cancel(call);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown, draining every call still queued.
        cancelAllCall();
    }
}
