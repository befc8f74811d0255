/*
 * Tracks the window's visible display frame for one view and writes its bottom edge into that
 * view's layout params height. attachTo builds an instance, and the constructor registers a
 * global-layout listener. The instance isn't stored, but the listener's anonymous object keeps it
 * reachable. On each layout pass, resizeContent compares the new bottom with the last one applied
 * and changes the height only when it differs.
 */
package com.pelvavex.mini.view.feedback

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Keeps the content view's height equal to the bottom of the visible window frame,
 * so the layout shrinks when the soft keyboard is shown.
 */
class KeyboardLayoutFixer private constructor(content: View?){
    private var contentView: View? = null
    /**
     * Last height written, starting at 0, so the first non-zero frame bottom is always applied.
     */
    private var usableHeightPrevious = 0
    private var frameLayoutParams: ViewGroup.LayoutParams? = null
    companion object{

        fun attachTo(content: View) {
            KeyboardLayoutFixer(content)
        }
    }
    init {
        if (null != content) {
            contentView = content
            contentView!!.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    resizeContent()
                }
            })
            // The same params object is later changed in place, and requestLayout makes the new
            // height take effect.
            frameLayoutParams = contentView!!.layoutParams
        }
    }

    private val visibleBottom: Int
        get() {
            val r = Rect()
            contentView!!.getWindowVisibleDisplayFrame(r)
            return r.bottom
        }

    private fun resizeContent() {
        val usableHeightNow = visibleBottom
        // The comparison stops a loop: requestLayout causes another global layout, and that pass
        // sees an equal value and does nothing. For example, if the bottom is 1920 without the
        // keyboard and 1100 with it, the height moves 1920→1100→1920 with one relayout for each
        // change.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams!!.height = usableHeightNow
            contentView!!.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

}
