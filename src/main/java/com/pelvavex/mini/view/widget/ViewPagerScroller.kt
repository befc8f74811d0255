package com.pelvavex.mini.view.widget

import android.content.Context
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/** The scroller of a ViewPager whose page turns take scrollDuration ms. */
class ViewPagerScroller(context: Context) : Scroller(context) {
    private var scrollDuration = 250

    fun setScrollDuration(duration: Int) {
        scrollDuration = duration
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    fun attachTo(viewPager: ViewPager) {
        ViewPager::class.java.getDeclaredField("mScroller").apply { isAccessible = true }.set(viewPager, this)
    }
}
