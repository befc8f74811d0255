package com.pelvavex.mini.model.data

import java.io.Serializable

/** A course of the shop lists (a single or a combined course); price: the original price; activityType 2: a flash sale until seckillEndTime (ms). */
class CompositeCourseEntity(
    var courseId: Int = 0,
    var courseComposeYn: Int = 0,
    var isEms: Int = 0,
    var isRecorded: Int = 0,
    var salePrice: Double = 0.0,
    var courseName: String = "",
    var activityType: Int = 0,
    var seckillPrice: Double = 0.0,
    var seckillEndTime: Long = 0,
    var price: Double = 0.0,
    var buyerCount: Int = 0,
    var subtitle: String = "",
    var coverUrl: String = "",
    var labels: List<String>? = null
) : Serializable
