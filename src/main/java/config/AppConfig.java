package config;

import android.content.Context;

import app.util.Logger;
import landaria.bean.SdkUiParams;

/** Configuration of the SDK set by SdkUtil.initSdk: the application context, debug switch and request parameters. */
public class AppConfig {
    private static Context context;
    private static boolean debug;
    private static SdkUiParams params = new SdkUiParams();
    /** 只有一个考试时选定了它：考试下拉菜单不再展开 */
    private static boolean singleExam;
    /** Login and exam-list switches of the question-bank SDK: the host logs the user in by phone (getTokenData). */
    public static boolean phoneLogin = true;
    public static boolean infoComplete;
    public static boolean dynamicSdk;
    public static boolean newApiEnabled;
    public static boolean customExamSource;
    /** Gap between the cells of a cube grid, in px. */
    public static int itemSpacing = 10;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
        Logger.isDebug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setUiParams(SdkUiParams uiParams) {
        if (uiParams != null) params = uiParams;
    }

    public static SdkUiParams getConfig() {
        return params;
    }

    public static SdkUiParams getParams() {
        return params;
    }

    public static String getAppId() {
        return params.appid;
    }

    public static String getAppSecret() {
        return params.app_sercret;
    }

    public static String getSecret() {
        return params.app_sercret;
    }

    public static int getChannel() {
        return params.channel;
    }

    public static int getChannelId() {
        return params.channel;
    }

    /** 题库 SDK 的 initSdkInfo: the app key is the appid, the app type the channel. */
    public static void init(String appKey, String appChannel, int appType) {
        params.appid = appKey;
        params.channel = appType;
    }

    public static SdkUiParams getInstance() {
        return params;
    }

    public static String getAppKey() {
        return params.appid;
    }

    public static String getExamId() {
        return params.appid;
    }

    public static String getExamSourceId() {
        return params.appid;
    }

    public static int getAppType() {
        return params.channel;
    }

    public static int getClientType() {
        return params.channel;
    }

    public static int getSubjectId() {
        return params.channel;
    }

    public static int getApiParam() {
        return params.channel;
    }

    public static String getAppVersion() {
        return params.version;
    }

    public static void setSingleExam() {
        singleExam = true;
    }

    public static void selectSingleExam() {
        singleExam = true;
    }

    public static boolean isDropMenuDisabled() {
        return singleExam;
    }

    public static boolean isPhoneLogin() {
        return phoneLogin;
    }

    public static boolean isInfoComplete() {
        return infoComplete;
    }

    public static boolean isDynamicSdk() {
        return dynamicSdk;
    }

    public static boolean isNewApiEnabled() {
        return newApiEnabled;
    }

    public static boolean isCustomExamSource() {
        return customExamSource;
    }
}
