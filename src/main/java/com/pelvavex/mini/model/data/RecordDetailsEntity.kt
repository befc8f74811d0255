package com.pelvavex.mini.model.data

import java.io.Serializable

class RecordDetailsEntity(
    var courseHour: Int = 0,
    var courseName: String = "",
    var coursePhoto: String = "",
    var customerQq: String = "",
    var subject: String = "",
    var isExpire: Int = 0
) : Serializable
