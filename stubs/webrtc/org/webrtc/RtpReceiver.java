// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): the receiving side of a remote track.
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack mTrack;

    public RtpReceiver(MediaStreamTrack track) {
        mTrack = track;
    }

    public MediaStreamTrack track() {
        return mTrack;
    }
}
