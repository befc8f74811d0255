package com.pelvavex.mini.view.mine.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.repo.HistoryRepository
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The play history, a page at a time: the next page starts after the playTime of the last one loaded.
 * videos and items are parallel lists (same index, same video).
 */
class HistoryViewModel(val repo: HistoryRepository) : PagedViewModel() {
    val videos = ArrayList<VideoEntity>()
    val items = ObservableArrayList<HistoryItemViewModel>()
    val pageSize = 18
    private var cursor = 0L
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun setCursor(playTime: Long) {
        cursor = playTime
    }

    fun resultLiveData() = refreshState

    fun loadHistory(isRefresh: Boolean) {
        if (isRefresh) cursor = 0
        if (videos.isEmpty()) showLoading()
        disposables.add(repo.getHistory(cursor, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val list = it.data.orEmpty()
                if (isRefresh) {
                    videos.clear()
                    items.clear()
                }
                list.lastOrNull()?.playInfo?.let { info -> cursor = info.playTime }
                videos.addAll(list)
                items.addAll(list.map { entity -> HistoryItemViewModel(entity.video) })
                refreshState.postLiveValue(if (list.size < pageSize) 4 else if (isRefresh) 2 else 3)
                if (videos.isEmpty()) showErrorState(-2) else hideLoading()
            }, {
                if (videos.isEmpty()) showErrorState(-1) else refreshState.postLiveValue(if (isRefresh) 2 else 3)
            }))
    }
}
