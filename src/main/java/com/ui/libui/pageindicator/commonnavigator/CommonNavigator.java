package com.ui.libui.pageindicator.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ui.libui.pageindicator.abs.IPagerNavigator;
import com.ui.libui.pageindicator.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

import app.ui.indicator.ContentPositionData;
import app.ui.indicator.NavigatorAdapter;
import app.ui.indicator.PageChangeListener;
import app.ui.indicator.PositionSelectListener;

/**
 * A row of titles with an indicator under them, both made by a NavigatorAdapter. In adjust mode
 * the titles share the width by weight; otherwise the row scrolls.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private NavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private LinearLayout mTitleContainer;
    private LinearLayout mIndicatorContainer;
    private PageChangeListener mIndicator;
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private int mSelectedIndex;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public NavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(NavigatorAdapter adapter) {
        if (mAdapter == adapter) return;
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (mAdapter != null) mAdapter.registerDataSetObserver(mObserver);
        init();
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    public PositionSelectListener getPagerTitleView(int index) {
        return mTitleContainer == null ? null : (PositionSelectListener) mTitleContainer.getChildAt(index);
    }

    private void init() {
        removeAllViews();
        FrameLayout root;
        if (mAdjustMode) {
            root = new FrameLayout(getContext());
            addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            root = new FrameLayout(getContext());
            scrollView.addView(root, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int width = mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        mIndicatorContainer = new LinearLayout(getContext());
        root.addView(mIndicatorContainer, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        mTitleContainer = new LinearLayout(getContext());
        root.addView(mTitleContainer, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        mIndicator = null;
        if (mAdapter == null) return;
        for (int i = 0, count = mAdapter.getCount(); i < count; i++) {
            Object title = mAdapter.createTitleView(getContext(), i);
            if (!(title instanceof View)) continue;
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, mAdapter.getTitleWeight(getContext(), i))
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTitleContainer.addView((View) title, lp);
            if (i == mSelectedIndex) ((PositionSelectListener) title).onSelected(i, count);
            else ((PositionSelectListener) title).onDeselected(i, count);
        }
        mIndicator = mAdapter.createIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) return;
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = v.getLeft();
            data.top = v.getTop();
            data.right = v.getRight();
            data.bottom = v.getBottom();
            if (v instanceof ContentPositionData) {
                ContentPositionData content = (ContentPositionData) v;
                data.contentLeft = content.getContentLeft();
                data.contentTop = content.getContentTop();
                data.contentRight = content.getContentRight();
                data.contentBottom = content.getContentBottom();
            } else {
                data.contentLeft = data.left;
                data.contentTop = data.top;
                data.contentRight = data.right;
                data.contentBottom = data.bottom;
            }
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            mIndicator.onPageScrolled(mSelectedIndex, 0, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) return;
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int count = mTitleContainer.getChildCount();
        if (positionOffset > 0 && position + 1 < count) {
            PositionSelectListener leaving = getPagerTitleView(position);
            PositionSelectListener entering = getPagerTitleView(position + 1);
            if (leaving != null) leaving.onLeave(position, count, positionOffset, true);
            if (entering != null) entering.onEnter(position + 1, count, positionOffset, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mSelectedIndex = position;
        if (mAdapter == null) return;
        if (mTitleContainer != null) {
            int count = mTitleContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                PositionSelectListener title = getPagerTitleView(i);
                if (title == null) continue;
                if (i == position) {
                    title.onEnter(i, count, 1f, true);
                    title.onSelected(i, count);
                } else {
                    title.onLeave(i, count, 1f, true);
                    title.onDeselected(i, count);
                }
            }
        }
        if (mIndicator != null) mIndicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }
}
