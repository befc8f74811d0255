// Stand-in for MPAndroidChart 3.0.x: charts.LineChart (draws each data set as a line over the x range, with circles and the selection).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return mData;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    private float[] range() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.mAxisMaximum > mAxisLeft.mAxisMinimum) {
            minY = mAxisLeft.mAxisMinimum;
            maxY = mAxisLeft.mAxisMaximum;
        }
        if (maxX <= minX) maxX = minX + 1;
        if (maxY <= minY) maxY = minY + 1;
        return new float[]{minX, maxX, minY, maxY};
    }

    private float px(float x, float[] r) {
        return getPaddingLeft() + (x - r[0]) / (r[1] - r[0]) * (getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private float py(float y, float[] r) {
        return getHeight() - getPaddingBottom() - (y - r[2]) / (r[3] - r[2]) * (getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getDataSetCount() == 0 || getWidth() == 0) return;
        float[] r = range();
        for (ILineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            Path path = new Path();
            for (int i = 0; i < values.size(); i++) {
                float x = px(values.get(i).getX(), r), y = py(values.get(i).getY(), r);
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set instanceof LineDataSet ? ((LineDataSet) set).getLineWidth() : 1f);
            canvas.drawPath(path, mPaint);
            if (set instanceof LineDataSet) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(((LineDataSet) set).getCircleColor());
                for (Entry e : values) {
                    canvas.drawCircle(px(e.getX(), r), py(e.getY(), r), ((LineDataSet) set).getCircleRadius(), mPaint);
                }
            }
        }
        if (mHighlight != null) {
            mPaint.setStrokeWidth(1f);
            float x = px(mHighlight.getX(), r);
            canvas.drawLine(x, getPaddingTop(), x, getHeight() - getPaddingBottom(), mPaint);
        }
    }

    @Override
    protected int entryIndexAt(float x, float y) {
        if (getWidth() == 0) return -1;
        float[] r = range();
        List<Entry> values = mData.getDataSets().get(0).getValues();
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < values.size(); i++) {
            float d = Math.abs(px(values.get(i).getX(), r) - x);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }
}
