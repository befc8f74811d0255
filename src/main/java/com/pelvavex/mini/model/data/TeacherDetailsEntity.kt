package com.pelvavex.mini.model.data

import java.io.Serializable

class TeacherDetailsEntity(
    var intro: String = "",
    var number: String = "",
    var playUrl: String = "",
    var teacherName: String = "",
    var teacherPhoto: String = "",
    var teachingPhilosophy: String = "",
    var teachAchieve: ArrayList<String>? = null,
    var teachStyle: ArrayList<String>? = null
) : Serializable
