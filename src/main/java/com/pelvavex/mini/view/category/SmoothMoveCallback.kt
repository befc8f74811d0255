/*
 * Scrolls a RecyclerView so one adapter position comes into view, choosing the move from the
 * laid-out child range; the Long passed in is ignored.
 */
package com.pelvavex.mini.view.category

import androidx.recyclerview.widget.RecyclerView

class SmoothMoveCallback(
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val activity: CategoryActivity
) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        onLayoutReady(tick)
    }

    fun onLayoutReady(l: Long) {
        val n: Int = position
        val firstPosition: Int = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val lastPosition: Int =
            recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))

        // The target is above the first laid-out row, so smoothScrollToPosition brings it in.
        if (n < firstPosition) {
            recyclerView.smoothScrollToPosition(n)
        } else if (n <= lastPosition) {
            // A laid-out target is child n - firstPosition: with first 4 and target 6, scrolling
            // by child 2's top brings it to the top edge.
            val topOffset: Int = n - firstPosition
            if (topOffset >= 0 && topOffset < recyclerView.childCount) {
                recyclerView.smoothScrollBy(
                    0,
                    recyclerView.getChildAt(topOffset).top
                )
            }
        } else {
            // Target is below the visible range: scroll there and finish the move once scrolling stops
            recyclerView.smoothScrollToPosition(n)
            // Records the target and a pending flag on the activity.
            activity.setPendingPosition(position)
            activity.setPendingScroll(true)
        }
    }
}
