package com.pelvavex.live.util;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * A video sink that stands for another one, so a call's render target can be swapped.
 */
public class ZGLCallProxyVideoSink implements VideoSink {
    private VideoSink mTarget;

    public synchronized void setTarget(VideoSink target) {
        mTarget = target;
    }

    public synchronized VideoSink getTarget() {
        return mTarget;
    }

    @Override
    public synchronized void onFrame(VideoFrame frame) {
        if (mTarget == null) {
            return;
        }
        mTarget.onFrame(frame);
    }
}
