package com.pelvavex.mini.model.data

import java.io.Serializable

class CourseRecordEntity(
    var lessonName: String = "",
    var lessonWatchCourse: CourseEntity? = null
) : Serializable
