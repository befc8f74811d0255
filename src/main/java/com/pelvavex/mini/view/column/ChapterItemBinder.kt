/*
 * Sizes each video item in a chapter's horizontal row and passes its touch events on to the
 * fragment's callback. onBind makes each item a third of the screen width minus 3dp, so three
 * items fill a row. The touch listener hands off to onItemTouch, which never consumes the event.
 */
package com.pelvavex.mini.view.column

import android.view.MotionEvent
import android.view.View

import androidx.databinding.ViewDataBinding

import com.pelvavex.mini.databinding.ItemChapterBinding
import com.pelvavex.mini.databinding.ItemChapterTitleBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.utils.DensityUtils

import listener.OnBindListener

/**
 * 章节视频条目Binder
 */
class ChapterItemBinder(
    private val fragment: ChapterFragment,
    private val binding: ItemChapterTitleBinding
) : OnBindListener {

    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        //设置尺寸
        val itemWidth =
            (DensityUtils.getScreenWidth(fragment.activity!!) - DensityUtils.dp2px(
                fragment.activity!!,
                3f
            )) / 3
        // The cast throws if holder is null or its binding is not an ItemChapterBinding.
        val itemBinding = holder?.binding as ItemChapterBinding
        itemBinding.itemLayout.apply {
            layoutParams = layoutParams.apply {
                width = itemWidth
                // Height is width × 10 / 7.5, so a 300px wide item is 400px tall.
                height = (itemWidth * 10 / 7.5).toInt()
            }
        }
        itemBinding.itemLayout.setOnTouchListener { view, event ->
            onItemTouch(binding, fragment, view, event)
        }
    }

    /**
     * 条目触摸时通知回调
     */
    companion object {
        fun onItemTouch(
            binding: ItemChapterTitleBinding,
            fragment: ChapterFragment,
            view: View,
            event: MotionEvent
        ): Boolean {
            // On DOWN the callback gets the title row's hasPrevious, or true when no item is
            // bound. UP reports release at once, while CANCEL reports it after 100ms.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    fragment.callback?.onChildTouchDown(false, binding.item?.hasPrevious ?: true)
                }
                MotionEvent.ACTION_UP -> {
                    fragment.callback?.onChildTouchUp(true)
                }
                MotionEvent.ACTION_CANCEL -> {
                    view.postDelayed({
                        fragment.callback?.onChildTouchUp(true)
                    }, 100)
                }
            }
            // Returning false leaves the event unconsumed, so the view still clicks and scrolls.
            return false
        }
    }
}
