/*
 * A HorizontalScrollView with a hand-made rubber-band effect at either end. Its first child is
 * captured after inflation. Move events at a scroll edge shift that child by a quarter of the
 * finger travel. On release or cancel, the child is laid back to its recorded bounds with a
 * sliding animation. originalBounds is the shared state: empty means no displacement is recorded.
 */
package com.dalrotia.cp_flag;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {

    // 移动因子, 手指移动距离除以该值, 比如手指移动了100px, 那么View就只移动25px
    public static final int SCROLL_STEP = 4;
    public View contentView;
    public float lastTouchX;

    public MyHorizontalScrollView(Context context) {
        this(context, null);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The built-in overscroll glow is turned off so only the custom displacement shows at the
        // edges.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child is tracked; with no children the touch handling below is
            // skipped entirely.
            contentView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView != null) {
            handleTouchEvent(ev);
        }
        // The edge effect runs beside normal handling, and super still scrolls and decides the
        // return value.
        return super.onTouchEvent(ev);
    }

    public final void handleTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hasMoved()) {
                    resetPosition();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float newTouchX = event.getX();

                // 计算下偏移量
                int offset = (int) (lastTouchX - newTouchX) / SCROLL_STEP;
                lastTouchX = newTouchX;

                // 判断一下是否应该移动
                if (isAtEdge()) {
                    // The first move at an edge only records the child's bounds, so the shift
                    // starts from the second move onward.
                    if (originalBounds.isEmpty()) {
                        // 还未记录原始的位置, 记录
                        originalBounds.set(contentView.getLeft(),
                                contentView.getTop(),
                                contentView.getRight(),
                                contentView.getBottom());
                    } else {
                        // 已记录原始位置, 移动位置
                        contentView.layout(contentView.getLeft() - offset,
                                contentView.getTop(),
                                contentView.getRight() - offset,
                                contentView.getBottom());
                    }
                }

                break;
        }
    }

    // 到达滚动边界
    public final boolean isAtEdge() {
        // This is the largest possible scrollX, so the check below matches both the left end (0)
        // and the right end.
        int offset = contentView.getMeasuredWidth() - getWidth();
        int scrollX = getScrollX();

        new StringBuilder().append("offset=").append(offset).append(";scrollX=").append(scrollX);

        if (scrollX == 0 || scrollX == offset) {
            return true;
        }

        return false;
    }

    // 原始的位置信息
    public Rect originalBounds = new Rect();

    public boolean hasMoved() {
        // This is true as soon as bounds are recorded, even if no offset has yet been applied.
        return !originalBounds.isEmpty();
    }

    public void resetPosition() {

        // 回弹动画
        TranslateAnimation anim = new TranslateAnimation(contentView.getLeft() - originalBounds.left,
                0,
                0, 0);

        anim.setDuration(1000);
        // 开始动画
        contentView.startAnimation(anim);

        // 设置回到正常的布局位置
        contentView.layout(originalBounds.left, originalBounds.top,
                originalBounds.right, originalBounds.bottom);

        // 将记录的矩形边界清空
        originalBounds.setEmpty();
    }
}
