package com.pelvavex.mini.view.order.viewmodel

import com.pelvavex.mini.helper.extens.formatDecimal
import com.pelvavex.mini.model.data.CourseInfoEntity

/** A course of an order as its rows show it (the order lists, the order detail and the checkout). */
class OrderItemViewModel(val course: CourseInfoEntity) {
    val courseId get() = course.courseId
    val courseInfo get() = course
    val courseName get() = course.courseName
    val title get() = course.courseName
    val name get() = course.teacherName
    val teacherName get() = course.teacherName
    val courseType get() = course.courseType
    val groupType = 0
    val time = ""
    val status = ""
    val record = ""
    val tagText = ""
    val isHideInfo = false
    val semester get() = course.semester
    val defaultSemester = ""
    val giftText get() = course.courseGift
    val isShowGift get() = course.courseGift.isNotEmpty()
    val protocol get() = if (course.protocolYn == 1) "协议课程" else ""
    val price get() = "¥${course.payPrice.formatDecimal()}"
}
