package com.pelvavex.mini.model.data

import java.io.Serializable

/** A course-type choice of the index filter (0: all, 1: live, 2: recorded) and its label. */
class CourseType(var courseType: Int = 0, var typeStr: String = "") : Serializable
