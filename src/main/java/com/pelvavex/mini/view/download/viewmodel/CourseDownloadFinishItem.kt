package com.pelvavex.mini.view.download.viewmodel

import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.data.DownloadInfoEntity

/** A course's downloaded lessons (cacheList); selectState: managing, hadWatch: a lesson of it was watched. */
class CourseDownloadFinishItem(entity: DownloadInfoEntity, selecting: Boolean) {
    val title = entity.courseName
    val tag = entity.tag
    val cacheList = arrayListOf(entity)
    val selectState = ObservableBoolean(selecting)
    val isSelected = ObservableBoolean(false)
    val hadWatch = ObservableBoolean(entity.watchSeconds > 0)
}
