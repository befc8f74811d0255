/*
 * Load-more footer for a SmartRefreshLayout RefreshLayout. The layout calls onStartAnimator to
 * spin the image and onFinish to stop it. setNoMoreData stores a flag and swaps text and image at
 * once, and onStateChanged reapplies that flag on each later state change so the swap persists.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.pelvavex.live.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.util7.CommonUtils;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Load-more footer that shows a spinning image while loading. A fixed end text appears only once
 * the layout signals that there is no more data.
 */
public class ZGLSmartFooterRefreshView extends RelativeLayout implements RefreshFooter {
    private ImageView mHeaderImage;
    private TextView mHeaderText;
    private RotateAnimation mRotateAnimation;
    /**
     * False until setNoMoreData is called; onStateChanged reads it to choose between text and
     * image.
     */
    private boolean mNoMoreData;

    public ZGLSmartFooterRefreshView(Context context) {
        super(context);
        init(context);
    }

    public ZGLSmartFooterRefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSmartFooterRefreshView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public ZGLSmartFooterRefreshView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        mHeaderText = new TextView(context);
        // The end text stays hidden until no more data is signalled.
        mHeaderText.setText("不要拉了，我也是有底线的...");
        mHeaderText.setVisibility(GONE);

        mHeaderImage = new ImageView(context);
        mHeaderImage.setImageResource(R.mipmap.zgl_ic_refresh_loading1);

        addView(mHeaderImage);
        addView(mHeaderText);
        // Keeps the footer at least 60 dp tall, whatever size its children measure.
        setMinimumHeight(CommonUtils.dpToPx(context, 60));

        // Turns 720 degrees around the image centre every 1000 ms with a linear interpolator and
        // repeats forever, which gives two steady turns per second.
        mRotateAnimation = new RotateAnimation(0, 360 * 2,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setDuration(1000);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setRepeatMode(Animation.RESTART);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer slide in with the content instead of being stretched.
        return SpinnerStyle.Translate;
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mHeaderImage.clearAnimation();
        // Stopping the spin here ends the infinite animation, and returning 0 asks the layout for
        // no extra delay before it finishes.
        return 0;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // The spin keeps running until onFinish clears it.
        mHeaderImage.startAnimation(mRotateAnimation);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mHeaderText.setVisibility(noMoreData ? VISIBLE : GONE);
        mHeaderImage.setVisibility(noMoreData ? GONE : VISIBLE);
        // Returning true tells the layout that this footer handles the no-more-data state itself.
        return true;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // The text starts hidden. Unless no more data has been signalled, the spinner is shown.
        if (mNoMoreData) {
            mHeaderText.setVisibility(VISIBLE);
            mHeaderImage.setVisibility(GONE);
        } else {
            mHeaderText.setVisibility(GONE);
            mHeaderImage.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }
}
