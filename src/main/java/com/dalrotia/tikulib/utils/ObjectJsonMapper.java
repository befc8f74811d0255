package com.dalrotia.tikulib.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.json.JsonUtils;

public class ObjectJsonMapper {
    /**
     * Turns the object's top-level JSON fields into strings, and nested objects into their JSON
     * text. Null input gives an empty map, and a failure gives a partial map.
     */
    public static <T> Map toStringMap(T object){
        Map<String,String> map = new HashMap<>();
        if(object==null){return map;}
        String ss = JsonUtils.toJson(object);
        try {
            JSONObject jsonObject = new JSONObject(ss);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                String s = jsonObject.getString(next);
                map.put(next, s);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return  map;
    }
}
