// Stand-in for the local video proxy cache: no proxy runs and nothing is cached, so players play the original URL; it keeps only its configuration (cache folder).
package com.pelvavex.videocache;

import android.content.Context;

import com.pelvavex.videocache.utils.ProxyCacheUtils;

import java.util.Map;

public class VideoProxyCacheManager {
    private static final VideoProxyCacheManager INSTANCE = new VideoProxyCacheManager();

    public static VideoProxyCacheManager getInstance() {
        return INSTANCE;
    }

    public void initProxyConfig(Builder config) {
        ProxyCacheUtils.setConfig(config);
    }

    public void setPlayingUrlMd5(String md5) {
    }

    public void startRequestVideoInfo(String url, Map<String, String> header) {
    }

    public void seekToCacheTaskFromClient(String url, float percent) {
    }

    public void stopCacheTask(String url) {
    }

    public void releaseProxyReleases(String url) {
    }

    public static class Builder {
        private String mFilePath;

        public Builder setContext(Context context) {
            return this;
        }

        public Builder setFilePath(String filePath) {
            mFilePath = filePath;
            return this;
        }

        public String getFilePath() {
            return mFilePath;
        }

        public Builder setUseOkHttp(boolean useOkHttp) {
            return this;
        }

        public Builder setConnTimeOut(int timeOut) {
            return this;
        }

        public Builder setReadTimeOut(int timeOut) {
            return this;
        }

        public Builder setExpireTime(long expireTime) {
            return this;
        }

        public Builder setMaxCacheSize(long maxCacheSize) {
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
