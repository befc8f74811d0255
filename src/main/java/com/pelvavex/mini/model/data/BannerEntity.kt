package com.pelvavex.mini.model.data

import java.io.Serializable

/** A banner or pop-up ad: its image and where a tap goes (type 1: rich text, 2: a course, else a web page). */
class BannerEntity(
    var url: String = "",
    var type: Int = 0,
    var courseId: String = "",
    var title: String = "",
    var content: String = "",
    var h5: String = ""
) : Serializable
