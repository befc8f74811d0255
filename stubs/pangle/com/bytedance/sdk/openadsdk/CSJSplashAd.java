// Stand-in for Pangle (CSJ) ads, com.bytedance.sdk.openadsdk: a loaded splash ad (never loaded here).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdClick(CSJSplashAd ad);
    }

    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);
}
