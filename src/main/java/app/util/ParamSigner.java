/*
 * Builds the request signature: entries are sorted by key, each non-empty value becomes
 * "key=value&", the session secret from UserSession is appended, and the whole string is passed
 * through CryptoUtils.encode.
 */
package app.util;

import android.text.TextUtils;

import app.core.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 上传参数签名工具类
 */
public class ParamSigner {

    /**
     * 签名生成
     */
    public static String buildSignature(Map param) {
        StringBuilder builder = new StringBuilder();
        List<Map.Entry<String, String>> list = new ArrayList<Map.Entry<String, String>>(param.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                // Every key must be a non-null String, or the cast or compareTo fails.
                return o1.getKey().compareTo(o2.getKey());
            }
        });
        for (Map.Entry entry : list) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Null or empty values are skipped. Example: {b=2, a=1, c=""} gives "a=1&b=2&"
            // followed by the secret.
            if (!TextUtils.isEmpty(value)) {
                builder.append(key + "=" + value + "&");
            }
        }
        String secret = builder.append(UserSession.getSecretOrDefault()).toString();
        secret = CryptoUtils.encode(secret);
        Logger.log("上传secret", secret);
        return secret;
    }
}
