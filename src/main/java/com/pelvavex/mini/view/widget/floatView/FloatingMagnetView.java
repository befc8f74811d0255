/*
 * Draggable floating view that follows the finger within screen bounds and glides to the left or
 * right edge on release. On down, onTouchEvent records the start position, refreshes the bounds
 * and cancels any glide. On move it clamps and applies the drag, and on up it snaps to the nearer
 * edge and reports a click if the touch was short. PositionAnimator runs the glide on the main
 * looper, and a repeating scale pulse pauses while the view is touched.
 */
package com.pelvavex.mini.view.widget.floatView;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvavex.mini.helper.utils.ContextHolder;
import com.pelvavex.mini.helper.utils.DensityUtils;
import com.pelvavex.mini.helper.utils.ScreenUtils;

import magnet.MagnetViewListener;

/**
 * 可拖动、松手后吸附到屏幕边缘的悬浮 view
 */
public class FloatingMagnetView extends FrameLayout {
    /**
     * A release within this many milliseconds of the down counts as a click, however far the
     * finger moved.
     */
    public static final int CLICK_DURATION = 150;
    public float startX;
    public float startY;
    public float downRawX;
    public float downRawY;
    public long downTime;
    public boolean isOnLeft = true;
    public boolean pulseEnabled = true;
    /**
     * Gap kept from the side edges: 7 dp converted to pixels once, when the class loads.
     */
    public static final int EDGE_MARGIN =
            DensityUtils.Converter.dp2px(ContextHolder.getContext(), 7.0f);
    public View touchedView;
    public int statusBarHeight;
    public int maxY;
    public int maxX;
    public PositionAnimator positionAnimator;
    public MagnetViewListener magnetListener;
    public ObjectAnimator pulseAnimator;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMagnet();
    }

    public final void recordTouchStart(MotionEvent motionEvent) {
        startX = getX();
        startY = getY();
        downRawX = motionEvent.getRawX();
        downRawY = motionEvent.getRawY();
        downTime = System.currentTimeMillis();
        touchedView = this;
    }

    public static void moveViewBy(final FloatingMagnetView view, final float dx, final float dy) {
        view.moveBy(dx, dy);
    }

    /**
     * 悬浮 view 被点击回调
     */
    public void dispatchClick() {
        if (magnetListener != null) {
            magnetListener.onClick(touchedView);
        }
    }

    public final void initMagnet() {
        positionAnimator = new PositionAnimator();
        statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        setClickable(true);
        // This runs during construction, before layout, so getWidth() is 0 and maxX is the full
        // screen width until the next ACTION_DOWN recalculates it.
        updateBounds();
        if (pulseEnabled) {
            startPulse(this);
        }
    }

    /**
     * Glides the view toward a target by reposting itself on the main thread until
     * ANIMATE_DURATION milliseconds have passed.
     */
    public class PositionAnimator implements Runnable {
        private static final float ANIMATE_DURATION = 400.0f;
        public float targetX;
        public float targetY;
        public long startTime;
        public Handler handler = new Handler(Looper.getMainLooper());

        public PositionAnimator() {
        }

        public void animateTo(float x, float y) {
            targetX = x;
            targetY = y;
            startTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // Ends the glide once the view hierarchy no longer has a parent.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            // 每帧移动剩余距离的一部分，直到动画时长结束
            float progress = ANIMATE_DURATION;
            // Progress is elapsed time over 400 ms, capped at 1, and each frame covers that
            // fraction of the remaining distance. At 100 ms a view 200 px away moves 50 px; from
            // 400 ms on, the whole remainder is covered and reposting stops.
            progress = Math.min(1f,
                    (float) (System.currentTimeMillis() - startTime) / progress);
            float deltaX = (targetX - getX()) * progress;
            float deltaY = (targetY - getY()) * progress;
            moveViewBy(FloatingMagnetView.this, deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }

        public final void cancelPendingMove() {
            handler.removeCallbacks(this);
        }

        public static void stop(PositionAnimator positionAnimator) {
            positionAnimator.cancelPendingMove();
        }
    }

    /**
     * 是否在屏幕左边
     */
    public boolean checkOnLeftSide() {
        // Compares against the integer half of maxX: with maxX 1000, x 499 is left and 500 is
        // right. The result is kept in isOnLeft for configuration changes.
        isOnLeft = getX() < maxX / 2;
        return isOnLeft;
    }

    public boolean isClickGesture() {
        return System.currentTimeMillis() - downTime < CLICK_DURATION;
    }

    public void snapToNearestEdge() {
        snapToEdge(checkOnLeftSide());
    }

    public final void moveBy(final float deltaX, final float deltaY) {
        setX(getX() + deltaX);
        setY(getY() + deltaY);
    }

    public void snapToEdge(boolean isLeft) {
        float finalX = isLeft ? EDGE_MARGIN : maxX - EDGE_MARGIN;
        positionAnimator.animateTo(finalX, getY());
    }

    public void startPulse(final View target) {
        new ObjectAnimator();
        pulseAnimator = ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.8f, 1f);
        pulseAnimator.setDuration(750);
        // Animates scaleX from 1 to 0.8 and back every 750 ms, without end. The listener copies
        // each value to scaleY so the view scales evenly.
        pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                target.setScaleX(value);
                target.setScaleY(value);
            }
        });
        pulseAnimator.start();
    }

    public void updateBounds() {
        // maxX is the largest left coordinate that keeps the whole view on screen, and maxY is the
        // screen height minus twice the status bar height.
        maxX = ScreenUtils.getScreenWidth(getContext()) - getWidth();
        maxY = ScreenUtils.getScreenHeight(getContext()) - statusBarHeight * 2;
    }

    public final void moveWithTouch(MotionEvent motionEvent) {
        // New X is the start X plus finger travel: starting at 100 with the down at raw 300 and
        // the finger now at 350 gives 150. That value is then clamped to the range EDGE_MARGIN to
        // maxX - EDGE_MARGIN.
        float moveX = startX + motionEvent.getRawX() - downRawX;
        if (moveX < EDGE_MARGIN) {
            moveX = EDGE_MARGIN;
        } else if (moveX > maxX - EDGE_MARGIN) {
            moveX = maxX - EDGE_MARGIN;
        }
        setX(moveX);
        float moveY = startY + motionEvent.getRawY() - downRawY;
        // Y stays at least three status bar heights from the top, and low enough that the view's
        // bottom stays at or above maxY.
        if (moveY < statusBarHeight * 3) {
            moveY = statusBarHeight * 3;
        } else if (moveY > maxY - getHeight()) {
            moveY = maxY - getHeight();
        }
        setY(moveY);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        magnetListener = magnetViewListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pulseAnimator != null) {
            pulseAnimator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateBounds();
        // Bounds are recomputed for the new screen size, and the view returns to the side it was
        // last on, not to the nearer side.
        snapToEdge(isOnLeft);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }

        switch (event.getAction()) {
            default:
                break;
            case MotionEvent.ACTION_DOWN:
                if (pulseAnimator != null) {
                    pulseAnimator.pause();
                }
                recordTouchStart(event);
                // Refreshing here picks up the measured width before any drag clamping happens.
                updateBounds();
                PositionAnimator.stop(positionAnimator);
                break;
            case MotionEvent.ACTION_MOVE:
                moveWithTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                snapToNearestEdge();
                // A click is judged by duration only, so a release within 150 ms both snaps to an
                // edge and fires the click.
                if (isClickGesture()) {
                    dispatchClick();
                }
                touchedView = null;
                if (pulseAnimator != null) {
                    pulseAnimator.resume();
                }
                break;
        }
        // Returning true for every action keeps the MOVE and UP events of the gesture coming to
        // this view.
        return true;
    }
}
