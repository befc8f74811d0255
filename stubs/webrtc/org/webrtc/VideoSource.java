// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): a video source fed by a capturer.
package org.webrtc;

public class VideoSource {
    private final CapturerObserver mObserver = new CapturerObserver() { };

    public CapturerObserver getCapturerObserver() {
        return mObserver;
    }
}
