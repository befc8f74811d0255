package com.pelvavex.mini.model.data

import java.io.Serializable

class CourseEntity(
    var courseName: String = "",
    var isLiving: Boolean = false
) : Serializable
