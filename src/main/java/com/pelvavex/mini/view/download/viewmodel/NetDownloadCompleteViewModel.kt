package com.pelvavex.mini.view.download.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.data.DownloadInfoEntity
import com.pelvavex.mini.model.remote.NetSchoolDownloadRepo
import com.pelvavex.mini.utils.DownloadManager
import com.pelvavex.mini.viewmodel.PagedViewModel

/**
 * The downloaded lessons of one course, given by the screen that opens it; control: managing (selectEnable shows the
 * select and delete bar); playingItem: the lesson last opened, whose watch progress comes back.
 */
class NetDownloadCompleteViewModel(val repo: NetSchoolDownloadRepo) : PagedViewModel() {
    val list = ObservableArrayList<DownloadItem>()
    val control = ObservableBoolean(false)
    val isSelectedAll = ObservableBoolean(false)
    val hasSelected = ObservableBoolean(false)
    val selectEnable = ObservableBoolean(false)
    var playingItem: DownloadItem? = null

    init {
        // The lessons come with the screen: nothing is loaded.
        loading.value = 1
    }

    /** Deletes the selected lessons' downloads (files and rows). */
    fun deleteRecords(): Boolean {
        list.filter { it.isSelected.get() }.forEach { DownloadManager.deleteDownload(it.record.id, it.record.url) }
        return true
    }

    fun saveRecord(record: DownloadInfoEntity) = repo.updateDownloadState(record)
}
