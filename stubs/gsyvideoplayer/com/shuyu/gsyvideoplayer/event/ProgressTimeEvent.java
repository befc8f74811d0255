// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, the app's fork): posted on EventBus by the player (position in ms).
package com.shuyu.gsyvideoplayer.event;

public class ProgressTimeEvent {
    private final int mTime;

    public ProgressTimeEvent(int time) {
        mTime = time;
    }
}
