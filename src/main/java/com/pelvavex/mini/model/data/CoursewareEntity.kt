package com.pelvavex.mini.model.data

import java.io.Serializable

class CoursewareEntity(
    var playedSec: Long = 0
) : Serializable
