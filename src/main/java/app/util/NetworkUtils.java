package app.util;

import android.content.Context;

import landaria.zjutils.CommonNetUtils;

/** Whether the device has a connected network. */
public class NetworkUtils {
    public static boolean isNetworkConnected(Context context) {
        return CommonNetUtils.isNetworkConnected(context);
    }

    public static boolean isConnected(Context context) {
        return CommonNetUtils.isNetworkConnected(context);
    }
}
