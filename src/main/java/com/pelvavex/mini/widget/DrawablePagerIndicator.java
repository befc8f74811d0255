/*
 * Draws one bitmap as a pager indicator under tabs and slides it sideways between tab positions
 * while pages scroll. Tab bounds arrive through onPositionDataProvide, and until a non-empty list
 * is stored, scroll callbacks do nothing. onPageScrolled works out drawX by blending the current
 * and next tab positions, then calls invalidate so that onDraw paints the bitmap at drawX against
 * the bottom edge, raised by yOffset.
 */
package com.pelvavex.mini.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.DrawableRes;

import com.pelvavex.mini.helper.utils.DensityUtils;

import java.util.List;

import app.ui.indicator.PageChangeListener;
import com.ui.libui.pageindicator.PositionDataUtils;
import com.ui.libui.pageindicator.commonnavigator.model.PositionData;
public class DrawablePagerIndicator extends View implements PageChangeListener {
    public Paint paint;

    public Interpolator startInterpolator = new LinearInterpolator();
    public Interpolator endInterpolator = new LinearInterpolator();

    public List<PositionData> positionDataList;

    public Bitmap bitmap;

    public float yOffset;
    public float xOffset;

    /**
     * Left edge in pixels where onDraw places the bitmap; it stays 0 until the first scroll
     * callback that has position data.
     */
    public int drawX = 0;

    public DrawablePagerIndicator(Context context, @DrawableRes int drawableResId) {
        super(context);
        initDrawable(context, drawableResId);
    }

    public final void initDrawable(Context context, @DrawableRes int drawableResId) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        bitmap = BitmapFactory.decodeResource(getResources(), drawableResId);
        // Default left inset of 10dp, used only when a tab is no wider than the bitmap.
        xOffset = DensityUtils.INSTANCE.dpToPx(context, 10.0F);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }

        PositionData current = PositionDataUtils.getPositionData(positionDataList, position);
        PositionData next = PositionDataUtils.getPositionData(positionDataList, position + 1);

        float leftX = 0;
        float rightX = 0;
        int currentWidth = current.right - current.left;
        int nextWidth = next.right - next.left;
        // Center the bitmap under wide tabs, otherwise shift it from the tab's left edge
        if (currentWidth > bitmap.getWidth()) {
            leftX = current.left + (currentWidth - bitmap.getWidth()) / 2;
            rightX = next.left + (nextWidth - bitmap.getWidth()) / 2;
        } else {
            leftX = current.left + xOffset;
            rightX = next.left + xOffset;
        }

        // With leftX 130, rightX 330, a linear interpolator and positionOffset 0.5, drawX = 130 +
        // 0.5 * 200 = 230, with the fraction cut off by the int cast.
        drawX = (int) (leftX + startInterpolator.getInterpolation(positionOffset) * (rightX - leftX));

        invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public Paint getPaint() {
        return paint;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bitmap's bottom sits yOffset above the view's bottom: height 48, bitmap 8 and
        // yOffset 4 put its top at 36.
        canvas.drawBitmap(bitmap, drawX, getHeight() - bitmap.getHeight() - getYOffset(), paint);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The list is kept as given, and nothing is redrawn until the next scroll callback.
        this.positionDataList = dataList;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
        // A null argument falls back to a linear interpolator, so the field is never left null.
        if (endInterpolator == null) {
            this.endInterpolator = new LinearInterpolator();
        }
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
        if (startInterpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
