/*
 * Reconciles download records stored through DownloadDao with the live state reported by
 * ZGLDownLoaderManager and with the in-memory DownloadManager.availableList, and fetches remote
 * lesson download lists. Each list query reads rows from the DAO and corrects each row's state,
 * preferring a cached entry over the downloader's status. Changed states are written back without
 * waiting for the result. Both in-progress queries add rows to availableList, so that list is
 * shared state between them.
 */
package com.pelvavex.mini.model.remote

import com.pelvavex.live.bean.ZGLDownloadStatusEnum
import com.pelvavex.live.util.ZGLDownLoaderManager
import com.pelvavex.mini.App
import com.pelvavex.mini.helper.extens.delaySingle
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CourseEntity
import com.pelvavex.mini.model.data.DownloadInfoEntity
import com.pelvavex.mini.model.data.VideoDownloadEntity
import com.pelvavex.mini.model.local.DownloadDao
import com.pelvavex.mini.utils.DownloadManager
import io.reactivex.Single

class NetSchoolDownloadRepo(private val local: DownloadDao, val remote: CourseApi2) {

    fun insert(model: DownloadInfoEntity) = local.insert(model).delaySingle()
    fun insertAll(list: List<DownloadInfoEntity>) = local.insert(list).delaySingle()
    fun update(model: DownloadInfoEntity) = local.update(model)
    fun delete(info: DownloadInfoEntity) = local.delete(info)
    fun deleteAll() {
        local.deleteAll()
    }

    /**
     * True only for a state of exactly 0; the reconciling queries below never assign 0 from the
     * downloader status.
     */
    fun isNotStarted(info: DownloadInfoEntity): Boolean = info.state == 0

    fun getNetSchoolDownloadingList(): Single<List<DownloadInfoEntity>> =
        local.queryAllDownloading()
                .flatMap { infos ->
                    val list = ArrayList<DownloadInfoEntity>()
                    for (info in infos) {
                        //缓存的状态
                        val finded = DownloadManager.availableList.find {
                            it.id == info.id
                        }
                        // Status mapping: NOT and PAUSED become -2, DOWNLOADING becomes 1,
                        // DOWNLOADED becomes -3; e.g. a row stored as 0 whose URL is paused ends
                        // up as -2.
                        val state = finded?.state ?: run {
                            //数据库存的状态
                            when (ZGLDownLoaderManager.getInstance(App.instance)
                                .getStatusEnum(info.url)) {
                                ZGLDownloadStatusEnum.NOT -> -2
                                ZGLDownloadStatusEnum.DOWNLOADING -> 1
                                ZGLDownloadStatusEnum.DOWNLOADED -> -3
                                ZGLDownloadStatusEnum.PAUSED -> -2
                            }
                        }
                        if (state != info.state) {
                            info.state = state
                            // A state of 1 is only set on the entity, not written back, so the
                            // stored row keeps its old value while downloading.
                            if (info.state != 1) {
                                updateDownloadState(info)
                            }
                        }
                        // Finished rows (-3) are neither cached nor returned; others are appended
                        // to availableList once, when no cached entry matched.
                        if (info.state != -3) {
                            if (finded == null) {
                                DownloadManager.availableList.add(info)
                            }
                            list.add(info)
                        }
                    }
                    Single.just(list)
                }

    fun updateDownloadState(info: DownloadInfoEntity) {
        // Fire-and-forget write: both handlers are empty, so a failed update is silently ignored.
        local.update(info).delaySingle().subscribe({}, {})
    }

    fun getAllDownloadList(): Single<List<DownloadInfoEntity>> {
        return local.queryAllDownloading().flatMap { infos ->
            val list = ArrayList<DownloadInfoEntity>()
            for (info in infos) {
                // Unlike the in-progress query above, this matches cached entries by URL and maps
                // DOWNLOADING to 3, which differs from 1 and is therefore persisted.
                val finded = DownloadManager.availableList.find {
                    it.url == info.url
                }
                val state = finded?.state ?: run {
                    when (ZGLDownLoaderManager.getInstance(App.instance)
                            .getStatusEnum(info.url)) {
                        ZGLDownloadStatusEnum.NOT -> -2
                        ZGLDownloadStatusEnum.DOWNLOADING -> 3
                        ZGLDownloadStatusEnum.DOWNLOADED -> -3
                        ZGLDownloadStatusEnum.PAUSED -> -2
                    }
                }
                if (state != info.state) {
                    info.state = state
                    if (info.state != 1) {
                        updateDownloadState(info)
                    }
                }
                // Finished rows stay in the returned list here; they are only kept out of
                // availableList.
                if (info.state != -3 && finded == null) {
                    DownloadManager.availableList.add(info)
                }
                list.add(info)
            }
            Single.just(list)
        }
    }

    fun getDownloadedList(): Single<List<DownloadInfoEntity>> {
        return local.queryAllDownloaded().flatMap {
            val list = ArrayList<DownloadInfoEntity>()
            for (info in it) {
                // Only rows for which the downloader's isDownloaded returns false are removed; any
                // other result keeps the row.
                if (let {
                            ZGLDownLoaderManager.getInstance(App.instance)
                                    .isDownloaded(info.url) == false
                        }) {
                    // The delete runs in the background, and the list is returned without waiting
                    // for it.
                    local.delete(info).delaySingle().subscribe()
                } else {
                    list.add(info)
                }
            }
            Single.just(list)
        }
    }

    fun getZbRemoteDownloadList(
        courseEntity: CourseEntity,
        isRecorded: Int,
        pageNum: Int,
        pageSize: Int = 10
    ): Single<BaseJson<List<VideoDownloadEntity>>> =
        remote.getVideoDownloadList(courseEntity.courseId, isRecorded, pageNum, pageSize)
            .flatMap {
                val array = it.data
                // Local rows are looked up only for a successful, non-empty page, using each
                // item's lessonId; zbDownloadMapper then builds the result from the page and those
                // rows.
                if (it.isSuccess() && !array.isNullOrEmpty()) {
                    local.queryDownloadByIds(
                        array.mapTo(ArrayList<Int>(10)) { item -> item.lessonId }.toList()
                    )
                        .flatMap(zbDownloadMapper(array, it, courseEntity))
                } else {
                    // Failed or empty responses are passed through unchanged.
                    Single.just(it)
                }
            }
}
