/*
 * Forwards the payment info from a successful order creation to the owning PaymentActivity's
 * toPay.
 */
package com.pelvavex.mini.view.order

import com.pelvavex.mini.model.data.CallPayInfo

/**
 * 下单成功
 */
internal class PaymentCreateOrderCallback(private val activity: PaymentActivity) :
    (CallPayInfo) -> Unit {
    override fun invoke(payInfo: CallPayInfo) {
        activity.toPay(payInfo)
    }

}
