package com.pelvavex.mini.model.data

import java.io.Serializable

/** A course (or a group of a combined course) in the timetable, with its lessons. */
class CoursewareGroupEntity(
    var courseId: Int = 0,
    var courseName: String = "",
    var courseGroupName: String = "",
    var courseHour: Int = 0,
    var salePrice: Double = 0.0,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var isBook: Int = 0,
    var itemType: Int = 0,
    var groupYn: Int = 0,
    var liveType: Int = 0,
    var isRecorded: Int = 0,
    var courseTime: String = "",
    var lessonList: List<CoursewareEntity> = listOf(),
    var hasData: Boolean = false
) : Serializable
