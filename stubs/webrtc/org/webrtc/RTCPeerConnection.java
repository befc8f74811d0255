// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): one peer of a class: its connection, tracks, view and
// stats callback.
package org.webrtc;

public class RTCPeerConnection {
    public enum ClientType { CLIENT_TEACHER, CLIENT_STUDENT }

    public String handleID;
    public String streamID;
    public ClientType clientType;
    public PeerConnection connection;
    public VideoTrack videoTrack;
    public AudioTrack audioTrack;
    public SurfaceViewRenderer videoView;
    public RTCMediaStatsCallback mediaStatsCallback;
}
