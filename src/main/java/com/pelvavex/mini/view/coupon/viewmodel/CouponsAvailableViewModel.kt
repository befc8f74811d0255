package com.pelvavex.mini.view.coupon.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.viewmodel.BaseViewModel

/** The coupons the order can use (given by the checkout). */
class CouponsAvailableViewModel : BaseViewModel() {
    val items = ObservableArrayList<CouponItemViewModel>()
}
