/*
 * Classifies the device's current connection as none, Wi-Fi or mobile from ConnectivityManager's
 * active NetworkInfo, returning one of the three int constants.
 */
package app.navigation2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具类
 */
public class NetworkUtils {
    // 网络类型常量
    public static final int NETWORK_NONE = 0;     // 无网络
    public static final int NETWORK_WIFI = 1;     // WIFI网络
    public static final int NETWORK_MOBILE = 2;   // 移动网络

    /**
     * 获取当前网络类型
     * @param context 上下文
     * @return 网络类型
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        
        // No active network gives NETWORK_NONE. So does any active type other than mobile or
        // Wi-Fi, such as Ethernet or VPN.
        if (activeNetworkInfo != null) {
            int networkType = activeNetworkInfo.getType();
            if (networkType == ConnectivityManager.TYPE_MOBILE) {
                return NETWORK_MOBILE;
            } else if (networkType == ConnectivityManager.TYPE_WIFI) {
                return NETWORK_WIFI;
            }
        }
        return NETWORK_NONE;
    }
}
