// Stand-in for the QR scanner view (com.pelvavex.mini.scanbar.ZXingView, a camera preview that decodes codes with
// zxing). The camera is a host feature not rebuilt here: the view is an empty dark frame, opening the camera and the
// flashlight does nothing and no code is ever reported to the delegate.
package com.pelvavex.mini.scanbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZXingView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xff000000);
    }

    public void setDelegate(Delegate delegate) {
    }

    public void startCamera() {
    }

    public void startSpotAndShowRect() {
    }

    public void stopCamera() {
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
    }
}
