package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The shop list's filter: sort order, province ("-1": none), protocol courses only, and the
 * choices of the filter sheet ("0": none).
 */
data class ShopSelectType(
    var shopOrderType: Int = 0, var selectProvince: String = "-1", var isProtocolFilter: Boolean = false,
    var filterId: String = "0", var protocolId: String = "0", var priceId: String = "0"
) : Serializable
