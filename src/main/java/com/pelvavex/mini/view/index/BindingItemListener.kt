/*
 * Binds rows of the course list fragment. View type 0 rows get a seckill countdown tied to their
 * course item, and other rows get a tag chosen by the view model's category. If the end time has
 * already passed, the fragment's end handler runs at once.
 */
package com.pelvavex.mini.view.index

import android.view.View
import androidx.databinding.ViewDataBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemLiveLessonBinding
import com.pelvavex.mini.databinding.ItemMoreCourseBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import listener.OnBindListener
import java.util.WeakHashMap

class BindingItemListener(private val fragment: CourseListFragment) : OnBindListener {
	/**
	 * Weak keys let a view that is no longer referenced drop out of this map along with its
	 * listener.
	 */
	private val attachListeners = WeakHashMap<View, View.OnAttachStateChangeListener>()

	override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
		when (viewType) {

			0 -> {
				// Type 0 matches the ThirdCompositeCourseItemWrapper case in ItemViewTypeResolver;
				// the cast throws if holder is null.
				val binding = holder?.binding as ItemLiveLessonBinding
				val item =
					fragment.mViewModel.items[position] as ThirdCompositeCourseItemWrapper
				val countDownView = binding.seckillTimeView
				// a recycled view drops the listener of the item it showed before
				attachListeners.remove(countDownView)?.let { countDownView.removeOnAttachStateChangeListener(it) }

				if (item.showCountdown.get()) {

					val remainTime = item.seckillEndTime - System.currentTimeMillis()

					// For example, an end time 5000 ms after now gives a five-second countdown
					// when the view attaches; zero or less goes to the end handler instead.
					if (remainTime > 0) {
						countDownView.setOnCountdownEndListener(fragment)

						// the attach listener is replaced on every bind so it holds the current item
						val attachListener = AttachStateListener(item, countDownView)
						attachListeners[countDownView] = attachListener
						countDownView.addOnAttachStateChangeListener(attachListener)

						countDownView.setTag(R.id.click_time, item)
					} else {
						// The item is tagged before onEnd receives the view.
						countDownView.setTag(R.id.click_time, item)
						fragment.onEnd(countDownView)
					}
				}
			}
			else -> {
				val binding = holder?.binding as ItemMoreCourseBinding
				// Category "1" and "2" get their own tags; any other value gets the third.
				binding.moreTv.setTag(
					when (fragment.mViewModel.category) {
						"1" -> "home_morekechbishibtn"
						"2" -> "home_morekechmianshibtn"
						else -> "home_morekechjingxuanbtn"
					}
				)
			}
		}
	}
}
