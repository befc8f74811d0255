package com.pelvavex.mini.model.data

import java.io.Serializable

class MaterielCourseEntity(
    var dataCount: Int = 0,
    var name: String = "",
    var cid: Int = 0,
    var onlineState: Int = 0
) : Serializable
