/*
 * Gives grid items horizontal offsets that add up to equal gaps between columns, plus a gap below
 * each item.
 */
package com.dalrotia.cp_navigation.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final int spanCount;

    /**
     * spanCount must not be zero, because getItemOffsets divides by it.
     */
    public GridItemDecoration(int spanCount, float spacing) {
        // Fractional spacing is truncated, so 12.7 becomes 12.
        this.space = (int) (spacing);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildLayoutPosition(view);

        // Share the horizontal spacing evenly between the columns
        outRect.left = ((pos % spanCount) + 1 - 1) * space / spanCount;
        // With spanCount 3 and space 30, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10,
        // 0, so neighbouring items sit 30 apart.
        outRect.right = (spanCount - (pos % spanCount) - 1) * space / spanCount;
        outRect.bottom = space;
    }
}
