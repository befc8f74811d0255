/*
 * Backs a screen of in-progress downloads with observable selection flags and a bindable list of
 * DownloadTaskItem entries. Loading, starting, updating and clearing downloads are passed straight
 * to DownloadRepo. deleteSelected is the only method that reads list; it removes the file,
 * downloader record and repository row of each selected entry.
 */
package com.pelvavex.mini.view.download.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import downloader.DownloadListener2
import downloader.DownloadManager2
import downloader.DownloadTask2
import com.pelvavex.mini.helper.extens.delaySingle
import com.pelvavex.mini.model.data.DownloadInfoEntity
import com.pelvavex.mini.model.repo.DownloadRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single
import java.io.File

class DownloadingViewModel(val repo: DownloadRepo) : BaseViewModel() {
    val isSelectedAll = ObservableBoolean(false)
    val hasSelected = ObservableBoolean(false)
    val selectEnable = ObservableBoolean(false)

    val list = ObservableArrayList<DownloadTaskItem>()
    val tasks = mutableListOf<DownloadTask2>()

    /**
     * Gathers every entry whose isSelected is set before deleting anything; entries stay in list
     * afterwards.
     */
    fun deleteSelected(): Boolean {
        val deleted = mutableListOf<DownloadTaskItem>()
        list.forEach {
            if (it.isSelected.get()) {
                deleted += it
            }
        }
        deleted.forEach {

            File(it.path).apply {
                if (exists()) {
                    delete()
                }
            }
            // Clears the downloader's state for this id and path as well as the file on disk.
            DownloadManager2.getInstance().clear(it.info.downloadId, it.path)
            // Fire-and-forget: the result and any error of delete3 are not observed here.
            repo.delete3(it.info).delaySingle().subscribe()
        }
        // Returns true in every case, even when nothing was selected.
        return true
    }

    fun clearDownloads() {
        repo.clearAll()
    }

    fun startDownload(item: DownloadItem2, listener: DownloadListener2): DownloadTask2 {
        return repo.startDownload(item.info, listener, false)
    }

    fun loadDownloads(): Single<List<DownloadInfoEntity>> {
        return repo.getDownloadingList2()
    }
    fun deleteDownload(info: DownloadInfoEntity) {
        repo.updateInfo(info)
    }
}
