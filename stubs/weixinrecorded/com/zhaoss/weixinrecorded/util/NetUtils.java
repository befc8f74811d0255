// Stand-in for WeiXinRecorded (com.zhaoss.weixinrecorded): util.NetUtils.searchNetworkType: 0 none, 1 Wi-Fi, 2 mobile.
package com.zhaoss.weixinrecorded.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {
    public static int searchNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 0;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
