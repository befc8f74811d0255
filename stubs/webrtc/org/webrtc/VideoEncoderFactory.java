// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): makes video encoders.
package org.webrtc;

public interface VideoEncoderFactory {
    void enableEncode(boolean enable);
}
