// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): one video frame. No frames flow here.
package org.webrtc;

public class VideoFrame {
}
