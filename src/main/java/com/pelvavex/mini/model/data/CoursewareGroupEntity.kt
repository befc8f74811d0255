package com.pelvavex.mini.model.data

import java.io.Serializable

class CoursewareGroupEntity(
    var endTime: Long = 0
) : Serializable
