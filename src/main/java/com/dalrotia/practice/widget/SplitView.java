/*
 * Vertical container of exactly three children (top, handle, bottom) divided at the pixel position
 * splitTop. On the first pass onMeasure derives splitTop from splitRatio. It sizes the top child
 * to splitTop and the bottom child to the rest, and onLayout stacks them with the handle just
 * above the boundary. Dragging the handle moves the boundary within min bounds, while a tap
 * toggles between a collapsed state 72dp above the bottom and an expanded state at 40% of the
 * height. The setters move the boundary from outside and clear the collapsed state; every change
 * takes effect through requestLayout.
 */
package com.dalrotia.practice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dalrotia.common.R;

import density.DensityUtil;

public class SplitView extends ViewGroup implements View.OnTouchListener {

    public View topView;
    public View bottomView;
    public View handleView;
    public ImageButton handleButton;
    /**
     * Boundary y in pixels; 0 means unset, so the next onMeasure recomputes it from splitRatio.
     */
    public int splitTop;
    public int touchY;
    public boolean dragged;
    public int touchDownY = 0;
    /**
     * Mirrored by handleButton's activated state, which is on while collapsed.
     */
    public boolean collapsed;
    /**
     * Gate for setHight; cleared on touch-down and when a tap collapses, set when a tap expands or
     * when setHight runs.
     */
    public boolean userAdjusted;
    public int touchSlop;
    public float splitRatio;
    public int minSplitTop, minSplitBottom;
    public HandlerHeightChangeListener heightListener;

    public SplitView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public SplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public int parentHeight;

    /**
     * 初始化属性
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // With null attrs, the defaults given below are used.
        TypedArray screenStyleTa = context.obtainStyledAttributes(attrs, R.styleable.SplitView);
        splitRatio = screenStyleTa.getFloat(R.styleable.SplitView_splitRatio, 0.4f);
        minSplitTop = screenStyleTa.getDimensionPixelSize(R.styleable.SplitView_minSplitTop, (int) (parentHeight * 0.4f));
        minSplitBottom = screenStyleTa.getDimensionPixelSize(R.styleable.SplitView_minSplitBottom, (int) (parentHeight * 0.8f));
        screenStyleTa.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 拿到子view，添加touch事件
     */
    public void findChildViews() {
        // Children are taken by index, so the XML order must be top, handle, bottom.
        topView = getChildAt(0);
        handleView = getChildAt(1);
        bottomView = getChildAt(2);
        // May be null; the tap and setter code only touch it after a null check.
        handleButton = handleView.findViewById(R.id.handler);
        // 没有 handler 时由整个 handleView 接收触摸
        View touchView = handleView.findViewById(R.id.handler);
        if (touchView == null) {
            touchView = handleView;
        }
        touchView.setOnTouchListener(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        findChildViews();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        topView.layout(0, 0, topView.getMeasuredWidth(), topView.getMeasuredHeight());
        // The handle's bottom aligns with splitTop and overlaps the top region: with splitTop 400
        // and a 40px handle, it occupies 360 to 400.
        handleView.layout(0, splitTop - handleView.getMeasuredHeight(), handleView.getMeasuredWidth(), splitTop);
        bottomView.layout(0, splitTop, bottomView.getMeasuredWidth(), splitTop + bottomView.getMeasuredHeight());
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 必须要三个子view
        if (getChildCount() != 3) {
            throw new RuntimeException("give 3 views");
        }
        parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Only the first measure uses the ratio, so later passes keep a dragged or set position;
        // e.g. height 1000 and ratio 0.4 give 400.
        if (splitTop == 0) {
            splitTop = (int) (parentHeight * splitRatio);
        }
        // Called on every measure pass, even when splitTop has not changed.
        if (heightListener != null) {
            heightListener.onHeightChanged(splitTop);
        }
        // 对于top自己定义高度
        measureChild(topView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(splitTop, MeasureSpec.EXACTLY));
        measureChild(handleView, widthMeasureSpec, heightMeasureSpec);
        // The bottom takes the remainder, e.g. 1000 - 400 = 600.
        measureChild(bottomView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(getMeasuredHeight() - splitTop, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                userAdjusted = false;
                dragged = false;
                // Coordinates are relative to the touched view.
                touchDownY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:

                //进行拖动
                touchY = (int) event.getY();
                // This fixed 5px test only decides whether ACTION_UP counts as a tap; moving the
                // split uses touchSlop instead.
                if (Math.abs(touchY - touchDownY) > 5) {  //仅当移动大于5个像素时才认为是拖动
                    dragged = true;
                }
                int dy = (int) (event.getY() - touchDownY);
                // Movement is applied minus the slop: with touchSlop 8, dy 20 moves the split down
                // 12 and dy -20 moves it up 12.
                if (Math.abs(dy) > touchSlop) {
                    if (dy > 0) {
                        dy -= touchSlop;
                    } else {
                        dy += touchSlop;
                    }
                    splitTop += dy;
                    // The lower bound is the larger of minSplitTop and the handle height, keeping
                    // the handle inside the view. The upper bound is the smaller of the height and
                    // height - minSplitBottom, e.g. 1000 and 200 give 800.
                    if (splitTop < minSplitTop || splitTop < handleView.getHeight()) {
                        splitTop = Math.max(minSplitTop, handleView.getHeight());
                    } else if (splitTop > getHeight() || splitTop > getHeight() - minSplitBottom) {
                        splitTop = Math.min(getHeight(), getHeight() - minSplitBottom);
                    }
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
                //上滑或者下滑
                if (!dragged) {
                    if (collapsed) {
                        userAdjusted = true;
                        collapsed = !collapsed;
                        splitTop = (int) (parentHeight * 0.4f);
                        if (handleButton != null) {
                            handleButton.setActivated(false);
                        }

                    } else {
                        userAdjusted = false;
                        splitTop = parentHeight - DensityUtil.dpToPx(getContext(), 72.0F);
                        collapsed = !collapsed;
                        if (handleButton != null) {
                            handleButton.setActivated(true);
                        }
                    }
                }
                requestLayout();
                // Returns false on release but still requests layout, including after a drag.
                return false;
        }
        return false;
    }

    /**
     * Moves the split to 40% of parentHeight and expands, but only while userAdjusted is false. It
     * then sets the flag, so further calls do nothing until a touch-down or a collapsing tap
     * clears it.
     */
    public void setHight(int hight) {
        if (!userAdjusted) {
            userAdjusted = true;
            splitTop = (int) (parentHeight * 0.4f);
            if (handleButton != null) {
                handleButton.setActivated(false);
            }
            collapsed = false;
            requestLayout();
        }
    }

    public void setSplitRatio(float splitRatio) {
        this.splitRatio = splitRatio;
        // Uses the last measured parentHeight; before the first measure that is 0, so splitTop
        // becomes 0 and onMeasure then recomputes it from the new ratio.
        splitTop = (int) (parentHeight * splitRatio);
        if (handleButton != null) {
            handleButton.setActivated(false);
        }
        collapsed = false;
        requestLayout();
    }

    public void setSplitTopHeight(int splitHeight) {
        // Raw pixels with no clamping; 0 makes the next onMeasure fall back to splitRatio.
        splitTop = splitHeight;
        if (handleButton != null) {
            handleButton.setActivated(false);
        }
        collapsed = false;
        requestLayout();
    }

    public interface HandlerHeightChangeListener  {
        void onHeightChanged(int height);
    }

    public int getHandleHeight() {
        // Height of the handle button, not of the whole handle view.
        return handleButton.getHeight();
    }

    public void setHandlerHeightChangeListener(HandlerHeightChangeListener listener) {
        this.heightListener = listener;
    }
}
