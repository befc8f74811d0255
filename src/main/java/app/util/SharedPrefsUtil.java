/*
 * Wraps the single private SharedPreferences file named by prefsName, opened from the UserSession
 * application on first use. It offers typed getters and setters plus Base64-encoded Java
 * serialization for objects and lists. putSerializable writes its encoded text through putString,
 * and getSerializable reads it back through getString, so the two pair on the same key. Boolean,
 * String, remove and clearAll writes use commit, which writes to disk before returning. Float, int
 * and long writes use apply, which returns before the disk write.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.CheckResult;

import app.core.UserSession;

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
 * shared保存数据工具类
 */
public class SharedPrefsUtil {

    /**
     * Created lazily by initPrefs and then kept for the process. Every accessor calls initPrefs
     * first.
     */
    public static SharedPreferences prefs;
    public static final String saveIsServerKey = "save_is_server";
    public static final String fontKey = "font";
    //shared保存内容的module
    public static final String prefsName = "config";

    /**
     * The whole list goes through Java serialization, so every element must be Serializable; any
     * failure returns null. Base64.DEFAULT adds line breaks to long output, and the DEFAULT decode
     * in deserializeList accepts them.
     */
    public static String serializeList(List testPapers) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(testPapers);
            String encoded = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            oos.close();
            return encoded;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List deserializeList(String encoded) {
        try {
            // Null input throws inside the try, so it returns null like a decode or class failure.
            byte[] base64Bytes = Base64.decode(encoded.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            List testPapers = (List) ois.readObject();
            ois.close();
            return testPapers;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        initPrefs();
        return prefs.getBoolean(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        initPrefs();
        return prefs.getFloat(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        initPrefs();
        return prefs.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        initPrefs();
        return prefs.getLong(key, defaultValue);
    }

    /**
     * 获取对象
     *
     * @param key 获取对象的对应的key值
     * @return 返回实现Serializable接口的对象
     */
    @CheckResult
    public static Serializable getSerializable(String key) {
        try {
            // An absent or empty stored string returns null without any decoding.
            String inByte = getString(key, "");
            if (TextUtils.isEmpty(inByte)) {
                return null;
            }

            byte[] base64Bytes = Base64.decode(inByte, Base64.DEFAULT);

            ByteArrayInputStream si = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(si);

            // The stored object must be Serializable for this cast to succeed.
            Serializable ret = (Serializable) ois.readObject();

            ois.close();
            si.close();

            return ret;

        } catch (EOFException e) {
            e.printStackTrace();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }

    public static String getString(String key, String defaultValue) {
        initPrefs();
        return prefs.getString(key, defaultValue);
    }

    public static void initPrefs() {
        // Created on the first call and reused afterwards. UserSession.getApplication() must
        // already return the application by then.
        if (prefs == null)
            prefs = UserSession.getApplication().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * 保存对象到Pref中
     *
     * @param key   保存对象的key值
     * @param value 实现Serializable对象
     */
    public static void putSerializable(String key, Serializable value) {
        try {
            ByteArrayOutputStream array = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(array);
            oos.writeObject(value);
            String ret = Base64.encodeToString(array.toByteArray(), Base64.DEFAULT);

            // Goes through putString, so the encoded object is committed synchronously.
            putString(key, ret);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static void remove(String key) {
        initPrefs();

        // The commit is skipped when the key is not present.
        if (prefs.contains(key)) {
            prefs.edit().remove(key).commit();
        }
    }

    public static void putBoolean(String key, boolean bvalue) {
        initPrefs();
        prefs.edit().putBoolean(key, bvalue).commit();
    }

    public static void putFloat(String key, float fvalue) {
        initPrefs();
        prefs.edit().putFloat(key, fvalue).apply();
    }

    public static void putInt(String key, int ivalue) {
        initPrefs();
        prefs.edit().putInt(key, ivalue).apply();
    }

    public static void putLong(String key, long lvalue) {
        initPrefs();
        prefs.edit().putLong(key, lvalue).apply();
    }

    /**
     * The setters ending in 3 pass their arguments unchanged to the plain setters.
     */
    public static void putBoolean3(String key, boolean bvalue) {
        putBoolean(key, bvalue);
    }

    public static void putInt3(String key, int ivalue) {
        putInt(key, ivalue);
    }

    public static void putString3(String key, String svalue) {
        putString(key, svalue);
    }

    public static void putString(String key, String svalue) {
        initPrefs();
        prefs.edit().putString(key, svalue).commit();
    }

    /**
     * 清空所有数据
     */
    public void clearAll() {
        // Unlike every other member, this is an instance method, so it needs a SharedPrefsUtil
        // object. It removes every key in this prefs file.
        initPrefs();
        prefs.edit().clear().commit();
    }
}
