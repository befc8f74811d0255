package com.pelvavex.mini.model.data

import java.io.Serializable

/** What a payment needs: the order and the way to pay (payMode 1: WeChat). */
class CallPayInfo(var order: OrderEntity = OrderEntity(), var payMode: Int = 1) : Serializable
