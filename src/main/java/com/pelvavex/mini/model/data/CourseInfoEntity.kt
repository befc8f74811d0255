package com.pelvavex.mini.model.data

import java.io.Serializable

class CourseInfoEntity(
    var baseCount: Int = 0,
    var buyCount: Int = 0,
    var courseComposeYn: Int = 0,
    var courseDay: Int = 0,
    var courseGift: String = "",
    var courseHour: Int = 0,
    var courseInfo: String = "",
    var courseName: String = "",
    var coursePhoto: String = "",
    var detailsPhoto: String = "",
    var headmaster: String = "",
    var headmasterPhoto: String = "",
    var salePrice: Double = 0.0,
    var seckillCourseYn: Int = 0,
    var teacherName: String = "",
    var teacherPhoto: String = "",
    var isBuy: Int = 0,
    var isRecorded: Int = 0,
    var courseId: Int = 0,
    var isEms: Int = 0,
    var subject: String = "",
    var marks: String = "",
    var orderNum: String = "",
    var originalPrice: Double = 0.0,
    var payPrice: Double = 0.0,
    var payEndTime: Long = 0,
    var hashDetail: Int = 0,
    var seckillRemainTime: Long = 0,
    var seckillStartTime: Long = 0,
    var examType: Int = 0,
    var discount: Double = 0.0,
    var seckillStatus: Int = 0
) : Serializable
