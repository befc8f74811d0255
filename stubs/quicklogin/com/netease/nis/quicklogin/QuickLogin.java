// Stand-in for NetEase QuickLogin (com.netease.nis.quicklogin): one-key login is not available here, so
// prefetch and onePass answer with an error and the app falls back to its code login.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    private static final String UNAVAILABLE = "one-key login is not available";
    private static QuickLogin sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (sInstance == null) sInstance = new QuickLogin();
        return sInstance;
    }

    public void setPrefetchNumberTimeout(int seconds) {
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        mHandler.post(() -> listener.onGetMobileNumberError(null, UNAVAILABLE));
    }

    public void onePass(QuickLoginTokenListener listener) {
        mHandler.post(() -> listener.onGetTokenError(null, UNAVAILABLE));
    }

    public void quitActivity() {
    }
}
