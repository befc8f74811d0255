/*
 * An OkHttp interceptor that adds common parameters (appid, version, platform, channel), a
 * signature, a format marker, an Authorization header and a fixed Referer header to each request.
 * For GET, the parameters go into the query string and the signature covers every query pair. For
 * POST, a form body is rebuilt with the parameters added, any other non-multipart body becomes a
 * form holding only the common parameters, and a multipart body only gets the headers. Other
 * methods pass through with nothing changed.
 */
package net.alveto;

import app.core.UserSession;
import app.util.Logger;
import app.util.ParamSigner;
import app.util.StringUtil2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    /**
     * Parameter names; sign and format are added after the signature is computed, so neither is
     * ever part of the signed set.
     */
    public final String appIdKey = "appid";
    public final String versionKey = "version";
    public final String platformKey = "platform";
    public final String channelKey = "channel";
    public final String formatKey = "format";
    public final String signKey = "sign";

    public final Request signGetRequest(Request request) {
        HttpUrl httpUrl = request.url();
        String urlStr = httpUrl.toString();
        int p = urlStr.lastIndexOf("?");
        //添加公共参数通用处理
        StringBuilder newUrlBuilder = new StringBuilder(urlStr);
        // The separator depends on whether a '?' is present: "/x" becomes "/x?appid=…", and
        // "/x?a=1" becomes "/x?a=1&appid=…".
        if (p == -1) {
            newUrlBuilder.append("?");
            newUrlBuilder.append(appIdKey).append("=").append(UserSession.getAppIdOrDefault());
        } else {
            newUrlBuilder.append("&");
            newUrlBuilder.append(appIdKey).append("=").append(UserSession.getAppIdOrDefault());
        }
        newUrlBuilder.append("&");
        newUrlBuilder.append(versionKey).append("=").append(UserSession.getVersionName());
        newUrlBuilder.append("&");
        newUrlBuilder.append(platformKey).append("=").append("Android");
        newUrlBuilder.append("&");
        newUrlBuilder.append(channelKey).append("=").append(UserSession.getChannelOrDefault());
        //始终添加公共参数，然后获取sign
        try {
            String tempurlStr = newUrlBuilder.toString();
            // Signs every pair after the last '?', the caller's own and the four common ones
            // together; for "/x?a=1&appid=7&…" the map holds a, appid, version, platform and
            // channel.
            int tempindex = tempurlStr.lastIndexOf("?") + 1;
            tempurlStr = tempurlStr.substring(tempindex, tempurlStr.length());
            String[] allarray = tempurlStr.split("&");
            Map<String, Object> allmap = new HashMap<>();
            for (int i = 0; i < allarray.length; i++) {
                // A pair without '=' is signed as an empty key with an empty value, so "flag" maps
                // "" to "", and "a=b=c" keeps "b=c" whole. For a duplicate key, the last value wins.
                String[] signpramforpp = allarray[i].split("=", 2);
                String keycom = "";
                String valuecom = "";
                if (signpramforpp.length == 2) {
                    keycom = signpramforpp[0];
                    valuecom = signpramforpp[1];
                }
                allmap.put(keycom, valuecom);
            }
            // Sign and format are appended only when signing succeeds; if anything throws, the URL
            // keeps the common parameters without them.
            String sign = ParamSigner.buildSignature(allmap);
            newUrlBuilder.append("&");
            newUrlBuilder.append(signKey).append("=").append(sign);
            newUrlBuilder.append("&");
            newUrlBuilder.append(formatKey).append("=").append("form");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        //新建一个request，并替换其中的url
        Request.Builder builder = request.newBuilder();
        String token = UserSession.getAccessToken();
        // The header is always present and holds an empty string when there is no token.
        builder.header("Authorization", !StringUtil2.isEmpty(UserSession.getAccessToken()) ? token : "");
        return builder.url(newUrlBuilder.toString()).build();
    }

    public final Request postRequest(Request request) {
        RequestBody body = request.body();
        // The old fields are copied in order into a new builder and a map; the map keeps the last
        // value of a repeated name, while the body keeps every copy.
        if (body instanceof FormBody) {

            FormBody.Builder bodyb = new FormBody.Builder();
            FormBody oldFormBody = (FormBody) request.body();
            Map<String, Object> allmap = new HashMap<>();
            int oldSize = oldFormBody == null ? 0 : oldFormBody.size();
            for (int i = 0; i < oldSize; i++) {
                bodyb.add(oldFormBody.name(i), oldFormBody.value(i));
                allmap.put(oldFormBody.name(i), oldFormBody.value(i));
            }
            addCommonParams(bodyb, allmap);
            body = bodyb.build();
        } else if (body instanceof MultipartBody) {
            // multipart bodies are sent unchanged
        } else {
            // A null body also ends up here, so a POST with no body is sent as a form that holds
            // only the common parameters and signature.
            try {
                FormBody.Builder bodyb = new FormBody.Builder();
                Map<String, Object> allmap = new HashMap<>();
                addCommonParams(bodyb, allmap);
                body = bodyb.build();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        String token = UserSession.getAccessToken();
        if (body instanceof MultipartBody) {
            request = request.newBuilder().header("Authorization", !StringUtil2.isEmpty(UserSession.getAccessToken()) ? token : "")
                    .header("Referer", "https://tiku.example/apiv3/")
                    .build();
        } else {
            // The method is rebuilt with the new body; the multipart branch above keeps the
            // original body.
            request = request.newBuilder().header("Authorization", !StringUtil2.isEmpty(UserSession.getAccessToken()) ? token : "").header("Referer", "https://tiku.example/apiv3/").method(request.method(), body).build();
        }
        return request;
    }

    public final Request prepareRequest(Request request) {
        // If a helper throws, request is not reassigned, so the original request goes on and is
        // still logged.
        try {
            if ("POST".equals(request.method())) {
                request = postRequest(request);
            } else if ("GET".equals(request.method())) {
                request = signGetRequest(request);
            }
        } catch (Exception ex) {

        }
        Logger.info("requestUrl: " + request.url().toString());
        return request;
    }

    public final void addCommonParams(FormBody.Builder bodyb, Map<String, Object> allmap) {
        // A common parameter is added only if the caller did not already send that name, so a
        // caller's appid or version is kept and signed in its place.
        if (!allmap.containsKey(appIdKey)) {
            bodyb.add(appIdKey, UserSession.getAppIdOrDefault());
            allmap.put(appIdKey, UserSession.getAppIdOrDefault());
        }
        if (!allmap.containsKey(versionKey)) {
            bodyb.add(versionKey, UserSession.getVersionName());
            allmap.put(versionKey, UserSession.getVersionName());
        }
        if (!allmap.containsKey(platformKey)) {
            bodyb.add(platformKey, "Android");
            allmap.put(platformKey, "Android");
        }
        if (!allmap.containsKey(channelKey)) {
            bodyb.add(channelKey, "" + UserSession.getChannelOrDefault());
            allmap.put(channelKey, "" + UserSession.getChannelOrDefault());
        }
        // Format is added after signing and never enters the map, so the signature covers the
        // caller's fields plus the four common ones.
        bodyb.add(formatKey, "form");
        bodyb.add(signKey, ParamSigner.buildSignature(allmap));
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();

        // Every outgoing request goes through prepareRequest before the chain continues.
        return chain.proceed(prepareRequest(request));
    }
}
