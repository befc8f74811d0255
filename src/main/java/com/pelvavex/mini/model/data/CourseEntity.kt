package com.pelvavex.mini.model.data

import java.io.Serializable

/** A course the user has, with its current or next lesson. */
class CourseEntity(
    var courseId: Int = 0,
    var courseName: String = "",
    var isLiving: Boolean = false,
    var lessonId: Int = 0,
    var lessonName: String = "",
    var lessonTime: String = "",
    var liveType: Int = 0,
    var protocolYn: Int = 0,
    var roomId: String = "",
    var teacherAccount: String = "",
    var nextLive: String = "",
    var jzCourseType: Int = 0,
    var tag: String = ""
) : Serializable
