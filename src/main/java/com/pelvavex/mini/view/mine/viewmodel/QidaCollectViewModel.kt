package com.pelvavex.mini.view.mine.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.repo.CollectRepo
import com.pelvavex.mini.viewmodel.PagedViewModel

/**
 * The user's favourite videos of one kind (type 1, 2 for the second tab), a page at a time: the next page starts
 * after the playTime of the last one loaded. items and itemsInstance are parallel lists (same index, same video).
 */
class QidaCollectViewModel(val repo: CollectRepo) : PagedViewModel() {
    private val items = ArrayList<VideoEntity>()
    private val itemsInstance = ObservableArrayList<CollectItem>()
    private var lastPlayTime = 0L
    private val pageSize = 18

    fun getItems() = items

    fun getItemsInstance() = itemsInstance

    fun getPageSize() = pageSize

    fun getLoadStatus() = refreshState

    fun setLastPlayTime(playTime: Long) {
        lastPlayTime = playTime
    }

    fun loadCollectList(owner: LifecycleOwner, isRefresh: Boolean, type: Int) {
        if (isRefresh) lastPlayTime = 0
        if (items.isEmpty()) showLoading()
        repo.getVideos(lastPlayTime, pageSize, type)
            .autoDisposeDelayedSingle(owner)
            .subscribe({
                val list = it.data.orEmpty()
                if (isRefresh) {
                    items.clear()
                    itemsInstance.clear()
                }
                list.lastOrNull()?.playInfo?.let { info -> lastPlayTime = info.playTime }
                items.addAll(list)
                itemsInstance.addAll(list.map { entity -> CollectItem(entity.video) })
                refreshState.postLiveValue(if (list.size < pageSize) 4 else if (isRefresh) 2 else 3)
                if (items.isEmpty()) showErrorState(-2) else hideLoading()
            }, {
                if (items.isEmpty()) showErrorState(-1) else refreshState.postLiveValue(if (isRefresh) 2 else 3)
            })
    }
}
