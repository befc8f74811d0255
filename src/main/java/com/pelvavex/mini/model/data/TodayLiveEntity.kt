package com.pelvavex.mini.model.data

import java.io.Serializable

/** A live lesson of today. */
class TodayLiveEntity(
    var lessonId: Int = 0,
    var lessonName: String = "",
    var courseId: Int = 0,
    var courseName: String = "",
    var liveType: Int = 0,
    var roomId: String = "",
    var teacherAccount: String = "",
    var startTime: Long = 0
) : Serializable
