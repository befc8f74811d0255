package com.pelvavex.mini.view.video

import android.view.View

/** The pages of a ViewPagerLayoutManager: laid out, selected, and left. */
interface OnViewPagerListener {
    /** The first page is laid out. */
    fun onPageStart()

    /** A page's view is attached (before it is selected). */
    fun onInitComplete(itemView: View, position: Int)

    /** The page at POSITION left the screen (isNext: the list moved on to a later page). */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** The list settled on the page at POSITION (isBottom: the last one). */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
