/*
 * Lets the first child be dragged past either scroll end at a quarter of the finger's speed. It
 * does this by moving the child's layout directly, then slides the child back over 200 ms on
 * release. While the child is pulled more than 100 px left, each move event calls the load-more
 * listener. lastX tracks the finger between move events. originalBounds holds the child's resting
 * place and is empty when the child has not been moved. The platform overscroll effect is turned
 * off so it does not compete with this drag.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {
    public static final String TAG = "MyHorizontalScrollView";
    /**
     * Finger movement is divided by this. A 40 px move shifts the content by 10 px.
     */
    public static final int DRAG_DIVISOR = 4;
    public float lastX;
    /**
     * Empty means the content is at rest. It is set on the first move at an edge and cleared by
     * resetPosition.
     */
    public Rect originalBounds = new Rect();
    public View contentView;
    public OnLoadMoreListener loadMoreListener;


    public MyHorizontalScrollView(Context context) {
        this(context, null);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 禁用ScrollView自带的滚动效果
        this.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Only the first child is dragged. Without a child, contentView stays null and touches pass
     * straight to the superclass.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.onTouchEvent(ev);
        }
        handleTouch(ev);
        return super.onTouchEvent(ev);
    }

    public final void handleTouch(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                // The cast applies before the division, so the result is truncated: a 7 px move
                // gives 1, and a 3 px move gives 0.
                int dx = (int) (lastX - currentX) / DRAG_DIVISOR; // 应用阻尼系数
                lastX = currentX;
                if (isAtScrollEdge()) {
                    // The first move at an edge only records the resting bounds and returns
                    // without shifting.
                    if (originalBounds.isEmpty()) {
                        originalBounds.set(contentView.getLeft(), contentView.getTop(),
                                contentView.getRight(), contentView.getBottom());
                        return;
                    }
                    // A left edge below -100 means the content has been pulled left by more than
                    // 100 px.
                    if (contentView.getLeft() < -100) {
                        if(loadMoreListener != null){
                            loadMoreListener.onLoadMore();
                        }
                    }
                    // A finger moving left gives a positive dx and shifts the content left; moving
                    // right shifts it right.
                    contentView.layout(contentView.getLeft() - dx, contentView.getTop(),
                            contentView.getRight() - dx, contentView.getBottom());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isMoved()) {
                    resetPosition();
                }
                break;
        }
    }

    /**
     * maxScrollX is the child's width minus the view's width. With a 1000 px child in a 400 px
     * view, the edges are scrollX 0 and 600. A narrower child gives a negative maximum, so only 0
     * matches.
     */
    public final boolean isAtScrollEdge() {
        int maxScrollX = contentView.getMeasuredWidth() - getWidth();
        int currentScrollX = getScrollX();
        return currentScrollX == 0 || currentScrollX == maxScrollX;
    }

    public boolean isMoved() {
        return !originalBounds.isEmpty();
    }

    /**
     * The animation starts at the current offset from rest and ends at 0 while the layout snaps
     * back at once. At left -60 with rest 0, the content visibly slides from -60 to 0.
     */
    public void resetPosition() {
        // 先创建动画
        TranslateAnimation animation = new TranslateAnimation(
                contentView.getLeft() - originalBounds.left, 0, 0, 0);
        animation.setDuration(200);
        contentView.startAnimation(animation);

        // 通过layout方法重置视图位置
        contentView.layout(originalBounds.left, originalBounds.top,
                originalBounds.right, originalBounds.bottom);
        originalBounds.setEmpty();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public interface OnLoadMoreListener{
        void onLoadMore();
    }
}
