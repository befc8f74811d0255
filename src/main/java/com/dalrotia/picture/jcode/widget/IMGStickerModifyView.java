/*
 * Adds to the text sticker a red anchor dot and a line joining it to the top centre of the
 * sticker's bubble. The anchor starts at (200, 200) and is replaced or moved through the setters.
 * drawConnector maps the bubble's top centre through the view's translation and rotation, so both
 * ends share the caller's canvas coordinates. Each move seen in onTouchEvent is reported to the
 * sticker controller before the base class handles the event.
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

import com.dalrotia.picture.constant.DoodleTypes;
import com.dalrotia.picture.ext.LogHelper;

/**
 * 修改贴图，小圆点，圗指向线条
 */
public class IMGStickerModifyView extends IMGStickerTextView {
    /**
     * One red anti-aliased paint, built in initPaints, draws both end dots and the connecting
     * line.
     */
    public Paint handlePaint;
    public Path linePath;

    public IMGStickerModifyView(Context context) {
        this(context, null);
    }

    public IMGStickerModifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMGStickerModifyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs after the superclass constructor, so the paint, path and default anchor exist
        // before drawConnector or the coordinate setters are used.
        initPaints();
    }

    //锚点坐标
    public PointF anchorPoint;

    /**
     * 获取锚点坐标
     *
     * @return PointF
     */
    public PointF getPointF() {
        return anchorPoint;
    }

    /**
     * 设置锚点坐标
     *
     * @param f PointF
     */
    public void setPointF(PointF f) {
        // A null argument is ignored, so the anchor is never cleared. The caller's object is kept,
        // so later changes to it move the anchor.
        if (null != f) {
            this.anchorPoint = f;
        }
    }

    /**
     * 设置锚点坐标
     *
     * @param x
     * @param y
     */
    public void setPointCoords(float x, float y) {
        // Changes the current anchor object in place, so a PointF passed to setPointF earlier sees
        // the change too.
        anchorPoint.set(x, y);
    }

    public Matrix transformMatrix = new Matrix();

    /**
     * 绘制
     *
     * @param canvas
     */
    public void drawConnector(Canvas canvas) {
        if (null == bubbleBounds) {
            bubbleBounds = new RectF(24, 24, getWidth() - 24, getHeight() - 24);
        } else {
            bubbleBounds.set(24, 24, getWidth() - 24, getHeight() - 24);
        }
        // 线条终点坐标
        float[] tempLinePoints = new float[2];
        // 求端点坐标
        canvas.save();
        float pivotX = getX() + getPivotX();
        float pivotY = getY() + getPivotY();
        transformMatrix.setTranslate(getX(), getY());
        transformMatrix.postRotate(getRotation(), pivotX, pivotY);
        canvas.concat(transformMatrix);
        // Top centre of the bubble in the view's own coordinates. For example, a 200x100 view at
        // (100, 50) with no rotation gives (100, 24), which maps to (200, 74).
        tempLinePoints[0] = (bubbleBounds.right + bubbleBounds.left) / 2;
        tempLinePoints[1] = bubbleBounds.top;
        transformMatrix.mapPoints(tempLinePoints);
        canvas.restore();
        float endX = tempLinePoints[0];
        float endY = tempLinePoints[1];
        linePath.reset();
        linePath.moveTo(anchorPoint.x, anchorPoint.y);
        // Both ends get a 10 px dot, and the path runs from the anchor to the mapped bubble point.
        canvas.drawCircle(anchorPoint.x, anchorPoint.y, 10.0F, handlePaint);
        linePath.lineTo(endX, endY);
        canvas.drawCircle(endX, endY, 10.0F, handlePaint);
        canvas.drawPath(linePath, handlePaint);
    }

    // 初始化画笔
    public final void initPaints() {
        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setColor(Color.RED);
        handlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        handlePaint.setStrokeWidth(6.0F);
        linePath = new Path();
        if (null == anchorPoint) {
            anchorPoint = new PointF(200, 200);
        }
    }

    @Override
    public String getFileContent() {
        // Only the anchor's x is saved as text; y is not included.
        return "" + anchorPoint.x;
    }

    @Override
    public DoodleTypes getDoodleType() {
        return DoodleTypes.TYPE_MODIFY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                LogHelper.INSTANCE.log("IMGStickerModifyView -- ACTION_MOVE");
                // Every move is reported to the controller. All actions still reach the base
                // class, and its result is returned.
                stickerController.onMove(this);
                break;
            case MotionEvent.ACTION_UP:
                LogHelper.INSTANCE.log("IMGStickerModifyView -- ACTION_UP");
                break;
        }
        return super.onTouchEvent(event);
    }
}
