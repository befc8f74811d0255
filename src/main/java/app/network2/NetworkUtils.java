/*
 * Reports whether Wi-Fi, mobile or Ethernet is both available and connected, checking them in that
 * order and returning true at the first one that is.
 */
package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (mWifi != null && mWifi.isAvailable() && mWifi.isConnected()) {
                    return true;
                }

                NetworkInfo mobNet = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobNet != null && mobNet.isAvailable() && mobNet.isConnected()) {
                    return true;
                }

                mobNet = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
                return mobNet != null && mobNet.isAvailable() && mobNet.isConnected();
            }
        } catch (Exception e) {

        }
        // A missing connectivity service or any exception thrown while checking falls through to
        // here, so failures read as offline.
        return false;
    }
}
