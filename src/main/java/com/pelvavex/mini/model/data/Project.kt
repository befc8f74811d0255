package com.pelvavex.mini.model.data

import java.io.Serializable

class Project(
    var description: String = "",
    var groundImg: String = "",
    var headImg: String = "",
    var name: String = "",
    var id: Int = 0,
    var isAttended: Boolean = false,
    var followNum: Int = 0
) : Serializable
