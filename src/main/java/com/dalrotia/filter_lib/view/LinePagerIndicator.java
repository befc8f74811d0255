/*
 * Draws a rounded bar at the bottom of the view under one tab, from the PositionData list given to
 * setPositions. onPageScrolled places the bar between the bounds for position and position + 1,
 * weighted by positionOffset through the two interpolators, then invalidates so onDraw paints the
 * rect. In MODE_LINE the bar spans the tab's text bounds trimmed by horizontalPadding. In any
 * other mode it is a bar lineWidth wide centred in the tab. setColors must be called before
 * onPageScrolled runs with a non-empty list, because color is unboxed into the paint.
 */
package com.dalrotia.filter_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.ui.libui.pageindicator.commonnavigator.model.PositionData;

import java.util.List;

import app.util2.ScreenUtils2;

/**
 底部指示器。。
 */
public class LinePagerIndicator extends View {


    public Paint paint;

    public List<PositionData> positions;


    public RectF rect = new RectF();

    public float lineHeight;      //线的高度
    public Interpolator startInterpolator = new LinearInterpolator();

    public Interpolator endInterpolator = new LinearInterpolator();
    /**
     * Starts at 0, so the centred-bar branch is used until setMode(MODE_LINE) is called. setMode
     * accepts no other value.
     */
    public int mode;

    public Integer color;


    /**
     * Raises the bar by this many pixels above the bottom edge.
     */
    public float yOffset;   //绘制的线条 位置偏移
    public float roundRadius;    //圆角
    public float lineWidth;


    /**
     * Used only in MODE_LINE, where it trims each side of the text bounds. lineWidth is used only
     * in the other mode.
     */
    public float horizontalPadding;      //在横向上的padding


    public static final int MODE_LINE = 1;

    public LinePagerIndicator(Context context) {
        super(context);
        initDefaults(context);
    }


    public final void initDefaults(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setStyle(Paint.Style.FILL);
        lineHeight = ScreenUtils2.dp2px(2);
        lineWidth = ScreenUtils2.dp2px(10);
    }


    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }

        paint.setColor(color);
        // position + 1 may be past the last tab; getSafePosition then extrapolates rather than
        // failing.
        PositionData current = getSafePosition(positions, position);
        PositionData nextPosition = getSafePosition(positions, position + 1);
        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;

        //LINE模式 按文字内容对齐
        if (mode == MODE_LINE) {
            leftX = current.contentLeft + horizontalPadding;
            nextLeftX = nextPosition.contentLeft + horizontalPadding;
            rightX = current.contentRight - horizontalPadding;
            nextRightX = nextPosition.contentRight - horizontalPadding;
        }
        //非line模式的 从中间对齐分别 向左右两边扩散
        else {
            //设置indicator的位置为标题栏的1/2
            leftX = current.left + (current.width() - lineWidth) / 2;
            nextLeftX = nextPosition.left + (nextPosition.width() - lineWidth) / 2;
            rightX = current.left + (current.width() + lineWidth) / 2;
            nextRightX = nextPosition.left + (nextPosition.width() + lineWidth) / 2;
        }

        // An offset of 0 keeps the bar on the current tab and 1 moves it onto the next. With the
        // linear defaults, leftX 130, nextLeftX 210 and offset 0.5 give 170.
        rect.left = leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(positionOffset);
        rect.right = rightX + (nextRightX - rightX) * endInterpolator.getInterpolation(positionOffset);
        //位于视图底部
        rect.top = getHeight() - lineHeight - yOffset;
        rect.bottom = getHeight() - yOffset;
        invalidate();
    }

    public void setMode(int mode) {
        if (mode != MODE_LINE) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public void setColors(Integer color) {
        this.color = color;
    }

    public void setPositions(List<PositionData> positions) {
        this.positions = positions;
    }

    public Paint getPaint() {
        return paint;
    }

    /**
     * 获取指定索引的位置，越界时按首尾位置推算
     */
    public static PositionData getSafePosition(List<PositionData> positions, int position) {
        // An index inside the list returns the stored object itself, not a copy.
        if (position >= 0 && position <= positions.size() - 1) {
            return positions.get(position);
        }
        PositionData offsetPosition = new PositionData();
        PositionData current;
        int offset;
        // An index outside the list is extrapolated by whole tab widths from the nearest end. The
        // list must not be empty, and the onPageScrolled caller ensures that. Example: 3 tabs,
        // last left 200, width 80, index 4 gives offset 2 and left 360.
        if (position < 0) {
            offset = position;
            current = positions.get(0);
        } else {
            offset = position - positions.size() + 1;
            current = positions.get(positions.size() - 1);
        }

        offsetPosition.left = current.left + offset * current.width();
        offsetPosition.top = current.top;
        offsetPosition.right = current.right + offset * current.width();
        offsetPosition.bottom = current.bottom;
        offsetPosition.contentLeft = current.contentLeft + offset * current.width();
        offsetPosition.contentTop = current.contentTop;
        offsetPosition.contentRight = current.contentRight + offset * current.width();
        offsetPosition.contentBottom = current.contentBottom;
        return offsetPosition;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Until onPageScrolled has set the rect, it is empty.
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

}
