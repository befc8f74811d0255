/*
 * Binds one chapter row, made of a title and a horizontal, pull-to-refresh list of its videos. The
 * first bind of a view sizes the row, creates the adapter with ChapterItemBinder and attaches
 * ChapterScrollListener. Later binds of a recycled view reuse that adapter, swap in the new
 * chapter's videos and scroll back to the selected one. Every bind then sets refresh and load-more
 * from the row's hasPrevious and hasNext, and installs the touch and paging listeners. Pull-down
 * reloads through the fragment, and pull-up opens the full video list screen.
 */
package com.pelvavex.mini.view.column

import android.view.MotionEvent
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemChapterTitleBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.column.viewmodel.ChapterItemViewModel

import listener.OnBindListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 章节标题Binder
 */
class ChapterTitleBinder(private val fragment: ChapterFragment) :
    OnBindListener {

    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        val binding = holder?.binding as ItemChapterTitleBinding
        // A null adapter marks a view that has never been bound, so sizing and the scroll listener
        // are set up once per view. addOnScrollListener adds rather than replaces, so it must not
        // run on every bind.
        if (binding.cateItemList.adapter == null) {
            //设置尺寸
            val width =
                (DensityUtils.getScreenWidth(fragment.activity!!) - DensityUtils.dp2px(
                    fragment.activity!!,
                    3f
                )) / 3
            binding.rootLayout.apply {
                layoutParams = layoutParams.apply {
                    // The row is the item height plus 53dp. With a 300px item width, that is 400px
                    // plus 53dp.
                    height = (width * 10 / 7.5).toInt() + DensityUtils.dp2px(
                        fragment.activity!!,
                        53f
                    )
                }
            }
            binding.refreshLayout.apply {
                layoutParams = layoutParams.apply {
                    height = (width * 10 / 7.5).toInt()
                }
            }
            //填入数据
            val adapter = SingleTypeAdapter(
                fragment.mContext,
                R.layout.item_chapter,
                fragment.viewModel.chapterList[position].videoItems
            ).apply {
                setItemPresenter(fragment)
                setOnBindListener(ChapterItemBinder(fragment, binding))
            }
            binding.cateItemList.layoutManager =
                LinearLayoutManager(fragment.mContext, RecyclerView.HORIZONTAL, false)
            binding.cateItemList.isFocusable = false
            binding.cateItemList.adapter = adapter
            //滚动状态变化时继续移动到目标位置
            binding.cateItemList.addOnScrollListener(ChapterScrollListener(fragment))
        } else {
            // This cast relies on the adapter created in the branch above being a
            // SingleTypeAdapter of ChapterItemViewModel.
            val adapter = binding.cateItemList.adapter as SingleTypeAdapter<ChapterItemViewModel>
            adapter.update(fragment.viewModel.chapterList[position].videoItems)
            adapter.notifyDataSetChanged()
            // selectedPosition is the index that ChaptersLoadedHandler gave to the video matching
            // currentVideoId.
            binding.item?.run {
                binding.cateItemList.scrollToPosition(selectedPosition)
            }
        }
        binding.item?.run {
            // Pull-down and pull-up are enabled only where the row's model reports more videos
            // before or after.
            binding.refreshLayout.setEnableRefresh(hasPrevious)
            binding.refreshLayout.setEnableLoadMore(hasNext)
            binding.cateItemList.setOnTouchListener { view, event ->
                onItemTouch(binding, fragment, view, event)
            }
        }
        //分页加载刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(ChapterRefreshListener(binding, fragment))
    }

    /**
     * 分页刷新监听
     */
    class ChapterRefreshListener(
        private val binding: ItemChapterTitleBinding,
        private val fragment: ChapterFragment
    ) :
        OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            fragment.activity?.also { context ->
                binding.item?.run {
                    IntentKeys.openVideoList(
                        context, chapterId, fragment.sectionBean!!.title + ": "
                                + fragment.sectionBean!!.name, chapter, totalCount, videos, currentVideoId
                    )
                }
            }
            // Loading more finishes at once, because it only opens another screen and loads
            // nothing here.
            binding.refreshLayout.finishLoadMore()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            binding.item?.run {
                // This passes the row model and its refresh layout to the fragment, which does the
                // reload.
                fragment.callLoadVideoList(this, binding.refreshLayout)
            }
        }
    }

    /**
     * 列表触摸时通知回调
     */
    companion object {
        fun onItemTouch(
            binding: ItemChapterTitleBinding,
            fragment: ChapterFragment,
            view: View,
            event: MotionEvent
        ): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    fragment.callback?.onChildTouchDown(false, binding.item?.hasPrevious ?: true)
                }
                MotionEvent.ACTION_UP -> {
                    fragment.callback?.onChildTouchUp(true)
                }
                // Unlike the item version, CANCEL reports release at once and again after 100ms.
                MotionEvent.ACTION_CANCEL -> {
                    fragment.callback?.onChildTouchUp(true)
                    //处理异常
                    view.postDelayed({
                        fragment.callback?.onChildTouchUp(true)
                    }, 100)
                }
            }
            return false
        }

    }
}
