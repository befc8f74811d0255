package com.pelvavex.mini.model.data

import java.io.Serializable

/** The coupons usable for a course (unuse), or the number of the user's unfinished order for it (orderNum). */
class CourseCouponEntity(var orderNum: String = "", var unuse: MutableList<CouponEntity> = mutableListOf()) : Serializable
