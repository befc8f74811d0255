// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, the app's fork): posted on EventBus by the player (position in ms).
package com.shuyu.gsyvideoplayer.event;

public class onStopTrackingTouchEvent {
    private final int mTime;

    public onStopTrackingTouchEvent(int time) {
        mTime = time;
    }

    public int getCurrentTimePosition() {
        return mTime;
    }
}
