/*
 * Provides a ViewPager whose height follows its tallest page and whose swiping can be switched
 * off. onMeasure measures every child with an unbounded height and fixes the pager to the largest
 * result. The touch overrides block all paging gestures while noScroll is set.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZGLAutoHeightViewPager extends ViewPager {
    /**
     * Starts as true, so swiping stays disabled until setNoScroll(false) is called.
     */
    private boolean noScroll = true;

    public ZGLAutoHeightViewPager(Context context) {
        super(context);
    }

    public ZGLAutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Measures the pager exactly as tall as its tallest child.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The unbounded height spec lets each page report its natural wrapped height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) {
                height = h;
            }
        }
        // With no children the height resolves to 0.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false without calling super keeps ViewPager from starting a drag, so child
        // views still receive their taps.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }


    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
