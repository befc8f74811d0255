// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): media statistics of a connection.
package org.webrtc;

public class RTCMediaStats {
    public int audio_bitrate;
    public int video_bitrate;
    public int video_framerate;
}
