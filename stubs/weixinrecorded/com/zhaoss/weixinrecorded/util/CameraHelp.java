// Stand-in for WeiXinRecorded (com.zhaoss.weixinrecorded): util.CameraHelp (opens the platform Camera on a SurfaceHolder; preview size and callbacks).
package com.zhaoss.weixinrecorded.util;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;

public class CameraHelp {
    private Camera camera;
    private int cameraId;
    private int width = 1280;
    private int height = 720;
    private Camera.PreviewCallback previewCallback;

    public void openCamera(Activity activity, int cameraId, SurfaceHolder surfaceHolder) {
        release();
        this.cameraId = cameraId;
        try {
            camera = Camera.open(cameraId);
            if (camera == null) return;
            Camera.Size size = camera.getParameters().getPreviewSize();
            if (size != null) {
                width = size.width;
                height = size.height;
            }
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
        } catch (Exception e) {
            release();
        }
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
        previewCallback = callback;
        if (camera != null) camera.setPreviewCallback(callback);
    }

    public void callFocusMode() {
        if (camera == null) return;
        try {
            camera.autoFocus(null);
        } catch (RuntimeException ignored) {
        }
    }

    public int getCameraId() {
        return cameraId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void release() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
