/*
 * Vertical ScrollView that passes scroll changes to an optional listener and feeds touches to an
 * optional GestureDetector. It can report whether it is at the top or bottom. It also stops itself
 * scrolling to a WebView or ListView that takes focus.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * 自定义的ScrollView
 */
public class MyScrollView extends ScrollView {
    // 滚动监听接口
    public interface OnScrollChangedListener {
        /**
         * Receives this view along with the new and previous scroll offsets.
         */
        void onScrollChanged(com.dalrotia.tikulib.view.widget.MyScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public GestureDetector gestureDetector;
    public com.dalrotia.tikulib.view.widget.MyScrollView.OnScrollChangedListener scrollListener = null;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置滚动接口
     */
    public void setScrollViewListener(com.dalrotia.tikulib.view.widget.MyScrollView.OnScrollChangedListener listener) {
        scrollListener = listener;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * The detector sees every event before children do, and the true return claims each event
     * whatever the superclass decided. Events that then reach onTouchEvent are passed to the
     * detector a second time.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * 是否滑动到底部
     */
    public boolean isAtBottom() {
        //以下是取得最后一个子元素的底部位置
        int innerHeight = getChildAt(getChildCount() - 1).getBottom();
        //以下是取得滚动条滚动的距离
        int scrollViewMeasuredHeight = getScrollY();
        // 这个才是掌握 ScrollView 是否在底部的条件
        if (scrollViewMeasuredHeight == innerHeight + getPaddingBottom() - getHeight()) {
            // Exact equality is required. With a last-child bottom of 2000, padding 0 and height
            // 800, only scrollY 1200 counts. The method needs at least one child.
            return true;
        }
        return false;
    }

    public boolean isAtTop() {
        int scrollViewMeasuredHeight = getScrollY();
        // Using <= also treats negative offsets as the top.
        if (scrollViewMeasuredHeight <= 0) {
            return true;
        }
        return false;
    }


    public void setGestureDetector(GestureDetector ges) {
        gestureDetector = ges;
    }

    /**
     * With a detector set, the superclass still scrolls, but the returned value is the detector's.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (null == gestureDetector) {
            return super.onTouchEvent(ev);
        }
        super.onTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // WebView 和 ListView 获取焦点时不让 ScrollView 跟随滚动
        if (!(focused instanceof WebView) && !(focused instanceof ListView)) {
            super.requestChildFocus(child, focused);
        }
    }
}
