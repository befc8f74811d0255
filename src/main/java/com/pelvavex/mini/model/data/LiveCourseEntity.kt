package com.pelvavex.mini.model.data

import java.io.Serializable

/** A day of the live-lesson list: a page of its lessons; isEmpty 1 when the day has no further page. */
class LiveCourseEntity(
    var day: String = "",
    var isEmpty: Int = 0,
    var lessonList: List<LiveLessonEntity> = listOf()
) : Serializable

/** A live lesson of the list: its course, room, start (ms), whether it is on air and whether the user set its reminder. */
class LiveLessonEntity(
    var lessonId: Int = 0,
    var lessonName: String = "",
    var courseId: Int = 0,
    var courseName: String = "",
    var cover: String = "",
    var liveType: Int = 0,
    var roomId: String = "",
    var teacherAccount: String = "",
    var liveTime: Long = 0,
    var isLiving: Int = 0,
    var isBook: Int = 0
) : Serializable
