/*
 * ScrollView that reports every scroll change to an optional listener and can tell whether it sits
 * at the top or the bottom. It also refuses to scroll a focused WebView or ListView child into
 * view. Each constructor stores the context.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ScrollView;

public class MockScrollView extends ScrollView {

    public Context context;
    public boolean scrollable;

    public GestureDetector gestureDetector;
    public OnScrollChangedListener scrollListener = null;

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public MockScrollView(Context context) {
        super(context);
        initContext(context);
    }

    public MockScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public MockScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context);
    }

    public final void initContext(Context context) {
        this.context = context;
    }



    /**
     * The bottom is reached when scrollY equals the content bottom (last child's bottom plus
     * bottom padding) minus the view height. For example, content ending at 2000 in an 800-high
     * view is at the bottom only at exactly 1200. The view must have at least one child.
     */
    public boolean isAtBottom() {
        int scrollY = getScrollY();
        int height = getHeight();
        int measuredHeight = getChildAt(getChildCount() - 1).getBottom() + getPaddingBottom();

        return scrollY == measuredHeight - height;
    }

    /**
     * Negative scroll values also count as the top.
     */
    public boolean isAtTop() {
        int scrollY = getScrollY();
        return scrollY <= 0;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // The listener runs after the base class has updated its own scroll state.
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        //控制当webview自身滑动时，scrollview不处理焦点跳转
        if (focused instanceof WebView || focused instanceof  ListView) {

        } else {
            // Skipping the super call for a focused WebView or ListView stops the ScrollView from
            // jumping to it; any other focused child is handled normally.
            super.requestChildFocus(child, focused);
        }
    }

    public void setScrollViewListener(OnScrollChangedListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(MockScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
