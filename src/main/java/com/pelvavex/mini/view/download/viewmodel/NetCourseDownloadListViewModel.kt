package com.pelvavex.mini.view.download.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.live.util.ZGLDownLoaderManager
import com.pelvavex.mini.App
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.model.data.CourseEntity
import com.pelvavex.mini.model.data.DownloadInfoEntity
import com.pelvavex.mini.model.remote.NetSchoolDownloadRepo
import com.pelvavex.mini.viewmodel.PagedViewModel

/** A course's lessons to download, a page at a time. */
class NetCourseDownloadListViewModel(val repo: NetSchoolDownloadRepo) : PagedViewModel() {
    val items = ObservableArrayList<ThirdCourseItemWrapper>()
    val pageSize = 10
    private var page = 1

    fun loadDownloadList(courseEntity: CourseEntity, isRecorded: Int, isRefresh: Boolean) =
        repo.getZbRemoteDownloadList(courseEntity, isRecorded, if (isRefresh) 1 else page, pageSize)

    /** After a page came: the next page to ask for, and the refresh layout's state (4: no more). */
    fun handleLoadResult(isRefresh: Boolean, size: Int?, pageSize: Int) {
        page = if (isRefresh) 2 else page + 1
        refreshState.postLiveValue(if ((size ?: 0) < pageSize) 4 else if (isRefresh) 2 else 3)
    }

    fun pauseDownload(item: ThirdCourseItemWrapper) = ZGLDownLoaderManager.getInstance(App.instance).pause(item.url)

    fun updateDownloadInfo(info: DownloadInfoEntity) = repo.updateDownloadState(info)
}
