package com.pelvavex.mini.model.data

import java.io.Serializable

class CourseAddressEntity(
    var name: String = ""
) : Serializable
