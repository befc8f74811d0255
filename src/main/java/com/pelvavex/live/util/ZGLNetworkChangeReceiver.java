package com.pelvavex.live.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import app.util7.EventBusUtils;
import app.util7.Result;

/**
 * 网络变化广播接收类
 */
public class ZGLNetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Starts at -3, which matches no network type and not TYPE_NONE (-1), so the first broadcast
     * always passes the type checks.
     */
    private int mLastType = -3;
    private OnNetChangeListener mOnNetChangeListener;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Every connectivity broadcast posts code 44 first, before any deduplication below.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            EventBusUtils.post(new Result<>(44));
            //获得ConnectivityManager对象
            ConnectivityManager connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            //获取ConnectivityManager对象对应的NetworkInfo对象
            final NetworkInfo info = connMgr.getActiveNetworkInfo();

            if (info != null) {
                // This runs before the type check below, so a not-connected network ends the call
                // even when its type repeats.
                if (!info.isConnectedOrConnecting()) {
                    ZGLSmallClassCallManager.getInstance(context).callOver();
                }

                // Broadcasts reporting the same type as last time are dropped, so each type change
                // posts at most once.
                if (mLastType == info.getType()) {
                    return;
                }

                mLastType = info.getType();
                // This handler uses the looper of the thread running onReceive. The runnable
                // checks the snapshot taken now, not the state three seconds later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (info.isConnectedOrConnecting()) {  //连接上了
                            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                                //wifi
                                EventBusUtils.post(new Result<>(14));
                            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                                //移动网络
                                EventBusUtils.post(new Result<>(13));
                            }

                            if (mOnNetChangeListener != null) {
                                mOnNetChangeListener.onConnected(info.getType() == ConnectivityManager.TYPE_MOBILE);
                            }

                        } else {
                            EventBusUtils.post(new Result<>(12));
                            if (mOnNetChangeListener != null) {
                                mOnNetChangeListener.onDisconnected();
                            }
                        }
                    }
                }, 3000);
            } else {
                // With no active network, the call ends right away, but the state is checked again
                // only after three seconds.
                ZGLSmallClassCallManager.getInstance(context).callOver();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ConnectivityManager connMgr2 = (ConnectivityManager) context
                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo info2 = connMgr2.getActiveNetworkInfo();
                        if (info2 == null) {
                            // Repeated no-network broadcasts post code 12 only once until some
                            // network type is recorded.
                            if (mLastType == ConnectivityManager.TYPE_NONE) {
                                return;
                            }
                            mLastType = ConnectivityManager.TYPE_NONE;
                            EventBusUtils.post(new Result<>(12));
                            if (mOnNetChangeListener != null) {
                                mOnNetChangeListener.onDisconnected();
                            }
                        } else {
                            if (mLastType == info2.getType()) {
                                return;
                            }
                            // The type is recorded before the connected check, so a later
                            // broadcast of this type returns early even if its state differs.
                            mLastType = info2.getType();
                            if (info2.isConnectedOrConnecting()) {
                                if (info2.getType() == ConnectivityManager.TYPE_WIFI) {
                                    //wifi
                                    EventBusUtils.post(new Result<>(14));
                                } else if (info2.getType() == ConnectivityManager.TYPE_MOBILE) {
                                    //移动网络
                                    EventBusUtils.post(new Result<>(13));
                                }
                                if (mOnNetChangeListener != null) {
                                    mOnNetChangeListener.onConnected(info2.getType() == ConnectivityManager.TYPE_MOBILE);
                                }
                            } else {
                                EventBusUtils.post(new Result<>(12));
                                if (mOnNetChangeListener != null) {
                                    mOnNetChangeListener.onDisconnected();
                                }
                            }
                        }
                    }
                }, 3000);
            }
        }
    }

    public interface OnNetChangeListener {
        void onConnected(boolean mobile);

        void onDisconnected();
    }

    public void setOnNetChangeListener(OnNetChangeListener l){
        mOnNetChangeListener = l;
    }
}
