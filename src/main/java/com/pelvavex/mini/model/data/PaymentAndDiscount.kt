package com.pelvavex.mini.model.data

import java.io.Serializable

/** The chosen rows of the course list: their price, the coupon taken off it and what is left to pay. */
class PaymentAndDiscount(
    var totalPrice: Double = 0.0,
    var discountPrice: Double = 0.0,
    var payPrice: Double = 0.0
) : Serializable
