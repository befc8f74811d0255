package com.pelvavex.mini.model.data

import java.io.Serializable

class VideoCodeEntity(
    var videoCode: String = "",
    var videoLength: Long = 0,
    var url: String = ""
) : Serializable
