/*
 * Builds one shared Retrofit client for the lottery API and hands out its DrawStudentApi proxy.
 * getInstance creates the Retrofit object lazily under a class lock. getClient builds the OkHttp
 * client once, with a header interceptor, a body logger and a TLS socket factory backed by the
 * platform trust store. The header interceptor reads the application Context that getInstance
 * stored, so headers are built from whatever Context was captured when Retrofit was last created.
 */
package com.pelvavex.live.api.drawStudentNetWork;

import android.content.Context;

import com.pelvavex.live.util.ZGLLogUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import com.pelvavex.live.api.zgLiveNetWork.ZGLCommonHeaders;

public class DrawStudentRetrofitManager {


    private static final String TAG = "DrawStudentRetrofitManager";
    /**
     * The value is in milliseconds, so both connect and read time out after 30 seconds.
     */
    private static final long TIME_OUT = 30000;

    /**
     * Volatile so the unlocked null check in getInstance sees a fully built object. drawStudentApi
     * is written before it, so a non-null retrofit means the proxy is ready too.
     */
    private static volatile Retrofit retrofit;
    private static DrawStudentApi drawStudentApi;
    private static OkHttpClient okHttpClient;
    private static Context mContext;

    private static OkHttpClient getClient() {
        // Not locked itself; it is only called from inside the synchronized block of getInstance.
        if (okHttpClient == null) {
            //开启log
            OkHttpClient.Builder clientBuilder1 = new OkHttpClient.Builder()
                    .proxy(Proxy.NO_PROXY)
                    .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(getCommonHeaderInterceptor())
                    .addInterceptor(getLogInterceptor());

            //开启HTTPS访问
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());

                clientBuilder1.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            } catch (Exception e) {
                // If any step throws, the trace is printed and the client keeps OkHttp's default
                // socket factory.
                e.printStackTrace();
            }

            okHttpClient = clientBuilder1
                    .build();
        }

        return okHttpClient;
    }

    public static DrawStudentApi getInstance(Context context) {
        if (retrofit == null) {
            synchronized (DrawStudentRetrofitManager.class) {
                // The context is captured only while no Retrofit exists, so later callers'
                // contexts are ignored until reset.
                if (context != null) {
                    mContext = context.getApplicationContext();
                }
                if (retrofit == null) {
                    Retrofit built = new Retrofit.Builder()
                            .baseUrl(DrawStudentConstants.HOST)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                            .client(getClient())
                            .build();

                    drawStudentApi = built.create(DrawStudentApi.class);
                    retrofit = built;

                }

            }
        }
        return drawStudentApi;
    }

    private static HttpLoggingInterceptor getLogInterceptor() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
                ZGLLogUtils.eas(TAG, "retrofit = " + s);
            }
        });
        // BODY level logs the headers and full bodies of every request and reply, with the
        // Authorization value replaced.
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);
        logger.redactHeader("Authorization");
        return logger;
    }

    private static Interceptor getCommonHeaderInterceptor() {

        return new Interceptor() {

            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder request = original.newBuilder();

                HashMap<String, String> headerParams = ZGLCommonHeaders.getCommonHeaders(mContext);
                // headers() replaces every header on the original request, so only the common
                // headers and Authorization are sent.
                request.headers(Headers.of(headerParams));

                Request build = request.build();
                return chain.proceed(build);
            }

        };

    }


    public static void reset() {
        // okHttpClient and drawStudentApi stay set. The next getInstance rebuilds Retrofit and the
        // proxy but keeps the old OkHttpClient.
        retrofit = null;
    }

    /**
     * Resolved when the class loads, before getClient can use it; it is null if no X509 trust
     * manager is found.
     */
    public static final X509TrustManager trustManager = getDefaultTrustManager();

    // Platform default trust manager, so server certificates are actually verified
    private static X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
