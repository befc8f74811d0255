package com.pelvavex.live.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the columns (horSize) and between the rows (verSize) of a grid, none at its edges.
 */
public class ZGLGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHorSize;
    private final int mVerSize;

    private ZGLGridItemDecoration(Builder builder) {
        mHorSize = builder.mHorSize;
        mVerSize = builder.mVerSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * mHorSize / spanCount;
        outRect.right = mHorSize - (column + 1) * mHorSize / spanCount;
        outRect.top = position >= spanCount ? mVerSize : 0;
    }

    public static class Builder {
        private int mHorSize;
        private int mVerSize;

        public Builder(Context context) {
        }

        public Builder horSize(int size) {
            mHorSize = size;
            return this;
        }

        public Builder verSize(int size) {
            mVerSize = size;
            return this;
        }

        public ZGLGridItemDecoration build() {
            return new ZGLGridItemDecoration(this);
        }
    }
}
