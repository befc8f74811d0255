package city

import androidx.databinding.ObservableBoolean

/** An area of one level of the address picker. */
class CityItem(val code: String, val name: String, val isSelectable: Boolean = true) {
    val selectState = ObservableBoolean(false)

    val isSelected: ObservableBoolean
        get() = selectState
}
