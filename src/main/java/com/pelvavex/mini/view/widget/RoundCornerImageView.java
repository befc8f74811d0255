/*
 * An image view that clips its drawing to a rounded rectangle with a separately configurable
 * radius per corner. Radii are read from attributes in init and the view size is captured in
 * onLayout. onDraw builds a path from both and clips the canvas before the image is drawn.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelvavex.mini.R;

public class RoundCornerImageView extends AppCompatImageView {

    public int defaultValue = 0;
    public int cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    public float viewWidth, viewHeight;
    public Path clipPath = new Path();//裁剪区域路径

    public RoundCornerImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context,AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        cornerRadius = ta.getDimensionPixelOffset(2, defaultValue);
        topLeftRadius = ta.getDimensionPixelOffset(1, defaultValue);
        topRightRadius = ta.getDimensionPixelOffset(4, defaultValue);
        bottomRightRadius = ta.getDimensionPixelOffset(3, defaultValue);
        bottomLeftRadius = ta.getDimensionPixelOffset(0, defaultValue);
        // A corner whose value equals defaultValue, whether set or not, falls back to
        // cornerRadius. With cornerRadius 16 and top-left 8, the top-left stays 8 and the rest
        // become 16. An explicit 0 for one corner cannot override a nonzero cornerRadius.
        if(defaultValue == topLeftRadius)
            topLeftRadius = cornerRadius;
        if(defaultValue == topRightRadius)
            topRightRadius = cornerRadius;
        if(defaultValue == bottomRightRadius)
            bottomRightRadius = cornerRadius;
        if(defaultValue == bottomLeftRadius)
            bottomLeftRadius = cornerRadius;
        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each side must hold the larger radius at each of its ends: with 8 at top-left and 16
        // elsewhere, minWidth and minHeight are both 16 + 16 = 32. Width may equal this minimum
        // but height must exceed it; otherwise nothing is clipped and square corners are drawn.
        int minWidth = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int minHeight = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        if(viewWidth >= minWidth && viewHeight > minHeight) {// 宽高不能小于相邻圆角半径之和，否则会导致圆角重叠
            clipPath.reset();
            clipPath.moveTo(topLeftRadius, 0);
            clipPath.lineTo(viewWidth - topRightRadius, 0);
            // Corners are quadratic curves with the control point at the rectangle corner, which
            // approximates a circular arc but is not one.
            clipPath.quadTo(viewWidth, 0, viewWidth, topRightRadius); // 右上角
            clipPath.lineTo(viewWidth, viewHeight - bottomRightRadius);
            clipPath.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight); // 右下角
            clipPath.lineTo(bottomLeftRadius, viewHeight);
            clipPath.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius); // 左下角
            clipPath.lineTo(0, topLeftRadius);
            clipPath.quadTo(0, 0, topLeftRadius, 0); // 左上角
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size is stored here for onDraw; before the first layout both values are 0, so the height
        // check fails and no clip is applied.
        viewWidth = this.getWidth();
        viewHeight = this.getHeight();
    }
}
