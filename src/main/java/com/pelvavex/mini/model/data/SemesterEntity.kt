package com.pelvavex.mini.model.data

import java.io.Serializable

class SemesterEntity(
    var semester: String = "",
    var courseNum: Int = 0,
    var startTime: Long = 0,
    var endTime: Long = 0
) : Serializable
