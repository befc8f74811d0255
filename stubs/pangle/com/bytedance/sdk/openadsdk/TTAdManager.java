// Stand-in for Pangle (CSJ) ads, com.bytedance.sdk.openadsdk: makes the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
