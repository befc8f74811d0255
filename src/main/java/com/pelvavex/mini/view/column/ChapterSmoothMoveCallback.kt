/*
 * Scrolls a horizontal list so a target position sits at its left edge. It is invoked as a
 * function, and its tick argument is ignored. It compares the target with the first and last
 * laid-out children.
 */
package com.pelvavex.mini.view.column

import androidx.recyclerview.widget.RecyclerView

/**
 * 平滑移动到指定位置
 */
class ChapterSmoothMoveCallback(
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val fragment: ChapterFragment
) :
    (Long?) -> Unit {
    override fun invoke(tick: Long?) = onLayoutReady(tick)

    private fun onLayoutReady(tick: Long?) {
        val firstItem = recyclerView.run { getChildLayoutPosition(getChildAt(0)) }
        val lastItem =
            recyclerView.run { getChildLayoutPosition(getChildAt(recyclerView.childCount - 1)) }
        // A target before the first child is reached by smoothScrollToPosition alone. A visible
        // target scrolls by its child's left offset: target 5 with first item 3 uses child 2. A
        // target beyond the last child gets a scroll toward it, and the fragment is flagged so
        // ChapterScrollListener repeats the move.
        if (position < firstItem) {
            recyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            recyclerView.run {
                val movePosition = position - firstItem
                if (movePosition >= 0 && movePosition < childCount) {
                    val left = getChildAt(movePosition).left
                    smoothScrollBy(left, 0)
                }
            }
        } else {
            recyclerView.smoothScrollToPosition(position)
            fragment.toPosition = position
            fragment.shouldScroll = true
        }
    }
}
