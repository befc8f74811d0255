/*
 * Spaces a two-column list by giving even positions 5dp on the right and odd positions 5dp on the
 * left, leaving a 10dp gap between columns.
 */
package com.dalrotia.practice.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.dimens.DimensionUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.left = 0;
            outRect.right = DimensionUtil.dpToPx(5);
        } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
            outRect.left = DimensionUtil.dpToPx(5);
            outRect.right = 0;
        }
    }
}
