/*
 * Hooks into each HTTP exchange through the framework's GlobalHttpHandler. Requests pass through
 * unchanged. Responses go to UploadInterceptor.process only when the stored sdk_version equals
 * "--", which the shorter ConfigUtils.init overloads write. The response itself is returned as
 * received in both branches.
 */
package com.pelvavex.core.global;

import android.content.Context;
import android.text.TextUtils;

import com.pelvavex.core.account.ConfigUtils;
import com.pelvavex.core.http.interceptor.UploadInterceptor;
import com.pelvavex.coreframework.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    public Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * 请求返回结果
     *
     * @param httpResult 服务器返回的结果
     * @param chain      拦截器链对象
     * @param response   okHttp包装了服务器返回的各种结果，响应头，错误信息，相应码等等
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // If init never ran, getSdkVersion returns "" and this step is skipped.
        if (TextUtils.equals("--", ConfigUtils.getSdkVersion())) {
            UploadInterceptor.process(response, httpResult);
        }
        return response;
    }

    /**
     * 这里可以在请求服务器之前拿到request
     * 可以对request做一些操作比如token超时,重新获取并且重新请求
     *
     * @param chain   拦截器链对象
     * @param request 包含了请求的头部信息，配置信息以及服务器产品信息
     * @return
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }


}
