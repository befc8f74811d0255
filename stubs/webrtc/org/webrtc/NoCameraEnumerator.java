// Part of the WebRTC stand-in (org.webrtc): what its camera enumerators answer; there is no camera here, so they list none.
package org.webrtc;

abstract class NoCameraEnumerator implements CameraEnumerator {
    @Override
    public String[] getDeviceNames() {
        return new String[0];
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return false;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler handler) {
        return null;
    }
}
