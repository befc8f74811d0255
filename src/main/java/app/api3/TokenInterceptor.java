/*
 * Rewrites each outgoing request before it is sent, choosing the rewrite by HTTP method in
 * rebuildRequest. GET requests get appid, product, format, a version taken from
 * CacheDirUtils.getCachePath(), platform and SDK level appended to the query, then a sign over
 * every query pair. POST form bodies are copied, signed and extended with app fields, other POST
 * bodies are replaced by app fields alone, and multipart bodies keep their content. Each rebuilt
 * request gets an Authorization header with the user token or an empty value, and every final URL
 * is logged.
 */
package app.api3;

import android.os.Build;
import android.text.TextUtils;

import app.core.UserSession;
import app.log.LogUtil;

import com.dalrotia.tikulib.utils.CacheDirUtils;
import com.dalrotia.tikulib.utils.RequestSigner;
import com.dalrotia.tikulib.utils.UserInfoUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    private Request rebuildGetRequest(Request request) {
        String baseUrl = request.url().toString();

        int index = baseUrl.lastIndexOf("?");

        StringBuilder baseBuilder = new StringBuilder(baseUrl);

        if (index == -1) {
            baseBuilder.append("?");
            baseBuilder.append("appid").append("=").append(UserSession.getAppIdOrDefault());
        } else {
            //已包含?
            baseBuilder.append("&");
            baseBuilder.append("appid").append("=").append(UserSession.getAppIdOrDefault());
        }

        baseBuilder.append("&").append("product").append("=").append(UserSession.getProductOrDefault());
        baseBuilder.append("&").append("format").append("=").append("form");
        baseBuilder.append("&").append("version").append("=").append(CacheDirUtils.getCachePath());
        baseBuilder.append("&").append("platform").append("=").append("Android");
        // SDK_INT is the integer Android API level of the device.
        baseBuilder.append("&").append("system").append("=").append(Build.VERSION.SDK_INT);  //系统版本号

        try {
            String joinedUrl = baseBuilder.toString();
            // The sign covers every pair after the last '?', including caller parameters, but not
            // sign itself. Duplicate keys keep the last value. A pair with no value is signed with
            // an empty value, and a value containing '=' is kept whole.
            String params = joinedUrl.substring(joinedUrl.lastIndexOf("?") + 1, joinedUrl.length());
            String urlParam[] = params.split("&");
            Map map = new HashMap<String, String>();
            for (String str : urlParam) {
                String temp[] = str.split("=", 2);
                map.put(temp[0], temp.length > 1 ? temp[1] : "");
            }
            String sign = RequestSigner.sign(map);
            baseBuilder.append("&").append("sign").append("=").append(sign);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Request.Builder builder = request.newBuilder();
        // addHeader appends rather than replaces, so an Authorization header already on the
        // request stays beside this one; a null or empty token is sent as an empty value.
        builder.addHeader("Authorization", TextUtils.isEmpty(UserInfoUtils.getToken()) ? "" : UserInfoUtils.getToken());//用户的token
        // url(String) throws on an unparsable URL; rebuildRequest catches that and sends the
        // original request unchanged.
        return builder.url(baseBuilder.toString()).build();
    }

    private Request rebuildPostRequest(Request request) {
        //自定义请求体对象
        RequestBody requestBody = request.body();
        // Duplicate field names keep only their last value in the signed map, while the rebuilt
        // body keeps every copy.
        Map map = new HashMap<String, String>();
        if (request.body() instanceof FormBody) {
            FormBody.Builder builder = new FormBody.Builder();
            FormBody formBody = (FormBody)request.body();
            int size = formBody == null ? 0 : formBody.size();
            for (int i = 0; i < size; i++) {
                builder.add(formBody.name(i), formBody.value(i));
                map.put(formBody.name(i),formBody.value(i));
            }
            // The sign covers only the caller's fields, since it is computed before appid,
            // product, format and sign are added; the GET path, by contrast, signs its appended
            // pairs too.
            String sign = RequestSigner.sign(map);
            builder.add("appid", UserSession.getAppIdOrDefault());
            builder.add("product", String.valueOf(UserSession.getProductOrDefault()));
            builder.add("format", "form");
            builder.add("sign", sign);
            requestBody = builder.build();
        }else if (request.body() instanceof MultipartBody){
            return request.newBuilder()
                    .addHeader("Authorization", TextUtils.isEmpty(UserInfoUtils.getToken()) ? "" : UserInfoUtils.getToken())//用户的token
                    .build();
        }else {
            // Any other body, including none, is replaced by a form body holding only the app
            // fields and the sign of an empty map, so the original body content is dropped.
            try {
                String sign = RequestSigner.sign(map);
                FormBody.Builder builder = new FormBody.Builder()
                        .add("appid", UserSession.getAppIdOrDefault())
                        .add("product", String.valueOf(UserSession.getProductOrDefault()))
                        .add("format", "form")
                        .add("sign", sign);
                requestBody = builder.build();
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        Request.Builder builder = request.newBuilder();
        // method() gets only a non-null body, as OkHttp rejects a POST without one.
        if (requestBody != null) {
            builder.addHeader("Authorization", TextUtils.isEmpty(UserInfoUtils.getToken()) ? "" : UserInfoUtils.getToken())//用户的token
                    .method(request.method(), requestBody);
        }else {
            builder.addHeader("Authorization", TextUtils.isEmpty(UserInfoUtils.getToken()) ? "" : UserInfoUtils.getToken());//用户的token
        }

        return builder.build();
    }

    /**
     * An exception in either branch leaves the original request in place, so it is sent without
     * the extra parameters or header.
     */
    private Request rebuildRequest(Request request) {
        try {
            if ("POST".equals(request.method())) {
                request = rebuildPostRequest(request);
            } else if ("GET".equals(request.method())) {
                request = rebuildGetRequest(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For GET requests the logged URL includes the appended pairs and the sign.
        LogUtil.logError("requestUrl: " + request.url().toString());
        return request;
    }

    /**
     * No lock is held, so calls through one instance may run at the same time.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // chain.proceed sends the rewritten request; IOExceptions from the network pass straight
        // to the caller.
        return chain.proceed(rebuildRequest(chain.request()));
    }
}
