/*
 * Finishes the two-step move that ChapterSmoothMoveCallback starts when the target lies beyond the
 * visible items.
 */
package com.pelvavex.mini.view.column

import androidx.recyclerview.widget.RecyclerView

/**
 * 滚动状态变化后继续平滑移动到目标位置
 */
class ChapterScrollListener(private val fragment: ChapterFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (fragment.shouldScroll) {
            // The flag is cleared before moving, so later state changes do not repeat the move.
            fragment.shouldScroll = false
            fragment.smoothMoveToPosition(recyclerView, fragment.toPosition)
        }
    }
}
