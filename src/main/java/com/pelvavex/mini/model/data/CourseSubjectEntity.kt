package com.pelvavex.mini.model.data

import java.io.Serializable

class CourseSubjectEntity(
    var name: String = "",
    var id: String = "0"
) : Serializable
