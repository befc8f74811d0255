package com.pelvavex.mini.view.widget.recycleview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.view.video.OnViewPagerListener

/** A list that shows one page at a time, like a pager: it snaps to a page and reports the pages to its listener. */
class ViewPagerLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    private val snapHelper = PagerSnapHelper()
    private var listener: OnViewPagerListener? = null
    private var recyclerView: RecyclerView? = null
    private var started = false
    private var drift = 0

    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        this.listener = listener
    }

    fun findSnapView(): View? = snapHelper.findSnapView(this)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        if (recyclerView === view) return
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(child: View) {
                listener?.onInitComplete(child, getPosition(child))
            }

            override fun onChildViewDetachedFromWindow(child: View) {
                listener?.onPageRelease(drift >= 0, getPosition(child))
            }
        })
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (!started && childCount > 0) {
            started = true
            listener?.onPageStart()
        }
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val snap = findSnapView() ?: return
            val position = getPosition(snap)
            listener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }
}
