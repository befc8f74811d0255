package com.pelvavex.mini.view.search.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.repo.SearchVideoRepo
import com.pelvavex.mini.viewmodel.PagedViewModel

/**
 * The videos found (SearchVideoFragment): videoList and their rows (items), a page at a time. refreshState: 2 refreshed,
 * 3 a page more loaded, 4 no page after it, 1 failed.
 */
class SearchVideoViewModel(private val searchRepo: SearchVideoRepo) : PagedViewModel() {
    val items = ObservableArrayList<SearchVideoItem>()
    val videoList = ArrayList<VideoEntity>()
    /** The last page loaded. */
    var pageNum = 0
    val pageSize = 10

    fun search(owner: LifecycleOwner, keyword: String, isRefresh: Boolean) {
        val page = if (isRefresh) 1 else pageNum + 1
        if (isRefresh && items.isEmpty()) showLoading()
        searchRepo.searchVideos(keyword, page, pageSize).autoDisposeDelayedSingle(owner).subscribe({
            val videos = it.data
            if (!it.isSuccess || videos == null) {
                showErrorState(if (items.isEmpty()) -1 else 1)
                refreshState.value = 1
                return@subscribe
            }
            if (isRefresh) {
                items.clear()
                videoList.clear()
            }
            pageNum = page
            videoList.addAll(videos)
            items.addAll(videos.map { video -> SearchVideoItem(video) })
            showErrorState(if (videoList.isEmpty()) -2 else 1)
            refreshState.value = if (videos.size < pageSize) 4 else if (isRefresh) 2 else 3
        }, {
            showErrorState(if (items.isEmpty()) -1 else 1)
            refreshState.value = 1
        })
    }
}
