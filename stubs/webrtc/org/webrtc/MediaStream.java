// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): a stream of tracks.
package org.webrtc;

public class MediaStream {
}
