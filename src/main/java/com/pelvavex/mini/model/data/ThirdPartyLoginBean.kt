package com.pelvavex.mini.model.data

import java.io.Serializable

/** A third-party account (QQ 0, WeChat 1, other 2) to bind to the signed-in user. */
class ThirdPartyLoginBean(
    var openId: String? = null,
    var nickName: String = "",
    var headImg: String? = null,
    var fromSource: Int = 0,
    var address: String? = null
) : Serializable
