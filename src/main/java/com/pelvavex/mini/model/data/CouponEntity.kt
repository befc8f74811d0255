package com.pelvavex.mini.model.data

import java.io.Serializable

class CouponEntity(
    var applicationType: Int = 0,
    var soonPired: Boolean = false
) : Serializable
