package com.pelvavex.mini.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0-100) of a download.
 */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.parseColor("#00B0F1"));
    }

    public int getProgress_value() {
        return progress;
    }

    public void setProgress_value(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        oval.set(2f, 2f, getWidth() - 2f, getHeight() - 2f);
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint);
    }
}
