/*
 * Turns a CoursewareEntity into display values for one lesson row of the course table, including a
 * formatted time range, a flag for the pc-watch control and an observable watch percentage.
 */
package com.pelvavex.mini.view.course.viewmodel

import androidx.databinding.ObservableInt
import com.pelvavex.mini.helper.extens.TYPE_LIVE_BIG
import com.pelvavex.mini.helper.extens.formatDate
import com.pelvavex.mini.model.data.CoursewareEntity
import java.io.Serializable
import kotlin.math.roundToInt

class CourseTableChildItemWrapper(val entity: CoursewareEntity, val isLiving: Boolean = true)
    : Serializable {

    val lessonId: Int = entity.lessonId
    val lessonName: String = entity.lessonName
    val startTime = entity.startTime.formatDate("yyyy.MM.dd HH:mm")
    val endTime = entity.endTime.formatDate("HH:mm")
    /**
     * Video lessons (videoYn 1) show weekTime; other lessons show the start~end range, which
     * depends on startTime and endTime being initialised above.
     */
    val lessonTime: String = if (entity.videoYn == 1) "${entity.weekTime}" else "$startTime~$endTime"
    val subject: String = entity.subject ?: ""
    val playUrl: String = entity.playUrl ?: ""
    val roomId: String = entity.roomId
    val teacherAccount: String = entity.teacherAccount ?: ""
    val isExpire: Int = entity.isExpire
    val status = entity.status
    val liveType = entity.liveType
    /**
     * && binds tighter than ||, so this is true for status 2 with liveType TYPE_LIVE_BIG, or for
     * status 3 when the lesson is not a video.
     */
    val pcWatchVisible = status == 2 && liveType == TYPE_LIVE_BIG || status == 3 && entity.videoYn != 1

    /**
     * Same rounded percentage rule, for example 45 of 60 seconds gives 75; as an ObservableInt it
     * can be changed later and bound views follow.
     */
    val watchProgress = ObservableInt(
        if (entity.playedSec > 0 && entity.durationSec > 0) (entity.playedSec * 100F / entity.durationSec.toFloat()).roundToInt() else 0
    )
    val itemType = entity.itemType
}
