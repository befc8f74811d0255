package com.pelvavex.mini.model.data

import java.io.Serializable

/** The server's WeChat prepay order: what the WeChat app is asked to pay. */
class PrePayOrderInfo(
    var appId: String = "",
    var partnerId: String = "",
    var prepayId: String = "",
    var packageValue: String = "",
    var nonceStr: String = "",
    var timeStamp: String = "",
    var sign: String = ""
) : Serializable
