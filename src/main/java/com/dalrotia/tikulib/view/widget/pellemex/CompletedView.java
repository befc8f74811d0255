/*
 * Custom view that draws an image, an outline circle and a progress ring that starts at twelve
 * o'clock and fills clockwise, all around the view's center. The constructor reads sizes and
 * colors from the TasksCompletedView styleable before initPaints builds the paints from them, so
 * that order matters. setProgress stores the value and asks for a redraw through postInvalidate,
 * which may be called off the UI thread. onDraw recomputes the center from the current size on
 * every pass.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalrotia.tikulib.R;

public class CompletedView extends View {
    public Paint circlePaint;
    public Paint ringBackgroundPaint;
    public Paint progressPaint;
    public Paint textPaint;


    //环的宽度
    public float strokeWidth;
    public int circleColor;
    public int ringColor;
    public int ringBackgroundColor;
    // 字的高度
    public float textHeight;
    public float radius;
    //最大进度
    public int max = 100;
    //当前进度
    public int progress;

    public int centerX;
    public int centerY;
    public float ringOffset;
    /**
     * Radius of the arc's stroke centre line, radius + strokeWidth / 2, so the stroke covers
     * radius to radius + strokeWidth; with radius 10 and stroke 10 the arc is drawn at 15 and
     * spans 10 to 20, which is where the outline circle is drawn.
     */
    public float arcRadius;


    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
        initPaints();
    }

    /**
     * Missing attributes fall back to 10px for radius and stroke width and to white for every
     * color.
     */
    public final void readStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView,
                0, 0);
        radius = typedArray.getDimension(R.styleable.TasksCompletedView_completed_radius, 10);
        strokeWidth = typedArray.getDimension(R.styleable.TasksCompletedView_completed_strokeWidth, 10);
        circleColor = typedArray.getColor(R.styleable.TasksCompletedView_circleColor, Color.WHITE);
        ringColor = typedArray.getColor(R.styleable.TasksCompletedView_ringColor, Color.WHITE);
        ringBackgroundColor = typedArray.getColor(R.styleable.TasksCompletedView_ringBgColor, Color.WHITE);
        arcRadius = radius + strokeWidth / 2;
        // The TypedArray must not be read after recycle, so every value is copied out above.
        typedArray.recycle();
    }

    public final void initPaints() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
        // 设置画笔的样式为描边
        circlePaint.setStyle(Paint.Style.STROKE);

        //背景环
        ringBackgroundPaint = new Paint();
        ringBackgroundPaint.setAntiAlias(true);
        ringBackgroundPaint.setColor(ringBackgroundColor);
        ringBackgroundPaint.setStyle(Paint.Style.STROKE);
        ringBackgroundPaint.setStrokeWidth(strokeWidth);

        //进度环
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(ringColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ringColor);
        // Text size is half the ring radius; textHeight is the ascent-to-descent span rounded up,
        // e.g. an ascent of -9.3 and a descent of 2.4 give 12.
        textPaint.setTextSize(radius/2);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        centerX = getWidth() / 2; //获取圆心的x坐标
        centerY = getHeight() / 2; //获取圆心的y坐标

        //获取Bitmap对象
        Bitmap mbitamp = BitmapFactory.decodeResource(getResources(), R.mipmap.next_video);
        // The bitmap's top-left corner sits at a quarter of the width and height, using integer
        // division: a 200x200 view gives a center of 100,100 and a bitmap origin of 50,50.
        canvas.drawBitmap(mbitamp, centerX/2,centerY/2, textPaint);

        // 二级控件背景
        canvas.drawCircle(centerX, centerY, (radius + strokeWidth), circlePaint);

        final RectF oval = new RectF();
        oval.left = (centerX - arcRadius);
        oval.top = (centerY - arcRadius);
        oval.right = (arcRadius * 2 + (centerX - arcRadius));
        oval.bottom = (arcRadius * 2 + (centerY - arcRadius));

        // Zero or negative progress draws no arc.
        if (progress > 0) {

            final RectF oval1 = new RectF();
            oval1.left = (centerX - arcRadius );
            oval1.top = (centerY - arcRadius);
            oval1.right = (arcRadius * 2 + (centerX - arcRadius) );
            oval1.bottom = (arcRadius * 2 + (centerY - arcRadius) );
            //根据当前进度绘制圆环
            canvas.drawArc(oval1, -90, ((float) progress / (float) max) * 360, false, progressPaint);
        }

    }



    /**
     * The value is not clamped, and a sweep of 360° or more draws the whole ring.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

}
