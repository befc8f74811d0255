// Stand-in for Pangle (CSJ) ads, com.bytedance.sdk.openadsdk: the init settings, taken and not used.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) { return this; }
        public Builder appName(String appName) { return this; }
        public Builder useTextureView(boolean use) { return this; }
        public Builder titleBarTheme(int theme) { return this; }
        public Builder allowShowNotify(boolean allow) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }
        public Builder asyncInit(boolean async) { return this; }
        public Builder needClearTaskReset(String... activities) { return this; }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
