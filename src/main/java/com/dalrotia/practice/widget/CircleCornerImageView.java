/*
 * ImageView that draws its drawable clipped to a rounded rectangle with corner radius
 * cornerRadius, in pixels. onDraw turns the drawable into a bitmap, wraps it in a BitmapShader
 * whose matrix scales it to cover the whole view, and paints a round rectangle over the view's
 * bounds with that shader. Nothing is drawn when there is no drawable.
 */
package com.dalrotia.practice.widget;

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
import android.widget.ImageView;

public class CircleCornerImageView extends ImageView{
    public Paint paint;

    public int cornerRadius = 20;
    public BitmapShader shader;
    public Matrix matrix;

    public CircleCornerImageView(Context context){
        this(context, null);
    }

    public CircleCornerImageView(Context context, AttributeSet set){
        this(context, set, 0);
    }

    public CircleCornerImageView(Context context, AttributeSet set, int defStyleAttr){
        super(context, set, defStyleAttr);

        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * A BitmapDrawable gives back its own bitmap. Any other drawable is rendered into a new
     * ARGB_8888 bitmap at its intrinsic size, or at the view's size when it reports no positive
     * intrinsic size (a ColorDrawable reports -1).
     */
    public final Bitmap drawableToBitmap(Drawable drawable){
        if(drawable instanceof BitmapDrawable){
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas){
        if(getDrawable() == null){
            return;
        }

        Bitmap bitmap = drawableToBitmap(getDrawable());
        // A new shader is built on every draw, so a changed drawable shows up on the next frame;
        // CLAMP repeats edge pixels wherever the bitmap does not reach.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        float scale = 1.0f;
        // Takes the larger of the two ratios so the bitmap covers both dimensions. For example, a
        // 100x50 bitmap in a 200x200 view gives ratios 2 and 4, so it is scaled by 4 to 400x200.
        // Because it is anchored at the top left, the extra 200 pixels on the right are cut off.
        if(bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()){
            scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
        }
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // super.onDraw is not called, so the ImageView's scaleType and image matrix have no effect
        // on what is shown.
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, paint);
    }

}
