// Stand-in for uCrop (com.yalantis.ucrop): view.OverlayView. Dims everything outside the crop rectangle
// and draws its frame and grid; the rectangle starts inset by the padding. Field names are those the
// app reaches by reflection.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {
    private final RectF mCropViewRect = new RectF();
    private final Paint mCropGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCropFrameCornersPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mDimmedColor = 0x8c000000;
    private int mCropGridRowCount = 2;
    private int mCropGridColumnCount = 2;
    private boolean mShowCropFrame = true;
    private boolean mShowCropGrid = true;
    private boolean mCircleDimmedLayer;
    private boolean mFreestyleCropEnabled;
    private int mFreestyleCropMode;
    private CropImageView mCropImageView;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCropGridPaint.setStyle(Paint.Style.STROKE);
        mCropFramePaint.setStyle(Paint.Style.STROKE);
        mCropFrameCornersPaint.setStyle(Paint.Style.STROKE);
        mCropFramePaint.setColor(0xffffffff);
        mCropGridPaint.setColor(0x80ffffff);
    }

    void attach(CropImageView cropImageView) {
        mCropImageView = cropImageView;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCropViewRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        if (mCropImageView != null) mCropImageView.setCropRect(mCropViewRect);
    }

    public void setFreestyleCropEnabled(boolean enabled) {
        mFreestyleCropEnabled = enabled;
    }

    public void setFreestyleCropMode(int mode) {
        mFreestyleCropMode = mode;
    }

    public void setDimmedColor(int color) {
        mDimmedColor = color;
    }

    public void setCircleDimmedLayer(boolean circle) {
        mCircleDimmedLayer = circle;
    }

    public void setShowCropFrame(boolean show) {
        mShowCropFrame = show;
    }

    public void setCropFrameColor(int color) {
        mCropFramePaint.setColor(color);
    }

    public void setCropFrameStrokeWidth(int width) {
        mCropFramePaint.setStrokeWidth(width);
    }

    public void setShowCropGrid(boolean show) {
        mShowCropGrid = show;
    }

    public void setCropGridRowCount(int count) {
        mCropGridRowCount = count;
    }

    public void setCropGridColumnCount(int count) {
        mCropGridColumnCount = count;
    }

    public void setCropGridColor(int color) {
        mCropGridPaint.setColor(color);
    }

    public void setCropGridStrokeWidth(int width) {
        mCropGridPaint.setStrokeWidth(width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        Path hole = new Path();
        if (mCircleDimmedLayer) hole.addOval(mCropViewRect, Path.Direction.CW);
        else hole.addRect(mCropViewRect, Path.Direction.CW);
        canvas.clipPath(hole, Region.Op.DIFFERENCE);
        canvas.drawColor(mDimmedColor);
        canvas.restore();
        if (mShowCropGrid) {
            for (int i = 1; i <= mCropGridRowCount; i++) {
                float y = mCropViewRect.top + mCropViewRect.height() * i / (mCropGridRowCount + 1);
                canvas.drawLine(mCropViewRect.left, y, mCropViewRect.right, y, mCropGridPaint);
            }
            for (int i = 1; i <= mCropGridColumnCount; i++) {
                float x = mCropViewRect.left + mCropViewRect.width() * i / (mCropGridColumnCount + 1);
                canvas.drawLine(x, mCropViewRect.top, x, mCropViewRect.bottom, mCropGridPaint);
            }
        }
        if (mShowCropFrame) canvas.drawRect(mCropViewRect, mCropFramePaint);
    }
}
