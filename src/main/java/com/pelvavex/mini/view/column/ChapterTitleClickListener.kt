package com.pelvavex.mini.view.column

import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemChapterTitleBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.view.column.viewmodel.ChapterItemViewModel
import listener.OnBindListener

/**
 * Binds a chapter's row of videos (item_chapter_title): its videos side by side, a tap on one goes to the fragment,
 * pulling the row's start loads the videos before the first one.
 */
class ChapterTitleClickListener(private val fragment: ChapterFragment) : OnBindListener {
    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        val binding = holder?.binding as? ItemChapterTitleBinding ?: return
        val item = binding.item ?: return
        val list = binding.cateItemList
        if (list.adapter == null) {
            list.layoutManager = LinearLayoutManager(fragment.hostContext, RecyclerView.HORIZONTAL, false)
            list.isFocusable = false
            list.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> fragment.mCallback?.onChildTouch(true)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> fragment.mCallback?.onChildTouch(false)
                }
                false
            }
        }
        list.adapter = SingleTypeAdapter<ChapterItemViewModel>(fragment.hostContext, R.layout.item_chapter, item.items)
            .also { it.setItemPresenter(fragment) }
        list.scrollToPosition(item.position)
        binding.refreshLayout.setEnableRefresh(item.hasMore)
        binding.refreshLayout.setOnRefreshListener { fragment.loadVideoList(item, binding.refreshLayout) }
    }
}
