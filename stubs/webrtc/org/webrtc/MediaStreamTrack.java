// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): a media track.
package org.webrtc;

public class MediaStreamTrack {
    private boolean mEnabled = true;

    public boolean setEnabled(boolean enable) {
        mEnabled = enable;
        return true;
    }

    public void dispose() {
    }
}
