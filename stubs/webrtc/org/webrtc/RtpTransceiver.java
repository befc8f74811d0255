// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): a transceiver.
package org.webrtc;

public class RtpTransceiver {
}
