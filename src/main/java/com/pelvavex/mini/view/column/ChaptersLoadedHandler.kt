/*
 * Handles one page of chapters from the server. Each chapter becomes a ChapterTitleViewModel that
 * is appended to the fragment's chapterList, and then the page number and load-more state are
 * updated. Empty data on a refresh marks the list loaded and sets page state -2; on load more it
 * posts load-more state 4. A non-empty page posts 3 when its size reaches pageSize and 4 when it
 * is shorter.
 */
package com.pelvavex.mini.view.column

import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.ChapterListEntity
import com.pelvavex.mini.view.column.viewmodel.ChapterTitleViewModel
import com.pelvavex.mini.view.column.viewmodel.ChapterItemViewModel

/**
 * 加载章节列表
 */
class ChaptersLoadedHandler(
    private val isRefresh: Boolean,
    private val fragment: ChapterFragment
) : (BaseJson<MutableList<ChapterListEntity>>) -> Unit {
    override fun invoke(json: BaseJson<MutableList<ChapterListEntity>>) = onChaptersLoaded(json)

    private fun onChaptersLoaded(json: BaseJson<MutableList<ChapterListEntity>>) {
        if (json.data.isNullOrEmpty()) {
            if (isRefresh) {
                fragment.viewModel.loaded.set(true)
                fragment.viewModel.updatePageState(-2)
            } else fragment.viewModel.loadMoreState.postLiveValue(4)
        } else {
            //(没有Items的跳过)
            json.data?.run {
                // Only chapters with videos are kept. Each video becomes an item view model, and
                // the one whose id matches currentVideoId sets selectedPosition.
                fragment.viewModel.chapterList.addAll(filter {  its -> !its.videos.isNullOrEmpty() }.map { chapter ->
                    ChapterTitleViewModel(chapter).apply {
                        if (!chapter.videos.isNullOrEmpty()) {
                            videoItems.addAll(chapter.videos.mapIndexed { index_1, it ->
                                if (currentVideoId == it.video.id) selectedPosition = index_1
                                ChapterItemViewModel(it.video, this)
                            })
                            videos.addAll(chapter.videos)
                        } else {
                            hasPrevious = false
                            hasNext = false
                        }
                    }
                })
            }
            //更新页码
            if (isRefresh) {
                fragment.viewModel.loaded.set(true)
                // The page becomes 2 after a refresh, and each load more adds 1, so 2 becomes 3.
                fragment.viewModel.page = 2
                fragment.viewModel.onRefreshed()
            } else fragment.viewModel.page = fragment.viewModel.page + 1
            //判断是否结束
            if (json.data!!.size >= fragment.viewModel.pageSize) fragment.viewModel.loadMoreState
                .postLiveValue(3)
            else fragment.viewModel.loadMoreState.postLiveValue(4)
        }
    }
}
