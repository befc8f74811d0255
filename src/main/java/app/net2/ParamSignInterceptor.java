/*
 * Adds common parameters (appid, version, cms_version, platform, channel) and a sign from
 * ParamSigner to POST and GET requests, then sets the SSO token header when the config holds one.
 * intercept hands each request to signRequest, which sends POST bodies to signPostBody and GET
 * requests to appendQueryParams. Form bodies are extended by addFormParams. JSON bodies go through
 * parseJsonMap and addCommonParams. In bodies, a value the caller already sent under a common key
 * is kept, and the sign is computed over the final parameter map.
 */
package app.net2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.util4.ParamSigner;

import config.AppConfig;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ParamSignInterceptor implements Interceptor {

    /**
     * Wire names of the added parameters. In POST bodies, each of the first five is added only
     * when the caller did not send it.
     */
    public final String appIdKey = "appid";
    public final String versionKey = "version";
    public final String cmsVersionKey = "cms_version";
    public final String platformKey = "platform";
    public final String channelKey = "channel";
    public final String formatKey = "format";
    public final String signKey = "sign";

    /**
     * Turns the JSON branch's map back into text; JsonElement values are written out as the JSON
     * they came from.
     */
    public Gson gson = new Gson();

    /**
     * Parses a JSON object into a map whose top-level values stay JsonElement, so numbers go back
     * out as they were sent. Under Gson's default Object mapping, 1 would return as 1.0. A JSON
     * array or malformed text throws, and signRequest then passes the original body on.
     */
    public final HashMap<String, Object> parseJsonMap(String json) {
        GsonBuilder gsonb = new GsonBuilder();
        //值保留为原始的JsonElement
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        gsonb.registerTypeAdapter(type, new JsonDeserializer<HashMap<String, Object>>() {
            @Override
            public HashMap<String, Object> deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) throws JsonParseException {
                HashMap<String, Object> treeMap = new HashMap<>();
                JsonObject jsonObject = json.getAsJsonObject();
                Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                for (Map.Entry<String, JsonElement> entry : entrySet) {
                    treeMap.put(entry.getKey(), entry.getValue());
                }
                return treeMap;
            }
        });
        Gson gson = gsonb.create();
        // This is the same type as the one registered above, so fromJson uses that deserializer.
        Type type1 = new TypeToken<java.util.HashMap<java.lang.String, java.lang.Object>>() {
        }.getType();
        return gson.fromJson(json, type1);
    }

    /**
     * Fills in each common key the map lacks. It then stores a sign computed over the whole map,
     * caller fields included, changing the map in place.
     */
    public final void addCommonParams(HashMap<String, Object> params) {
        if (!params.containsKey(appIdKey)) {
            params.put(appIdKey, AppConfig.getConfig().appid);
        }

        if (!params.containsKey(versionKey)) {
            params.put(versionKey, AppConfig.getConfig().version);
        }

        if (!params.containsKey(cmsVersionKey)) {
            params.put(cmsVersionKey, AppConfig.getConfig().cms_version);
        }

        if (!params.containsKey(platformKey)) {
            params.put(platformKey, "Android");
        }

        if (!params.containsKey(channelKey)) {
            params.put(channelKey, AppConfig.getConfig().channel + "");
        }
        String sign = ParamSigner.signParams(params);
        params.put(signKey, sign);
    }

    /**
     * Always appends all five common pairs, signs every query pair, then appends sign and
     * format=form. For example, a query of id=3 grows to six pairs, all six are signed, and sign
     * and format follow unsigned.
     */
    public final Request appendQueryParams(Request request) {
        StringBuilder url = new StringBuilder(request.url().toString());
        String urlString = url.toString();
        // With no query yet, the URL gets "?" followed by "&appid=...", so the first split part is
        // empty; the isEmpty check below skips it.
        if (urlString.lastIndexOf("?") == -1) {
            url.append("?");
        }

        url.append("&" + appIdKey + "=" + AppConfig.getConfig().appid);
        url.append("&" + versionKey + "=" + AppConfig.getConfig().version);
        url.append("&" + cmsVersionKey + "=" + AppConfig.getConfig().cms_version);
        url.append("&" + platformKey + "=" + "Android");
        url.append("&" + channelKey + "=" + AppConfig.getConfig().channel);

        try {
            String paramsString = url.toString().substring(url.indexOf("?") + 1);
            String[] params = paramsString.split("&");
            Map<String, Object> tempMap = new HashMap<>();
            for (String part : params) {
                if (part.isEmpty()) {
                    continue;
                }
                String[] keyValue = part.split("=", 2);
                // A repeated key keeps its last value for signing. A part without "=" throws here,
                // and the catch then leaves the URL with the common pairs but without sign and
                // format.
                tempMap.put(keyValue[0], keyValue[1]);
            }
            String sign = ParamSigner.signParams(tempMap);

            url.append("&" + signKey + "=" + sign);
            url.append("&" + formatKey + "=" + "form");
        } catch (Exception e) {

        }

        return request.newBuilder()
                .url(url.toString())
                .build();
    }

    /**
     * Rebuilds a POST body by its type. A form body gets the common fields, format and sign. A
     * multipart body passes through unchanged. Any other body is read as a JSON object and resent
     * as JSON with the common keys and sign added.
     */
    public final Request signPostBody(Request originalRequest) throws IOException {
        originalRequest.url();
        RequestBody body = originalRequest.body();
        RequestBody newRequestBody = null;
        if (body instanceof FormBody) {
            ///form
            FormBody.Builder requestBodyNew = new FormBody.Builder();
            FormBody formBody = (FormBody) originalRequest.body();
            Map<String, Object> parameters = new HashMap<>();
            int formBodySize = formBody == null ? 0 : formBody.size();
            for (int i = 0; i < formBodySize; i++) {
                requestBodyNew.add(formBody.name(i), formBody.value(i));
                // The new form keeps every original field, repeats included, but the map holds
                // only the last value for each name, and that value is what is signed.
                parameters.put(formBody.name(i), formBody.value(i));
            }
            addFormParams(requestBodyNew, parameters);
            newRequestBody = requestBodyNew.build();
        } else if (body instanceof MultipartBody) {
            ///单纯的multipart
            return originalRequest.newBuilder()
                    .build();
        } else if (body instanceof RequestBody) {
            ///json etc...
            okio.Buffer buffer = new okio.Buffer();
            // The whole body is copied into memory. The replacement is always sent as
            // application/json; charset=utf-8, whatever the original type was.
            body.writeTo(buffer);
            String json = buffer.readUtf8();
            HashMap<String, Object> parameters = new HashMap<>();
            parameters = parseJsonMap(json);
            addCommonParams(parameters);
            json = gson.toJson(parameters);
            //直接用Json
            return originalRequest.newBuilder()
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                    .build();
        } else {
            // Reached only when the body is null, since any other body is a RequestBody; the form
            // then holds just the common fields, format and sign.
            try {
                FormBody.Builder requestBodyNew = new FormBody.Builder();
                HashMap<String, Object> parameters = new HashMap<>();
                addFormParams(requestBodyNew, parameters);
                newRequestBody = requestBodyNew.build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return originalRequest.newBuilder()
                .method(originalRequest.method(), newRequestBody)
                .build();
    }

    /**
     * An exception while signing leaves the original request in place. The token header is still
     * set whenever the config holds one, replacing any header of that name.
     */
    public final Request signRequest(Request originalRequest) {
        Request newRequest = originalRequest;
        try {
            String method = originalRequest.method();
            if ("POST".equals(method)) {
                newRequest = signPostBody(originalRequest);
            } else if ("GET".equals(method)) {
                //公共参数和签名拼接到url里
                newRequest = appendQueryParams(originalRequest);
            }
        } catch (Exception e) {

        }

        if (AppConfig.getConfig() != null
                && AppConfig.getConfig().ssoToken != null) {
            newRequest = newRequest.newBuilder()
                    .header("x-dalrotia-sso-gateway-token", AppConfig.getConfig().ssoToken)
                    .build();
        } else {
            newRequest = newRequest.newBuilder()
                    .build();
        }
        return newRequest;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Request newRequest = signRequest(originalRequest);

        return chain.proceed(newRequest);
    }

    /**
     * Adds each common field missing from the map to both the form builder and the map, keeping
     * them in step. format=form is added to the form only, so the sign covers every field except
     * format and sign itself.
     */
    public final void addFormParams(FormBody.Builder builder, Map<String, Object> parameters) {
        if (!parameters.containsKey(appIdKey)) {
            builder.add(appIdKey, AppConfig.getConfig().appid);
            parameters.put(appIdKey, AppConfig.getConfig().appid);
        }

        if (!parameters.containsKey(versionKey)) {
            builder.add(versionKey, AppConfig.getConfig().version);
            parameters.put(versionKey, AppConfig.getConfig().version);
        }

        if (!parameters.containsKey(cmsVersionKey)) {
            builder.add(cmsVersionKey, AppConfig.getConfig().cms_version);
            parameters.put(cmsVersionKey, AppConfig.getConfig().cms_version);
        }

        if (!parameters.containsKey(platformKey)) {
            builder.add(platformKey, "Android");
            parameters.put(platformKey, "Android");
        }

        if (!parameters.containsKey(channelKey)) {
            builder.add(channelKey, AppConfig.getConfig().channel + "");
            parameters.put(channelKey, AppConfig.getConfig().channel + "");
        }

        builder.add(formatKey, "form");

        String sign = ParamSigner.signParams(parameters);
        builder.add(signKey, sign);
    }
}
