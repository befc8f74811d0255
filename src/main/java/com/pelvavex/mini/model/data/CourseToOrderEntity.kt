package com.pelvavex.mini.model.data

import java.io.Serializable

/** A course about to be ordered: its id, subject, quantity and area. */
class CourseToOrderEntity(var courseId: Int = 0, var sid: String = "", var num: Int = 0, var areaCode: String = "0") : Serializable
