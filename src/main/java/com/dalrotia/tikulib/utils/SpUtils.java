/*
 * Wraps one SharedPreferences file named by PREFS_NAME, opened lazily from
 * TikuSdkUtil.getApplication() and held in a static field shared by every caller. Each static
 * getter and setter calls ensurePreferences first, so the file is opened on first use.
 * Serializable objects are stored as Base64 text of Java serialization through putString and read
 * back by getSerializable. The list encode and decode helpers use the same format but return
 * values instead of touching the file.
 */
package com.dalrotia.tikulib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.CheckResult;

import com.dalrotia.tikulib.sdk.TikuSdkUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.List;

/**
 * SharedPreferences工具类
 */

public class SpUtils {

    public static final String PREFS_NAME = "config";


    /**
     * KEY 类
     */
    public static final String KEY_SAVE_IS_SERVER = "save_is_server";
    /**
     * Key names for callers; no method in this class reads them.
     */
    public static final String KEY_USER_PHONE = "user_phone";
    public static final String KEY_FONT = "font";


    /**
     * 数据实体
     */
    public static SharedPreferences preferences;


    public static void ensurePreferences() {
        // Opens the file once; later calls reuse the same instance.
        if (preferences == null) {
            preferences = TikuSdkUtil.getApplication().getSharedPreferences(PREFS_NAME,
                    Context.MODE_PRIVATE);
        }
    }

    /**
     * 将对象存储到 sp 中去
     *
     * @param key
     * @param object
     */
    public static void putSerializable(String key, Serializable object) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        ObjectOutputStream objectOutputStream = null;

        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);

            // Base64.DEFAULT inserts line breaks, which Base64.decode accepts when the value is
            // read back.
            String value = Base64.encodeToString(byteArrayOutputStream.toByteArray(),
                    Base64.DEFAULT);

            // Goes through putString, so the write is committed synchronously; on IOException
            // nothing is stored and any earlier value under key stays.
            SpUtils.putString(key, value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将 list 类型保存到 sp 中
     */
    public static String encodeListToString(List list) {
        String object = null;
        try {
            // 实例化一个ByteArrayOutputStream对象，用来装载压缩后的字节文件。
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // 然后将得到的字符数据装载到ObjectOutputStream
            oos.writeObject(list);
            // 最后，用Base64.encode将字节文件转换成Base64编码保存在String中
            object = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
            // 关闭object output stream
            oos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 获取 Serializable
     *
     * @param key
     * @return
     */
    @CheckResult
    public static Serializable getSerializable(String key) {
        Serializable serializable = null;
        try {
            String value = getString(key, "");
            // A missing key and an empty stored string both give null.
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            byte[] base64 = Base64.decode(value, Base64.DEFAULT);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(base64);
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // The result may be any Serializable type, so callers check it with instanceof.
            serializable = (Serializable) objectInputStream.readObject();

            objectInputStream.close();
            byteArrayInputStream.close();
            return serializable;
        } catch (EOFException e) {
            e.printStackTrace();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Stream and class-loading failures are printed and give null; other runtime exceptions,
        // such as malformed Base64, are not caught here.
        return null;
    }

    /**
     * 从字符串中解析出 list
     */
    public static List decodeListFromString(String str) {
        List object = null;

        try {
            // 将刚才保存下来的字符串进行Base64解码，得到保存下来的字节数组
            byte[] bytesArray = str.getBytes();
            // A null str or any decoding or class failure is caught below and gives null.
            byte[] decodedBytes = Base64.decode(bytesArray, Base64.DEFAULT);

            //然后通过ByteArrayInputStream类读取出原始的序列化文件
            ByteArrayInputStream bis = new ByteArrayInputStream(decodedBytes);
            ObjectInputStream ois = new ObjectInputStream(bis);

            //接下里就是读取操作，得到原始的list对象
            object = (List) ois.readObject();
            ois.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }


    public static String getString(String key, String defValue) {
        ensurePreferences();
        return preferences.getString(key, defValue);
    }


    /**
     * 按照给定 key 移除这个元素
     */
    public static void remove(String key) {
        ensurePreferences();
        if (preferences.contains(key)) {
            // commit writes synchronously, and the contains check skips the edit when the key is
            // absent.
            preferences.edit().remove(key).commit();
        }
    }


    public static boolean getBoolean(String key, boolean defValue) {
        ensurePreferences();
        return preferences.getBoolean(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        ensurePreferences();
        return preferences.getFloat(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        ensurePreferences();
        return preferences.getInt(key, defValue);
    }


    public static long getLong(String key, long defValue) {
        ensurePreferences();
        return preferences.getLong(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        ensurePreferences();
        // Booleans and strings use commit, which blocks until written; floats, ints and longs use
        // apply, which updates memory at once and writes to disk in the background.
        preferences.edit().putBoolean(key, value).commit();
    }

    public static void putFloat(String key, float value) {
        ensurePreferences();
        preferences.edit().putFloat(key, value).apply();
    }

    public static void putInt(String key, int value) {
        ensurePreferences();
        preferences.edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        ensurePreferences();
        preferences.edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        ensurePreferences();
        preferences.edit().putString(key, value).commit();
    }

    public void clear() {
        // An instance method that reads the field directly without ensurePreferences, so an
        // earlier static call must already have opened the file.
        preferences.edit().clear().commit();
    }
}
