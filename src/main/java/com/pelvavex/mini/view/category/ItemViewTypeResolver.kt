package com.pelvavex.mini.view.category

import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import id.CategoryTitleItem

/**
 * Two view types only, so any item that is not a title shares the child layout.
 */
class ItemViewTypeResolver: MultiTypeAdapter.MultiViewTyper {
    // Title items use view type 0, every other item view type 1
    override fun getItemType(item: Any): Int {
        return when (item) {
            is CategoryTitleItem -> 0
            else -> 1
        }
    }
}
