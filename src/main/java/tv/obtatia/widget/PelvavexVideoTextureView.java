/*
 * Hosts a TextureView-based video surface and rotates and sizes its first child for a display
 * orientation of 0, 90, 180 or 270 degrees. initView creates the inner VideoView before the
 * superclass setup runs, and that one object is returned both as the render view and as the
 * TextureView. The inner view's listener passes surface availability, size changes and destruction
 * to one render callback. It also stores the first SurfaceTexture it sees in this view's shared
 * field, which releaseSurfaceTexture frees on detach. When aspect measuring is on, the inner
 * view's size follows the video size.
 */
package tv.obtatia.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import measure.MeasureSpecs;

/**
 * 视频控件
 */
public class PelvavexVideoTextureView extends PelvavexView {

    /**
     * Shared state: the inner listener sets it only while it is null, and releaseSurfaceTexture
     * releases and nulls it, so after a release the next available texture is stored again.
     */
    public SurfaceTexture surfaceTexture;
    public View contentView;
    public VideoView videoView;
    /**
     * Rotation in degrees. Layout and measure handle only 0, 90, 180 and 270; any other value
     * leaves the child unlaid and measures this view as 0 by 0.
     */
    public int displayOrientation = 0;
    public boolean enableAspect = true;

    public PelvavexVideoTextureView(Context context) {
        super(context);
    }

    public PelvavexVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PelvavexVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        // Created before the superclass initialisation, so getRenderView already returns a
        // non-null view while that runs.
        videoView = new VideoView(context);
        super.initView(context);
    }

    @Override
    public RenderView getRenderView() {
        return videoView;
    }


    /**
     * 获取用于渲染视频的TextureView
     *
     * @return TextureView
     */
    public TextureView getTextureView() {
        return videoView;
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    public boolean isEnableAspect() {
        return enableAspect;
    }

    /**
     * 设置是否按视频宽高比测量尺寸，默认为启用
     *
     * @param enableAspect 启用
     */
    public void setEnableAspect(boolean enableAspect) {
        // Takes effect on the next measure pass; no relayout is requested here.
        this.enableAspect = enableAspect;
    }

    /**
     * 释放SurfaceTexture
     */
    public void releaseSurfaceTexture() {
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
            // The inherited surface field is cleared together with the texture; a second call
            // while nothing is held does nothing because of the null check.
            surface = null;
        }
    }

    /**
     * 设置是否需要对显示内容进行左右翻转
     *
     * @param mirror 翻转
     */
    public void setMirror(boolean mirror) {
        // Scaling X by -1 flips this whole view horizontally, rotated child included; false
        // restores scale 1.
        setScaleX(mirror ? -1f : 1f);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after the superclass detach, so the stored texture is freed once the view leaves
        // the window.
        releaseSurfaceTexture();
    }

    @Override
    public void onFinishInflate() {
        // Requires at least one inflated child, which becomes the rotated content. Top-left pivots
        // make the rotation in onMeasure turn it around that corner, and the translations there
        // shift it back into bounds.
        contentView = getChildAt(0);
        contentView.setPivotX(0);
        contentView.setPivotY(0);
        super.onFinishInflate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (contentView == null) {
            super.onLayout(changed, left, top, right, bottom);
        } else {
            int width = right - left;
            int height = bottom - top;
            // For 90 and 270 the child is laid out with its sides swapped. For example, a
            // 1080x1920 view lays the child out at 1920x1080, which fills 1080x1920 once it is
            // rotated.
            switch (displayOrientation) {
                case 0:
                case 180:
                    contentView.layout(0, 0, width, height);
                    break;
                case 90:
                case 270:
                    contentView.layout(0, 0, height, width);
                    break;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (contentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int width = 0;
            int height = 0;
            switch (displayOrientation) {
                case 0:
                case 180:
                    measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
                    width = contentView.getMeasuredWidth();
                    height = contentView.getMeasuredHeight();
                    break;
                case 90:
                case 270:
                    // The specs are swapped so the child is measured in its unrotated frame, and
                    // its measured sides are swapped back to size this view.
                    measureChild(contentView, heightMeasureSpec, widthMeasureSpec);
                    width = contentView.getMeasuredHeight();
                    height = contentView.getMeasuredWidth();
                    break;
            }
            setMeasuredDimension(width, height);
            // Rotating by -displayOrientation about the top-left corner pushes the child out of
            // bounds, and each translation brings it back. For example, at 90 a 1920x1080 child
            // rotated -90 spans y from -1920 to 0, so shifting down by height 1920 realigns it.
            switch (displayOrientation) {
                case 90:
                    contentView.setTranslationX(0);
                    contentView.setTranslationY(height);
                    break;
                case 180:
                    contentView.setTranslationX(width);
                    contentView.setTranslationY(height);
                    break;
                case 270:
                    contentView.setTranslationX(width);
                    contentView.setTranslationY(0);
                    break;
                case 0:
                    contentView.setTranslationX(0);
                    contentView.setTranslationY(0);
                    break;
            }
            contentView.setRotation(-displayOrientation);
        }
    }

    /**
     * TextureView that reports its surface lifecycle to a single RenderCallback and, with aspect
     * measuring on, sizes itself from the last video size it was given.
     */
    public class VideoView extends TextureView implements RenderView {
        public SurfaceTextureListener surfaceTextureListener;
        public RenderCallback renderCallback;
        public int videoWidth = 0;
        public int videoHeight = 0;

        public VideoView(Context context) {
            super(context);
            surfaceTextureListener = new SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    if (renderCallback != null) {
                        // A new Surface wrapper is built for each callback, so the receiver gets a
                        // distinct Surface object each time for the same texture.
                        renderCallback.onAvailable(new Surface(surface), width, height);
                    }
                    // 仅保存第一次可用的SurfaceTexture
                    if (PelvavexVideoTextureView.this.surfaceTexture == null) {
                        PelvavexVideoTextureView.this.surfaceTexture = surface;
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    if (renderCallback != null) {
                        renderCallback.onSizeChanged(new Surface(surface), width, height);
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    if (renderCallback != null) {
                        renderCallback.onDestroyed(new Surface(surface));
                    }
                    // Returning false tells the TextureView not to release the texture itself; the
                    // stored one is released by releaseSurfaceTexture.
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            };
            setSurfaceTextureListener(surfaceTextureListener);
        }

        @Override
        public void setRenderCallback(RenderCallback renderCallback) {
            this.renderCallback = renderCallback;
        }

        @Override
        public void setVideoSize(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            // Triggers a new measure pass so onMeasure below picks up the new dimensions.
            requestLayout();
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The enclosing view's flag controls this; when it is off, standard TextureView
            // measurement applies.
            if (isEnableAspect()) {
                MeasureSpecs.MeasuredSize measuredSize = MeasureSpecs.measure(getDisplayAspectRatio(), widthMeasureSpec, heightMeasureSpec, videoWidth, videoHeight);
                setMeasuredDimension(measuredSize.width, measuredSize.height);
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
