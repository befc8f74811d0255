/*
 * Starts the TTAdSdk ad library with one fixed configuration, and a static flag makes repeated
 * init or start calls reach TTAdSdk.init only once. getAdManager returns the library's manager for
 * loading ads.
 */
package app.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class   AdSdkManager {

    /**
     * Set as soon as TTAdSdk.init returns, before either callback runs and whichever one fires, so
     * later calls never retry a start that failed.
     */
    public static boolean initialized = false;


    public static TTAdConfig buildConfig(String appId) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)
                .appName("示例应用_android")
                .allowShowNotify(true)
                .debug(true)
                .directDownloadNetworkType(4, 3, 5, 6)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .build();
    }

    public static void init(final Context context,String appId) {
        if (!initialized) {
            TTAdSdk.init(context, buildConfig(appId),new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                }

                @Override
                public void fail(int code, String msg) {
                }
            });
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Same as init; calls after the first do nothing.
     */
    public static void start(Context context,String appId) {
        init(context,appId);
    }


}
