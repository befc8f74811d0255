package com.pelvavex.mini.model.data

import java.io.Serializable

/** A course's material file. */
class CourseResEntity() : Serializable {
    var id = 0
    var fileName = ""
    var fileType = ""
    var fileUrl = ""
}
