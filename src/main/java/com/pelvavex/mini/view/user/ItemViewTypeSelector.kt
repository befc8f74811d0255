/*
 * Gives each adapter item its MultiTypeAdapter view type: location wrappers get 0, titles 1 and
 * city items 2. HotCityChildBinder keys its nested-grid setup on type 3.
 */
package com.pelvavex.mini.view.user

import city.CityItem
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.view.widget.address.model.AddressLocationWrapper
import com.pelvavex.mini.view.widget.address.model.TitleItem

class ItemViewTypeSelector : MultiTypeAdapter.MultiViewTyper {
    // Any other item is the hot-city row
    override fun getItemType(item: Any): Int = when (item) {
        is AddressLocationWrapper -> 0
        is TitleItem -> 1
        is CityItem -> 2
        else -> 3
    }
}
