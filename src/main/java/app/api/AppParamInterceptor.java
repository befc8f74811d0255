/*
 * Rewrites each request passing through this interceptor before it proceeds: intercept locks the
 * instance, rewriteRequest picks a path by method, GET requests get the common query params plus a
 * signature, and POST requests get Authorization and Referer headers and, for form or empty
 * bodies, a rebuilt form carrying the same common params and signature. addCommonParams is shared
 * by both POST form paths and fills only the keys the caller did not already send. Failures inside
 * the rewrite fall back to the original request.
 */
package app.api;

import com.dalrotia.tikulib.utils.CacheDirUtils;
import com.dalrotia.tikulib.utils.RequestSigner;
import com.dalrotia.tikulib.utils.UserInfoUtils;

import config.AppConfig;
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
 * okhttp拦截器, 对于app通用的get请求和表单形式post请求的拦截,
 * 添加通用参数appid, version, channel, platform等
 */
public class AppParamInterceptor implements Interceptor {

    /**
     * 拦截器需要用的到的常量
     */
    public final String appIdKey = "appid";
    public final String versionKey = "version";
    public final String platformKey = "platform";
    public final String channelKey = "channel";
    public final String formatKey = "format";
    public final String signKey = "sign";

    /**
     * POST请求添加Authorization、Referer请求头, 表单请求追加通用参数和签名
     */
    public final Request addPostParams(Request request) {

        // The full URL string is compared exactly, so a URL with a query string or any other
        // difference in characters does not match the two endpoints below.
        String url = request.url().toString();

        if (url.equals(ApiUrls.iipUrl + "r/v1/trainee/save")){
            // These two endpoints keep their body and get no Referer, common params or signature;
            // the Authorization value is the user token, or an empty string when StringUtils
            // reports the token empty.
            return request.newBuilder()
                    .addHeader("Authorization", StringUtils.isEmpty(UserInfoUtils.getToken()) ? "" : UserInfoUtils.getToken())
                    .method(request.method(), request.body())
                    .build();
        }else if (url.equals(ApiUrls.pellemexNewUrl + "youkenew/exam/setList")){
            return request.newBuilder()
                    .addHeader("Authorization", StringUtils.isEmpty(UserInfoUtils.getToken()) ? "" : UserInfoUtils.getToken())
                    .method(request.method(), request.body())
                    .build();
        }



        RequestBody oldBody = request.body();
        RequestBody newFormBody = null;
        // FormBody can't be appended to once built, so its fields are copied one by one into a
        // fresh builder and the same pairs go into paramsMap for signing. A repeated field name
        // appears twice in the form, but only its last value is signed.
        if (oldBody instanceof FormBody) {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) request.body();
            Map<String, Object> paramsMap = new HashMap<>();//这个是为了签名使用

            int formBodySize = (formBody == null ? 0 : formBody.size());
            for (int i = 0; i < formBodySize; i++) {
                formBodyBuilder.add(formBody.name(i), formBody.value(i));
                paramsMap.put(formBody.name(i), formBody.value(i));
            }
            addCommonParams(formBodyBuilder, paramsMap);
            newFormBody = formBodyBuilder.build();
        }else if (oldBody instanceof MultipartBody){
            // newBuilder keeps the original multipart body, so only the two headers change and no
            // common params or signature are added.
            return request.newBuilder()
                    .addHeader("Authorization", StringUtils.isEmpty(UserInfoUtils.getToken()) ? "" : UserInfoUtils.getToken())
                    .addHeader("Referer", "https://tiku.example/apiv3/")
                    .build();
        }else {
            try {
                // A non-empty body of another type is kept and only gets the two headers. No body
                // or an empty one is replaced by a form holding only the common params and the signature.
                if (oldBody != null && oldBody.contentLength() != 0) {
                    return request.newBuilder()
                            .addHeader("Authorization", StringUtils.isEmpty(UserInfoUtils.getToken()) ? "" : UserInfoUtils.getToken())
                            .addHeader("Referer", "https://tiku.example/apiv3/")
                            .build();
                }
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                Map<String, Object> paramsMap = new HashMap<>();//这个是为了签名使用
                addCommonParams(formBodyBuilder, paramsMap);
                newFormBody = formBodyBuilder.build();
            } catch (Exception e) {
                // If contentLength or the form building throws, newFormBody stays null. OkHttp's
                // builder refuses a POST without a body at the build below, and rewriteRequest's
                // catch then sends the original request.
                e.printStackTrace();
            }
        }

        // Form bodies and empty or missing bodies reach this point and are sent with the rebuilt
        // form, keeping the request's method.
        return request.newBuilder()
                .addHeader("Authorization", StringUtils.isEmpty(UserInfoUtils.getToken()) ? "" : UserInfoUtils.getToken())
                .addHeader("Referer", "https://tiku.example/apiv3/")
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
            urlBuilder.append("?").append(appIdKey).append("=").append(AppConfig.getAppId());
        } else {
            urlBuilder.append("&").append(appIdKey).append("=").append(AppConfig.getAppId());
        }

        // Values are appended as they are, with no URL encoding, and the version value comes from
        // CacheDirUtils.getCachePath().
        urlBuilder.append("&").append(versionKey).append("=").append(CacheDirUtils.getCachePath());
        urlBuilder.append("&").append(platformKey).append("=").append("Android");
        urlBuilder.append("&").append(channelKey).append("=").append(AppConfig.getChannel());

        Request newRequest = null;

        try {
            String paramsStr = urlBuilder.toString();//to generate signature
            // The signed set is every query param, the original ones plus the four added above. A
            // param without "=" is signed with an empty value, a value containing "=" is kept
            // whole, and a repeated key keeps its last value.
            paramsStr = paramsStr.substring(paramsStr.lastIndexOf("?") + 1, paramsStr.length());
            String[] params = paramsStr.split("&");

            Map<String, Object> paramsMap = new HashMap<String, Object>();
            for (int i = 0; i < params.length; i++) {
                String[] items = params[i].split("=", 2);
                paramsMap.put(items[0], items.length > 1 ? items[1] : "");
            }

            // In the example above the signed map holds id, appid, version, platform and channel.
            // sign and format are appended afterwards, so neither is part of the signature.
            String signature = RequestSigner.buildSignature(paramsMap);

            urlBuilder.append("&").append(signKey).append("=").append(signature);
            urlBuilder.append("&").append(formatKey).append("=").append("form");
        } catch (Exception e) {
            // 签名出错时不追加sign和format
        }

        // GET requests get only the Authorization header, not the Referer that POST requests
        // receive.
        newRequest = request.newBuilder()
                .addHeader("Authorization", StringUtils.isEmpty(UserInfoUtils.getToken()) ? "" : UserInfoUtils.getToken())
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

        // Methods other than POST and GET, and any exception thrown while rewriting, leave the
        // original request in place; the resulting URL is logged in both cases.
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

    /**
     * 在请求表单的POST请求下, 添加参数
     *
     * @param formBodyBuilder 已有的表单参数
     * @param paramsMap       key-value 类似表单的参数键值对
     */
    public final void addCommonParams(FormBody.Builder formBodyBuilder, Map<String, Object> paramsMap) {

        // Each common key is added only when the caller's form lacks it, so a caller-supplied
        // appid, version, platform or channel is kept and is the value that gets signed.
        if (!paramsMap.containsKey(appIdKey)) {
            formBodyBuilder.add("appid", AppConfig.getAppId());
            paramsMap.put("appid", AppConfig.getAppId());
        }
        if (!paramsMap.containsKey(versionKey)) {
            formBodyBuilder.add(versionKey, CacheDirUtils.getCachePath());
            paramsMap.put(versionKey, CacheDirUtils.getCachePath());
        }
        if (!paramsMap.containsKey(platformKey)) {
            formBodyBuilder.add(platformKey, "Android");
            paramsMap.put(platformKey, "Android");
        }
        if (!paramsMap.containsKey(channelKey)) {
            formBodyBuilder.add(channelKey, "" + AppConfig.getChannel());
            paramsMap.put(channelKey, "" + AppConfig.getChannel());
        }

        // format is added on every call, after the four checks and outside paramsMap, so it is
        // never signed. sign is computed over the caller's fields plus the filled common keys.
        formBodyBuilder.add("format", "form");
        String signature = RequestSigner.buildSignature(paramsMap);
        formBodyBuilder.add(signKey, signature);
    }

    /**
     * 这里return回去的request并不是原来的request, 而是经过处理之后的新request
     *
     * @param chain chain
     * @return 返回Response
     * @throws IOException
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request newRequest;
        synchronized (this) {
            newRequest = rewriteRequest(request); //把原来的request重写加工下
        }
        // Only the rewrite holds the lock; chain.proceed runs outside it, so calls through one
        // instance can proceed concurrently.
        return chain.proceed(newRequest);
    }
}
