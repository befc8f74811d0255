package com.pelvavex.live.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 描述：解析字符串文件
 */
public class ZGLParseUtils {

    /**
     * Returns null on any parse failure, and also for null or empty input, since Gson returns null
     * for those.
     */
    public static <T>List<T> parseArrayByGson(String data, Class<T> valueClass){
        try {
            Gson gson = new Gson();
            return gson.fromJson(data, TypeToken.getParameterized(List.class, valueClass).getType());
        } catch (Exception e) {
            ZGLLogUtils.eas(ZGLParseUtils.class.getSimpleName(),"exception: "+e.toString());
            return null;
        }
    }

    public static <T>T parseObjectByGson(String data, Class<T> valueClass){
        try {
            return new com.google.gson.Gson().fromJson(data, valueClass);
        } catch (Exception e) {
            ZGLLogUtils.eas(ZGLParseUtils.class.getSimpleName(),"exception: "+e.toString());
            return null;
        }
    }

    public static <T>T parseObjectByGsonName(String name, String data, Class<T> valueClass){
        try {
            com.google.gson.Gson gson = new Gson();
            JsonObject obj = gson.fromJson(data, JsonObject.class);
            // A missing member gives null here, and the exception handler turns that into a null
            // result. The member is written back to JSON text and then parsed as valueClass.
            String objData = obj.get(name).toString();
            return new com.google.gson.Gson().fromJson(objData, valueClass);
        } catch (Exception e) {
            ZGLLogUtils.eas(ZGLParseUtils.class.getSimpleName(),"exception: "+e.toString());
            return null;
        }
    }

    /**
     * Unlike the parsers, exceptions here are not caught. A null argument gives "null".
     */
    public static String parseToJson(Object obj){
        com.google.gson.Gson gson = new Gson();
        return gson.toJson(obj);
    }
}
