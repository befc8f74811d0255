package com.pelvavex.mini.view.download.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.data.DownloadInfoEntity

/**
 * A lesson being downloaded (taskId: the lesson, taskKey: its playback room's code): its state, progress, speed and
 * status text; selectState: managing.
 */
class DownloadTaskItem(val info: DownloadInfoEntity) {
    val title = info.title
    val taskId = info.id
    val taskKey = info.url
    val state = ObservableInt(info.state)
    val progress = ObservableInt(0)
    val speed = ObservableInt(0)
    val text = ObservableField<String>()
    val startEnable = ObservableBoolean(false)
    val selectState = ObservableBoolean(false)
    val isSelected = ObservableBoolean(false)
    val textColorIsRed = ObservableBoolean(false)
}
