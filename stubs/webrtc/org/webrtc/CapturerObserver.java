// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): what a capturer feeds frames to.
package org.webrtc;

public interface CapturerObserver {
}
