package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * An order: the one a course page builds before paying (course, prices, term, subject) and the one the
 * server keeps (orderNum, status 1 waiting for payment, 2 paid, 3 closed; the amounts, the time left to pay, its courses
 * and, for a posted order, its address and parcel: the courier emsName and the parcel number emsNum).
 */
data class OrderEntity(
    var courseId: Int = 0,
    var courseName: String = "",
    var courseTime: String = "",
    var discountPrice: Double = 0.0,
    var originalPrice: Double = 0.0,
    var salePrice: Double = 0.0,
    var subject: String = "",
    var teacherPhoto: String = "",
    var teacherName: String = "",
    var isEms: Int = 0,
    var payPrice: Double = 0.0,
    var courseComposeYn: Int = 0,
    var courseGift: String = "",
    var isRecorded: Int = 0,
    var courseNum: Int = 0,
    var semesterTime: String = "",
    var subjectId: String = "0",
    var subjectName: String = "",
    var remainTime: Long = 0,
    var orderNum: String = "",
    var isRepurchase: Boolean = false,
    var needPay: Double = 0.0,
    var status: Int = 0,
    var orderType: Int = 0,
    var totalPrice: Double = 0.0,
    var couponPrice: Double = 0.0,
    var createTime: String = "",
    var payTime: String = "",
    var payWay: String = "",
    var receiver: String = "",
    var phone: String = "",
    var address: String = "",
    var emsName: String = "",
    var emsNum: String = "",
    var materialCourseYn: Int = 0
) : Serializable {
    /** An order of study materials (they show under my courses' materials). */
    fun isMaterialCourse() = materialCourseYn == 1

    var courseList: MutableList<CourseInfoEntity> = mutableListOf()
    var couponList: MutableList<CouponEntity> = mutableListOf()
}
