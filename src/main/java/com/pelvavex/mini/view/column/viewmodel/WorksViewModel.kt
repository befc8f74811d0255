package com.pelvavex.mini.view.column.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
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
        if (isRefresh && items.isEmpty()) showLoading()
        columnRepo.getWorks(projectId, page, pageSize).autoDisposeDelayedSingle(owner).subscribe({
            val videos = it.data?.videos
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
            items.addAll(videos.map { video -> ColumnItemViewModel2(video.video, video.video.cover, video.video.title) })
            showErrorState(if (videoList.isEmpty()) -2 else 1)
            refreshState.value = if (videos.size < pageSize) 4 else if (isRefresh) 2 else 3
        }, {
            showErrorState(if (items.isEmpty()) -1 else 1)
            refreshState.value = 1
        })
    }
}
