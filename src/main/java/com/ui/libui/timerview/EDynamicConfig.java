package com.ui.libui.timerview;

/**
 * 计时器配置：正计时或倒计时，起始秒数，结束秒数，实考时长
 */
public class EDynamicConfig {
    public boolean showSecond;
    public boolean countDown;
    public int totalStartTime;
    public int stopTime;
    public int realPaperTime = -1;

    public static class Builder {
        private final EDynamicConfig config = new EDynamicConfig();

        public Builder setShowSecond(boolean showSecond) {
            config.showSecond = showSecond;
            return this;
        }

        public Builder setCountDown(boolean countDown) {
            config.countDown = countDown;
            return this;
        }

        public Builder setTotalStartTime(int totalStartTime) {
            config.totalStartTime = totalStartTime;
            return this;
        }

        public Builder setStopTime(int stopTime) {
            config.stopTime = stopTime;
            return this;
        }

        public Builder setRealPaperTime(int realPaperTime) {
            config.realPaperTime = realPaperTime;
            return this;
        }

        public EDynamicConfig build() {
            return config;
        }
    }
}
