// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): a camera enumerator; there is no camera here, so it lists none.
package org.webrtc;

public class Camera2Enumerator extends NoCameraEnumerator {
    public Camera2Enumerator(android.content.Context context) {
    }

    public static boolean isSupported(android.content.Context context) {
        return false;
    }
}
