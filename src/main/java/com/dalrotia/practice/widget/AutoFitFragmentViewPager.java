/*
 * ViewPager whose height follows the page at currentPosition. Callers register page views by
 * position with addPageView. onMeasure measures the current page with unbounded height and then
 * forces the pager to exactly that height. updatePageHeight records a new position and writes the
 * last measured height into the layout params, which requests a new layout. setScrollble(false)
 * makes the pager consume touches without paging.
 */
package com.dalrotia.practice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * fragment拼图，随选中界面自动变换高度
 */

public class AutoFitFragmentViewPager extends ViewPager {
    /**
     * Keyed by page position; positions are expected to run from 0 without gaps, because the size
     * check below compares the map's size with the position.
     */
    public HashMap<Integer, View> pageViews;
    public int pageHeight = 0;
    public int currentPosition;
    public boolean scrollable = true;

    public AutoFitFragmentViewPager(@NonNull Context context) {
        super(context);
        pageViews = new LinkedHashMap<>();
    }

    public AutoFitFragmentViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pageViews = new LinkedHashMap<>();
    }

    public void addPageView(View pageView, int position) {
        pageViews.put(position, pageView);
    }

    public void setScrollble(boolean isscrollable) {
        this.scrollable = isscrollable;
    }

    public void updatePageHeight(int currentPosition) {
        this.currentPosition = currentPosition;
        // For example, with views registered at 0, 1 and 2, position 2 passes this check and
        // position 3 does not, leaving the layout params unchanged.
        if (pageViews.size() > currentPosition) {
            // The cast requires the pager's parent to give it LinearLayout.LayoutParams.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) getLayoutParams();//取控件当前的布局参数
            if (linearParams == null)
                linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pageHeight);
            else
                linearParams.height = pageHeight;//控件的高强制设成pageHeight

            setLayoutParams(linearParams);//使设置好的布局参数应用到控件
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pageViews.size() > currentPosition) {
            View view = pageViews.get(currentPosition);
            if (view != null) {
                // An UNSPECIFIED height spec lets the page report its full natural height instead
                // of being limited by the pager.
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                pageHeight = view.getMeasuredHeight();
            }
        }
        // When no view is registered for currentPosition, pageHeight keeps its last value, which
        // is 0 before any page has been measured.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes the event without passing it to the pager, so swipes do not
        // change pages.
        if (!scrollable) {
            return true;
        } else {
            return super.onTouchEvent(ev);
        }

    }

    public boolean isScrollable() {
        return scrollable;
    }
}
