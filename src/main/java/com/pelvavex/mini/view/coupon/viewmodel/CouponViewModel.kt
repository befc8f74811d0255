package com.pelvavex.mini.view.coupon.viewmodel

import com.pelvavex.mini.viewmodel.BaseViewModel

/** My coupons: the page of the coupon tabs. */
class CouponViewModel : BaseViewModel()
