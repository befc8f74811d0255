/*
 * Connects downloader tasks to locally stored DownloadInfoEntity records and a course API.
 * startDownload either reuses a registered task or creates one tagged with its entity, attaches a
 * listener and, when starting, saves the record first. The default listener sets state -3 on
 * completion and writes it back. The list queries check stored records against the file system or
 * the manager's current status before returning them, treating -3 as finished and 0 as waiting.
 */
package com.pelvavex.mini.model.repo

import com.pelvavex.mini.helper.extens.async
import com.pelvavex.mini.helper.extens.asyncIo
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.DownloadInfoEntity
import com.pelvavex.mini.model.data.VideoDownloadEntity
import com.pelvavex.mini.model.local.DownloadDao
import com.pelvavex.mini.model.remote.CourseApi
import downloader.DownloadListener
import downloader.DownloadListener3
import downloader.DownloadManager
import downloader.DownloadTask
import downloader.DownloadTaskList
import io.reactivex.Single
import java.io.File

class DownloadRepo(
    private val local: DownloadDao,
    val remote: CourseApi
) {

    /**
     * 开始下载
     */
    fun startDownload(
        model: DownloadInfoEntity,
        listener: DownloadListener = taskListener,
        start: Boolean = true
    ): DownloadTask {
        // The tag is the model itself, so listeners can get the entity back from the task.
        var task = DownloadTaskList.getInstance().get(model.downloadId)?.origin ?: DownloadManager.getInstance()
            .create(model.url)
            .setPath(model.path)
            .setProgressInterval(500).setTag(model)
        // A task with no listener is new. An existing task gets its listener replaced through the
        // manager, so only the given listener receives callbacks.
        if (task.listener == null) {
            //第一次创建任务
            task.setListener(listener)
        } else {
            //任务已经存在(从未完成任务中创建任务）
            DownloadManager.getInstance().replaceListener(model.downloadId, listener)
        }
        if (start) {
            // The insert runs in the background and its result is ignored, so the task starts
            // without waiting for it.
            local.insert(model).async().subscribe()
            task.start()
        }
        return task
    }

    /**
     * 任务完成时将状态置为 -3 并更新数据库
     */
    private val taskListener = object : DownloadListener3() {
        override fun completed(task: DownloadTask?) {
            super.completed(task)
            task?.let {
                // Depends on the tag set in startDownload being a DownloadInfoEntity.
                val info = it.tag as DownloadInfoEntity
                info.state = -3
                updateInfo(info)
            }
        }
    }

    fun updateInfo(info: DownloadInfoEntity) {
        local.update(info).asyncIo().subscribe()
    }

    fun delete(info: DownloadInfoEntity) = local.delete(info)

    fun clearAll() {
        local.deleteAll()
    }

    fun getDownloadedList(): Single<MutableList<DownloadInfoEntity>> {
        // Keeps only records whose file still exists. Deletions for missing files are started but
        // not awaited before the list is emitted.
        return local.queryAllDownloaded().flatMap {
            val list = mutableListOf<DownloadInfoEntity>()
            it.onEach {
                if (File(it.path).exists()) {
                    list.add(it)
                } else {
                    //如果文件不存在,不放入列表,同时删除数据库中的纪录
                    local.delete(it).asyncIo().subscribe()
                }
            }
            Single.just(list)
        }
    }

    fun getDownloadingList(): Single<MutableList<DownloadInfoEntity>> {
        return local.queryAllDownloading().flatMap {
            val list = mutableListOf<DownloadInfoEntity>()
            it.onEach {
                //重新获取时, 更新下载状态
                DownloadManager.getInstance().getStatus(it.downloadId, it.path).toInt().let { s ->
                    if (s != it.state) {
                        // The stored state is replaced with the manager's current status for this
                        // id and path, and saved only when the two differ.
                        it.state = s
                        updateInfo(it)
                    }
                }
                // State -3 marks a completed download, so it is left out of the in-progress list.
                if (it.state != -3) {
                    //未完成任务中排除下载成功任务
                    list.add(it)
                }
            }
            Single.just(list)
        }
    }

    fun getZbRemoteDownloadList(
        id: Int, isRecorded: Int, pageNum: Int, pageSize: Int = 10
    ) = remote.getVideoDownloadList(id, isRecorded, pageNum, pageSize)
        .flatMap {
            if (it.isSuccess) {
                // Each lesson gets a temporary entity from its id, name and play URL, only so the
                // manager's status can be read through its downloadId and path.
                it.data?.takeIf { it.isNotEmpty() }?.onEach {
                    val info = DownloadInfoEntity(
                        it.lessonId, it.lessonName, it.playUrl
                    )
                    info.state = DownloadManager.getInstance().getStatus(info.downloadId, info.path).toInt()
                    // The lesson is enabled only when that status is 0. Failed or empty responses
                    // are passed on unchanged.
                    it.enable = this@DownloadRepo.isWaiting(info)
                }
            }
            Single.just(it)
        }

    fun isWaiting(info: DownloadInfoEntity) = info.state == 0
}
