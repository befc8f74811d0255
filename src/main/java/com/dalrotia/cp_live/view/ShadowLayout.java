/*
 * A FrameLayout that paints a rounded-rectangle drop shadow as its own background bitmap and pads
 * its children inward so they sit inside it. Constructors read the XML attributes once and set
 * padding from shadowLimit plus the offset on each enabled side. The bitmap is rebuilt on size
 * change, or on the next layout after refreshShadow sets needsRedraw. Writing the public fields
 * directly takes effect only through refreshShadow, and padding is never recomputed after
 * construction.
 */
package com.dalrotia.cp_live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalrotia.cp_live.R;

public class ShadowLayout extends FrameLayout {

    public float shadowLimit;
    public float dx;
    public float dy;
    public int shadowColor;
    public float cornerRadius;
    public boolean rightShow, leftShow, bottomShow, topShow;
    public boolean invalidateShadowOnSizeChanged = true;
    public boolean needsRedraw = false;

    public ShadowLayout(Context context) {
        super(context);
        initShadow(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShadow(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initShadow(context, attrs);
    }

    public final TypedArray obtainStyledAttrs(Context context, AttributeSet attrs, int[] styleable) {
        return context.obtainStyledAttributes(attrs, styleable, 0, 0);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, every getter returns its default:
        // all sides shown and every size 0.
        TypedArray a = obtainStyledAttrs(context, attrs, R.styleable.ShadowLayout);
        if (a == null) {
            return;
        }

        try {
            leftShow = a.getBoolean(R.styleable.ShadowLayout_leftShow, true);
            rightShow = a.getBoolean(R.styleable.ShadowLayout_rightShow, true);
            bottomShow = a.getBoolean(R.styleable.ShadowLayout_bottomShow, true);
            topShow = a.getBoolean(R.styleable.ShadowLayout_topShow, true);
            cornerRadius = a.getDimension(R.styleable.ShadowLayout_cornerRadius, 0);
            shadowLimit = a.getDimension(R.styleable.ShadowLayout_shadowLimit, 0);
            dx = a.getDimension(R.styleable.ShadowLayout_dx, 0);
            dy = a.getDimension(R.styleable.ShadowLayout_dy, 0);
            shadowColor = a.getColor(R.styleable.ShadowLayout_shadowColor, getResources().getColor(R.color.default_shadow_color));
        } finally {
            // Recycling in finally returns the TypedArray even if a getter throws.
            a.recycle();
        }
    }

    public final void initShadow(Context context, AttributeSet attrs) {
        initAttributes(context, attrs);
        // Example: shadowLimit 10 and dx -4 give widthOffset 14; the int cast truncates fractional
        // pixels, so 10.6 plus 0 gives 10.
        int widthOffset = (int) (shadowLimit + Math.abs(dx));
        int heightOffset = (int) (shadowLimit + Math.abs(dy));
        setPadding((leftShow ? widthOffset : 0), (topShow ? heightOffset : 0), (rightShow ? widthOffset : 0), (bottomShow ? heightOffset : 0));
    }


    public void refreshShadow() {
        // The flag is consumed by whichever of onLayout or onSizeChanged runs first, so the bitmap
        // is rebuilt once.
        needsRedraw = true;
        requestLayout();
        invalidate();
    }

    public final void updateShadowBackground(int viewWidth, int viewHeight) {
        Bitmap shadowBitmap = createShadowBitmap(viewWidth, viewHeight, cornerRadius, shadowLimit, dx, dy, shadowColor, Color.TRANSPARENT);
        Drawable drawable = new BitmapDrawable(getResources(), shadowBitmap);
        setBackground(drawable);
    }

    public final Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float cornerRadius, float shadowRadius,
                                      float dx, float dy, int shadowColor, int fillColor) {

        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // The rect is inset by the blur radius so the blur fits inside the bitmap.
        RectF shadowRect = new RectF(
                shadowRadius,
                shadowRadius,
                shadowWidth - shadowRadius,
                shadowHeight - shadowRadius);

        // Both branches inset by the magnitude, so the sign of dy does not change the rect.
        // Example: a 200x100 bitmap with radius 10 and dy 4 gives top 14 and bottom 86; the shadow
        // layer then moves by the signed dy.
        if (dy > 0) {
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        } else if (dy < 0) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }

        if (dx > 0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(fillColor);
        shadowPaint.setStyle(Paint.Style.FILL);

        // In the layout editor no shadow layer is set, so only the fill colour is drawn.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        }

        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        return output;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (needsRedraw) {
            needsRedraw = false;
            // r - l and b - t are the view's own width and height, matching the sizes
            // onSizeChanged passes.
            updateShadowBackground(r - l, b - t);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Zero sizes are skipped because Bitmap.createBitmap throws for a zero width or height.
        // When invalidateShadowOnSizeChanged is false, the bitmap is rebuilt only if there is no
        // background yet or a redraw is pending.
        if (w > 0 && h > 0 && (getBackground() == null || invalidateShadowOnSizeChanged || needsRedraw)) {
            needsRedraw = false;
            updateShadowBackground(w, h);
        }
    }

    public void setInvalidateShadowOnSizeChanged(boolean invalidateShadowOnSizeChanged) {
        this.invalidateShadowOnSizeChanged = invalidateShadowOnSizeChanged;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        // Returning 0 keeps the background bitmap's size from becoming a minimum during
        // measurement, so the view can shrink below its previous shadow size.
        return 0;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return 0;
    }
}
