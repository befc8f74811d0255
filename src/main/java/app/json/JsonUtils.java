/*
 * Wraps one shared Gson, built lenient with HTML escaping off, pretty printing, and custom
 * adapters for String and the boxed and primitive numeric types, plus helpers for org.json
 * objects. Several Gson helpers swallow parse errors and return null, an empty list or an empty
 * string, while fromJsonArray, parseListOfMaps, toJsonElement and toJsonArray let Gson's
 * exceptions through. The org.json getters return 0, an empty string or null for a missing or
 * unreadable key.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import app.json2.DoubleAdapter;
import app.json2.FloatAdapter;
import app.json2.IntegerAdapter;
import app.json2.LongAdapter;
import app.json2.StringTypeAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * Each adapter is registered for both the boxed and the primitive class, because Gson looks up
     * int and Integer as separate types.
     */
    public static Gson gson = new GsonBuilder()
            .setLenient()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .disableHtmlEscaping()
            .registerTypeAdapter(String.class, new StringTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntegerAdapter())
            .registerTypeAdapter(int.class, new IntegerAdapter())
            .registerTypeAdapter(Double.class, new DoubleAdapter())
            .registerTypeAdapter(double.class, new DoubleAdapter())
            .registerTypeAdapter(Long.class, new LongAdapter())
            .registerTypeAdapter(long.class, new LongAdapter())
            .registerTypeAdapter(Float.class, new FloatAdapter())
            .registerTypeAdapter(float.class, new FloatAdapter())
            .create();

    /**
     * 将json转成javabean,使用方法：
     * JsonUtils.fromJson(json, 对应javabean的class)
     */
    public static <T> T fromJson(String json, Class<T> clazz) throws JsonParseException {
        T t = null;
        try {
            // A null gson or any parse error gives null rather than an exception.
            if (gson != null) {
                t = gson.fromJson(json, clazz);
            }
        } catch (Exception e) {

        }

        return t;
    }

    /**
     * jsonarray转列表
     */
    public static <T> List<T> fromJsonArray(JsonArray jsonArray, Class<T> cls) {
        List<T> mList = new ArrayList<T>();
        for (final JsonElement elem : jsonArray) {
            // Errors are not handled here: a null array throws NullPointerException, and a bad
            // element throws a Gson exception to the caller.
            mList.add(gson.fromJson(elem, cls));
        }
        return mList;
    }

    /**
     * 将json转成List<T>列表
     * 使用方法：
     * JsonUtils.parseList(json, 对应javabean的class)
     */
    public static <T> List<T> parseList(String json, Class<T> cls) throws JsonParseException {
        List<T> mList = new ArrayList<T>();
        try {
            // A non-array or malformed string is caught. The list built so far is returned, which
            // is empty unless an element failed partway through.
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (final JsonElement elem : array) {
                mList.add(gson.fromJson(elem, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * 将json转成List<Map>列表
     * 使用方法：
     * JsonUtils.parseListOfMaps(json)
     * 返回结果，类型是，List<Map<String, T>>
     */
    public static <T> List<Map<String, T>> parseListOfMaps(String json) throws JsonParseException {
        if (gson != null)
            return gson.fromJson(json, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        return null;
    }

    /**
     * 将json转成Map
     * 使用方法：
     * JsonUtils.parseMap(json)
     * 返回结果，类型是，Map<String, T>
     */
    public static <T> Map<String, T> parseMap(String json) throws JsonParseException {
        Map<String, T> map = null;
        try {
            if (gson != null)
                map = gson.fromJson(json, new TypeToken<Map<String, T>>() {
                }.getType());
        } catch (Exception e) {
        }
        return map;
    }

    /**
     * 通过Gson将String类型的json转换成T类型
     */
    public static <T> T fromJsonType(String json, Type type) {
        T t = null;
        try {
            // A Type can carry generics, for example new TypeToken<List<Foo>>(){}.getType(), which
            // a Class can't. On error the stack trace is printed and null is returned.
            t = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 将java对象转化为Json
     */
    public static String toJson(Object src) throws JsonParseException {
        String json = "";
        try {
            if (gson != null) {
                // A null src serializes to the text null. Only JsonParseException is caught, so
                // other runtime errors from serialization reach the caller.
                json = gson.toJson(src);
            }

        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 读取key对应的boolean值，key不存在或读取出错时返回false
     */
    public static boolean getJsonBoolean(JsonObject jsonObject, String key) {
        boolean ret = false;
        try {
            // A null jsonObject throws inside the try, is caught as well, and yields false.
            if (jsonObject.has(key)) {
                ret = jsonObject.get(key).getAsBoolean();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static JSONObject parseJsonObject(String json) {
        JSONObject jsonObject = new JSONObject();
        // Null or empty input, and malformed JSON below, both give an empty JSONObject, never
        // null.
        if (json == null || json.equals("")) return jsonObject;

        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    @Deprecated
    public static String getStringAt(JSONArray jsonArray, int index) {
        String value = "";
        try {
            if (jsonArray != null) {
                // An index out of range throws JSONException and leaves the empty string. A JSON
                // null can read as the text null, which emptyIfNull turns into an empty string.
                value = jsonArray.getString(index);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return emptyIfNull(value);
    }

    @Deprecated
    public static String getStringOf(JSONObject jsonObject, String key) {
        String value = "";
        try {
            if (jsonObject != null) {
                // A missing key throws JSONException, leaving value as the empty string.
                value = jsonObject.getString(key);
            }
        } catch (JSONException e) {

        }
        return emptyIfNull(value);
    }

    public static final JsonElement toJsonElement(Object src) throws JsonParseException {
        if (gson != null) {
            // A null src yields JsonNull rather than null.
            return gson.toJsonTree(src);
        }
        return null;
    }

    public static final JsonObject toJsonObject(Object src) throws JsonParseException {
        try {
            if (gson != null) {
                // getAsJsonObject throws for arrays, primitives and JsonNull. This is caught and
                // null is returned, so a list or a string input gives null.
                return gson.toJsonTree(src).getAsJsonObject();
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static <T> JsonElement toJsonArray(List<T> ts) throws JsonParseException {
        // For a non-null list the result is a JsonArray, typed here as JsonElement.
        return gson.toJsonTree(ts);
    }

    @Deprecated
    public static Boolean getBooleanOrNull(JSONObject jsonObject, String key) {
        Boolean value = null;
        try {
            if (jsonObject != null) {
                // A missing or non-boolean key leaves null, which lets callers tell an absent key
                // from false.
                value = jsonObject.getBoolean(key);
            }
        } catch (JSONException e) {

        }

        return value;
    }

    public static Gson getGson() {
        return gson;
    }

    public static int getIntOf(JSONObject jsonObject, String key) {
        int value = 0;
        try {
            if (jsonObject != null) {
                // A missing or unreadable key gives 0, which can't be told apart from a stored 0.
                value = jsonObject.getInt(key);
            }
        } catch (JSONException e) {

        }

        return value;
    }

    public static long getLongOf(JSONObject jsonObject, String key) {
        long value = 0;
        try {
            if (jsonObject != null) {
                // Same fallback as getIntOf: an absent or unreadable key gives 0.
                value = jsonObject.getLong(key);
            }
        } catch (JSONException e) {

        }

        return value;
    }

    public static boolean hasKey(JSONObject jsonObject, String key) {
        // Unlike the getters, this throws NullPointerException for a null jsonObject.
        return jsonObject.has(key);
    }

    @Deprecated
    public static String emptyIfNull(String value) {
        // For example, null, an empty string and the literal text null all become an empty string,
        // while abc is returned as it is.
        return value != null && value.length() > 0 && !"null".equals(value) ? value : "";
    }
}
