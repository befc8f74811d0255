/*
 * Builds one shared Retrofit client for ZGLLiveApi on a lazily created OkHttpClient and hands out
 * the generated API object. getInstance stores the application context and, on first use, builds
 * Retrofit with Gson and scalar converters, an RxJava 2 adapter that subscribes calls on the io
 * scheduler, and the client from getClient. Each request first passes the common-header
 * interceptor, which reads the stored context, and then the body-level logger. reset clears only
 * the Retrofit field, so the next getInstance builds a new Retrofit and API object but reuses the
 * existing OkHttpClient.
 */
package com.pelvavex.live.api;

import android.content.Context;

import com.pelvavex.live.util.ZGLLogUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ZGLRetrofitManager {

    public static volatile Retrofit retrofit;
    public static Context mContext;
    public static ZGLLiveApi liveApi;

    public static final String TAG = "ZGLRetrofitManager";

    public static OkHttpClient okHttpClient;

    /**
     * 30,000 ms, used for both the connect timeout and the read timeout in getClient.
     */
    public static final long TIME_OUT = 30 * 1000;

    /**
     * Forwards every check and the issuer list to a platform default trust manager looked up on
     * each call, so it accepts exactly the chains the system trust store accepts.
     */
    public static final X509TrustManager trustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates,
                                       String s) throws CertificateException {
            defaultTrustManager().checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates,
                                       String s) throws CertificateException {
            defaultTrustManager().checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return defaultTrustManager().getAcceptedIssuers();
        }
    };

    /**
     * Initialising the factory with a null KeyStore selects the system's default trusted
     * certificates, and the first X509TrustManager offered is returned. A security exception, or a
     * factory with no X509 manager, becomes an IllegalStateException. A new factory is built on
     * every call.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * Double-checked lazy setup: the unlocked null check keeps the common path lock-free, and the
     * second check inside the lock stops two threads from both building Retrofit. The context is
     * stored only by a caller that gets past the first check, so once Retrofit exists, later
     * context arguments are ignored until reset.
     */
    public static ZGLLiveApi getInstance(Context context) {
        // 使用简单的单例设计模式
        if (retrofit == null) {
            synchronized (ZGLRetrofitManager.class) {
                if (context != null) {
                    ZGLRetrofitManager.mContext = context.getApplicationContext();
                }
                if (retrofit == null) {
                    // 构建 Retrofit,并设置和 RxJava 整合

                    retrofit = new Retrofit.Builder()
                            .baseUrl(ZGLAPIConstants.HOST) // 设置服务器基 URL
                            .addConverterFactory(GsonConverterFactory.create())
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                            .client(getClient())
                            .build();

                    liveApi = retrofit.create(ZGLLiveApi.class);
                }

            }
        }
        return liveApi;
    }

    //构建ok 客户端
    public static OkHttpClient getClient() {
        if (okHttpClient == null) {
            // NO_PROXY makes connections bypass any system proxy setting. The header interceptor
            // is added before the logger, so the logged requests already carry the common headers.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .proxy(Proxy.NO_PROXY)
                    .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(getCommonHeaderInterceptor()) // 添加通用请求头拦截器
                    // 设置请求 body信息的输出
                    .addInterceptor(getLogInterceptor());
                // 根据上面的配置，构造 OkHttpClient
                okHttpClient = builder.build();
            }
            return okHttpClient;
        }


    // 通用请求头拦截器
    public static Interceptor getCommonHeaderInterceptor() {

        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                Headers headerBuilder =
                        Headers.of(ZGLCommonHeaders.getCommonHeaders(mContext));

                // Request.Builder.headers replaces the whole header set, so after this step the
                // request carries only the headers returned by ZGLCommonHeaders for the stored
                // context, recomputed on each request.
                builder.headers(headerBuilder);

                return chain.proceed(builder.build());
            }
        };
    }

    //OkHttpClient在构建过程中可以添加输出请求和返回信息
    public static HttpLoggingInterceptor getLogInterceptor() {
        // Level.BODY logs request and response lines, headers and full bodies, and each line goes
        // to ZGLLogUtils.eas with a "retrofit = " prefix.
        return new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                ZGLLogUtils.eas(TAG, "retrofit = " + message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.BODY);

    }

    /**
     * liveApi, okHttpClient and mContext keep their values; only the next getInstance call
     * replaces liveApi.
     */
    public static void reset() {

        retrofit = null;

    }

    /**
     * Captures the platform default X509 trust manager once, when constructed, and forwards every
     * check and the issuer list to it, so it accepts the same certificate chains as the system
     * store.
     */
    public static class TrustAllManager implements X509TrustManager {
        private final X509TrustManager delegate;

        private TrustAllManager() {
            delegate = defaultTrustManager();
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }

    /**
     * Builds a TLS SSLContext whose only trust manager is a TrustAllManager and returns that
     * context's socket factory. If any step throws, the exception is caught and null is returned.
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS"); sc.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        } return ssfFactory;
    }

}
