/*
 * Listens for connectivity broadcasts and classifies the active network as mobile, Wi-Fi or none.
 * It posts a NetworkStateEvent on the default EventBus only when that class differs from the last
 * one this instance recorded. The networkType field is the only state. It starts at the int
 * default 0 and lives as long as the receiver object, so repeats are only suppressed while the
 * same instance receives the broadcasts.
 */
package com.dalrotia.tikulib.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.greenrobot.eventbus.EventBus;

import event.NetworkStateEvent;
import app.util.Logger;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Last network class posted, held as a NetworkUtils constant. It is public, so outside code
     * can read or overwrite it, which changes whether the next broadcast posts.
     */
    public int networkType;
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A missing active network and one that reports itself unavailable both fall to the
        // no-network branch.
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            //判断wifi和运营商
            switch (activeNetworkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    // 网络类型变化时才发送事件
                    if (networkType != NetworkUtils.NETWORK_MOBILE) {
                        networkType = NetworkUtils.NETWORK_MOBILE;
                        NetworkStateEvent stateEvent = new NetworkStateEvent();
                        stateEvent.setNetworkType(networkType);
                        EventBus.getDefault().post(stateEvent);
                        Logger.info("正在使用2G/3G/4G网络");
                    }
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    // 网络类型变化时才发送事件
                    if (networkType != NetworkUtils.NETWORK_WIFI) {
                        networkType = NetworkUtils.NETWORK_WIFI;
                        NetworkStateEvent stateEvent = new NetworkStateEvent();
                        stateEvent.setNetworkType(networkType);
                        EventBus.getDefault().post(stateEvent);
                        Logger.info("正在使用wifi上网");
                    }
                    break;
                // Other connection types post nothing and keep the previous networkType, so a
                // later mobile or Wi-Fi broadcast is compared against the type recorded before
                // them.
                default:
            }
        } else {
            // Repeated no-network broadcasts post once; the next available mobile or Wi-Fi network
            // posts again.
            if (networkType != NetworkUtils.NETWORK_NONE) {
                networkType = NetworkUtils.NETWORK_NONE;
                NetworkStateEvent stateEvent = new NetworkStateEvent();
                stateEvent.setNetworkType(networkType);
                EventBus.getDefault().post(stateEvent);
                Logger.info("当前无网络");
            }

        }
    }


}
