package com.pelvavex.mini.model.data

import java.io.Serializable

/** A lesson of a course: times, room, replay, and how much of it the user watched. */
class CoursewareEntity(
    var lessonId: Int = 0,
    var lessonName: String = "",
    var title: String = "",
    var lessonTime: String = "",
    var weekTime: String = "",
    var subject: String = "",
    var playUrl: String = "",
    var roomId: String = "",
    var teacherAccount: String = "",
    var isExpire: Int = 0,
    var status: Int = 0,
    var isFreeWatch: Int = 0,
    var liveType: Int = 0,
    var watch: Int = 0,
    var playedSec: Long = 0,
    var durationSec: Long = 0,
    var livePercent: Double = 0.0,
    var startTime: Long = 0,
    var endTime: Long = 0,
    // A lesson row's level in the course table, below its groups' (a group's collapse ends at the next row of level 5 or less).
    var itemType: Int = 6,
    var videoYn: Int = 0,
    var videoCode: String = "",
    var watchTime: Long = 0
) : Serializable
