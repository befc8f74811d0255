// Stand-in for Baidu location (com.baidu.location): there is no location service here, so each start answers one
// BDLocation of type 69 (location service off) through the registered listeners.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void start() {
        mStarted = true;
        mHandler.post(() -> {
            if (!mStarted) return;
            BDLocation location = new BDLocation(69);
            for (BDAbstractLocationListener l : new ArrayList<>(mListeners)) l.onReceiveLocation(location);
        });
    }

    public void stop() {
        mStarted = false;
    }
}
