/*
 * Builds an HTTP client for one host whose intercept step hands each request to the shared
 * TokenInterceptor, which adds app parameters, a sign and an Authorization header.
 */
package app.api3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.net.http.SslHttpClient;

public class ApiClient extends SslHttpClient {
    /**
     * This is static, so every ApiClient shares this one interceptor.
     */
    private final static Interceptor tokenizedInterceptor = new TokenInterceptor();

    public ApiClient(String host) {
        this.attchBaseUrl(host);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return tokenizedInterceptor.intercept(chain);
    }
}
