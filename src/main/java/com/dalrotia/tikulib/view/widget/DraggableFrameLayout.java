/*
 * Lets children be dragged freely with a ViewDragHelper, then settles a released child inside the
 * layout or snaps it to a screen edge. Touch events flow through onInterceptTouchEvent and
 * onTouchEvent into the helper. The release callback picks a target, and computeScroll keeps the
 * settle animation running. The stored drag position stops onLayout from moving children back
 * after a drag.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import com.dalrotia.tikulib.R;

public class DraggableFrameLayout extends FrameLayout {

    /**
     * Read from XML. 0 keeps the clamped drop spot, 1 snaps to the left, 2 snaps to the right, and
     * 3 snaps to whichever side holds the child's centre. showPercent is the fraction of the
     * child's width left visible after a snap.
     */
    public int floatingDirection = 0;
    public float showPercent = 1f;
    public ViewDragHelper dragHelper;
    public int dragLeft = -1;
    public int dragTop = -1;

    public int screenWidth;

    public DraggableFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling returns true while the settle is in progress. Invalidating here calls
        // computeScroll again on the next frame until the child arrives.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    /**
     * Uses the full display width, not this layout's width. Edge snapping is therefore measured
     * against the screen.
     */
    public int measureScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public DraggableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DraggableFrameLayout);
        floatingDirection = ta.getInt(R.styleable.DraggableFrameLayout_floatingdirection, 0);
        showPercent = ta.getFloat(R.styleable.DraggableFrameLayout_showPercent, 1f);
        ta.recycle();

        initDragHelper();
    }

    public final void initDragHelper() {
        this.screenWidth = measureScreenWidth(getContext());
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return true;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // No clamping happens during the drag. Bounds are applied only in onViewReleased.
                return top;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return left;
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                super.onViewCaptured(capturedChild, activePointerId);
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                int width = releasedChild.getWidth();
                int height = releasedChild.getHeight();
                int left = releasedChild.getLeft();
                int top = releasedChild.getTop();


                // Clamps the drop spot into the parent. For parent height 800, child height 100
                // and top 750, dragTop becomes 700. A child larger than the parent ends up with a
                // negative value.
                dragTop = top >= 0 ? top : 0;
                dragLeft = left >= 0 ? left : 0;
                if (dragTop + height > getHeight()) {
                    dragTop = getHeight() - height;
                }
                if (dragLeft + width > getWidth()) {
                    dragLeft = getWidth() - width;
                }

                switch (floatingDirection) {
                    case 0:
                        break;
                    case 1:

                        // Hides part of the child past the left screen edge. For width 100 and
                        // showPercent 0.6, dragLeft is -40.
                        dragLeft = -(int) (width * (1 - showPercent));
                        break;
                    case 2:
                        // With a screen width of 1080 and the same child, dragLeft is 1080 - 60 =
                        // 1020, so 60 px show at the right edge.
                        dragLeft = screenWidth - (int) (width * showPercent);
                        break;
                    case 3:
                        dragLeft = -(int) (width * (1 - showPercent));
                        // Compares the child's centre at release with the screen centre. With left
                        // 500 and width 100, the centre is 550, which is more than 540, so it
                        // snaps right.
                        if (left + width / 2 > screenWidth / 2) {
                            dragLeft = screenWidth - (int) (width  * showPercent);
                        }
                        break;

                }


                dragHelper.settleCapturedViewAt(dragLeft, dragTop);
                invalidate();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // ViewDragHelper starts a drag on an axis only when its range is above 0. A child
                // as wide as the parent cannot be dragged horizontally.
                return DraggableFrameLayout.this.getMeasuredWidth() - child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return DraggableFrameLayout.this.getMeasuredHeight() - child.getMeasuredHeight();
            }
        });

    }

    //触摸点在View的内部区域内
    public final boolean isTouchOnChild(MotionEvent ev) {
        // Uses getX/getY, which include translation. Returning false for touches outside every
        // child lets those touches pass to views underneath.
        Rect rect = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            rect.set((int) child.getX(), (int) child.getY(), (int) child.getX() + child.getWidth(), (int) child.getY() + child.getHeight());
            if (rect.contains((int) ev.getX(), (int) ev.getY())) return true;
        }
        return false;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // While both values still hold their initial -1, normal layout runs. After a release
        // stores a position, layout is skipped so relayout does not pull children back to their
        // gravity positions.
        if (dragLeft == -1 && dragTop == -1) {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return isTouchOnChild(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }
}
