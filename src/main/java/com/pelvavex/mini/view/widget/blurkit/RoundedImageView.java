/*
 * Draws an image view whose bitmap is clipped to a rounded rectangle. When the drawable is a
 * bitmap and the radius is positive, onDraw paints an opaque rounded mask into an offscreen layer
 * and lets the normal image drawing blend onto it with SRC_IN. Any other drawable, or a radius of
 * zero or less, draws unchanged.
 */
package com.pelvavex.mini.view.widget.blurkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {
public RectF bounds;
public PorterDuffXfermode xfermode;
/**
 * Zero by default, which leaves clipping off; a new value is used on the next draw.
 */
public float cornerRadius;

    public static final int DEFAULT_RADIUS = 0;
    public static final int DEFAULT_COLOR = 0xFF000000;

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }


    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = DEFAULT_RADIUS;
        bounds = new RectF();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        Drawable d = getDrawable();

        if (d != null && d instanceof BitmapDrawable &&
                cornerRadius > 0) {
            // Maps the drawable's bounds through the image matrix to its on-screen rectangle; for
            // example, bounds of 0..200 under a 0.5 scale become 0..100, so the mask covers
            // exactly the scaled image.
            bounds.set(d.getBounds());
            Matrix matrix = getImageMatrix();
            matrix.mapRect(bounds);
            // The offscreen layer confines the blend to the image area and is composited back onto
            // the canvas by restoreToCount.
            final int sc = canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);

            Paint paint = ((BitmapDrawable) d).getPaint();
            paint.setAntiAlias(true);
            paint.setColor(DEFAULT_COLOR);
            Xfermode o = paint.getXfermode();
            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            // SRC_IN keeps bitmap pixels only where the black mask is opaque. The bitmap's own
            // paint is reused so that super.onDraw draws with this mode, and the previous mode is
            // restored right after.
            paint.setXfermode(xfermode);
            super.onDraw(canvas);
            paint.setXfermode(o);
            canvas.restoreToCount(sc);
        } else {
            super.onDraw(canvas);
        }
    }
}
