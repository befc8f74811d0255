package com.pelvavex.mini.view.coupon.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.viewmodel.BaseViewModel

/** The coupons the order cannot use (given by the checkout). */
class CouponsUnAvailableViewModel : BaseViewModel() {
    val items = ObservableArrayList<CouponItemViewModel>()
}
