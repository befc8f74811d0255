// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout). Holds one content view; pulling
// it down past the header height (when refresh is enabled) shows the header and reports onRefresh;
// finishRefreshing() hides the header again. startRefresh() starts a refresh from code.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private IHeaderView headerView;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private float maxHeadHeight;
    private float headerHeight;
    private float downY;
    private boolean refreshing;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = dp(80);
        maxHeadHeight = dp(120);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (headerView == null || getChildAt(i) != headerView.getView()) return getChildAt(i);
        }
        return null;
    }

    public void setHeaderView(IHeaderView header) {
        if (headerView != null) removeView(headerView.getView());
        headerView = header;
        header.getView().setVisibility(GONE);
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) headerHeight, Gravity.TOP));
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setMaxHeadHeight(float maxHeightDp) {
        maxHeadHeight = dp(maxHeightDp);
    }

    public void setHeaderHeight(float headHeightDp) {
        headerHeight = dp(headHeightDp);
        if (headerView != null) headerView.getView().getLayoutParams().height = (int) headerHeight;
    }

    public void startRefresh() {
        if (refreshing || !enableRefresh) return;
        refreshing = true;
        if (headerView != null) {
            headerView.getView().setVisibility(VISIBLE);
            headerView.startAnim(maxHeadHeight, headerHeight);
        }
        View content = content();
        if (content != null) content.setTranslationY(headerHeight);
        if (listener != null) listener.onRefresh(this);
    }

    public void finishRefreshing() {
        refreshing = false;
        if (headerView != null) {
            headerView.onFinish();
            headerView.getView().setVisibility(GONE);
        }
        View content = content();
        if (content != null) content.setTranslationY(0);
        if (listener != null) listener.onFinishRefresh();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableRefresh || refreshing) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        View content = content();
        return ev.getAction() == MotionEvent.ACTION_MOVE && ev.getY() - downY > 10
                && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = Math.max(0, Math.min(maxHeadHeight, ev.getY() - downY));
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (content != null) content.setTranslationY(dy);
                if (headerView != null) {
                    headerView.getView().setVisibility(VISIBLE);
                    headerView.onPullingDown(dy / headerHeight, maxHeadHeight, headerHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dy >= headerHeight) startRefresh();
                else finishRefreshing();
                return true;
            default:
                return true;
        }
    }
}
