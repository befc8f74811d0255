package com.pelvavex.mini.model.remote

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CourseEntity
import com.pelvavex.mini.model.data.DownloadInfoEntity
import com.pelvavex.mini.model.data.VideoDownloadEntity
import com.pelvavex.mini.utils.DownloadManager
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Gives each lesson of the page its local download state (the running download's state first, else its
 * download_history row) and the course it belongs to, then passes the page on.
 */
fun zbDownloadMapper(
    array: List<VideoDownloadEntity>,
    json: BaseJson<List<VideoDownloadEntity>>,
    courseEntity: CourseEntity
) = Function<List<DownloadInfoEntity>, Single<BaseJson<List<VideoDownloadEntity>>>> { rows ->
    array.forEach { item ->
        val row = DownloadManager.availableList.find { it.id == item.lessonId } ?: rows.find { it.id == item.lessonId }
        if (row != null) {
            item.state = row.state
            item.watchSeconds = row.watchSeconds
            item.totalSeconds = row.totalSeconds
        }
        if (item.courseName.isEmpty()) item.courseName = courseEntity.courseName
        if (item.tag.isEmpty()) item.tag = courseEntity.tag
    }
    Single.just(json)
}
