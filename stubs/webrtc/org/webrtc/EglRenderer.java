// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): the renderer behind a SurfaceViewRenderer.
package org.webrtc;

import android.graphics.Bitmap;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
