/*
 * Extends the library countdown view so that reattaching to a window resumes from the remaining
 * time, and keeps a per-instance cache of child views looked up by id.
 */
package com.pelvavex.mini.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cn.iwgang.countdownview.CountdownView

/**
 * 重新附加到窗口时按剩余时间继续倒计时的倒计时控件
 */
class CustomCountdownView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CountdownView(context, attrs, defStyleAttr) {

    /**
     * 缓存已查找过的子 View
     */
    private val viewCache = mutableMapOf<Int, View?>()


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // At zero nothing restarts, so a finished countdown stays finished.
        if (remainTime > 0) {
            start(remainTime)
        }
    }

    /**
     * 清除 View 缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // Only non-null lookups are cached; entries persist until clearViewCache.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

}
