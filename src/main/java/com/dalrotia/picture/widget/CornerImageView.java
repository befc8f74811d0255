/*
 * Draws the view's drawable with rounded corners. Each onDraw turns the drawable into a Bitmap
 * through drawableToBitmap, wraps it in a clamped BitmapShader scaled to cover the view, and fills
 * a round rect the size of the view with it. The paint and matrix are reused across draws, while
 * the shader is replaced on every draw.
 */
package com.dalrotia.picture.widget;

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

public class CornerImageView extends AppCompatImageView {

    public Paint paint;
    public BitmapShader shader;
    /**
     * Used as both the x and the y corner radius in onDraw.
     */
    public int cornerRadius = DimenConverter.dp2px(4f);
    public Matrix matrix = new Matrix();

    public CornerImageView(Context context) {
        this(context, null);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public final Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own bitmap; any other drawable is painted into a new
        // ARGB_8888 bitmap below.
        if (drawable instanceof BitmapDrawable){
            return ((BitmapDrawable)drawable).getBitmap();
        }
        // A drawable whose intrinsic size is zero or negative takes the view's current width or
        // height instead.
        int w = drawable.getIntrinsicWidth() <= 0 ? this.getWidth() : drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight() <= 0 ? this.getHeight() : drawable.getIntrinsicHeight();
        //创建对应大小的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h,Bitmap.Config.ARGB_8888);
        //将Drawable内容画到画布中
        Canvas canvas =new Canvas(bitmap);
        drawable.setBounds(0,0,w,h);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is never called, so nothing is drawn without a drawable, and the
        // ImageView's own scaleType drawing is replaced by the shader fill.
        if (getDrawable() == null){
            return;
        }
        Bitmap b = drawableToBitmap(getDrawable());
        shader = new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;
        if (b.getWidth() != getWidth() || b.getHeight() != getHeight()){
            // The larger ratio makes the bitmap cover the whole view. The matrix has no
            // translation, so any overflow is cut at the right and bottom. Example: a 200x100 view
            // with a 100x100 bitmap gives max(2.0, 1.0) = 2.0, a 200x200 image whose lower 100 px
            // fall outside the rect.
            scale = Math.max(getWidth() * 1.0f / b.getWidth(), getHeight() * 1.0f / b.getHeight());
        }
        matrix.setScale(scale,scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawRoundRect(new RectF(0,0, this.getWidth(), this.getHeight()), cornerRadius, cornerRadius, paint);
    }
}
