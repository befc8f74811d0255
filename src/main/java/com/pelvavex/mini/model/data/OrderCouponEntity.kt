package com.pelvavex.mini.model.data

import java.io.Serializable

/** The user's coupons for the courses about to be ordered: unuse, the ones that can be used. */
class OrderCouponEntity(var unuse: MutableList<CouponEntity> = mutableListOf()) : Serializable
