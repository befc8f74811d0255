package com.pelvavex.mini.model.data

import androidx.databinding.ObservableInt
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/** A row of the watch history: the day watched and the percentage watched. */
class CourseRecordItemWrapper(val entity: CourseRecordEntity) {
    val date: String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(entity.watchTime))
    val watchProgress = ObservableInt(
        if (entity.playedSec > 0 && entity.durationSec > 0) (entity.playedSec * 100f / entity.durationSec).roundToInt() else 0
    )
}
