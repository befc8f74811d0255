package com.pelvavex.mini.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView over a header and a pager: while scrollAble it takes the drags itself; once
 * the screen turns it off (the header has scrolled away) the drags go to the pager's lists.
 */
class JudgeNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {
    var scrollAble = true
        private set
    var headerHeight = 0
        private set

    fun setNeedScroll(needScroll: Boolean) {
        scrollAble = needScroll
    }

    fun setHeaderHeight(height: Int) {
        headerHeight = height
    }

    private var onScrollListener: OnScrollListener? = null

    fun setOnScrollListener(listener: OnScrollListener?) {
        onScrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollListener?.onScroll(t)
        onScrollListener?.onScrollPercentChanged(if (headerHeight > 0) t.toFloat() / headerHeight else 0f)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollAble && super.onInterceptTouchEvent(ev)

    /** The scroll in pixels (onScroll) and as a part of the header's height (onScrollPercentChanged, 0 while it is unknown). */
    interface OnScrollListener {
        fun onScroll(y: Int) {}
        fun onScrollStart(scrollViewY: Float) {}
        fun onScrollEnd(scrollViewY: Float) {}
        fun onScrollPercentChanged(scrollViewY: Float) {}
    }
}
