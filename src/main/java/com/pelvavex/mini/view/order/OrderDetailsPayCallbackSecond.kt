/*
 * A function-value adapter that forwards every CallPayInfo it receives, together with the held
 * activity, to OrderDetailsActivity.startPayment.
 */
package com.pelvavex.mini.view.order

import com.pelvavex.mini.model.data.CallPayInfo

class OrderDetailsPayCallbackSecond(private val activity: OrderDetailsActivity) : (CallPayInfo) -> Unit {
    fun onPayInfo(callPayInfo: CallPayInfo) {
        OrderDetailsActivity.startPayment(activity, callPayInfo)
    }

    override fun invoke(callPayInfo: CallPayInfo) {
        onPayInfo(callPayInfo)
    }
}
