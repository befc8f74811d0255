/*
 * RecyclerView item decoration that draws the theme's list divider after each item: below items in
 * a vertical list and to their right in a horizontal one. Flags can leave out the divider for the
 * first or the last adapter item. getItemOffsets reserves the divider's intrinsic size as spacing,
 * and onDraw paints the drawable into that space, picking the draw routine by orientation. Both
 * apply the same first and last rules, so spacing and drawing stay in step, and a null drawable
 * turns both off.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MockTrackItemDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = "DividerItem";
    /**
     * Holds a single theme attribute, so the styled array is read at index 0.
     */
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    public Drawable divider;
    public int orientation;
    /**
     * When false, the item at the last adapter position, or beyond it, gets no divider.
     */
    public boolean includeLast;
    /**
     * When false, the item at adapter position 0 gets no divider, even when it is also the last
     * item.
     */
    public boolean includeFirst;

    public MockTrackItemDecoration(Context context, int mOrientation, boolean includeLast, boolean includeFirst) {
        this.includeLast = includeLast;
        this.includeFirst = includeFirst;
        // The theme may not define a list divider, in which case divider stays null until
        // setDrawable is called.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(mOrientation);
    }
    public void setDrawable(@NonNull Drawable drawable) {
        // The @NonNull annotation is not enforced at run time, hence the explicit check.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    /**
     * Reused for every child, so no Rect is allocated per draw.
     */
    public final Rect bounds = new Rect();

    /**
     * Draws a vertical line on the right edge of each visible child, used for horizontal lists.
     * The line spans the padded area, with the canvas clipped to it, when clipToPadding is on;
     * otherwise it spans the full height.
     */
    public final void drawVerticalDivider(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        int left;
        int right;
        int top = 0;
        int bottom = 0;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            bottom = parent.getHeight();
        }
        final int childCount = parent.getChildCount();
        final int itemCount = state.getItemCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int indexInAdapter  = parent.getChildAdapterPosition(child);
            // Adapter positions are checked rather than child indexes, so a recycled view is
            // judged by the item it currently shows.
            if ((!includeFirst && indexInAdapter == 0))
                continue;
            if ((!includeLast && indexInAdapter >= itemCount - 1))
                continue;
            // These bounds include decorations and margins, so the right edge already contains the
            // gap from getItemOffsets and the divider lands inside it. Adding translationX makes
            // the divider follow an item that is being animated.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            right = bounds.right + Math.round(child.getTranslationX());
            left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        c.restore();

    }

    /**
     * Mirror of drawVerticalDivider, used for vertical lists: a horizontal line at the bottom of
     * each child. It spans the padded or the full width and moves with translationY.
     */
    public final void drawHorizontalDivider(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        int top;
        int bottom;
        int left = 0;
        int right = 0;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(),
                    right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            right = parent.getWidth();
        }
        final int childCount = parent.getChildCount();
        final int itemCount = state.getItemCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int indexInAdapter  = parent.getChildAdapterPosition(child);
            if ((!includeFirst && indexInAdapter == 0))
                continue;
            if ((!includeLast && indexInAdapter >= itemCount - 1))
                continue;
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // For example, a child whose decorated bottom is 300, with a 2 px divider, gets the
            // divider drawn from y 298 to 300.
            bottom = bounds.bottom + Math.round(child.getTranslationY());
            top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        c.restore();
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == VERTICAL) {
            final int itemCount = state.getItemCount();
            final int indexInAdapter = parent.getChildAdapterPosition(view);
            if ((!includeLast && indexInAdapter >= itemCount - 1))
                outRect.set(0, 0, 0, 0);
            else
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());

            if ((!includeFirst && indexInAdapter == 0))
                outRect.set(0, 0, 0, 0);
        } else {
            final int itemCount = state.getItemCount();
            final int indexInAdapter = parent.getChildAdapterPosition(view);
            if ((!includeLast && indexInAdapter >= itemCount - 1))
                outRect.set(0, 0, 0, 0);
            else
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);

            if ((!includeFirst && indexInAdapter == 0))
                outRect.set(0, 0, 0, 0);

        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no layout manager or no drawable there is nothing to draw; the offsets are already
        // zero when the drawable is missing.
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        // A vertical list is separated by horizontal lines, and a horizontal list by vertical
        // ones.
        if (orientation == VERTICAL) {
            drawHorizontalDivider(c, parent, state);
        } else {
            drawVerticalDivider(c, parent, state);
        }
    }

}
