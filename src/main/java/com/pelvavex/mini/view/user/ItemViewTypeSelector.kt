package com.pelvavex.mini.view.user

import cityitem.CityItem
import cityitem.LocationItem
import cityitem.TitleItem
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter

/**
 * These numbers are the view types, and HotCityChildBinder looks for 3 as the hot-city row.
 */
class ItemViewTypeSelector : MultiTypeAdapter.MultiViewTyper {
    // Any other item is the hot-city row
    override fun getItemType(item: Any): Int = when (item) {
        is LocationItem -> 0
        is TitleItem -> 1
        is CityItem -> 2
        else -> 3
    }
}
