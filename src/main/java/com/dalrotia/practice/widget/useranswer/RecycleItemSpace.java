/*
 * Spaces a two-column grid: every item after the first row gets topSpacing above it, and every
 * odd-position item, the right column, gets leftSpacing on its left.
 */
package com.dalrotia.practice.widget.useranswer;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能：RecyclerView 两列间隔
 */

public class RecycleItemSpace extends RecyclerView.ItemDecoration {

    public int topSpacing;
    public int leftSpacing;

    public RecycleItemSpace(int topSpacing, int leftSpacing) {
        this.topSpacing = topSpacing;
        this.leftSpacing = leftSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With positions 0–3, only 2 and 3 get a top gap, and only 1 and 3 get a left gap.
        int itemPosition = parent.getChildAdapterPosition(view);
        // 子项 Top 间隔
        if (itemPosition != 0 && itemPosition != 1) {
            outRect.top = topSpacing;
        }
        // 子项 Left 间隔
        if ((itemPosition % 2) != 0) {
            outRect.left = leftSpacing;
        }
    }
}
