// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): a consumer of video frames.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
