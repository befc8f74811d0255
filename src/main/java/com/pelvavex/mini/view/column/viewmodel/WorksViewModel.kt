package com.pelvavex.mini.view.column.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.repo.ColumnRepo
import com.pelvavex.mini.viewmodel.PagedViewModel

/**
 * A column's works (WorksFragment): its videos (videoList) and their rows (items), a page at a time. refreshState:
 * 2 refreshed, 3 a page more loaded, 4 no page after it, 1 failed.
 */
class WorksViewModel(private val columnRepo: ColumnRepo) : PagedViewModel() {
    val items = ObservableArrayList<ColumnItemViewModel2>()
    val videoList = ArrayList<VideoEntity>()
    /** The last page loaded. */
    var pageNum = 0
    val pageSize = 12

    fun loadWorks(owner: LifecycleOwner, projectId: Int, isRefresh: Boolean) {
        val page = if (isRefresh) 1 else pageNum + 1
        loadNextPage(owner, isRefresh, pageSize, items, columnRepo.getWorks(projectId, page, pageSize), { it.data?.videos }) { videos ->
            if (isRefresh) {
                items.clear()
                videoList.clear()
            }
            pageNum = page
            videoList.addAll(videos)
            items.addAll(videos.map { video -> ColumnItemViewModel2(video.video, video.video.cover, video.video.title) })
        }
    }
}
