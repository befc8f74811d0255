/*
 * Item spacing for the horizontal rights list, following the same rule as the price list. The
 * row's outer edges get verticalSpace, gaps between items get horizontalSpace on each side, and
 * verticalSpace pads top and bottom.
 */
package com.pelvavex.component.vip.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VIPRightItemDecoration extends RecyclerView.ItemDecoration {

    public final int horizontalSpace;
    public final int verticalSpace;

    public VIPRightItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Stays -1 without an adapter, so no real position is treated as last.
        int lastIndex = -1;
        if (parent.getAdapter() != null) {
            lastIndex = parent.getAdapter().getItemCount() - 1;
        }

        // The outer edges of the first and last item use the vertical space
        if (position == 0) {
            outRect.left = verticalSpace;
            outRect.right = horizontalSpace;
        } else if (position == lastIndex) {
            outRect.left = horizontalSpace;
            outRect.right = verticalSpace;
        } else {
            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace;
        }
        outRect.top = verticalSpace;
        outRect.bottom = verticalSpace;
    }
}
