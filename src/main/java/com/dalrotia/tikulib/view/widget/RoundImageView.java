/*
 * Draws its drawable clipped to a rounded rectangle with a 4 dp corner radius. onDraw converts the
 * current drawable to a bitmap, wraps it in a clamped BitmapShader scaled to cover the view, and
 * paints a rounded rect with that shader. It does this instead of calling the ImageView drawing,
 * so scaleType and padding are not applied.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dimen.DimenConverter;

public class RoundImageView extends AppCompatImageView {
    public Paint paint;
    public BitmapShader shader;
    public int cornerRadius = DimenConverter.dpToPx(4.0F);
    public Matrix shaderMatrix = new Matrix();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
    }


    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            // A drawable with no intrinsic size, such as a solid color, is rendered at the view's
            // current size.
            int width = drawable.getIntrinsicWidth() <= 0 ? getWidth() : drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight() <= 0 ? getHeight() : drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return bitmap;
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        Bitmap bitmap = drawableToBitmap(getDrawable());
        // A new shader is built on every draw, so a changed drawable shows on the next invalidate.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;
        if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
            // The larger ratio makes the image cover both dimensions. A 100x50 bitmap in a 200x200
            // view scales by 4 to 400x200, and because the matrix has no translation, the part
            // past the right edge is cut off.
            scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
        }
        shaderMatrix.setScale(scale, scale);
        shader.setLocalMatrix(shaderMatrix);
        paint.setShader(shader);
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }
}
