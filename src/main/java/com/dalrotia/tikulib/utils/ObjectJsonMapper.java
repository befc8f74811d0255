/*
 * Flattens an object into a map from its top-level JSON field names to string values, using
 * JsonUtils to serialize and org.json to read the fields back.
 */
package com.dalrotia.tikulib.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.json.JsonUtils;

public class ObjectJsonMapper {
    public static <T> Map toStringMap(T object){
        Map<String,String> map = new HashMap<>();
        if(object==null){return map;}
        String json = JsonUtils.toJson(object);
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString turns numbers and booleans into text; if anything throws, the map
                // keeps only the entries added before the failure.
                String value = jsonObject.getString(key);
                map.put(key, value);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return  map;
    }
}
