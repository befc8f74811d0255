// Stand-in for GDT (Tencent) ads, com.qq.e: video settings of an ad, taken and not used.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) { return this; }
        public Builder setAutoPlayMuted(boolean muted) { return this; }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
