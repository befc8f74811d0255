package com.ui.libui.pageindicator.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.ui.libui.pageindicator.PageindicatorUIUtil;
import com.ui.libui.pageindicator.PositionDataUtils;
import com.ui.libui.pageindicator.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

import app.ui.indicator.PageChangeListener;

/**
 * A line under the selected title that slides with the pager. MODE_MATCH_EDGE spans the title,
 * MODE_WRAP_CONTENT its content, MODE_EXACTLY a fixed line width centred on the title.
 */
public class LinePagerIndicator extends View implements PageChangeListener {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mYOffset;
    private float mLineHeight;
    private float mXOffset;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors;
    private List<PositionData> mPositionDataList;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = PageindicatorUIUtil.dip2px(context, 3);
        mLineWidth = PageindicatorUIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) return;
        if (mColors != null && !mColors.isEmpty()) {
            mPaint.setColor(mColors.get(Math.abs(position) % mColors.size()));
        }
        PositionData current = PositionDataUtils.getPositionData(mPositionDataList, position);
        PositionData next = PositionDataUtils.getPositionData(mPositionDataList, position + 1);
        float curLeft, curRight, nextLeft, nextRight;
        if (mMode == MODE_MATCH_EDGE) {
            curLeft = current.left + mXOffset;
            nextLeft = next.left + mXOffset;
            curRight = current.right - mXOffset;
            nextRight = next.right - mXOffset;
        } else if (mMode == MODE_WRAP_CONTENT) {
            curLeft = current.contentLeft + mXOffset;
            nextLeft = next.contentLeft + mXOffset;
            curRight = current.contentRight - mXOffset;
            nextRight = next.contentRight - mXOffset;
        } else {
            curLeft = current.left + (current.width() - mLineWidth) / 2;
            nextLeft = next.left + (next.width() - mLineWidth) / 2;
            curRight = current.left + (current.width() + mLineWidth) / 2;
            nextRight = next.left + (next.width() + mLineWidth) / 2;
        }
        mLineRect.left = curLeft + (nextLeft - curLeft) * positionOffset;
        mLineRect.right = curRight + (nextRight - curRight) * positionOffset;
        mLineRect.top = getHeight() - mLineHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        if (mode != MODE_EXACTLY && mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }
}
