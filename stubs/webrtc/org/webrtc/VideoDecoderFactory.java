// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): makes video decoders.
package org.webrtc;

public interface VideoDecoderFactory {
}
