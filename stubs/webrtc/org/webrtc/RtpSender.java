// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): the sending side of a local track.
package org.webrtc;

public class RtpSender {
}
