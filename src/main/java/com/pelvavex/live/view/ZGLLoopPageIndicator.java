package com.pelvavex.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Line indicator of a looping pager: one line per real page (the notice pager loops over its list),
 * the current one in the selected colour.
 */
public class ZGLLoopPageIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private float mLineWidth;
    private boolean mCentered;

    public ZGLLoopPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xffdddddd);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    public void setCentered(boolean centered) {
        mCentered = centered;
    }

    public void setStrokeWidth(float width) {
        mPaint.setStrokeWidth(width);
        mSelectedPaint.setStrokeWidth(width);
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setSelectedColor(int color) {
        mSelectedPaint.setColor(color);
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    private int count() {
        if (mViewPager == null || mViewPager.getAdapter() == null) return 0;
        if (mViewPager.getAdapter() instanceof ZGLAnnounceView.AnnounceAdapter) {
            return ((ZGLAnnounceView.AnnounceAdapter) mViewPager.getAdapter()).getListCount();
        }
        return mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        float step = mLineWidth * 1.5f;
        float start = mCentered ? (getWidth() - (count * step - mLineWidth * 0.5f)) / 2f : getPaddingLeft();
        float y = getHeight() / 2f;
        int current = mViewPager.getCurrentItem() % count;
        for (int i = 0; i < count; i++) {
            float x = start + i * step;
            canvas.drawLine(x, y, x + mLineWidth, y, i == current ? mSelectedPaint : mPaint);
        }
    }
}
