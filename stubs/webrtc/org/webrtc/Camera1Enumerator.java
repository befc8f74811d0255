// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): a camera enumerator; there is no camera here, so it lists none.
package org.webrtc;

public class Camera1Enumerator extends NoCameraEnumerator {
    public Camera1Enumerator(boolean captureToTexture) {
    }
}
