// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): lists cameras.
package org.webrtc;

public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler handler);
}
