package app.net2;

import okhttp3.OkHttpClient;

/** Holder of a Retrofit built for a base URL, from which the API services are made. */
public interface RetrofitServiceFactory {
    void initBaseUrl(String baseUrl, OkHttpClient okHttpClient);

    <T> T createService(Class<T> service);
}
