package com.pelvavex.mini.model.data

import filter.ShopFilterItem

/** The choices of the shop's filter sheet for a subject (address: the areas as JSON). */
class ShopSelectEntity(
    var selectType: ShopSelectType? = null,
    var filters: ArrayList<ShopFilterItem>? = null,
    var protocol: ArrayList<ShopFilterItem>? = null,
    var prices: ArrayList<ShopFilterItem>? = null,
    var address: String? = null
)
