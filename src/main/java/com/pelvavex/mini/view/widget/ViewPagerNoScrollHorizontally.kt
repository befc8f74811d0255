package com.pelvavex.mini.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose pages change only from code (tabs), not by a horizontal swipe. */
class ViewPagerNoScrollHorizontally @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    /** Whether the pages scroll themselves in the outer scroll view (once it has brought the tabs to the top). */
    fun setNestScrollChildEnable(enable: Boolean) {
        for (i in 0 until childCount) ViewCompat.setNestedScrollingEnabled(getChildAt(i), enable)
    }
}
