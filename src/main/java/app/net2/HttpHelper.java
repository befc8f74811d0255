package app.net2;

import retrofit2.Call;
import retrofit2.Callback;

/** Starts and cancels the home-page API calls. */
public class HttpHelper {

    /** A null or already executed call is returned as given. */
    public static <T> Call<T> request(Call<T> call, Callback<T> callback) {
        if (call != null && !call.isExecuted()) {
            call.enqueue(callback);
        }
        return call;
    }

    public static void cancel(Call<?> call) {
        if (call != null) {
            call.cancel();
        }
    }
}
