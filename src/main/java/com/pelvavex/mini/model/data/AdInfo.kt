package com.pelvavex.mini.model.data

import java.io.Serializable

/** An ad shown under a video: a web page (link) or a lesson of a column (linkType 1). */
class AdInfo(
    var id: Int = 0,
    var title: String = "",
    var link: String = "",
    var linkType: Int = 0,
    var projectId: Int = 0,
    var lessonId: Int = 0
) : Serializable
