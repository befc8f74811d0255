package com.pelvavex.mini.view.widget.address.model

import com.pelvavex.mini.model.data.HotCityEntity

/** A hot city of the region picker. */
class HotCityItem(val city: HotCityEntity) {
    val name get() = city.name
}
