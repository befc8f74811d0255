package com.pelvavex.mini.model.data

import java.io.Serializable

/** A chapter of a course section with its first videos (totalCount: all of its videos). */
class ChapterListEntity(
    var id: Int = 0,
    var title: String = "",
    var totalCount: Int = 0,
    var videos: List<VideoEntity>? = null
) : Serializable
