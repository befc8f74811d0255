/*
 * A data-binding attribute that passes its boolean straight to the drop-down menu's default-filter
 * height setter.
 */
package app.date

import androidx.databinding.BindingAdapter
import com.dalrotia.cp_filter.DropDownMenu

object DefaultFilterAdapter {

    /**
     * 控制默认筛选项是否显示
     */
    @BindingAdapter("isShowDefaultFilter")
    @JvmStatic
    fun bindDefaultFilter(downMenu: DropDownMenu, show: Boolean) {
        downMenu.setDefaultFilterHeight(show)
    }
}
