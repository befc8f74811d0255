// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): a data channel.
package org.webrtc;

public class DataChannel {
}
