package filter

import androidx.databinding.ObservableBoolean

/** One choice of a filter sheet (the shop's, the book shop's): its id, name and whether it is chosen. */
class ShopFilterItem(var id: String = "0", var name: String = "") {
    val selected = ObservableBoolean(false)
}
