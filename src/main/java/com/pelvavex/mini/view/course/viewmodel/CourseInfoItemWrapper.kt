/*
 * Turns a CoursewareEntity into display values for one lesson item, replacing null strings with
 * empty ones and working out a lesson label, watch percentage, live-attendance text and status
 * label once, when the object is built.
 */
package com.pelvavex.mini.view.course.viewmodel

import androidx.databinding.ObservableField
import com.pelvavex.mini.helper.extens.formatDate
import com.pelvavex.mini.model.data.CoursewareEntity
import java.io.Serializable
import kotlin.math.roundToInt

class CourseInfoItemWrapper(
    val entity: CoursewareEntity = CoursewareEntity(),
    val postion: Int = 0,
    val isLiving: Boolean = true
) : Serializable {
    val lessonId = entity.lessonId
    val lessonName = entity.lessonName ?: ""
    val lessonTime = entity.lessonTime ?: ""
    val weekTime = entity.weekTime ?: ""
    val subject = entity.subject ?: ""
    val playUrl = entity.playUrl ?: ""
    val roomId = entity.roomId
    val teacherAccount = entity.teacherAccount ?: ""
    val isExpire = entity.isExpire
    val status = entity.status
    val isFreeWatch = entity.isFreeWatch == 1
    /**
     * postion is zero-based, so when the title is empty, position 0 gives "第1讲".
     */
    val numStr = if (entity.title.isEmpty()) {
        "第${(postion + 1)}讲"
    } else {
        entity.title
    }
    val liveType = entity.liveType
    var watch = entity.watch
    /**
     * Rounded played percentage, for example 90 of 360 seconds gives 25; it stays 0 unless both
     * values are positive, which avoids dividing by zero.
     */
    var watchProgress =
        if (entity.playedSec > 0 && entity.durationSec > 0) (entity.playedSec * 100F / entity.durationSec.toFloat()).roundToInt() else 0
    val livePercent = if (entity.livePercent * 100 > 0) {
        "直播学习：${entity.livePercent * 100}%"
    } else {
        "直播学习：未参加"
    }

    /**
     * Statuses outside -2, 1, 2 and 3 show the watch percentage, or nothing at 0; the value is
     * taken at construction, so later changes to watchProgress do not update it.
     */
    val statusStr = ObservableField<String>(
        when (status) {
            //-2已过期， 1待开课， 2进入直播， 3看回放
            -2 -> "已过期"
            1 -> "待开课"
            2 -> "进入直播"
            3 -> "看回放"
            else -> if (watchProgress > 0) "$watchProgress%" else ""
        }
    )
    val startTime = entity.startTime.formatDate("MM月dd日 HH:mm")
    val endTime = entity.endTime.formatDate("HH:mm")
    val itemType = entity.itemType
}
