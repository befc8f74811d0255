package ui.refresh;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the registered network provider and builds Retrofit instances configured by it.
 */
public final class NetProviderRegistry {

    /** Configures the OkHttp client of every Retrofit built here. */
    public interface NetProvider {
        void configHttp(OkHttpClient.Builder builder);
    }

    private static NetProvider provider;

    public static void register(NetProvider netProvider) {
        provider = netProvider;
    }

    public static Retrofit createRetrofit(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (provider != null) {
            provider.configHttp(builder);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
