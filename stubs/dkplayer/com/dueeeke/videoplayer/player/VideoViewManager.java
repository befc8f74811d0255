// Stand-in for DKPlayer's VideoViewManager (com.dueeeke): holds the config and the video views in use;
// without parallel play, a view that starts pauses the others.
package com.dueeeke.videoplayer.player;

import java.util.ArrayList;
import java.util.List;

public class VideoViewManager {
    private static VideoViewConfig sConfig;
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private final List<VideoView<?>> mVideoViews = new ArrayList<>();

    public static void setConfig(VideoViewConfig config) {
        sConfig = config;
    }

    public static VideoViewConfig getConfig() {
        if (sConfig == null) sConfig = VideoViewConfig.newBuilder().build();
        return sConfig;
    }

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public void addVideoView(VideoView<?> view) {
        if (!mVideoViews.contains(view)) mVideoViews.add(view);
    }

    public void removeVideoView(VideoView<?> view) {
        mVideoViews.remove(view);
    }

    void onStart(VideoView<?> view) {
        if (getConfig().mEnableParallelPlay) return;
        for (VideoView<?> other : new ArrayList<>(mVideoViews)) {
            if (other != view && other.isPlaying()) other.pause();
        }
    }
}
