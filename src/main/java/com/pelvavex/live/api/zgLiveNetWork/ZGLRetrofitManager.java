/*
 * Builds once, and caches, the Retrofit-backed ZGLLiveApi used for HTTP calls against
 * ZGLAPIConstants.HOST. getInstance lazily creates a Retrofit on the OkHttpClient from getClient.
 * That client's interceptors set each request's headers from ZGLCommonHeaders, using the stored
 * application Context, and then log the full exchange. The client, Retrofit instance, API proxy
 * and Context sit in static fields shared by every caller. reset clears only the Retrofit
 * reference, so the next getInstance builds a new Retrofit and proxy on the existing client.
 */
package com.pelvavex.live.api.zgLiveNetWork;

import android.content.Context;

import com.pelvavex.live.api.ZGLAPIConstants;
import com.pelvavex.live.util.ZGLLogUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ZGLRetrofitManager {

    /**
     * Tag passed to ZGLLogUtils for every logged HTTP line.
     */
    private static final String TAG = ZGLRetrofitManager.class.getSimpleName();

    /**
     * Connect and read timeout in milliseconds: 30 * 1000 = 30000 ms, i.e. 30 seconds.
     */
    private static final long TIME_OUT = 30 * 1000;
    /**
     * Built lazily by getClient and kept across reset, so each rebuilt Retrofit reuses this client
     * and its interceptor chain.
     */
    private static OkHttpClient okHttpClient;
    /**
     * volatile so the unsynchronized null check in getInstance sees a fully published instance; it
     * is written after liveApi, so a non-null value means liveApi is already set.
     */
    private volatile static Retrofit retrofit;
    /**
     * Proxy handed to callers; replaced whenever getInstance rebuilds Retrofit after reset.
     */
    private static ZGLLiveApi liveApi;
    /**
     * Application Context captured in getInstance and read by the header interceptor on each
     * request.
     */
    private static Context mContext;

    public static final X509TrustManager trustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new ZGLRetrofitManager.TrustAllManager()},
                    new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }

    /**
     * Not synchronized itself; within this class it is called only from inside getInstance's
     * synchronized block.
     */
    private static OkHttpClient getClient() {
        if (okHttpClient == null) {
            // The header interceptor is added before the logger, so the logged request already
            // carries the common headers.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(getCommonHeaderInterceptor())
                    .addInterceptor(getLogInterceptor());
            // 使用系统默认的证书校验和主机名校验
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    /**
     * Double-checked lazy initialization: the outer check skips locking once built, and the inner
     * one stops two threads that both saw null from building twice. The Context is stored only
     * while retrofit is null, so later calls ignore it, and a null Context leaves the stored one
     * unchanged.
     */
    public static ZGLLiveApi getInstance(Context mNewContext) {

        if (retrofit == null) {
            synchronized (ZGLRetrofitManager.class) {
                if (mNewContext != null)
                    mContext = mNewContext.getApplicationContext();
                if (retrofit == null) {
                    // The Rx call adapter subscribes calls on Schedulers.io() by default, so
                    // network work runs off the caller's thread without an explicit subscribeOn.
                    Retrofit newRetrofit = new Retrofit.Builder()
                            .baseUrl(ZGLAPIConstants.HOST)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                            .client(getClient())
                            .build();
                    // liveApi is assigned before the volatile retrofit write, so a thread that
                    // passes the outer null check always finds liveApi set.
                    liveApi = newRetrofit.create(ZGLLiveApi.class);
                    retrofit = newRetrofit;
                }
            }
        }
        return liveApi;
    }

    /**
     * Level BODY logs request and response lines, headers and bodies through ZGLLogUtils, each
     * line prefixed with "retrofit = ".
     */
    private static HttpLoggingInterceptor getLogInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                ZGLLogUtils.eas(TAG, "retrofit = " + message);
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    private static Interceptor getCommonHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                Headers headers = Headers.of(ZGLCommonHeaders.getCommonHeaders(mContext));
                // headers() removes all headers already on the builder before adding the common
                // set, so headers set per call on the request do not survive this step.
                requestBuilder.headers(headers);
                return chain.proceed(requestBuilder.build());
            }
        };
    }

    /**
     * Clears only the Retrofit reference; okHttpClient, liveApi and mContext stay, and the next
     * getInstance builds a new Retrofit and proxy on the same client and may store a new Context.
     */
    public static void reset() {
        retrofit = null;
    }

    public static class TrustAllManager implements X509TrustManager {

        private TrustAllManager() {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
