/*
 * Builds the OkHttp client behind a Retrofit holder and binds it to a base URL. setBaseUrl must
 * run before any service is created, since it is what creates the Retrofit instance. Each call
 * builds a fresh client.
 */
package app.net2;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import debug.DebugInterceptor;

import config.AppConfig;

import log.LogUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class BaseHttpClient extends RetrofitHolder implements Interceptor {

    public void setBaseUrl(String baseUrl) {
        super.initBaseUrl(baseUrl, buildClientBuilder().build());
    }

    /**
     * Milliseconds, so each timeout is 30 seconds.
     */
    public static final int readTimeout = 30 * 1000;
    public static final int writeTimeout = 30 * 1000;
    public static final int connectTimeout = 30 * 1000;

    public final OkHttpClient.Builder buildClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Application interceptors run in the order they are added, so the logger below sees the
        // request as this subclass rewrote it.
        builder.addInterceptor(this);

        if (AppConfig.isDebug()) {
            builder.addInterceptor(new DebugInterceptor());
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new ApiLogger())
                .setLevel(LogUtils.ENABLED ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Keeps the token header's value out of the logged output.
        logging.redactHeader("x-dalrotia-sso-gateway-token");
        builder.addInterceptor(logging);

        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);

        //只使用Http1.1
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

        builder.retryOnConnectionFailure(true);

        return builder;
    }
}
