/*
 * Answers connectivity questions using Android's ConnectivityManager and its NetworkInfo API. Each
 * method fetches the manager from the given context on every call and keeps no state. The methods
 * differ in what they test: the active network versus a specific type, and availability versus
 * connection. They also differ on a null context: the guarded checks return -1 or false,
 * isNetworkConnected catches the failure, and getNetType and isAnyNetworkInfoConnected dereference
 * it directly and throw NullPointerException.
 */
package landaria.zjutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CommonNetUtils {
    public static final int TYPE_CMNET = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_CMWAP = 2;

    public static enum NetType {
        WIFI, CMNET, CMWAP, NONE;
    }

    public static NetType getNetType(Context context) {
        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectMgr == null) {
            return NetType.NONE;
        }

        NetworkInfo info = connectMgr.getActiveNetworkInfo();
        if (info == null)
            return NetType.NONE;

        int type = info.getType();
        // Mobile maps to CMNET and WiFi to WIFI; any other type, such as Ethernet, falls through
        // to NONE, as does having no active network.
        if (type == ConnectivityManager.TYPE_MOBILE) {
            return NetType.CMNET;
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        return NetType.NONE;
    }

    /**
     * Returns a ConnectivityManager type constant such as TYPE_WIFI, or -1 when there is no
     * context, no manager or no usable active network.
     */
    public static int getActiveNetworkType(Context context) {
        if (null != context) {
            ConnectivityManager cm = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            if (null == cm) {
                return -1;
            }
            NetworkInfo ni = cm.getActiveNetworkInfo();
            // An active network that is not available is reported as -1, the same as having none.
            if (null == ni || !ni.isAvailable()) {
                return -1;
            } else {
                return ni.getType();
            }
        }

        return -1;
    }

    /**
     * A null context throws inside the try and yields false. Each type must be both available and
     * connected.
     */
    public static boolean isNetworkConnected(Context context) {
        // Types are tried in the order WiFi, mobile, Ethernet, and the first one that qualifies
        // returns true.
        try {
            ConnectivityManager cm = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));

            // test for connection
            NetworkInfo wifiNetworkInfo = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetworkInfo != null && wifiNetworkInfo.isAvailable()
                    && wifiNetworkInfo.isConnected()) {
                return true;
            }

            NetworkInfo mobileNetworkInfo = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetworkInfo != null && mobileNetworkInfo.isAvailable()
                    && mobileNetworkInfo.isConnected()) {
                return true;
            }

            NetworkInfo ethernetNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
            if (ethernetNetworkInfo != null
                    && ethernetNetworkInfo.isAvailable()
                    && ethernetNetworkInfo.isConnected()) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Only isConnected is checked here, not isAvailable, and only for the mobile type, whichever
     * network is active.
     */
    public static boolean isMobileConnected(Context context) {
        if (null != context) {
            ConnectivityManager cm = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));

            if (null == cm) {
                return false;
            }

            NetworkInfo mobNetInfo = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if (null != mobNetInfo) {
                return mobNetInfo.isConnected();
            }
        }

        return false;
    }

    public static boolean isAnyNetworkInfoConnected(Context context) {
        ConnectivityManager cm = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (cm == null) {
            return false;
        }
        // Any entry in the CONNECTED state counts, whatever its type; an empty or null array gives
        // false.
        NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();
        if (allNetworkInfo != null) {
            for (NetworkInfo ni : allNetworkInfo) {
                if (ni.getState() == NetworkInfo.State.CONNECTED)
                    return true;
            }
        }
        return false;
    }

    /**
     * Tests the availability of the active network, not whether it is connected, so the result can
     * differ from isNetworkConnected.
     */
    public static boolean isActiveNetworkAvailable(Context context) {
        if (null != context) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (null == cm) {
                return false;
            }

            NetworkInfo networkInfo = cm.getActiveNetworkInfo();

            if (null != networkInfo) {
                return networkInfo.isAvailable();
            }

        }

        return false;
    }

    /**
     * Checks only whether WiFi is available, not whether it is connected or active, so true does
     * not mean traffic goes over WiFi.
     */
    public static boolean isWifiAvailable(Context context) {
        if (null != context) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (null == cm) {
                return false;
            }

            NetworkInfo networkInfo = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (null != networkInfo) {
                return networkInfo.isAvailable();
            }

        }
        return false;
    }
}
