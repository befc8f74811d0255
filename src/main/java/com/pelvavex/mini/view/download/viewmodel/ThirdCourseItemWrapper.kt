package com.pelvavex.mini.view.download.viewmodel

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.data.VideoDownloadEntity
import kotlin.math.roundToInt

/**
 * A lesson of the course's download list: state (0 not downloaded, 1 waiting, 6 preparing, 3 downloading, -2
 * paused, -1 failed, -3 downloaded), its status text and icon, the download progress and the percent watched (-1:
 * not watched).
 */
class ThirdCourseItemWrapper(val entity: VideoDownloadEntity) {
    val title = entity.lessonName
    val url = entity.playUrl
    val lessonId = entity.lessonId
    val watch = ""
    val state = ObservableInt(entity.state)
    val progress = ObservableInt(0)
    val text = ObservableField<String>()
    val downloadDrawable = ObservableField<Drawable>()
    val selectState = ObservableBoolean(false)
    val textColorIsRed = ObservableBoolean(false)
    val watchPercent = ObservableInt(
        if (entity.totalSeconds > 0) (entity.watchSeconds * 100f / entity.totalSeconds).roundToInt() else -1
    )
}
