/*
 * Builds request signatures. Parameters are sorted by key, the non-empty ones are joined as
 * key=value& pairs, the app secret from AppConfig is appended, and the whole string goes through
 * CryptoUtils.encrypt. sign first adds appid, version and platform entries to the caller's map,
 * while buildSignature signs the map exactly as given. Both methods write the result to the debug
 * log.
 */
package com.dalrotia.tikulib.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import config.AppConfig;
import app.util.CryptoUtils;
import app.util.Logger;

public class RequestSigner {

    public static String sign(Map map) {
        // These puts change the caller's map, so the added entries stay in it and can be sent with
        // the request. An existing key of the same name is overwritten.
        map.put("appid", AppConfig.getAppId());
        // The version value is whatever CacheDirUtils.getCachePath returns.
        String version = CacheDirUtils.getCachePath();
        map.put("version", version);
        map.put("platform", "Android");
        Logger.debug("上传", map.toString());
        // 拼接字符串
        StringBuilder builder = new StringBuilder();
        List<Map.Entry<String, String>> list = new ArrayList<Map.Entry<String, String>>(map.entrySet());
        // Sorting by String.compareTo makes the output independent of the map's iteration order; a
        // null key would throw here.
        Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return o1.getKey().compareTo(o2.getKey());
            }
        });
        for (Map.Entry entry : list) {
            // Values are cast to String, so a non-String value throws ClassCastException. Null and
            // "" values are dropped, e.g. {b=2, a=1, c=} becomes "a=1&b=2&" before the secret is
            // added.
            if (!TextUtils.isEmpty((String)entry.getValue())) {
                builder.append(entry.getKey() + "=" + entry.getValue() + "&");
            }
        }
        // The last pair keeps its trailing &, so the secret follows it directly.
        String s = builder.append(AppConfig.getAppSecret()).toString();
        String encrypt = CryptoUtils.encrypt(s);
        Logger.debug("上传secret", encrypt);
        return encrypt;
    }
    /**
     * 生成签名
     */
    public static String buildSignature(Map mParams) {
        // Follows the same steps as sign without adding the fixed entries, so the map must already
        // hold every value to be signed.
        StringBuilder builder = new StringBuilder();
        List<Map.Entry<String, String>> list = new ArrayList<Map.Entry<String, String>>(mParams.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return o1.getKey().compareTo(o2.getKey());
            }
        });
        for (Map.Entry entry : list) {
            if (!TextUtils.isEmpty((String)entry.getValue())) {
                builder.append(entry.getKey() + "=" + entry.getValue() + "&");
            }
        }
        String s = builder.append(AppConfig.getAppSecret()).toString();
        String encrypt = CryptoUtils.encrypt(s);
        Logger.debug("上传secret", encrypt);
        return encrypt;
    }
}
