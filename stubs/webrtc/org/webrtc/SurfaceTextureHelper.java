// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): the capture texture helper.
package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void stopListening() {
    }

    public void dispose() {
    }
}
