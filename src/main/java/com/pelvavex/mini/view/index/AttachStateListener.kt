/*
 * Restarts a countdown view each time it is attached to a window, using the time left until the
 * item's seckill end.
 */
package com.pelvavex.mini.view.index

import android.view.View
import cn.iwgang.countdownview.CountdownView
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper

class AttachStateListener(
	private val item: ThirdCompositeCourseItemWrapper,
	private val countdownView: CountdownView
) : View.OnAttachStateChangeListener {
	/**
	 * Detaching does nothing, so the countdown is not stopped here.
	 */
	override fun onViewDetachedFromWindow(v: View) {
	}

	override fun onViewAttachedToWindow(v: View) {
		val remain = item.seckillEndTime - System.currentTimeMillis()
		countdownView.start(remain)
	}
}
