package com.pelvavex.mini.model.data

import java.io.Serializable

/** A lesson the user watched: how far, when (watchTime, ms) and in which course; a recorded one (no room) by its video's playUrl. */
class CourseRecordEntity(
    var lessonName: String = "",
    var lessonWatchCourse: CourseEntity = CourseEntity(),
    var lessonId: Int = 0,
    var courseId: Int = 0,
    var cid: Int = 0,
    var liveRoomId: String = "",
    var playedSec: Long = 0,
    var durationSec: Long = 0,
    var watchTime: Long = 0,
    var playUrl: String = ""
) : Serializable
