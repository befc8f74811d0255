/*
 * Holds the like button of the input bar and tells a tap apart from a long press. Touches on the
 * inner like item pass through a touch listener into one GestureDetector. While the finger is
 * down, the item's text and icon are swapped for a pressed image, and they come back on tap,
 * release or cancel. Taps and long presses go to the single registered listener. refreshCount
 * animates the shown count up to the shared ZGLConstants.sCurLikeCount, keeping the last shown
 * value in the text view's tag.
 */
package com.pelvavex.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;

import java.text.DecimalFormat;

/**
 * 点赞的容器
 * 包括长按、点击的操作
 * 对齐文字有做动画
 */

public class ZGLLikeActionView extends LinearLayout {

    private static final String TAG = ZGLLikeActionView.class.getSimpleName();
    //长按 ：跟点击的同一个区域，需要区分区分出来
    public long timeDown;
    public long timeMove;
    /**
     * Set once onScroll has reported a long press in the current gesture, so dragging past the
     * threshold fires onLongClick only once; it is cleared on down, release and cancel.
     */
    public boolean hasSent;

    //是否长按,还是点击
    private GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
        //按下
        @Override
        public boolean onDown(MotionEvent e) {
            ZGLLogUtils.e(TAG, "onDown " + e.toString());
            // Start of the gesture, compared in onScroll against the 500 ms long-press threshold.
            timeDown = System.currentTimeMillis();
            hasSent = false;
            toggleClick(true);
            return true;
        }

        //拖动
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            ZGLLogUtils.e(TAG, "onScroll " + e1.toString());
            if (!hasSent) {
                long timeLong = System.currentTimeMillis();
                // Example: a scroll event 620 ms after the down fires onLongClick, while one at
                // 300 ms does not, and the next scroll event checks again.
                if (timeLong - timeDown > 500) {//超过500毫秒就算长按
                    hasSent = true;
                    if (mOnCallActionListener != null) {
                        mOnCallActionListener.onLongClick();
                    }
                }
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            ZGLLogUtils.e(TAG, "onSingleTapUp " + e.toString());
            toggleClick(false);
            if (mOnCallActionListener != null) {
                mOnCallActionListener.onClick();
            }
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            ZGLLogUtils.e(TAG, "onShowPress " + e.toString());
        }


        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            ZGLLogUtils.e(TAG, "onFling " + e1.toString());
            return false;
        }


        @Override
        public void onLongPress(MotionEvent e) {
            ZGLLogUtils.e(TAG, "onLongPress " + e.toString());
            if (mOnCallActionListener != null) {
                // Fires from the detector's own long-press timeout, enabled in init, when the
                // finger stays still; a moving finger is handled by the time check in onScroll.
                mOnCallActionListener.onLongClick();
            }
        }
    });

    public ZGLLikeActionView(Context context) {
        super(context);
        init(context);
    }

    public ZGLLikeActionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLLikeActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = 21)
    public ZGLLikeActionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private RelativeLayout mRoot;
    private ZGLInputBarItemView mItemLike;
    private ImageView ivActionOn;

    private void init(Context context) {

        // 添加子view
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_group_like, null);
        addView(view);
        mRoot = view.findViewById(R.id.root_like_viewgroup);
        mGestureDetector.setIsLongpressEnabled(true);
        ivActionOn = view.findViewById(R.id.iv_like_on);
        mItemLike = view.findViewById(R.id.item_like);
        mItemLike.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The gesture listener has no release or cancel callback, so the pressed look is
                // undone here for every gesture end, including after a long press.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        toggleClick(false);
                        hasSent = false;
                    }
                    break;
                    default:
                        break;
                }
                // Every event, release included, is still forwarded so that taps and long presses
                // are detected.
                return mGestureDetector.onTouchEvent(event);
            }
        });
        // The tag holds the count currently shown, starting at 0, and refreshCount animates from
        // it.
        mItemLike.getTvItem().setTag(0);
    }


    private void toggleClick(boolean isClick) {
        if (isClick) {
            mItemLike.getTvItem().setVisibility(GONE);
            mItemLike.getIvItem().setVisibility(GONE);
            ivActionOn.setVisibility(VISIBLE);
        } else {
            mItemLike.getTvItem().setVisibility(VISIBLE);
            mItemLike.getIvItem().setVisibility(VISIBLE);
            ivActionOn.setVisibility(GONE);
        }
    }

    /**
     * 更新点赞个数
     */
    public void refreshCount() {

        //从原先的点赞个数更新的过程中有一个动画的过程
        //变换格式
        int orgin = (int) mItemLike.getTvItem().getTag();
        // The target is the shared like count. Nothing runs unless it exceeds the shown value, so
        // an equal or lower count leaves the text as it is.
        int totalLike = ZGLConstants.sCurLikeCount;
        //数据发生了变化才更新
        if (totalLike > orgin) {
            // Counts up from the shown value over 500 ms, e.g. from 120 to 135.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(orgin, totalLike);
            valueAnimator.setDuration(500);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = Integer.parseInt(animation.getAnimatedValue().toString());
                    String text;
                    if (animatedValue < 10000) {
                        text = String.valueOf(animatedValue);
                    } else {
                        // From 10000 up, the value is shown in units of 万 with at most one
                        // decimal: 12345 becomes 1.2万 and 10000 becomes 1万.
                        text = new DecimalFormat("0.#").format(animatedValue * 1.0f / 10000) + "万";
                    }
                    mItemLike.getTvItem().setText(text);
                    // Storing each frame's value means a later refresh starts from what is on
                    // screen, even in the middle of an animation.
                    mItemLike.getTvItem().setTag(animatedValue);
                }
            });
            valueAnimator.start();
        }
    }

    public LinearLayout getContainer() {
        return mItemLike.getRootItem();
    }

    public ZGLInputBarItemView getItemView() {
        return mItemLike;
    }

    public ImageView getIvActionOn() {
        return ivActionOn;
    }

    /**
     * 提供点击、长按的回调
     */
    public interface OnLikeViewGroupClickListener {
        public void onClick();

        public void onLongClick();
    }

    private OnLikeViewGroupClickListener mOnCallActionListener;

    public void setOnLikeViewGroupClickListener(OnLikeViewGroupClickListener listener) {
        // Only one listener is kept and a new call replaces it; null stops the reports, since
        // every callback checks for null.
        mOnCallActionListener = listener;
    }

}
