/*
 * Holds the selection flags and task list for the in-progress downloads screen, and passes each
 * action on to the repository or to DownloadManager. Removing the selected items deletes each
 * stored record, drops its task, and then broadcasts the removed task ids over EventBus.
 */
package com.pelvavex.mini.view.download.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.helper.extens.delaySingleOnIo
import com.pelvavex.mini.model.data.DownloadInfoEntity
import com.pelvavex.mini.model.remote.NetSchoolDownloadRepo
import com.pelvavex.mini.utils.DownloadManager
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus
import rc.DownloadIdsEvent

class NetDownloadingViewModel(val repo: NetSchoolDownloadRepo): PagedViewModel() {

     val isSelectedAll = ObservableBoolean(false)
     val hasSelected = ObservableBoolean(false)
     val selectEnable = ObservableBoolean(false)

    val list = ObservableArrayList<DownloadTaskItem>()

    fun downloadSelected(): Boolean{
        // Selection is read from each item's isSelected flag at call time; with nothing selected,
        // no record is touched but an event with an empty id list is still posted.
        val deleteList = list.filter { it.isSelected.get() }
        deleteList.forEach {
            repo.delete(it.info).delaySingleOnIo().subscribe()
            // The stored record is deleted and the manager task removed for each item before the
            // broadcast below.
            DownloadManager.removeTask(it.taskId,it.taskKey)
        }
        // The ids go out in a new ArrayList, together with false, only after every selected item
        // has been handled.
        EventBus.getDefault().post(DownloadIdsEvent(ArrayList(deleteList.map { it.taskId }),false))
        // The result is true on every path.
        return true
    }

    fun reloadTasks(){
        repo.deleteAll()
    }

    fun queryDownloadInfos(): Single<List<DownloadInfoEntity>>{
        return repo.getNetSchoolDownloadingList()
    }

    fun deleteDownload(item: DownloadTaskItem){
        DownloadManager.deleteTask(item.taskKey,item.taskId)
    }
    fun saveDownloadInfo(info: DownloadInfoEntity){
        repo.updateDownloadState(info)
    }
}
