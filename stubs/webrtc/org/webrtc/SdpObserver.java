// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): told the result of SDP operations.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);
    void onSetSuccess();
    void onCreateFailure(String error);
    void onSetFailure(String error);
}
