/*
 * Sets grid item offsets so columns get equal horizontal gaps and rows are separated by
 * verticalSpacing, while reverseLayout switches to a scheme that also pads the outer edges and
 * both the top and bottom of the first row.
 */
package com.dalrotia.practice.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewGridItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public int verticalSpacing;
    public boolean reverseLayout;

    public RecycleViewGridItemDecoration(int spanCount, int spacing, int verticalSpacing, boolean reverseLayout) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int itemPosition = parent.getChildAdapterPosition(view);
        // Column index assumes each item takes exactly one span.
        final int spanIndex = itemPosition % spanCount;
        if (reverseLayout) {
            if (itemPosition < spanCount) {
                outRect.top = verticalSpacing;
                outRect.bottom = verticalSpacing;
            } else {
                outRect.bottom = verticalSpacing;
            }
            // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30, so
            // both outer edges and each gap between columns come to 30.
            outRect.left = spacing - spanIndex * spacing / spanCount;
            outRect.right = (spanIndex + 1) * spacing / spanCount;
        } else {
            if (itemPosition >= spanCount) {
                outRect.top = verticalSpacing;
            }
            // With spanCount 3 and spacing 30, columns get 0/20, 10/10 and 20/0, so outer edges
            // get nothing and each inner gap is 30.
            outRect.left = spanIndex * spacing / spanCount;
            outRect.right = spacing - (spanIndex + 1) * spacing / spanCount;
        }
    }
}
