// Stand-in for the video cache's helpers: with no proxy the play URL is the original one.
package com.pelvavex.videocache.utils;

import com.pelvavex.videocache.VideoProxyCacheManager;

import java.math.BigInteger;
import java.security.MessageDigest;

public class ProxyCacheUtils {
    private static VideoProxyCacheManager.Builder sConfig = new VideoProxyCacheManager.Builder();

    public static void setConfig(VideoProxyCacheManager.Builder config) {
        sConfig = config;
    }

    public static VideoProxyCacheManager.Builder getConfig() {
        return sConfig;
    }

    public static String getProxyUrl(String url, java.util.Map<String, String> headers, java.util.Map<String, Object> cacheParams) {
        return url;
    }

    public static String getSuffixName(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    public static String computeMD5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }
}
