/*
 * Static getters and setters over PreferenceUtils for the gift content, the gift version and the
 * sensitive version, plus a boolean flag stored under any caller-supplied key.
 */
package com.pelvavex.live.util;

import android.content.Context;

import app.util7.PreferenceUtils;

public class ZGLSPUtils {
    private static final String Gift_Content = "gift_content";
    private static final String Gift_Version = "gift_version";
    private static final String Sensitive_Version = "sensitive_version";

    public static void clear(Context context) {
    }

    /**
     * Reads false until setFirst_In_Room has run for the same key; this class only ever writes
     * true.
     */
    public static boolean getFirst_In_Room(Context context, String key) {
        return (Boolean) PreferenceUtils.getValue(context, key, Boolean.FALSE);
    }

    /**
     * String.valueOf turns whatever is stored into text, and the default passed in is an empty
     * string.
     */
    public static String getGift_Content(Context context) {
        return String.valueOf(PreferenceUtils.getValue(context, Gift_Content, ""));
    }

    public static String getGift_Version(Context context) {
        return String.valueOf(PreferenceUtils.getValue(context, Gift_Version, ""));
    }

    public static String getSensitive_Version(Context context) {
        return String.valueOf(PreferenceUtils.getValue(context, Sensitive_Version, ""));
    }

    public static void setFirst_In_Room(Context context, String key) {
        PreferenceUtils.putValue(context, key, Boolean.TRUE);
    }

    public static void setGift_Content(Context context, String value) {
        PreferenceUtils.putValue(context, Gift_Content, value);
    }

    public static void setGift_Version(Context context, String value) {
        PreferenceUtils.putValue(context, Gift_Version, value);
    }

    public static void setSensitive_Version(Context context, String value) {
        PreferenceUtils.putValue(context, Sensitive_Version, value);
    }
}
