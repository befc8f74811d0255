// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): an audio source.
package org.webrtc;

public class AudioSource {
}
