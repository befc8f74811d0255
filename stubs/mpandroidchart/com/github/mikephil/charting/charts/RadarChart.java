// Stand-in for MPAndroidChart 3.0.x: charts.RadarChart (draws the web and each data set as a filled polygon).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = 0xff7a7a7a;
    private int mWebColorInner = 0xff7a7a7a;
    private int mWebAlpha = 150;

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public void setRotationEnabled(boolean enabled) {
    }

    private int count() {
        return mData == null || mData.getDataSetCount() == 0 ? 0 : mData.getDataSets().get(0).getValues().size();
    }

    private float max() {
        if (mYAxis.mAxisMaximum > mYAxis.mAxisMinimum) return mYAxis.mAxisMaximum;
        float max = 0;
        for (IRadarDataSet set : mData.getDataSets()) {
            for (RadarEntry e : set.getValues()) max = Math.max(max, e.getY());
        }
        return max <= 0 ? 1 : max;
    }

    private float[] point(int index, float value, int count, float radius) {
        double angle = Math.toRadians(-90 + 360.0 * index / count);
        return new float[]{getWidth() / 2f + (float) (Math.cos(angle) * radius * value), getHeight() / 2f + (float) (Math.sin(angle) * radius * value)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0 || getWidth() == 0) return;
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.8f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(mInnerWebLineWidth);
        for (int ring = 1; ring <= 5; ring++) {
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                float[] p = point(i, ring / 5f, count, radius);
                if (i == 0) path.moveTo(p[0], p[1]);
                else path.lineTo(p[0], p[1]);
            }
            path.close();
            canvas.drawPath(path, mPaint);
        }
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(mWebLineWidth);
        for (int i = 0; i < count; i++) {
            float[] p = point(i, 1f, count, radius);
            canvas.drawLine(getWidth() / 2f, getHeight() / 2f, p[0], p[1], mPaint);
        }
        float max = max();
        for (IRadarDataSet set : mData.getDataSets()) {
            List<RadarEntry> values = set.getValues();
            Path path = new Path();
            for (int i = 0; i < values.size() && i < count; i++) {
                float[] p = point(i, values.get(i).getY() / max, count, radius);
                if (i == 0) path.moveTo(p[0], p[1]);
                else path.lineTo(p[0], p[1]);
            }
            path.close();
            if (set instanceof RadarDataSet && ((RadarDataSet) set).isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(((RadarDataSet) set).getFillColor());
                mPaint.setAlpha(((RadarDataSet) set).getFillAlpha());
                canvas.drawPath(path, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set instanceof RadarDataSet ? ((RadarDataSet) set).getLineWidth() : 1f);
            canvas.drawPath(path, mPaint);
        }
    }

    @Override
    protected int entryIndexAt(float x, float y) {
        int count = count();
        if (count == 0) return -1;
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f)) + 90;
        if (angle < 0) angle += 360;
        return (int) Math.round(angle / (360.0 / count)) % count;
    }
}
