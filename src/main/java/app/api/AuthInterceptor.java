/*
 * Adds an auth-code header to each GET and POST request passing through, along with version and
 * platform values. GET requests get version, platform and the Android SDK level appended to the
 * query, and a POST without a body is sent with a new form holding version and platform.
 * rewriteRequest picks the path by method and falls back to the original request on any exception;
 * no appid or signature is added here.
 */
package app.api;

import android.os.Build;

import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.CacheDirUtils;

import app.util.Logger;
import app.util.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * okhttp拦截器, 添加auth-code请求头和version、platform等参数
 */
public class AuthInterceptor implements Interceptor {
    /**
     * POST请求添加auth-code请求头
     */
    public final Request addPostParams(Request request) {

        Map<String, Object> paramsMap = new HashMap<>();

        RequestBody oldBody = request.body();
        RequestBody newFormBody = null;
        // 有请求体时只添加auth-code请求头
        if (request.body() != null) {
            return request.newBuilder()
                    .addHeader("auth-code", StringUtils.isEmpty(UserInfoUtils.getAuthCode()) ? "" : UserInfoUtils.getAuthCode())
                    .method(request.method(), request.body())
                    .build();
        }
        if (oldBody instanceof FormBody) {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) request.body();

            int formBodySize = (formBody == null ? 0 : formBody.size());
            for (int i = 0; i < formBodySize; i++) {
                formBodyBuilder.add(formBody.name(i), formBody.value(i));
                paramsMap.put(formBody.name(i), formBody.value(i));
            }
            formBodyBuilder.add("version", CacheDirUtils.getCachePath());
            formBodyBuilder.add("platform", "Android");
            newFormBody = formBodyBuilder.build();
        } else if (oldBody instanceof MultipartBody) {
            return request.newBuilder()
                    .addHeader("auth-code", StringUtils.isEmpty(UserInfoUtils.getAuthCode()) ? "" : UserInfoUtils.getAuthCode())
                    .build();
        } else {
            // Reached by a POST with no body, which is given a form holding only version and
            // platform, because OkHttp needs a body for POST.
            try {
                newFormBody = new FormBody.Builder()
                        .add("version", CacheDirUtils.getCachePath())
                        .add("platform", "Android")
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The auth-code header is added on every path, holding an empty string when StringUtils
        // reports the stored code empty.
        return request.newBuilder()
                .addHeader("auth-code", StringUtils.isEmpty(UserInfoUtils.getAuthCode()) ? "" : UserInfoUtils.getAuthCode())
                .method(request.method(), newFormBody)
                .build();
    }

    /**
     * 在get请求的URL参数后面追加参数
     */
    public final Request addGetParams(Request request) {
        StringBuilder urlBuilder = new StringBuilder(request.url().toString());
        int index = urlBuilder.lastIndexOf("?");

        if (index == -1) {
            urlBuilder.append("?").append("version").append("=").append(CacheDirUtils.getCachePath());
        } else {
            urlBuilder.append("&").append("version").append("=").append(CacheDirUtils.getCachePath());
        }

        urlBuilder.append("&").append("platform").append("=").append("Android");
        // system carries Build.VERSION.SDK_INT, the device's API level as a number.
        urlBuilder.append("&").append("system").append("=").append(Build.VERSION.SDK_INT);

        Request newRequest = null;

        newRequest = request.newBuilder()
                .addHeader("auth-code", StringUtils.isEmpty(UserInfoUtils.getAuthCode()) ? "" : UserInfoUtils.getAuthCode())
                .url(urlBuilder.toString())
                .build();

        return newRequest;
    }

    /**
     * 重新包装原来请求(添加URL参数或修改表单参数)
     *
     * @param request 原来的request
     * @return 包装好的request, 其他请求方法或出错时返回原来的request
     */
    public final Request rewriteRequest(Request request) {

        // Methods other than GET and POST pass through unchanged, an exception during rewriting
        // also leaves the original request, and the URL is logged after either outcome.
        Request newRequest = request;
        try {
            if ("POST".equals(request.method())) {
                newRequest = addPostParams(request);
            } else if ("GET".equals(request.method())) {
                newRequest = addGetParams(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.print("requestUrl: " + newRequest.url().toString());
        return newRequest;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request newRequest = rewriteRequest(request); //把原来的request重写加工下
        // No lock is held through chain.proceed, so calls through one instance may run at the same time.
        return chain.proceed(newRequest);
    }
}
