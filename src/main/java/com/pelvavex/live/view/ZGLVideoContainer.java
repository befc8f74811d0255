/*
 * A RelativeLayout that can be dragged by touch inside a parent area whose size the host supplies.
 * When dragging is enabled through setCanMove, onTouchEvent records the raw touch point on down.
 * On each move it shifts the view by the finger's delta, clamps it 5dp inside containerWidth and
 * containerHeight, and applies the position with a zero-length animation. Otherwise touches go
 * through normal RelativeLayout handling. resetXY animates the view back to the origin.
 */
package com.pelvavex.live.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.pelvavex.live.util.ZGLLogUtils;

import app.util7.CommonUtils;

public class ZGLVideoContainer extends RelativeLayout {
    private static final String TAG = ZGLVideoContainer.class.getSimpleName();
    /**
     * Starts false. Only setCanMove turns dragging on.
     */
    private boolean mCanMove;
    public float moveX, moveY;
    /**
     * Set by the host through the setters. The drag clamp treats them as the parent area's size in
     * pixels.
     */
    public int containerHeight, containerWidth;
    public ZGLVideoContainer(Context context) {
        super(context);
        mCanMove = false;
    }

    public ZGLVideoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZGLVideoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZGLVideoContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!mCanMove){
            return super.onTouchEvent(event);
        }else{
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    // 记录点击的X,Y坐标
                    moveX = event.getRawX();
                    moveY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Delta from the previous event: if the last raw x was 200 and now it is 230,
                    // mX is -30, so x = getX() + 30 and the view follows the finger right.
                    float mX = moveX - event.getRawX();
                    float mY = moveY - event.getRawY();
                    float y = getY() - mY;
                    float x = getX() - mX;
                    // 判断边缘
                    if(y < CommonUtils.dpToPx(getContext(), 5f)){
                        y = CommonUtils.dpToPx(getContext(), 5f);
                    }else if(y > (containerHeight - getHeight() - CommonUtils.dpToPx(getContext(), 5f))){
                        y = containerHeight - getHeight() - CommonUtils.dpToPx(getContext(), 5f);
                    }

                    if(x < CommonUtils.dpToPx(getContext(), 5f)){
                        x = CommonUtils.dpToPx(getContext(), 5f);
                    }else if(x > containerWidth - getWidth() - CommonUtils.dpToPx(getContext(), 5f)){
                        x = containerWidth - getWidth() - CommonUtils.dpToPx(getContext(), 5f);
                    }
                    ObjectAnimator yAnim = ObjectAnimator.ofFloat(this, "y", getY(), y);
                    ObjectAnimator xAnim = ObjectAnimator.ofFloat(this, "x", getX(), x);
                    AnimatorSet animSet = new AnimatorSet();
                    animSet.playTogether(xAnim, yAnim);
                    // A duration of 0 moves the view at once while still going through the x and y
                    // properties.
                    animSet.setDuration(0);
                    animSet.start();
                    // Resets the reference point so the next move uses only the newest delta
                    // instead of the total since ACTION_DOWN.
                    moveX = event.getRawX();
                    moveY = event.getRawY();
                    break;
                default:break;
            }
            // Returning true for every event while movable, including ACTION_DOWN, keeps the later
            // MOVE events coming to this view.
            return true;
        }
    }

    /**
     * 使X、Y归零
     */
    public void resetXY(){
        // Skips the animation when the view is already at the origin; otherwise it slides back
        // over 100ms.
        if(!(getY() == 0 && getX() == 0)){
            // 状态改变，执行动画
            ObjectAnimator yAnim = ObjectAnimator.ofFloat(this, "y", getY(), 0);
            ObjectAnimator xAnim = ObjectAnimator.ofFloat(this, "x", getX(), 0);
            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(xAnim, yAnim);
            animSet.setDuration(100);
            animSet.start();
        }
    }

    /**
     * 是否可以滑动
     * @param canMove  是否可以滑动标记位
     */
    public void setCanMove(boolean canMove){
        // Logged at error level on every call so that toggles show in the log.
        ZGLLogUtils.e(TAG, "canMove: " + canMove);
        mCanMove = canMove;
    }

    /**
     * 设置容器高度
     * @param containerHeight  容器高度
     */
    public void setContainerHeight(int containerHeight) {
        this.containerHeight = containerHeight;
    }

    /**
     * 设置容器宽度
     * @param containerWidth  容器宽度
     */
    public void setContainerWidth(int containerWidth) {
        this.containerWidth = containerWidth;
    }
}
