/*
 * A ViewPager whose swiping by the user can be switched off with setNoScroll, leaving page changes
 * to code.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ZGLNoScrollViewPager extends ViewPager {

    private boolean noScroll = false;

    public ZGLNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZGLNoScrollViewPager(Context context) {
        super(context);
    }

    /**
     * While true, touches are neither intercepted nor consumed here, so they reach child views and
     * the pager only changes page through setCurrentItem.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    // 是否拦截事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return !noScroll && super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }
    }

    // 是否消费事件
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return !noScroll && super.onTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }
    }

}
