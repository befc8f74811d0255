package com.pelvavex.mini.model.data

import java.io.Serializable

class CourseRecordEntity(
    var lessonName: String = ""
) : Serializable
