package app.api;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.net.http.SslHttpClient;

/**
 * 友课地址使用单独的拦截器，其他地址使用默认拦截器
 */
public class UrlSwitchInterceptor extends SslHttpClient {
    public final static Interceptor defaultInterceptor = new AppParamInterceptor();
    public final static Interceptor pellemexInterceptor = new AuthInterceptor();

    public boolean usesPellemex;

    public UrlSwitchInterceptor(String baseUrl){
        // Decided once from pellemexUrl at construction, so a later server switch does not change it;
        // TextUtils.equals treats two nulls as equal.
        usesPellemex = TextUtils.equals(ApiUrls.pellemexUrl,baseUrl);
        attchBaseUrl(baseUrl);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return !usesPellemex? defaultInterceptor.intercept(chain):pellemexInterceptor.intercept(chain);
    }



}
