package com.pelvavex.mini.model.data

import java.io.Serializable

/** A course of the shop lists (a single or a combined course). */
class CompositeCourseEntity(
    var courseId: Int = 0,
    var courseComposeYn: Int = 0,
    var isEms: Int = 0,
    var isRecorded: Int = 0,
    var salePrice: Double = 0.0
) : Serializable
