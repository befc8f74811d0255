package com.pelvavex.mini.model.data

import java.io.Serializable

class RecordDetailsEntity(
    var courseHour: Int = 0,
    var courseName: String = "",
    var coursePhoto: String = "",
    var customerQq: String = "",
    var subject: String = "",
    var isExpire: Int = 0,
    var courseComposeYn: Int = 0,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var teamStartTime: Long = 0,
    var teamEndTime: Long = 0,
    var groupList: List<CoursewareGroupEntity>? = null
) : Serializable
