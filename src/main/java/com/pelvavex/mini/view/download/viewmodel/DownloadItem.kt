package com.pelvavex.mini.view.download.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.data.DownloadInfoEntity
import kotlin.math.roundToInt

/** A downloaded lesson; watchProgress: the percent watched, -1 when not watched; selectState: managing. */
class DownloadItem(val record: DownloadInfoEntity) {
    val title = record.title
    val url = record.url
    val selectState = ObservableBoolean(false)
    val isSelected = ObservableBoolean(false)
    val watchProgress = ObservableInt(
        if (record.totalSeconds > 0) (record.watchSeconds * 100f / record.totalSeconds).roundToInt() else -1
    )
}
