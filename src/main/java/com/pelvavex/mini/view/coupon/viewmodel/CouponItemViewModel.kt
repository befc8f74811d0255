package com.pelvavex.mini.view.coupon.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelvavex.mini.helper.extens.trimTrailingZeros
import com.pelvavex.mini.model.data.CouponEntity

/** One coupon row; type 1 usable, 2 used, 3 expired (the tab it is listed in). */
class CouponItemViewModel(val entity: CouponEntity, val type: Int = 1) {
    val rotate = ObservableInt(0)
    val isSelected = ObservableBoolean(false)
    val title get() = entity.couponName
    val value get() = entity.couponMoney.trimTrailingZeros()
    val condition get() = "满${entity.minMoney.trimTrailingZeros()}可用"
    val date get() = entity.endTime
    val description get() = condition
    val validDate get() = date
    val rule get() = entity.rule
    val url get() = entity.url
}
