/*
 * Holds one Retrofit instance that hands back response bodies as plain strings. initBaseUrl must
 * run before createService, which reads the field it sets. A later initBaseUrl call affects only
 * services created afterwards.
 */
package app.net2;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitHolder implements RetrofitServiceFactory {

    public Retrofit retrofit;

    @Override
    public void initBaseUrl(String baseUrl, OkHttpClient okHttpClient) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                // Answers reach their callbacks on the main thread (Retrofit's own choice on Android).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    @Override
    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
