package com.pelvavex.mini.model.data

import java.io.Serializable

/** A shipping address of the user's address book. */
data class AddressShopEntity(
    var uaid: String = "",
    var userName: String = "",
    var phoneNum: String = "",
    var province: String = "",
    var city: String = "",
    var area: String = "",
    var town: String = "",
    var addressCode: String = "",
    var detailAddress: String = "",
    var defaultSetting: Boolean = false
) : Serializable
