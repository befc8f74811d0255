package com.pelvavex.mini.model.data

import java.io.Serializable

/** The shop list's filter: sort order and province ("-1": none). */
class ShopSelectType(var shopOrderType: Int = 0, var selectProvince: String = "-1") : Serializable
