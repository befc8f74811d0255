// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): a camera capturer (none exists here: no camera is listed).
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    interface CameraEventsHandler {
        void onCameraError(String error);

        void onCameraDisconnected();

        void onCameraFreezed(String error);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();

        void onCameraClosed();

        void onImage(android.graphics.Bitmap bitmap);
    }

    void setScreenshotFlag(boolean flag);

    void snapshot();
}
