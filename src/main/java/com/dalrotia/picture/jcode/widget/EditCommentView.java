/*
 * Draws a red rounded rectangle and a line from the middle of its top edge to a separate dot, with
 * filled circles at both ends, and lets the user drag either one. On ACTION_DOWN, a touch inside
 * the rectangle selects rectangle mode, and a touch near the dot selects point mode. ACTION_MOVE
 * then shifts the rectangle by the finger's delta or moves the dot to the finger, and ACTION_UP
 * clears the mode. onDraw recomputes the line's rectangle end every frame, so the line follows the
 * rectangle.
 */
package com.dalrotia.picture.jcode.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalrotia.picture.ext.LogHelper;

public class EditCommentView extends View {

    public Paint strokePaint;//画笔
    public Paint fillPaint;
    public RectF rect;//点击的矩形
    public PointF handlePoint;//矩形上边中点，连线的一端
    public PointF minPoint;//可拖动的小点
    /**
     * Holds only the translation of one move step; savedMatrix is the copy taken on touch down.
     */
    public Matrix matrix;
    public Matrix savedMatrix;
    /**
     * Finger position from the previous event, used to compute each move's delta.
     */
    public float lastX, lastY;//上一次移动后的坐标
    public Path path;
    public static final String TAG = "MyView";
    public final int MODE_NONE = 0;
    public final int MODE_POINT = 1;
    public final int MODE_RECT = 2;

    /**
     * Drag target chosen on touch down; it stays MODE_NONE when the touch misses both shapes.
     */
    public int mode = MODE_NONE;

    public AppCompatTextView textView;

    public EditCommentView(Context context) {
        super(context);
        minPoint = new PointF();
        path = new Path();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.RED);//画笔颜色
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3);//线条粗细
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.RED);//画笔颜色
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(10);//小圆点
        // The rectangle starts as 200 x 200 at the origin; the handle's initial (0, 100) is
        // replaced on the first draw by (100, 0), the top-edge midpoint.
        rect = new RectF(0, 0, 200, 200);
        handlePoint = new PointF(0, 100);
        matrix = new Matrix();
        savedMatrix = new Matrix();
        // The dot starts to the right of the rectangle at (600, 100).
        minPoint.set(600, 100);
        initTextView(context);
    }

    public EditCommentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        minPoint = new PointF();
        path = new Path();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.RED);//画笔颜色
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3);//线条粗细
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.RED);//画笔颜色
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(10);//小圆点
        rect = new RectF(0, 0, 200, 200);
        handlePoint = new PointF(0, 100);
        matrix = new Matrix();
        savedMatrix = new Matrix();
        minPoint.set(600, 100);
        initTextView(context);
    }

    public EditCommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minPoint = new PointF();
        path = new Path();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.RED);//画笔颜色
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3);//线条粗细
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.RED);//画笔颜色
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(10);//小圆点
        rect = new RectF(0, 0, 200, 200);
        handlePoint = new PointF(0, 100);
        matrix = new Matrix();
        savedMatrix = new Matrix();
        minPoint.set(600, 100);
        initTextView(context);
    }

    public final void initTextView(Context context) {
        textView = new AppCompatTextView(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        canvas.drawRoundRect(rect, 10, 10, strokePaint);
        canvas.restore();
        path.reset();
        // The handle is derived from the rectangle on every draw: for left 0, right 200, top 0 it
        // is (100, 0).
        handlePoint.set((rect.right + rect.left) / 2, rect.top);
        path.moveTo(minPoint.x, minPoint.y);
        LogHelper.INSTANCE.logWithTag(TAG, "onDraw: minPoint.x-->" + minPoint.x);
        path.lineTo(handlePoint.x, handlePoint.y);
        canvas.drawCircle(minPoint.x, minPoint.y, 10, fillPaint);
        canvas.drawCircle(handlePoint.x, handlePoint.y, 10, fillPaint);
        canvas.drawPath(path, strokePaint);
        LogHelper.INSTANCE.logWithTag(TAG, "onDraw: rectF.left-->" + rect.left + "onDraw: rectF.top-->" + rect.top);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                //判断是点击在框内还是点击到了圆点
                if (rect.contains(lastX, lastY)) {
                    LogHelper.INSTANCE.logWithTag(TAG, "onTouchEvent: 点击在框内");
                    mode = MODE_RECT;
                    savedMatrix.set(matrix);
                } else if (Math.abs(lastX - minPoint.x) < 30 && Math.abs(lastY - minPoint.y) < 30) {
                    LogHelper.INSTANCE.logWithTag(TAG, "onTouchEvent: 点击了点");
                    mode = MODE_POINT;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                matrix.set(savedMatrix);
                float newX = event.getX();
                float newY = event.getY();
                switch (mode) {
                    case MODE_POINT:
                        minPoint.set(newX, newY);//更新固定点的位置 无需考虑是否超边界
                        break;
                    case MODE_RECT:
                        //移动得到的x,y  矩形的四个边都加上
                        float moveX = newX - lastX;
                        float moveY = newY - lastY;
                        LogHelper.INSTANCE.logWithTag(TAG, "onTouchEvent: x ->" + moveX + "--y-->" + moveY);
                        // setTranslate replaces the whole matrix, so mapRect shifts the rectangle
                        // in place by only this step's delta.
                        matrix.setTranslate(moveX, moveY);
                        matrix.mapRect(rect);
                        break;
                }
                // Updated in every mode, so a later drag's delta is never measured from a stale
                // point.
                lastX = newX;
                lastY = newY;
                break;
            case MotionEvent.ACTION_UP:
                //finger up
                mode = MODE_NONE;
                break;
        }
        // Redraws after every event so the rectangle, dot and line follow the finger.
        invalidate();
        return true;   // 这个地方一定返回的是true,否则无法接收到move事件
    }
}
