package com.pelvavex.mini.view.order.viewmodel

import androidx.databinding.ObservableField
import com.pelvavex.mini.model.data.CouponEntity

/** The coupon chosen at checkout (none: userCouponId 0) and the money it takes off, as shown. */
class CouponWrapper(val coupon: CouponEntity? = null) {
    val couponMoney = ObservableField(coupon?.let { "-¥${it.couponMoney}" } ?: "")
    val userCouponId get() = coupon?.userCouponId ?: 0
}
