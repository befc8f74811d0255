// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): receives a connection's statistics (none are gathered here).
package org.webrtc;

public class RTCMediaStatsCallback {
    public interface MediaStatsCallbackListener {
        void onMediaStatsCallback(RTCMediaStats mediaStats);
    }

    private MediaStatsCallbackListener mListener;

    public void setListener(MediaStatsCallbackListener listener) {
        mListener = listener;
    }
}
