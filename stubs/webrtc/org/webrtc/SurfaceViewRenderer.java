// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): a video view. No frames arrive here, so it lays out
// and shows nothing, and frame listeners are not called.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public interface SurfaceRuntimeErrorListener {
        void onSurfaceRuntimeError();
    }

    private boolean mPaused;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events) {
    }

    public void setSurfaceRuntimeErrorListener(SurfaceRuntimeErrorListener listener) {
    }

    public void setHardwareDecoder(boolean hardware) {
    }

    @Override
    public void onFrame(VideoFrame frame) {
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
    }

    public void pauseVideo() {
        mPaused = true;
    }

    public void playVideo() {
        mPaused = false;
    }

    public void release() {
    }
}
