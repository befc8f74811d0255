/*
 * Pull-down header for a SmartRefreshLayout RefreshLayout that spins an image while refreshing.
 * init gives 20 dp of padding to any top or bottom side left at zero and saves both values;
 * onMeasure drops that padding when the height is exact and restores it otherwise. The kernel
 * passed to onInitialized is kept so that setPrimaryColors can push a new background colour to it.
 * Before that, the colour is only stored and applied to the view.
 */
package com.pelvavex.live.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.pelvavex.live.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.util7.CommonUtils;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class ZGLSmartHeaderRefreshView extends LinearLayout implements RefreshHeader {
    private ImageView mHeaderImage;
    private TextView mHeaderText;
    /**
     * Null until onInitialized runs, which is why setPrimaryColors checks it.
     */
    public RefreshKernel mRefreshKernel;
    private boolean mIsRefreshNoMoreData;
    private RotateAnimation mRotateAnimation;
    /**
     * Stays 0 until setPrimaryColors stores the first colour passed in.
     */
    public int mBackgroundColor;
    /**
     * These raw pixel defaults are always replaced in init by either the XML padding or 20 dp.
     */
    private int mPaddingTop = 20;
    private int mPaddingBottom = 20;

    public ZGLSmartHeaderRefreshView(Context context) {
        super(context);
        init(context);
    }

    public ZGLSmartHeaderRefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSmartHeaderRefreshView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public ZGLSmartHeaderRefreshView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        mHeaderText = new TextView(context);
        // The text starts hidden, and onStateChanged hides it again on every state change.
        mHeaderText.setText("下拉加载历史聊天 ");
        mHeaderText.setVisibility(GONE);

        mHeaderImage = new ImageView(context);
        // The image stays hidden until the first state change makes it visible.
        mHeaderImage.setVisibility(GONE);
        mHeaderImage.setImageResource(R.mipmap.zgl_ic_refresh_loading1);


        addView(mHeaderImage);
        addView(mHeaderText);

        // A side left at zero gets 20 dp and a non-zero side is kept. For example, top 8 dp with
        // bottom 0 keeps 8 dp on top and sets 20 dp at the bottom.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                mPaddingTop = CommonUtils.dpToPx(context, 20);
                mPaddingBottom = CommonUtils.dpToPx(context, 20);
                setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);
            } else {
                mPaddingTop = CommonUtils.dpToPx(context, 20);
                mPaddingBottom = getPaddingBottom();
                setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);
            }
        } else {
            if (getPaddingBottom() == 0) {
                mPaddingTop = getPaddingTop();
                mPaddingBottom = CommonUtils.dpToPx(context, 20);
                setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);
            } else {
                mPaddingTop = getPaddingTop();
                mPaddingBottom = getPaddingBottom();
            }
        }

        // Two full turns per 1000 ms around the image centre, repeating until onFinish clears it.
        mRotateAnimation = new RotateAnimation(0, 360 * 2,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setDuration(1000);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setRepeatMode(Animation.RESTART);
    }



    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
        // Passes whatever colour is stored: 0 unless setPrimaryColors ran earlier.
        kernel.requestDrawBackgroundFor(this, mBackgroundColor);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //高度确定时去掉上下 padding，否则使用保存的 padding

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // setPadding persists between passes, so the else branch has to restore the saved
            // values after an exact-height pass has zeroed them.
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide in with the content instead of being stretched.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        mHeaderImage.startAnimation(mRotateAnimation);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mHeaderImage.clearAnimation();
        // Returning 0 asks the layout for no extra delay before it finishes.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Every state change shows the spinner image and hides the text, whatever the old and new
        // states are.
        mHeaderText.setVisibility(GONE);
        mHeaderImage.setVisibility(VISIBLE);
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // Needs at least one colour and uses only the first. The colour is stored before the
        // kernel call, so a kernel that arrives later in onInitialized still gets it.
        setBackgroundColor(mBackgroundColor = colors[0]);
        if (mRefreshKernel != null) {
            mRefreshKernel.requestDrawBackgroundFor(this, mBackgroundColor);
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    public void setIsRefreshNoMoreData(boolean isRefreshNoMoreData) {
        // The flag is only stored.
        mIsRefreshNoMoreData = isRefreshNoMoreData;
    }
}
