package debug;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Interceptor added to the client in debug mode: passes each request on unchanged. */
public class DebugInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
