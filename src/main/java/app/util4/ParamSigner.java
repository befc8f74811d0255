/*
 * Builds a request signature from a parameter map. Entries are sorted by key and joined as
 * key=value& pairs, and values written in braces are rendered as pretty JSON through Gson. The
 * configured app secret is appended, all spaces, tabs and line breaks are removed, and the result
 * goes to CryptoUtils.digest. signParams and signParamsSorted have identical bodies, so they
 * return the same signature for the same map.
 */
package app.util4;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import config.AppConfig;
import app.util.CryptoUtils;

public class ParamSigner {

    public static String stripWhitespace(String paramXmlStr){
        // Spaces are removed first, then the regex removes tabs, CR and LF; other whitespace, such
        // as non-breaking spaces, stays.
        String dest = paramXmlStr.toString().replace(" ", "");
        Pattern p = Pattern.compile("\t|\r|\n");
        Matcher pm = p.matcher(dest);
        return pm.replaceAll("");
    }

    /**
     * @param entry key-(value::String)
     * @param v value::Object
     * JsonPrimitive 返回其字符串值，其他情况返回 entry 的值
     */
    public static String valueToString(Map.Entry<String, String> entry, Object v){

        // A JsonPrimitive yields its unquoted value, e.g. the JSON string "abc" gives abc.
        // Otherwise v is ignored and the entry's own value is used, and a null value gives "null".
        if (v instanceof JsonPrimitive) {
            return ((JsonPrimitive) v).getAsString();
        }
        return String.valueOf(entry.getValue());
    }

    public static String signParams(Map mTempRequest) {

        StringBuilder sb_url = new StringBuilder();
        List<Map.Entry<String, String>> paramList = new ArrayList<Map.Entry<String, String>>(mTempRequest.entrySet());

        // String.compareTo orders keys by UTF-16 code unit, so uppercase keys sort before
        // lowercase ones ("Z" before "a").
        Collections.sort(paramList, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> lhs, Map.Entry<String, String> rhs) {
                return lhs.getKey().compareTo(rhs.getKey());
            }
        });

        for (Map.Entry<String, String> param : paramList) {

            String value = new String();

            Object o = param.getValue();

            // A Map's toString looks like "{k=v}", so map values are serialized to JSON here. A
            // String value that happens to be wrapped in braces is serialized too and becomes a
            // quoted, escaped JSON string.
            if(o.toString().startsWith("{")&&o.toString().endsWith("}")) {
                value = toPrettyJson(o);
            }
            else{
                value = String.valueOf(param.getValue());
            }

            // An empty value leaves the whole pair out, key included.
            if (!TextUtils.isEmpty(value)) {
                sb_url.append(param.getKey() + "=" + value + "&");
            }
        }
        // The secret follows the trailing "&", e.g. {b=2, a=1} gives "a=1&b=2&" followed by the
        // secret.
        String url = sb_url.append(AppConfig.getConfig().app_sercret).toString();
        // Stripping covers the whole string, so it removes the pretty-print indentation and
        // newlines, and also spaces inside plain values and the secret.
        url = stripWhitespace(url);
        String sign = CryptoUtils.digest(url);
        return sign;
    }

    /**
     *将参数本身按字典排序的方式计算hash值
     */
    public static String signParamsSorted(Map mTempRequest) {

        StringBuilder sb_url = new StringBuilder();
        List<Map.Entry<String, String>> paramList = new ArrayList<Map.Entry<String, String>>(mTempRequest.entrySet());

        Collections.sort(paramList, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> lhs, Map.Entry<String, String> rhs) {
                return lhs.getKey().compareTo(rhs.getKey());
            }
        });

        for (Map.Entry<String, String> param : paramList) {

            String value = new String();

            Object o = param.getValue();

            if(o.toString().startsWith("{")&&o.toString().endsWith("}")) {
                value = toPrettyJson(o);
            }
            else{
                value = String.valueOf(param.getValue());
            }

            if (!TextUtils.isEmpty(value)) {
                sb_url.append(param.getKey() + "=" + value + "&");
            }
        }
        // Same string construction as signParams, so both methods agree for any map.
        String url = sb_url.append(AppConfig.getConfig().app_sercret).toString();
        url = stripWhitespace(url);
        String sign = CryptoUtils.digest(url);
        return sign;
    }

    /**
     * @param data 需要转换为JSON格式的对象数据，可以是传统数组、ArrayList或其他对象
     * @return JSON格式String值，经过普通格式化的JSONString字符串值
     */
    public static String toPrettyJson(Object data){
        // Pretty printing adds newlines and indentation, which the signing methods strip later;
        // with Gson's default settings, null fields are left out.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        String inputStr = gson.toJson(data);
        return inputStr;
    }
}
