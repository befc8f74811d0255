/*
 * Picks a row layout for each list element from its ProductItem itemType: getItemViewType reads
 * that number and getItemLayoutId maps it to a layout.
 */
package com.dalrotia.cp_product.view.adapter

import android.content.Context
import androidx.databinding.ObservableList
import app.product.ProductItem
import com.dalrotia.cp_product.R
import com.pelvavex.base.lib.adapter.MultiTypeAdapter

class ProductMultiTypeAdapter<T>(context: Context, list: ObservableList<T>) :
    MultiTypeAdapter<T>(context, list) {
    var mList = list
    override fun getItemLayoutId(viewType: Int): Int {
        // For example, 5 gives item_type_five, while 0, 1, negatives and 12 or more all fall back
        // to item_type_one.
        return when (viewType) {
            2 -> R.layout.item_type_two
            3 -> R.layout.item_type_three
            4 -> R.layout.item_type_four
            5 -> R.layout.item_type_five
            6 -> R.layout.item_type_six
            7 -> R.layout.item_type_seven
            8 -> R.layout.item_type_eight
            9 -> R.layout.item_type_nine
            10 -> R.layout.item_type_ten
            11 -> R.layout.item_type_eleven
            else -> R.layout.item_type_one
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each element must be a ProductItem, or this cast throws.
        return (mList[position] as ProductItem).itemType
    }
}
