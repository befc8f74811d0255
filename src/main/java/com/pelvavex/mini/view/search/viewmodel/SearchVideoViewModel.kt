package com.pelvavex.mini.view.search.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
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
        loadNextPage(owner, isRefresh, pageSize, items, searchRepo.searchVideos(keyword, page, pageSize), { it.data }) { videos ->
            if (isRefresh) {
                items.clear()
                videoList.clear()
            }
            pageNum = page
            videoList.addAll(videos)
            items.addAll(videos.map { video -> SearchVideoItem(video) })
        }
    }
}
