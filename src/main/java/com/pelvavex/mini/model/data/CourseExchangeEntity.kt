package com.pelvavex.mini.model.data

import java.io.Serializable

/** The courses a redeem code stands for; 1 when one of them is posted (an address is needed). */
class CourseExchangeEntity(val zbCourseList: ArrayList<CourseInfoEntity> = arrayListOf()) : Serializable {
    fun isEms(): Int = if (zbCourseList.any { it.isEms == 1 }) 1 else 0
}
