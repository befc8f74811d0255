/*
 * Activity base that sends Retrofit calls through HttpHelper and remembers each one in a
 * thread-safe queue of weak references. They can later be cancelled one by one or all at once,
 * without the queue keeping calls alive.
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

import me.yokeyword.fragmentation.SupportActivity;

import retrofit2.Call;
import retrofit2.Callback;

public class HttpCompatActivity extends SupportActivity implements CallManager {

    public Queue<WeakReference<Call>> pendingCalls = new ConcurrentLinkedQueue<>();

    public final ApiService getHttpManager() {
        return ApiClient.getService();
    }

    @Override
    public <T> Call<T> callEnqueue(@NonNull Call<T> call, Callback<T> callback) {
        pendingCalls.offer(new WeakReference<>(call));
        return HttpHelper.request(call, callback);
    }

    @Override
    public void cancelAllCall() {
        // Drains the queue; a reference whose call was already collected hands null to
        // HttpHelper.cancel.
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
            // Removes the first tracked entry for this exact call; the call is cancelled even if
            // it was never tracked.
            if (call == pendingCall.get()) {
                pendingCalls.remove(pendingCall);
                break;
            }
        }
        HttpHelper.cancel(call);
    }
}
