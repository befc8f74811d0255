// Stand-in for DKPlayer's VideoViewConfig (com.dueeeke): the global player settings.
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {
    public final PlayerFactory<?> mPlayerFactory;
    public final boolean mEnableAudioFocus;
    public final boolean mEnableParallelPlay;

    private VideoViewConfig(Builder b) {
        mPlayerFactory = b.playerFactory;
        mEnableAudioFocus = b.enableAudioFocus;
        mEnableParallelPlay = b.enableParallelPlay;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private PlayerFactory<?> playerFactory;
        private boolean enableAudioFocus = true;
        private boolean enableParallelPlay;

        public Builder setPlayerFactory(PlayerFactory<?> playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        public Builder setEnableAudioFocus(boolean enable) {
            enableAudioFocus = enable;
            return this;
        }

        public Builder setEnableParallelPlay(boolean enable) {
            enableParallelPlay = enable;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
