package com.pelvavex.cache.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Tells the listening screens that the network changed. */
public class NetBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_NET_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    public static final List<NetChangeListener> listeners = new ArrayList<>();

    public interface NetChangeListener {
        void onNetworkChanged();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_NET_CHANGE.equals(intent.getAction())) {
            for (NetChangeListener listener : new ArrayList<>(listeners)) listener.onNetworkChanged();
        }
    }
}
