package com.pelvavex.video.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Space between a list's rows: "V" puts it below each row but the last, otherwise right of each item but the last. */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final String orientation;
    private final int space;

    public SpacesItemDecoration(String orientation, int space) {
        this.orientation = orientation;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == state.getItemCount() - 1) return;
        if ("V".equals(orientation)) outRect.bottom = space;
        else outRect.right = space;
    }
}
