package com.pelvavex.mini.model.data

import java.io.Serializable

/** A coupon of the user: couponMoney off an order of at least minMoney (courseId 0: any course). */
class CouponEntity(
    var applicationType: Int = 0,
    var soonPired: Boolean = false,
    var userCouponId: Int = 0,
    var courseId: Int = 0,
    var couponName: String = "",
    var couponMoney: Double = 0.0,
    var minMoney: Double = 0.0,
    var endTime: String = "",
    var rule: String = "",
    var url: String = ""
) : Serializable
