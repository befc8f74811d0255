package com.pelvavex.mini.view.coupon.viewmodel

import com.pelvavex.mini.viewmodel.BaseViewModel

/** The checkout's coupon choice: the page of its usable and unusable tabs. */
class MyCouponViewModel : BaseViewModel()
