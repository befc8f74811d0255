/*
 * Supplies a SmartRefreshLayout footer that shows an inflated text layout at least 160 dp wide and
 * tall. Every refresh callback is empty, so it ignores drag progress, state changes and theme
 * colors. The layout just translates it along with the content and finishes it immediately.
 */
package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class TextFooter extends LinearLayout implements RefreshFooter {
    public TextFooter(Context context) {
        super(context);
        initView(context);
    }

    public TextFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }


    public TextFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors; inflating with this as the root attaches the layout's
     * views directly to this LinearLayout.
     */
    private void initView(Context context) {
        inflate(context, R.layout.srl_text_footer, this);
        // dp2px scales by screen density, so the minimum stays 160 dp on every device.
        setMinimumHeight(SmartUtil.dp2px(160));
        setMinimumWidth(SmartUtil.dp2px(160));
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int boundedDragOffsetX) {

    }

    @Override
    public void onMoving(boolean isDragging, float percentX, int offsetX, int headerMaxDragOffsetX, int footerMaxDragOffsetX) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false tells the refresh layout that this footer does not handle horizontal
        // drag.
        return false;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The returned value is the finish delay in milliseconds; 0 completes the finish at once.
        return 0;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move with the content instead of stretching or staying fixed.
        return SpinnerStyle.Translate;
    }

    @Override
    @NonNull
    public View getView() {
        // The view the refresh layout measures and positions is this LinearLayout itself.
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning false reports that this footer has no separate no-more-data display.
        return false;
    }
}
