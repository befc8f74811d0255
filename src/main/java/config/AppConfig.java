package config;

import android.content.Context;

import app.util.Logger;
import landaria.bean.SdkUiParams;

/** Configuration of the SDK set by SdkUtil.initSdk: the application context, debug switch and request parameters. */
public class AppConfig {
    private static Context context;
    private static boolean debug;
    private static SdkUiParams params = new SdkUiParams();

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

    /** Gap in px between the cells of a cube (picture grid) component. */
    public static int itemSpacing = 10;
}
