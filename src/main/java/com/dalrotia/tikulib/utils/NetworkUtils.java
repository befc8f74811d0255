/*
 * Answers connectivity questions through ConnectivityManager for a given Context, keeping no state
 * between calls. isNetworkAvailable probes Wi-Fi, mobile and Ethernet in turn and needs one of
 * them to be both available and connected. isActiveNetworkAvailable only asks whether the active
 * network is available. getNetworkType maps the active network to one of the three NETWORK_
 * constants.
 */
package com.dalrotia.tikulib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * Return codes of getNetworkType; the two boolean checks do not use them.
     */
    public static final int NETWORK_NONE=0;//无网络
    public static final int NETWORK_WIFI=1;//Wifi状态
    public static final int NETWORK_MOBILE=2;//网络状态

    /**
     * 判断网络是否可用的方法
     */
    public static boolean isNetworkAvailable(Context context){
        // Any exception, including the NullPointerException from a null context, is swallowed and
        // reported as no network.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiInfo != null && wifiInfo.isAvailable() && wifiInfo.isConnected()) {
                return true;
            }

            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if(mobileInfo!=null&&mobileInfo.isAvailable()&&mobileInfo.isConnected()){
                return true;
            }

            // 以太网
            NetworkInfo ethernetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
            if (ethernetInfo != null && ethernetInfo.isAvailable() && ethernetInfo.isConnected()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isActiveNetworkAvailable(Context context) {
        // Checks isAvailable alone, not isConnected, and a Throwable from the lookup also gives
        // false.
        if (context == null) return false;
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
        return false;

    }

    /**
     * 获取netType
     * @return  0：无网络 1：wifi状态 2：mobile状态
     */
    public static int getNetworkType(Context context){
        int netType = NETWORK_NONE;
        // There is no null check or try here, so a null context throws to the caller.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();    //NetworkInfo对象为空，说明没有网络
        if (networkInfo!=null){
            // Only TYPE_WIFI and TYPE_MOBILE are mapped; an active Ethernet connection, for
            // example, leaves netType at NETWORK_NONE.
            int nType = networkInfo.getType();
            if (nType== ConnectivityManager.TYPE_WIFI){
                netType = NETWORK_WIFI;
            }else if (nType==ConnectivityManager.TYPE_MOBILE){
                netType = NETWORK_MOBILE;
            }
        }

        return netType;
    }
}
