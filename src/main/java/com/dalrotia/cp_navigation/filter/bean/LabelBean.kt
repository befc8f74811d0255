package com.dalrotia.cp_navigation.filter.bean

import androidx.databinding.ObservableBoolean

/** One label of a filter group; its sub-groups are in childrenLabel. */
class LabelBean {
    var specifi_id: Int = 0
    var id: Int = 0
    var level: Int = 0
    var labelName: String = ""
    val isOpen = ObservableBoolean()
    var position: Int = 0
    var clickEnable: Boolean = true
    val childrenLabel: ArrayList<FilterItemBean> = ArrayList()
}
