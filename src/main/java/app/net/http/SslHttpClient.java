/*
 * Abstract HTTP client that builds its own OkHttpClient and passes it with a base URL to
 * RetrofitHttpClient through attchBaseUrl, which must be called before createService. Subclasses
 * supply intercept, since the class registers itself as the first interceptor, and the client also
 * logs traffic, uses 30-second timeouts, speaks only HTTP/1.1 and retries on connection failure.
 */
package app.net.http;

import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import app.util.Logger;

public abstract class SslHttpClient extends RetrofitHttpClient implements Interceptor {

    /**
     * 30 * 1000 ms is 30 seconds, matching the TimeUnit.MILLISECONDS used below.
     */
    private static final int READ_TIME_OUT = 30 * 1000;
    private static final int WRITE_TIME_OUT = 30 * 1000;
    private static final int CONNECT_TIME_OUT = 30 * 1000;

    private OkHttpClient.Builder getOkhttpBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added before the logger, so this class's intercept sees each request first and the log
        // shows the request as intercept changed it.
        builder.addInterceptor(this);
        builder.addInterceptor(new HttpLoggingInterceptor(new HttpLogger())
                .setLevel(Logger.isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));
        builder.readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS);
        builder.writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS);
        builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS);
        // TLS uses the platform's default certificate and hostname checks
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        builder.retryOnConnectionFailure(true);
        return builder;
    }

    /**
     * 初始化网络类增加基础请求地址
     *
     * @param hostUrl
     *
     */
    public void attchBaseUrl(String hostUrl) {
        // Each call builds a fresh OkHttpClient and replaces the Retrofit instance.
        super.initBaseUrl(hostUrl, getOkhttpBuilder().build());
    }

    /**
     * 信任所有的服务端证书
     */
    public static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
