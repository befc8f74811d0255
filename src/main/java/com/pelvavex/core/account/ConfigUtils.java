/*
 * Stores app-wide settings once at startup in the "config" SharedPreferences file and reads them
 * back anywhere through static getters. All three init overloads end in the nine-argument one. The
 * four-argument form fills the four ali_log values with empty strings. The eight-argument form
 * supplies "--" as sdk_version. GlobalHttpHandlerImpl checks for that "--" marker, so calling
 * either shorter overload turns on its response upload step.
 */
package com.pelvavex.core.account;

import com.blankj.utilcode.util.SPUtils;

public class ConfigUtils {

    public static void init(boolean isDebug, String app_id, String app_type, String tiku_type) {
        init(isDebug, app_id, app_type, tiku_type, "", "", "", "");
    }

    public static void init(boolean isDebug, String app_id, String app_type, String tiku_type, String ali_log_project, String ali_log_source, String ali_log_topic, String ali_log_store) {
        // The literal "--" lands in the sdk_version slot, which comes before tiku_type in the
        // nine-argument signature; for example, init(true, "a", "b", "q") stores sdk_version "--"
        // and tiku_type "q".
        init(isDebug, app_id, app_type, "--", tiku_type, ali_log_project, ali_log_source, ali_log_topic, ali_log_store);
    }

    public static void init(boolean isDebug, String app_id, String app_type, String sdk_version, String tiku_type, String ali_log_project, String ali_log_source, String ali_log_topic, String ali_log_store) {
        SPUtils.getInstance("config").put("is_debug", isDebug);
        SPUtils.getInstance("config").put("app_id", app_id);
        SPUtils.getInstance("config").put("app_type", app_type);
        SPUtils.getInstance("config").put("tiku_type", tiku_type);
        SPUtils.getInstance("config").put("sdk_version", sdk_version);
        SPUtils.getInstance("config").put("ali_log_project", ali_log_project);
        SPUtils.getInstance("config").put("ali_log_source", ali_log_source);
        SPUtils.getInstance("config").put("ali_log_topic", ali_log_topic);
        SPUtils.getInstance("config").put("ali_log_store", ali_log_store);
    }

    public static String getAppId() {
        return SPUtils.getInstance("config").getString("app_id");
    }

    public static String getAppType() {
        return SPUtils.getInstance("config").getString("app_type");
    }

    public static boolean isDebug() {
        return SPUtils.getInstance("config").getBoolean("is_debug");
    }

    public static String getSdkVersion() {
        // Unlike the other getters, this one names its empty-string default explicitly; if init
        // never ran it returns "", which does not match "--".
        return SPUtils.getInstance("config").getString("sdk_version", "");
    }

    public static String getTikuType() {
        return SPUtils.getInstance("config").getString("tiku_type");
    }

    public static String getAliLogProject() {
        return SPUtils.getInstance("config").getString("ali_log_project");
    }

    public static String getAliLogSource() {
        return SPUtils.getInstance("config").getString("ali_log_source");
    }

    public static String getAliLogTopic() {
        return SPUtils.getInstance("config").getString("ali_log_topic");
    }

    public static String getAliLogStore() {
        return SPUtils.getInstance("config").getString("ali_log_store");
    }
}
