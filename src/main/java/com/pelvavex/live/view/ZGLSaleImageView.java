/*
 * Clips the image to rounded top corners of radius angle pixels with square bottom corners, then
 * lets the normal image drawing run. onLayout caches the size that onDraw uses to build the clip
 * path.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ZGLSaleImageView extends AppCompatImageView {
    public ZGLSaleImageView(Context context) {
        super(context);
    }

    public ZGLSaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZGLSaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int width;
    public int height;

    public int angle = 16;//圆角的半径值
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width=getWidth();
        height=getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each top corner is a quadratic curve with the corner point as control. With angle 16 on
        // a 200-pixel-wide view, the straight top edge runs from x 16 to 184.
        Path path = new Path();
        path.moveTo(angle, 0);
        path.lineTo(width - angle, 0);
        path.quadTo(width, 0, width, angle);
        path.lineTo(width, height - angle);
        path.lineTo(width, height);
        path.lineTo(angle, height);
        path.lineTo(0, height);
        path.lineTo(0, angle);
        path.quadTo(0, 0, angle, 0);

        // 裁剪图形
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
