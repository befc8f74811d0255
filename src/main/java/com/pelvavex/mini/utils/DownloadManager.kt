package com.pelvavex.mini.utils

import com.pelvavex.live.util.ZGLDownLoaderManager
import com.pelvavex.mini.App
import com.pelvavex.mini.model.data.DownloadInfoEntity
import com.pelvavex.mini.model.local.AppDatabase
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import rc.DownloadAddEvent
import rc.DownloadIdsEvent

/**
 * The lesson downloads. A lesson's playback room (DownloadInfoEntity.url, the room's code) is fetched into files by
 * the live SDK's downloader; the lesson's download_history row keeps its state (1 waiting, 6 preparing, 3
 * downloading, -2 paused, -1 failed, -3 downloaded) and the listeners hear of each change.
 */
object DownloadManager : ZGLDownLoaderManager.OnZGLProgressListener {

    interface DownloadManagerListener {
        fun onPreparing(code: String, lessonId: Int?)
        fun onPaused(code: String, lessonId: Int?)
        fun onProgress(code: String, progress: String, lessonId: Int?)
        fun onWaiting(code: String, lessonId: Int?)
        fun onError(code: String, msg: String, lessonId: Int?)
        fun onReset(code: String, lessonId: Int?)
    }

    /** The downloads not finished yet. */
    val availableList = mutableListOf<DownloadInfoEntity>()
    private val listeners = mutableListOf<DownloadManagerListener>()

    private val downloader get() = ZGLDownLoaderManager.getInstance(App.instance).listener(this)

    fun addListener(listener: DownloadManagerListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: DownloadManagerListener) {
        listeners.remove(listener)
    }

    fun addDownloadList(list: List<DownloadInfoEntity>) = list.forEach { addDownload(it) }

    fun addDownload(info: DownloadInfoEntity) {
        val task = availableList.find { it.id == info.id } ?: info.also { availableList.add(it) }
        task.path = downloader.getDownloadFilePath(task.url)
        save(task, 1)
        listeners.forEach { it.onWaiting(task.url, task.id) }
        downloader.start(task.url)
    }

    /** The downloaded lessons as loaded: a lesson among them is no longer a running download. */
    fun syncDownloads(list: List<DownloadInfoEntity>) {
        availableList.removeAll { task -> list.any { it.id == task.id } }
    }

    /** Deletes a downloaded lesson: its files and its row. */
    fun deleteDownload(id: Int, url: String) {
        downloader.delete(url, null)
        dao().delete(DownloadInfoEntity(id)).subscribeOn(Schedulers.single()).subscribe({}, {})
    }

    /** Stops a running download and forgets it (its row is deleted by the caller). */
    fun removeTask(taskId: Int, taskKey: String) {
        availableList.removeAll { it.id == taskId }
        downloader.delete(taskKey, null)
    }

    /** Deletes a running download: its files, its row, and the lesson goes back to not downloaded. */
    fun deleteTask(taskKey: String, taskId: Int) {
        removeTask(taskId, taskKey)
        dao().delete(DownloadInfoEntity(taskId)).subscribeOn(Schedulers.single()).subscribe({}, {})
        EventBus.getDefault().post(DownloadIdsEvent(listOf(taskId), false))
    }

    private fun dao() = AppDatabase.getInstance(App.instance).downloadDao()

    private fun save(task: DownloadInfoEntity, state: Int) {
        task.state = state
        dao().insert(task).subscribeOn(Schedulers.single()).subscribe({}, {})
    }

    private fun each(code: String, action: (DownloadInfoEntity) -> Unit) =
        availableList.filter { it.url == code }.forEach(action)

    override fun onPrepared(code: String) = each(code) { task ->
        save(task, 6)
        listeners.forEach { it.onPreparing(code, task.id) }
    }

    override fun onStart(code: String) = each(code) { task ->
        save(task, 3)
        listeners.forEach { it.onProgress(code, "0", task.id) }
    }

    override fun onPaused(code: String) = each(code) { task ->
        save(task, -2)
        listeners.forEach { it.onPaused(code, task.id) }
    }

    override fun onProgress(code: String, progress: String) = each(code) { task ->
        task.state = 3
        listeners.forEach { it.onProgress(code, progress, task.id) }
    }

    override fun onSuccess(code: String) = each(code) { task ->
        availableList.remove(task)
        task.state = -3
        dao().insert(task).subscribeOn(Schedulers.single()).subscribe({
            EventBus.getDefault().post(DownloadAddEvent(task))
        }, {})
        listeners.forEach { it.onReset(code, task.id) }
    }

    override fun onFailed(code: String, msg: String) = each(code) { task ->
        save(task, -1)
        listeners.forEach { it.onError(code, msg, task.id) }
    }
}
