package com.pelvavex.mini.model.data

import java.io.Serializable

/** A column's counts and whether it has courses (by section) and videos. */
class ColumnInfo(
    var followNum: Int = 0,
    var likesNum: Int = 0,
    var shareNum: Int = 0,
    var hasCourse: Boolean = false,
    var hasVideo: Boolean = false,
    var sections: ArrayList<SectionBean>? = null
) : Serializable
