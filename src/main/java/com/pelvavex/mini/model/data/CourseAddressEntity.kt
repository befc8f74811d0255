package com.pelvavex.mini.model.data

import java.io.Serializable

class CourseAddressEntity(
    var name: String = "",
    var code: String = "0"
) : Serializable
