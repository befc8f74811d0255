/*
 * Lets a RecyclerView inside a bottom-sheet dialog scroll its own content while still letting the
 * sheet be dragged down from the top of the list. setupTouchListener finds the enclosing
 * CoordinatorLayout and installs a touch listener. On each press the listener asks the coordinator
 * not to intercept, and on moves it hands interception back only for a downward drag at the top
 * after a vertical overscroll clamp. onOverScrolled records that clamp flag for the listener to
 * read.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * BottomSheetDialogListView
 * 解决BottomSheetDialog里ListView的上下滚动问题
 */
public class BottomSheetDialogListView extends RecyclerView {

    private CoordinatorLayout coordinatorLayout;

    private float downY;

    private float moveY;

    public BottomSheetDialogListView(Context context) {
        super(context);
        init();
    }

    public BottomSheetDialogListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomSheetDialogListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private boolean overScrolled = false;

    public void setupTouchListener(View view) {
        try {
            // Expects the view's parent to be a FrameLayout inside a CoordinatorLayout. If either
            // cast fails, the exception is caught and printed, and no touch listener is installed.
            coordinatorLayout = (CoordinatorLayout) ((FrameLayout) view.getParent()).getParent();
            setOnTouchListener(new OnTouchListener() {

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (coordinatorLayout == null) {
                        return false;
                    }

                    // This cast requires the list's layout manager to be a LinearLayoutManager or
                    // a subclass of it.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                    if (layoutManager == null) {
                        //未设置LayoutManager时
                        return false;
                    }
                    int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            downY = event.getRawY();
                            coordinatorLayout.requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            moveY = event.getRawY();
                            // The sheet gets the gesture only when all four hold: the finger has
                            // moved more than 10 px down since the press, the first item is fully
                            // visible, the last overscroll was clamped vertically, and the first
                            // child sits at or below the top padding. Otherwise the list keeps it.
                            if (moveY - downY > 10 && firstVisibleItemPosition == 0 && overScrolled && getChildAt(0).getTop() >= getPaddingTop()) {
                                coordinatorLayout.requestDisallowInterceptTouchEvent(false);
                            } else {
                                coordinatorLayout.requestDisallowInterceptTouchEvent(true);
                            }
                            break;


                    }
                    // Returning false lets the RecyclerView still receive and scroll with every
                    // event.
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing until setupTouchListener has found the CoordinatorLayout.
     */
    public void disallowIntercept() {
        if (coordinatorLayout == null) {
            return;
        }
        coordinatorLayout.requestDisallowInterceptTouchEvent(true);
    }

    private void init() {
    }


    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Kept for the move check. clampedY is true when a vertical scroll hit an edge of the
        // content.
        overScrolled = clampedY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
