// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize): the keys are taken; no platform is reached.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String secret) {
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
