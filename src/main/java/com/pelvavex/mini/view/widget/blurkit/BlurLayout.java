package com.pelvavex.mini.view.widget.blurkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout that shows a blurred (scaled-down) copy of the activity's content behind it, renewed on
 * every frame between start() and stop() (pause()/resume() hold and go on).
 */
public class BlurLayout extends FrameLayout implements Choreographer.FrameCallback {
    private static final int DOWNSCALE = 8;
    private final RoundedImageView imageView;
    private boolean running;
    private boolean paused;

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new RoundedImageView(context);
        imageView.setScaleType(RoundedImageView.ScaleType.FIT_XY);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        running = true;
        Choreographer.getInstance().postFrameCallback(this);
    }

    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void stop() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) return;
        if (!paused) blur();
        Choreographer.getInstance().postFrameCallback(this);
    }

    private void blur() {
        View content = getRootView();
        int w = content.getWidth() / DOWNSCALE;
        int h = content.getHeight() / DOWNSCALE;
        if (w <= 0 || h <= 0 || getVisibility() != VISIBLE) return;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
        setAlpha(0f);
        content.draw(canvas);
        setAlpha(1f);
        imageView.setImageBitmap(bitmap);
    }
}
