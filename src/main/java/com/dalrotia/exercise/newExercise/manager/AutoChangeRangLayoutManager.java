/*
 * Places RecyclerView items in rows from left to right, starting a new row when the next item's
 * decorated width would push the running row width past the RecyclerView's width. onLayoutChildren
 * scraps the attached views and then lays out every adapter position in a single pass. Running
 * counters track the current row's width, its tallest child and its top edge.
 */
package com.dalrotia.exercise.newExercise.manager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out children left to right and wraps to a new row when the width is used up.
 */
public class AutoChangeRangLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //清除所有的缓存到recycle中
        detachAndScrapAttachedViews(recycler);
        // LineWidth is the running width of the current row, height is the tallest child seen in
        // it, and top is the y offset where the row starts.
        int LineWidth = 0;
        int height = 0;
        int left = 0;
        int top = 0;
        int right = 0;

        int showWidth = getWidth();
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(view);
            int childHeight = getDecoratedMeasuredHeight(view);

            LineWidth = LineWidth + childWidth;
            // Example with a width of 300 and children 120 wide: the first goes at 0–120 and the
            // second at 120–240. The third makes LineWidth 360, so it wraps to x 0–120 on the next
            // row.
            if (LineWidth <= showWidth) {
                right = LineWidth;
                left = right - childWidth;
                height = Math.max(childHeight, height);
                layoutDecorated(view, left, top, right, childHeight + top);
            } else {//换行
                LineWidth = childWidth;
                right = childWidth;
                left = 0;
                // height is still 0 only when the first item is already wider than the view.
                // Because of the i > 0 check below, that item stays on the top row.
                if(height == 0){
                    height = childHeight;
                }
                if (i > 0) {
                    top = top + height;
                }
                layoutDecorated(view, left, top, right, childHeight + top);
                // The new row's height restarts from the child that opened it, and the fit branch
                // raises it for taller children.
                height = childHeight;
            }

        }
    }
}
