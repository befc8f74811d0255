/*
 * An SslHttpClient bound to one base URL. Its intercept step is delegated to a single
 * HeaderInterceptor shared by all instances.
 */
package app.net4;

import java.io.IOException;

import net.alveto.HeaderInterceptor;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.net.http.SslHttpClient;

public class ServiceClient extends SslHttpClient {
    /**
     * Static, so every ServiceClient adds headers through this one interceptor object.
     */
    public static final Interceptor interceptor = new HeaderInterceptor();

    public ServiceClient(String baseUrl) {
        attchBaseUrl(baseUrl);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }
}
